package com.lansaza.tictactoe.biz;

import java.io.Serializable;

/**	Coordonnée d'une case du plateau */
public class Coord implements Serializable
{
	/** pour Serializable  */
	private static final long serialVersionUID = 1L;

	public int row;
	public int col;

	public Coord( int row, int col )
	{
		this.row = row;
		this.col = col;
	}
}
