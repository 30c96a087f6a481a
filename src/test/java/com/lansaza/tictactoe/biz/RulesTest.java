package com.lansaza.tictactoe.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RulesTest {

	/** Plays the moves in turn, from whoever starts, and returns the last result. */
	private static Game.GAME_RESULT play(Game game, int... cells) {
		Game.GAME_RESULT result = null;
		for (int cell : cells) {
			result = game.play(cell / 3, cell % 3, game.getCurrentPlayer());
		}
		return result;
	}

	@Test
	public void aFullLineWinsAndGivesItsAxis() {
		Game game = new Game();
		int first = game.getCurrentPlayer();
		// first takes the / diagonal: (2,0), (1,1), (0,2)
		assertEquals(Game.GAME_RESULT.CONTINUE, play(game, 6, 0, 4, 1));
		Game.GAME_RESULT result = play(game, 2);
		assertEquals(first == 1 ? Game.GAME_RESULT.PLAYER_1_WINS : Game.GAME_RESULT.PLAYER_2_WINS, result);
		assertEquals(3, game.getWinningAxis().size());
		for (Coord coord : game.getWinningAxis()) {
			assertEquals(2, coord.row + coord.col);
		}
	}

	@Test
	public void aFullBoardWithoutALineTies() {
		// X O X / X O O / O X X
		assertEquals(Game.GAME_RESULT.TIE, play(new Game(), 0, 1, 2, 4, 3, 5, 7, 6, 8));
	}

	@Test
	public void anOccupiedCellIsRefusedAndTheTurnStays() {
		Game game = new Game();
		play(game, 4);
		int current = game.getCurrentPlayer();
		assertEquals(Game.GAME_RESULT.INVALID_MOVE, game.play(1, 1, current));
		assertEquals(current, game.getCurrentPlayer());
	}

	@Test
	public void mediumWinsWhenItCanElseBlocks() {
		// player 1 has (0,0) and (0,1); player 2 has (1,0) and (1,1): player 1 wins at (0,2)
		int[][] board = { { 1, 1, 0 }, { 2, 2, 0 }, { 0, 0, 0 } };
		Coord win = new IAMedium().getMove(board, 1);
		assertEquals(0, win.row);
		assertEquals(2, win.col);
		// player 2 has no line to finish, so it blocks player 1's at (0,2)
		int[][] block = { { 1, 1, 0 }, { 2, 0, 0 }, { 0, 0, 2 } };
		Coord blocked = new IAMedium().getMove(block, 2);
		assertEquals(0, blocked.row);
		assertEquals(2, blocked.col);
	}

	@Test
	public void veryHardAnswersACentreOpeningInACorner() {
		IAVeryHard ia = new IAVeryHard();
		for (int i = 0; i < 20; i++) {
			int[][] board = { { 0, 0, 0 }, { 0, 1, 0 }, { 0, 0, 0 } };
			Coord coord = ia.getMove(board, 2);
			assertTrue(coord.row != 1 && coord.col != 1);
		}
	}
}
