package com.lansaza.tictactoe.biz;

import java.io.Serializable;
import java.util.Random;
import java.util.Vector;

/** Définit le plateau et l'état d'une partie
 */
public class Game implements Serializable
{
	/** pour Serializable  */
	private static final long serialVersionUID = 1L;
	/**
	 * The diagonals below use fixed indices 0 to 2, and a line wins only when COLS cells match, so
	 * changing these sizes alone breaks win detection.
	 */
	public static final int ROWS = 3;
	public static final int COLS = 3;

	/**	Premier joueur dans la prochaine partie (1 ou 2, aléatoire au départ)
	 * 	Alterne de partie en partie	
	 */
	private static int startingPlayer = (new Random()).nextBoolean() ? 1 : 2;
	
	/** Tableau de dimensions figées de l'ensemble des alignements gagnants possibles */
	public static final Vector<Vector<Coord>> WIN_COORDS = new Vector<Vector<Coord>>();

	/** Initialisation de WIN_COORDS (une seule fois) */
	static
	{
		// Builds 8 axes: 3 rows, 3 columns, then 2 diagonals.
		int row, col;
		
		// Horizontal
		for( row = 0; row < ROWS; row++ )
		{
			Vector<Coord> axis = new Vector<Coord>();
			WIN_COORDS.add( axis );
			
			for( col = 0; col < COLS; col++ )
				axis.add( new Coord( row, col ) );
		}

		// Vertical
		for( col = 0; col < COLS; col++ )
		{
			Vector<Coord> axis = new Vector<Coord>();
			WIN_COORDS.add( axis );
			
			for( row = 0; row < ROWS; row++ )
				axis.add( new Coord( row, col ) );
		}
		
		// 2 Diagonales
		// / (du coin bas gauçhe au coin haut droit)
		{
			Vector<Coord> axis = new Vector<Coord>();
			WIN_COORDS.add( axis );
			axis.add( new Coord( 2, 0 ) );
			axis.add( new Coord( 1, 1 ) );
			axis.add( new Coord( 0, 2 ) );
		}
		
		// \ (du coin haut gauçhe au coin bas droit)
		{
			Vector<Coord> axis = new Vector<Coord>();
			WIN_COORDS.add( axis );
			axis.add( new Coord( 0, 0 ) );
			axis.add( new Coord( 1, 1 ) );
			axis.add( new Coord( 2, 2 ) );
		}
	}

	/**	Tableau de tokens (1 = joueur n°1, 2 = joueur n°2)
	 */
	private int[][] board;

	/**	Valeur du prochain joueur sur le plateau à représenter (1 ou 2) */
	private int currentPlayer;

	/** Si partie gagnée, coordonnées gagnantes */
	private Vector<Coord> winningAxis;

	/** state of game */
	public static enum GAME_RESULT
	{
		INVALID_MOVE,
		CONTINUE,
		TIE,
		PLAYER_1_WINS,
		PLAYER_2_WINS
	};
	
	
	/** Constructeur */
	public Game()
	{
		this.board			= new int[ROWS][COLS];
		for( int row = 0; row < ROWS; row++ )
			for( int col = 0; col < COLS; col++ )
				this.board[row][col] = 0;
		// startingPlayer is shared by every Game. Each new game takes it and flips it, so
		// successive games start 1, 2, 1... whoever won.
		this.currentPlayer 	= startingPlayer;
		startingPlayer  	= getOpponent( startingPlayer );
		this.winningAxis    = null;
	}

	public int getCurrentPlayer()
	{
		return this.currentPlayer;
	}
	
	/** Retourne l'adversaire de player (entre 1 et 2) */ 
	public static int getOpponent( int player )
	{
		return ( player == 1 ) ? 2 : 1;
	}
	
	private void switchCurrentPlayer()
	{
		this.currentPlayer = getOpponent( this.currentPlayer);
	}
	
	public int getCell( int row, int col )
	{
		return this.board[row][col];
	}
	
	/**	Le joueur player joue en (row, col)
	 *  @return etat du jeu. S'il continue, passe au player suivant
	 */
	public GAME_RESULT play( int row, int col, int player )
	{
		GAME_RESULT result;
		
		// An occupied cell leaves the board and the turn unchanged. A row or col outside 0 to 2
		// throws.
		if ( this.board[row][col] != 0 )
			result = GAME_RESULT.INVALID_MOVE;
		else
		{
			this.board[row][col] = player;
			
			result = computeGameResult();
			
			// The turn passes even after a win or a tie, and player is not checked against it.
			switchCurrentPlayer();
		}

		return result;
	}

	private GAME_RESULT computeGameResult()
	{
		GAME_RESULT gameResult;

		// Wins are checked first, so a final move that fills the board and completes a line is a
		// win, not a tie.
		int playerWin = computeGameResultWin();

		switch( playerWin )
		{
		case 0:
			if ( isBoardFull( board ) )
				gameResult = GAME_RESULT.TIE;
			else
				gameResult = GAME_RESULT.CONTINUE;
			break;

		case 1:
			gameResult = GAME_RESULT.PLAYER_1_WINS;
			break;

		case 2:
			gameResult = GAME_RESULT.PLAYER_2_WINS;
			break;
			
		default:
			throw new RuntimeException();
		}

		return gameResult;
	}

	/**	result: 1 win for player 1, 2 win for player 2, 0 => no win for anybody
	 */
	private int computeGameResultWin()
	{
		int resultWin = 0;
		
		for( Vector<Coord> axis : WIN_COORDS )
		{
			resultWin = computeGameResultWin( axis );

			if( resultWin != 0 )
			{
				// Only the first winning axis in WIN_COORDS order is kept.
				winningAxis = axis;
				break;
			}
		}

		return resultWin;
	}

	/**
	 * Returns the value filling every cell of axis, else 0. For example, 1,1,0 gives 0 and 2,2,2
	 * gives 2.
	 */
	private int computeGameResultWin( Vector<Coord> axis )
	{
		int winner = 0;
		Integer firstValue = null;
		int count = 0;
		for( Coord coord : axis )
		{
			count++;
			int currentValue = board[ coord.row ][ coord.col ];

			if ( currentValue == 0 )
			{
				break;
			}

			if( firstValue == null )
			{
				// Première valeur testée
				firstValue = currentValue;
			}
			else if ( firstValue != currentValue )
			{
				// Pas victoire
				break;
			}
			else if ( count == COLS )
			{
				// COLS alignements sont ok
				winner = firstValue;
				break;
			}
		}
		return winner;
	}

	/**	Teste si le tableau est totalement full */
	public static boolean isBoardFull( int[][] board )
	{
		for( int row = 0; row < board.length; row++ )
			for( int col = 0; col < board[0].length; col++ )
				if ( board[row][col] == 0 )
					return false;

		return true;
	}

	/**	Teste si le tableau est totalement vide */
	public static boolean isBoardEmpty( int[][] board )
	{
		for( int row = 0; row < board.length; row++ )
			for( int col = 0; col < board[0].length; col++ )
				if ( board[row][col] != 0 )
					return false;

		return true;
	}
	
	/**
	 * Returns the internal array, so writes through it change this game.
	 */
	public int[][] getBoard()
	{
		return board;
	}
	
	public Vector<Coord> getWinningAxis()
	{
		return winningAxis;
	}
}
