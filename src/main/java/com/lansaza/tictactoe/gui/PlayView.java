/*
 * Runs the play screen. It splits the screen into a left margin, a board area on top and an info
 * strip at the bottom, then builds a fresh GridView and InfoView for either a new or a restored
 * Game. nextMove alternates turns based on game.getCurrentPlayer(). Player 2 is the person, who
 * plays by tapping cells. Player 1 is the computer, whose move IA picks on a background thread
 * after a pause and posts back to the UI thread. play draws the mark, applies it to the Game, and
 * then goes on, ends the game or repeats the turn, depending on the result.
 */
package com.lansaza.tictactoe.gui;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lansaza.base1.gui.Base1Play;
import com.lansaza.base1.gui.MainWindow;
import com.lansaza.base1.sys.SysSound;
import com.lansaza.safeviews.SafeLinearLayout;
import com.lansaza.tictactoe.R;
import com.lansaza.tictactoe.biz.Coord;
import com.lansaza.tictactoe.biz.Game;
import com.lansaza.tictactoe.biz.IA;

public class PlayView extends Base1Play implements GameOverView.GameOverViewListener, GridView.GridViewListener {

	private LinearLayout panGridContainer;
	private LinearLayout panInfoContainer;
	private GridView gridView;
	private InfoView infoView;
	private Game game;
	private int infoHeight;
	private int gridHeight;
	private int mainWidth;
	private IA ia;

	public PlayView(Activity activity, MainWindow mainWindow) {
		super(activity, mainWindow);
		ia = new IA();
	}

	@Override
	public View newScreen() {
		LinearLayout panContainer = new SafeLinearLayout(activity);
		panContainer.setOrientation(LinearLayout.HORIZONTAL);
		panContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		panContainer.setBackgroundResource(R.drawable.bg);

		// margenes izquierdos
		final int marginWidth = mainWindow.getScreenWidth() * 10 / 100;
		mainWidth = mainWindow.getScreenWidth() - marginWidth;

		LinearLayout panMargin = new SafeLinearLayout(activity);
		panMargin.setLayoutParams(new LinearLayout.LayoutParams(marginWidth, LinearLayout.LayoutParams.MATCH_PARENT));
		panContainer.addView(panMargin);

		RelativeLayout panMain = new RelativeLayout(activity);
		panMain.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		panContainer.addView(panMain);

		// contenedor superior: grid
		infoHeight = mainWindow.getScreenHeight() * Const.INFO_HEIGHT_PERCENT / 100;
		gridHeight = mainWindow.getScreenHeight() - infoHeight;

		panGridContainer = new SafeLinearLayout(activity);
		// The grid is pinned to the top-left and the info strip to the bottom-left of panMain, so
		// together they cover mainWidth by the full screen height.
		RelativeLayout.LayoutParams paramsGrid = new RelativeLayout.LayoutParams(mainWidth, gridHeight);
		paramsGrid.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		paramsGrid.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		panGridContainer.setLayoutParams(paramsGrid);
		panMain.addView(panGridContainer);

		// contenedor inferior: info
		panInfoContainer = new SafeLinearLayout(activity);
		RelativeLayout.LayoutParams paramsInfo = new RelativeLayout.LayoutParams(mainWidth, infoHeight);
		paramsInfo.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		paramsInfo.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		panInfoContainer.setLayoutParams(paramsInfo);
		panMain.addView(panInfoContainer);

		return panContainer;
	}

	@Override
	protected void doNewGame() {
		game = new Game();

		gridView = new GridView(activity, mainWindow, game, mainWidth, gridHeight, this);
		View vGrid = gridView.newView();
		panGridContainer.removeAllViews();
		panGridContainer.addView(vGrid);

		infoView = new InfoView(activity, mainWindow, game, mainWidth, infoHeight, this);
		View vInfo = infoView.newView();
		panInfoContainer.removeAllViews();
		panInfoContainer.addView(vInfo);

		nextMove();
	}

	@Override
	protected void continueGame(Object savedGame) {
		// The object is the Game that getSavedGame returned.
		game = (Game)savedGame;

		gridView = new GridView(activity, mainWindow, game, mainWidth, gridHeight, this);
		View vGrid = gridView.newView();
		// Must follow newView, which creates the cells this fills.
		gridView.setSavedGame(game);
		panGridContainer.removeAllViews();
		panGridContainer.addView(vGrid);

		infoView = new InfoView(activity, mainWindow, game, mainWidth, infoHeight, this);
		View vInfo = infoView.newView();
		panInfoContainer.removeAllViews();
		panInfoContainer.addView(vInfo);

		nextMove();
	}

	/**
	 * Also runs after an invalid move, so the same player takes the turn again.
	 */
	private void nextMove() {
		if (game.getCurrentPlayer() == 2) {
			gridView.setEnabled(true);
			infoView.drawPlayerTurn();
		}
		else {
			// The grid is disabled before the worker starts, so taps during the computer's turn
			// are ignored.
			gridView.setEnabled(false);
			infoView.drawComputerTurn();

			new Thread(new Runnable() {
				@Override
				public void run() {
					// Introduce a human delay between computer moves:
					try { Thread.sleep(Const.IA_SLEEP_DELAY_MS); }
					catch (InterruptedException e) {}

					// Runs off the UI thread after the pause; the coordinate is passed back
					// through runOnUiThread because play changes views.
					final Coord coord = ia.getMove(game.getBoard(), game.getCurrentPlayer());

					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Once the activity is destroyed, the game goes on in the new one's PlayView.
							if (!activity.isDestroyed()) {
								play(coord.row, coord.col, game.getCurrentPlayer());
							}
						}
					});
				}
			}).start();
		}
	}

	// GridViewListener:
	@Override
	public void onCellClicked(int row, int col) {
		// Only reached while the grid is enabled, which means during player 2's turn.
		play(row, col, game.getCurrentPlayer());
	}

	private void play(int row, int col, int player) {
		if (player == 1) {
			SysSound.play(activity, Const.SOUND_O);
		}
		else {
			SysSound.play(activity, Const.SOUND_X);
		}

		// The mark is drawn before game.play decides whether the move is allowed.
		gridView.fillCell(row, col, player);

		// Uses the game's current player rather than the argument; every caller here passes that
		// same value.
		Game.GAME_RESULT gameResult = game.play(row, col, game.getCurrentPlayer());

		switch (gameResult) {
			case INVALID_MOVE:
				// An invalid move repeats the turn for the same player through nextMove.
				SysSound.play(activity, "bad");
				nextMove();
				break;
			case TIE:
				gridView.setEnabled(false);
				infoView.showGameOverTie();
				tie();
				break;
			case CONTINUE:
				nextMove();
				break;
			// Player 1 is the computer, so its win is shown to the person as a loss.
			case PLAYER_1_WINS:
				gridView.setEnabled(false);
				infoView.showGameOverLose();
				highlightWinningAxis();
				lose();
				break;
			case PLAYER_2_WINS:
				gridView.setEnabled(false);
				infoView.showGameOverWin();
				highlightWinningAxis();
				win();
		}
	}

	private void highlightWinningAxis() {
		// Highlights each coordinate that the Game reports for the winning line.
		for (Coord coord : game.getWinningAxis()) {
			gridView.highlight(coord.row, coord.col);
		}
	}

	// GameOverViewListener:
	@Override
	public void newGameClick() {
		super.newGameClick();
	}

	@Override
	public void menuClick() {
		super.menuClick();
	}

	@Override
	public void translateAll() {
		// Both stay null until the first new or continued game creates them.
		if (gridView != null) {
			gridView.translateAll();
		}

		if (infoView != null) {
			infoView.translateAll();
		}
	}

	@Override
	protected Object getSavedGame() {
		return game;
	}

}
