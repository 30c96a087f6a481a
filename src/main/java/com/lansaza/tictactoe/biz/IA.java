package com.lansaza.tictactoe.biz;

import com.lansaza.base1.biz.Pref;

/**	Agrégation de IAEasy, IAMedium et IAHard */
public class IA implements AbstractIA
{
	/**	Easy représente une probabilité que ce sera une IARandom qui jouera */
	public static final int EASY_MISTAKES_PERCENT = 20;
	
	/**	Medium mistake se produit seulement au premier coup */
	public static final int MEDIUM_FIRST_MOVE_MISTAKE_PERCENT = 30;
	
	/**	Hard mistake représente une probabilité que ce sera une IAMedium qui jouera */
	public static final int HARD_MISTAKES_PERCENT = 2;
	
	/** Chaque niveau délègue son calcul à une classe particulière */
	private AbstractIA iaEasy;
	private AbstractIA iaMedium;
	private AbstractIA iaHard;
	
	/** constructeur */
	public IA()
	{
		// Each level is built once and reused, so IAVeryHard's opening table is built once per IA.
		iaEasy   = new IAEasy();
		iaMedium = new IAMedium();
		iaHard   = new IAHard();
	}

	@Override
	public Coord getMove( int[][] board, int player )
	{
		AbstractIA ia = null;
		
		// Difficulty is read on every move, so a change applies from the next move.
		switch( Pref.getDifficulty() )
		{
		case EASY:
			ia = iaEasy;
			break;

		case MEDIUM:
			ia = iaMedium;
			break;

		case HARD:
			ia = iaHard;
		}

		return ia.getMove( board, player );
	}
	
}
