package com.lansaza.tictactoe.biz;

import java.util.Random;
import java.util.Vector;

/** Une IA qui:
	- Cherche le coup qui la fait gagner immédiatement
	- Sinon cherche le coup qui l'empêche de perdre immédiatement
	- Sinon cherche le coup le mieux noté (Favoriser les deux pions d'affilée.
											Rejeter le coup amenant à l'opponent le cas échéant)
 */
public class IAMedium implements AbstractIA
{
	/**
	 * Per-axis counts indexed by cell value (0, 1, 2), overwritten by each countPawns call. A cell
	 * value above 2 throws.
	 */
	private int[] count = new int[3];
	private Random rnd;
	private AbstractIA iaRandom;

	public IAMedium()
	{
		rnd = new Random();
		iaRandom = new IARandom();
	}
	
	/**
	 * On an empty board, 30% of first moves are random.
	 */
	@Override
	public Coord getMove( int[][] board, int player )
	{
		// MediumMistake parfois se produit au premier coup
		return ( Game.isBoardEmpty( board ) && rnd.nextInt(100) < IA.MEDIUM_FIRST_MOVE_MISTAKE_PERCENT )?
				iaRandom.getMove( board, player ):
				getMoveMedium( board, player );
	}
	
	private Coord getMoveMedium( int[][] board, int player )
	{
		// Priority: win now, else block the opponent's immediate win, else take the best-rated
		// cell.
		Coord winCoord = getWinMove( board, player );
		
		if ( winCoord == null )
		{
			Coord defendCoord = getDefendMove( board, player );
			
			if ( defendCoord != null )
				winCoord = defendCoord;
			else
				winCoord = getMaximizeMove( board, player );
		}
		
		return winCoord;
	}

	/**	Analyse count de l'alignement axis */
	private void countPawns(int[][] board, Vector<Coord> axis)
	{
		for ( int i = 0; i < count.length; i++ )
		{
			count[i] = 0;
		}
		
		for ( Coord coord : axis )
		{
			int pawn = board[coord.row][coord.col];
			count[pawn]++;
		}
	}

	/**	Si le coup <player> est un win, retourne la coordonnée qui le rend possible
	 *  Sinon retourne null
	 */
	private Coord getWinMove( int[][] board, int player )
	{
		for ( Vector<Coord> axis : Game.WIN_COORDS )
		{
			Coord coord = getWinMove( board, player, axis );
			if ( coord != null )
				return coord;
		}

		return null;
	}

	private Coord getWinMove( int[][] board, int player, Vector<Coord> axis )
	{
		this.countPawns( board, axis );

		// With two own pawns and one empty cell, the empty cell completes the line.
		return ( count[player] == 2 && count[0] == 1 )?
				searchCoordWithContent( board, 0, axis ):
					null;
	}

	private Coord searchCoordWithContent( int[][] board, int content, Vector<Coord> axis )
	{
		for ( Coord coord : axis )
		{
			int pawn = board[coord.row][coord.col];
			if( pawn == content )
				return coord;
		}

		throw new RuntimeException();
	}

	private Coord getDefendMove( int[][] board, int player )
	{
		int opponent = Game.getOpponent( player );

		return getWinMove( board, opponent );
	}

	private Coord getMaximizeMove( int[][] board, int player )
	{
		int maxRating = Integer.MIN_VALUE;
		Coord maxCoord = null;
		
		for ( int row = 0; row < board.length; row ++)
		{
			for ( int col = 0; col < board[0].length; col ++)
			{
				if ( board[row][col] == 0 )
				{
					int rating = computeCoordRating(board, player, row, col);
					
					// A tie replaces the kept cell with probability 1/2, so later cells are
					// favoured: with three equal ratings they are picked 1/4, 1/4 and 1/2.
					if ( rating > maxRating || rating == maxRating && rnd.nextBoolean() )
					{
						maxRating = rating;
						maxCoord = new Coord(row, col);
					}
				}
			}
		}

		if ( maxCoord == null )
			throw new RuntimeException();

		return maxCoord;
	}

	/** retourne l'évaluation du noeud pour le joueur player
	 * 	On joue virtuellement dans le board en position (row, col) le joueur player et on évalue la position
	 */
	private int computeCoordRating(int[][] board, int player, int row, int col)
	{
		int opponent = Game.getOpponent( player );
		// Plays into the caller's array and clears the cell before returning, so the board ends
		// unchanged.
		board[row][col] = player;
		int rating = 0;
		
		for ( Vector<Coord> axis : Game.WIN_COORDS )
		{
			this.countPawns( board, axis );

			if ( count[player] == 2 && count[0] == 1 )
				rating += 3;
			else if ( count[opponent] == 2 && count[0] == 1 )
				rating -= 1000;
		}
		
		board[row][col] = 0;
		
		return rating;
	}
}
