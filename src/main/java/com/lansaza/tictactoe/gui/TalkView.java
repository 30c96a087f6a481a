/*
 * Creates a centred script-font label that shows whose turn it is, using localised text that is
 * set when PlayView reports a turn. newView must run first, since playerTurn and computerTurn
 * write to the label it creates.
 */
package com.lansaza.tictactoe.gui;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.lansaza.base1.gui.LabelView;
import com.lansaza.base1.gui.MainWindow;
import com.lansaza.base1.res.Str;

public class TalkView {
	private Activity activity;
	private MainWindow mainWindow;
	private int width;
	private LabelView lblTalk;

	public TalkView(Activity activity, MainWindow mainWindow, int width) {
		this.activity = activity;
		this.mainWindow = mainWindow;
		this.width = width;
	}

	public View newView() {
		lblTalk = new LabelView(activity, LabelView.FONT_TYPE.SCRIPT, Const.TALK_TEXT_SIZE);
		lblTalk.setTextColor(Color.BLACK);
		lblTalk.setShadowLayer(1.5f, 1, 1, Color.GRAY);
		lblTalk.setGravity(Gravity.CENTER);
		lblTalk.translate();
		return lblTalk;
	}

	public void playerTurn() {
		// Each call replaces the label text with the string looked up for this key.
		lblTalk.setText(Str.s("BASE1:PLAYER_TURN"));
	}

	public void computerTurn() {
		lblTalk.setText(Str.s("BASE1:COMPUTER_TURN"));
	}

	public void translateAll() {
		//nothing...
	}

}
