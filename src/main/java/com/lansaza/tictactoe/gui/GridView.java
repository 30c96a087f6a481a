/*
 * Builds the board as a vertical stack of horizontal rows of CellViews that share the given area,
 * and keeps the cells in a row/column array. It passes cell clicks on to a GridViewListener only
 * while the grid is enabled. newView must run before fillCell, setSavedGame or highlight, all of
 * which index that array. Each call to newView plays the board sound.
 */
package com.lansaza.tictactoe.gui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansaza.base1.gui.MainWindow;
import com.lansaza.base1.sys.SysSound;
import com.lansaza.safeviews.SafeLinearLayout;
import com.lansaza.tictactoe.biz.Game;

public class GridView implements CellView.CellViewListener {
	public interface GridViewListener {
		void onCellClicked(int row, int col);
	}

	private GridViewListener gridViewListener;
	private Activity activity;
	private MainWindow mainWindow;
	private Game game;
	private int width;
	private int height;
	private LinearLayout panRows;
	/**
	 * Indexed [row][col] and created anew by each newView.
	 */
	private CellView[][] board;
	/**
	 * Separate from each cell's own flag: this one blocks every cell at once, during the
	 * computer's turn and after the game ends.
	 */
	private boolean enabled;

	public GridView(Activity activity, MainWindow mainWindow, Game game, int width, int height, GridViewListener gridViewListener) {
		this.activity = activity;
		this.mainWindow = mainWindow;
		this.game = game;
		this.width = width;
		this.height = height;
		this.enabled = true;
		this.gridViewListener = gridViewListener;
	}

	public View newView() {
		SysSound.play(activity, Const.SOUND_BOARD);

		board = new CellView[Game.ROWS][Game.COLS];

		panRows = new SafeLinearLayout(activity);
		panRows.setOrientation(LinearLayout.VERTICAL);
		panRows.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// Integer division: if Game.COLS is 3, a width of 720 gives 240-pixel cells, and any
		// remainder is left unused.
		int cellViewWidth = width / Game.COLS;
		int cellViewHeight = height / Game.ROWS;

		// row
		for (int row = 0; row < Game.ROWS; row++) {
			LinearLayout panCols = new SafeLinearLayout(activity);
			panCols.setOrientation(LinearLayout.HORIZONTAL);
			panCols.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			panRows.addView(panCols);

			// cols
			for (int col = 0; col < Game.COLS; col++) {
				CellView cellView = new CellView(activity, mainWindow, row, col, this);
				cellView.setLayoutParams(new LinearLayout.LayoutParams(cellViewWidth, cellViewHeight));
				board[row][col] = cellView;
				panCols.addView(cellView);
			}
		}

		return panRows;
	}

	public void fillCell(int row, int col, int player) {
		CellView cellView = board[row][col];
		cellView.fill(player);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void translateAll() {
		// nothing ...
	}

	@Override
	public void onCellClicked(int row, int col) {
		if (enabled) {
			gridViewListener.onCellClicked(row, col);
		}
	}

	/**
	 * Marks each cell whose stored value is not 0 (0 is empty) with that player's image. It must
	 * follow newView.
	 */
	public void setSavedGame(Game game) {
		for (int row = 0; row < Game.ROWS; row++) {
			for (int col = 0; col < Game.COLS; col++) {
				int player = game.getCell(row, col);

				if (player != 0) {
					CellView cellView = board[row][col];
					cellView.fill(player);
				}
			}
		}
	}

	/**
	 * The coordinates must lie inside the board that newView created.
	 */
	public void highlight(int row, int col) {
		CellView cellView = board[row][col];
		cellView.highlight();
	}

}
