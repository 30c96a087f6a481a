/*
 * Chooses the computer's move uniformly at random among the cells holding 0, collected row by row.
 */
package com.lansaza.tictactoe.biz;

import java.util.Random;
import java.util.Vector;

/**	Une IA qui joue une case vide au hasard */
public class IARandom implements AbstractIA
{
	private Random random = new Random();

	@Override
	public Coord getMove( int[][] board, int player )
	{
		Vector<Coord> empty = new Vector<Coord>();

		for ( int row = 0; row < board.length; row++ )
			for ( int col = 0; col < board[0].length; col++ )
				if ( board[row][col] == 0 )
					empty.add( new Coord( row, col ) );

		// Needs at least one empty cell, since nextInt(0) throws IllegalArgumentException.
		return empty.get( random.nextInt( empty.size() ) );
	}
}
