/*
 * Picks a move by encoding the board from the mover's viewpoint and looking it up in an
 * OpeningTable; when the position is listed, one listed coordinate is picked at random, otherwise
 * IAMedium chooses.
 */
package com.lansaza.tictactoe.biz;

import java.util.Collection;
import java.util.Random;

/** Une IA qui utilise une table des ouvertures */
public class IAVeryHard implements AbstractIA
{
	private AbstractIA iaMedium;
	private OpeningTable openingTable;
	private Random random;
	
	public IAVeryHard()
	{
		iaMedium = new IAMedium();
		openingTable = new OpeningTable();
		random = new Random();
	}
	
	@Override
	public Coord getMove( int[][] board, int player )
	{
		// The key reads the bottom row first (board[2][0] … board[0][2]), matching OpeningTable,
		// where string index 0 maps to row 2, col 0.
		String key = serializeBoard( board , player );
		Collection<Coord> coords = openingTable.get( key );
		
		Coord coord;
		
		if( coords != null )
		{
			Coord[] arr = new Coord[coords.size()];
			coords.toArray( arr );
			
			// si plusieurs coordonnées possibles, en choisir une au hasard
			int rnd = random.nextInt( arr.length );
			// Symmetric patterns can add the same coordinate more than once, which weights the
			// draw toward it.
			coord = arr[rnd];
		}
		else
		{
			// sinon demander à Medium
			coord = iaMedium.getMove( board, player );
		}
		
		return coord;
	}

	private String serializeBoard( int[][] board , int player )
	{
		return ""+
				serializeCell( board[2][0], player )+
				serializeCell( board[2][1], player )+
				serializeCell( board[2][2], player )+
				
				serializeCell( board[1][0], player )+
				serializeCell( board[1][1], player )+
				serializeCell( board[1][2], player )+
				
				serializeCell( board[0][0], player )+
				serializeCell( board[0][1], player )+
				serializeCell( board[0][2], player );
	}

	private Character serializeCell( int cell, int player )
	{
		// Empty cells become '-', the mover's cells 'O' and the opponent's 'X'.
		return  ( cell == 0 ) ?
				'-' : 
				( cell == player )?
					'O' :
					'X';
	}
}
