package com.lansaza.tictactoe.biz;

import java.util.Random;

/** une IA mixant ia1 et ia2 */
public abstract class IAMixed implements AbstractIA
{
	/** percent (entre 0 et 100) représente une probabilité que ce sera ia1 qui jouera */
	private int percent1;

	/** les 2 AbstractIA à mixer */
	private AbstractIA ia1, ia2;

	/** pour appliquer le pourcentage */	
	private Random random;
	
	/** constructeur protégé */
	protected IAMixed( AbstractIA ia1, AbstractIA ia2, int percent1 )
	{
		// percent1 is not range-checked. At 0 or below ia1 never plays; above 99 it always plays.
		this.ia1 = ia1;
		this.ia2 = ia2;
		this.percent1 = percent1;
		this.random = new Random();
	}

	@Override
	public Coord getMove( int[][] board, int player )
	{
		// nextInt(100) gives 0 to 99, so ia1 plays with probability percent1/100.
		int rnd = this.random.nextInt( 100 );
		
		AbstractIA ia = ( rnd < percent1  )?
				ia1:
				ia2;

		return ia.getMove( board, player );
	}
}
