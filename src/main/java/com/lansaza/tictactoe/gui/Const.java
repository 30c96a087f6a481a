/*
 * Shared constants for the game screen: layout share, text sizes, the winner highlight colour,
 * SysSound keys and the pause before a computer move.
 */
package com.lansaza.tictactoe.gui;

import android.graphics.Color;

public class Const {

	public static final int INFO_HEIGHT_PERCENT = 15;

	public static final float TALK_TEXT_SIZE = 40;
	public static final int DRAWING_BUTTON_TEXT_SIZE = 35;

	/**
	 * Alpha 125 out of 255 makes the grey about half transparent.
	 */
	public static final int COLOR_HIGHLIGHT_WINNER_CELL = Color.argb(125, 192, 192, 192);

	public static final String SOUND_BOARD = "board";
	public static final String SOUND_X = "x";
	public static final String SOUND_O = "o";
	
	protected static final long IA_SLEEP_DELAY_MS = 1500;

}
