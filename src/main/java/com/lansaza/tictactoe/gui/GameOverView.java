/*
 * Builds the horizontal game-over bar: a result picture, then a replay button and a menu button,
 * with spacers between them. Presses on the two buttons go to a GameOverViewListener. newView must
 * run before setResult or translateAll, because it creates the views those methods change.
 */
package com.lansaza.tictactoe.gui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansaza.base1.gui.ButtonView;
import com.lansaza.base1.gui.LabelView;
import com.lansaza.base1.gui.MainWindow;
import com.lansaza.base1.gui.Resources;
import com.lansaza.base1.res.Str;
import com.lansaza.safeviews.SafeLinearLayout;

public class GameOverView {
	public interface GameOverViewListener {
		void newGameClick();
		void menuClick();
	}

	private Activity activity;
	private MainWindow mainWindow;
	private GameOverViewListener gameOverViewListener;
	private int width;
	private ImageView imgResult;
	private ButtonView btnPlay;
	private ButtonView btnMenu;

	public GameOverView(Activity activity, MainWindow mainWindow, int width, GameOverViewListener gameOverViewListener) {
		this.activity = activity;
		this.mainWindow = mainWindow;
		this.width = width;
		this.gameOverViewListener = gameOverViewListener;
	}

	public View newView() {
		// Worked example: a width of 800 gives margins of 100 and buttons of (800 - 200) / 3 =
		// 200, so 3 × 200 + 2 × 100 fills the 800. With a width of 810, integer division gives 101
		// and 202, which leaves 2 pixels unused.
		final int marginWidth = width / 8;
		final int buttonWidth = (width - 2 * marginWidth) / 3; // 3 elementos

		LinearLayout panContainer = new SafeLinearLayout(activity);
		// Centres the picture, the spacers and the buttons vertically within the bar.
		panContainer.setGravity(Gravity.CENTER_VERTICAL);

		// Result win/lose/tie
		imgResult = new ImageView(activity);
		imgResult.setLayoutParams(new ViewGroup.LayoutParams(buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		imgResult.setScaleType(ImageView.ScaleType.FIT_CENTER);
		panContainer.addView(imgResult);

		// spacer
		View vSpacer1 = new View(activity);
		vSpacer1.setLayoutParams(new ViewGroup.LayoutParams(marginWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		panContainer.addView(vSpacer1);

		// play
		btnPlay = new ButtonView(activity, "", Const.DRAWING_BUTTON_TEXT_SIZE, LabelView.FONT_TYPE.SCRIPT, ButtonView.STYLE.MENU, true, new ButtonView.ButtonViewListener() {
			@Override
			public void onCLick(ButtonView buttonView) {
				playClick();
			}
		});
		btnPlay.setLayoutParams(new ViewGroup.LayoutParams(buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		panContainer.addView(btnPlay);

		// spacer
		View vSpacer2 = new View(activity);
		vSpacer2.setLayoutParams(new ViewGroup.LayoutParams(marginWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		panContainer.addView(vSpacer2);

		// menu
		btnMenu = new ButtonView(activity, "", Const.DRAWING_BUTTON_TEXT_SIZE, LabelView.FONT_TYPE.SCRIPT, ButtonView.STYLE.MENU, true, new ButtonView.ButtonViewListener() {
			@Override
			public void onCLick(ButtonView buttonView) {
				menuClick();
			}
		});
		btnMenu.setLayoutParams(new ViewGroup.LayoutParams(buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
		panContainer.addView(btnMenu);

		// Runs last because it writes to both buttons.
		translateAll();

		return panContainer;
	}

	/**
	 * -1 selects the lose picture, 0 the tie picture and 1 the win picture; any other value leaves
	 * the current image in place.
	 */
	public void setResult(int result) {
		switch (result) {
			case -1:
				imgResult.setImageResource(Resources.getLoseResId());
				break;
			case 0:
				imgResult.setImageResource(Resources.getTieResId());
				break;
			case 1:
				imgResult.setImageResource(Resources.getWinResId());
		}
	}

	private void playClick() {
		gameOverViewListener.newGameClick();
	}

	private void menuClick() {
		gameOverViewListener.menuClick();
	}

	/**
	 * Looks up each label by its string key and reapplies it, so calling it again refreshes the
	 * text.
	 */
	public void translateAll() {
		btnPlay.setText(Str.s("BASE1:REPLAY"));
		btnPlay.translate();
		btnMenu.setText(Str.s("BASE1:MENU"));
		btnMenu.translate();
	}

}
