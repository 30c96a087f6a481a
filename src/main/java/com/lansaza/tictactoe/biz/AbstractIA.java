package com.lansaza.tictactoe.biz;

/**	Interface d'IA */
public interface AbstractIA
{
	/**	Détermine une coordonnée jouable
	 *  @param	board	représentation de la grille
	 *  @param	player	quel joueur ? 
	 *  @return	coordonnée à jouer pour le joueur
	 */
	Coord getMove(int[][] board, int player);
}
