/*
 * Manages the strip below the board as a flipper with two children: child 0 is the TalkView turn
 * message and child 1 the GameOverView bar. newView builds both and starts on the talk child. Each
 * show method first sets the result picture and then flips to child 1, while the draw methods only
 * change the turn text. Every other method needs newView to have run first.
 */
package com.lansaza.tictactoe.gui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lansaza.base1.gui.MainWindow;
import com.lansaza.safeviews.SafeViewFlipper;
import com.lansaza.tictactoe.R;
import com.lansaza.tictactoe.biz.Game;

public class InfoView {
	private Activity activity;
	private MainWindow mainWindow;
	/**
	 * Passed unchanged to GameOverView, so its buttons reach the caller directly.
	 */
	private GameOverView.GameOverViewListener gameOverViewListener;
	private int width;
	private int height;
	private SafeViewFlipper viewFlipper;
	private TalkView talkView;
	private GameOverView gameOverView;
	private Game game;

	public InfoView(Activity activity, MainWindow mainWindow, Game game, int width, int height, GameOverView.GameOverViewListener gameOverViewListener) {
		this.activity = activity;
		this.mainWindow = mainWindow;
		this.game = game;
		this.width = width;
		this.height = height;
		this.gameOverViewListener = gameOverViewListener;
	}

	public View newView() {
		viewFlipper = new SafeViewFlipper(activity);
		viewFlipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// Siempre el primero (0).
		talkView = new TalkView(activity, mainWindow, width);
		View vTalk = talkView.newView();
		vTalk.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		viewFlipper.addView(vTalk);

		// game over (1)
		gameOverView = new GameOverView(activity, mainWindow, width, gameOverViewListener);
		View vGameOver = gameOverView.newView();
		vGameOver.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		viewFlipper.addView(vGameOver);

		viewFlipper.setDisplayedChild(0);

		Animation animIn = AnimationUtils.loadAnimation(activity, R.anim.fadein);
		viewFlipper.setInAnimation(animIn);
		Animation animOut = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
		viewFlipper.setOutAnimation(animOut);

		return viewFlipper;
	}

	public void showTalk() {
		viewFlipper.setDisplayedChild(0);
	}

	public void drawPlayerTurn() {
		talkView.playerTurn();
	}

	public void drawComputerTurn() {
		talkView.computerTurn();
	}

	/**
	 * Result 1 is the win picture; PlayView shows it when player 2, the person, wins.
	 */
	public void showGameOverWin() {
		gameOverView.setResult(1);
		viewFlipper.setDisplayedChild(1);
	}

	public void showGameOverTie() {
		gameOverView.setResult(0);
		viewFlipper.setDisplayedChild(1);
	}

	/**
	 * PlayView calls this when player 1, the computer, wins, so the person sees the lose picture.
	 */
	public void showGameOverLose() {
		gameOverView.setResult(-1);
		viewFlipper.setDisplayedChild(1);
	}

	/**
	 * Passes the refresh on to both children; it needs newView to have built them.
	 */
	public void translateAll() {
		talkView.translateAll();
		gameOverView.translateAll();
	}

}
