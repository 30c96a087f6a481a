package com.lansaza.base1.gui;

import android.app.Activity;
import android.view.View;

import com.lansaza.base1.biz.Pref;

/**	A game's screen: the app builds it, the framework starts, continues and ends its games */
public abstract class Base1Play
{
	protected Activity activity;
	protected MainWindow mainWindow;

	private boolean gameOver;

	public Base1Play( Activity activity, MainWindow mainWindow )
	{
		this.activity = activity;
		this.mainWindow = mainWindow;
	}

	/**	Builds the screen, once */
	public abstract View newScreen();

	protected abstract void doNewGame();

	/**	Resumes the game that getSavedGame() gave */
	protected abstract void continueGame( Object savedGame );

	protected abstract Object getSavedGame();

	public abstract void translateAll();

	void newGame()
	{
		gameOver = false;
		doNewGame();
	}

	boolean isGameOver()
	{
		return gameOver;
	}

	public void newGameClick()
	{
		newGame();
	}

	public void menuClick()
	{
		mainWindow.showMenu();
	}

	protected void win()
	{
		gameOver = true;
		Pref.addScore( Pref.WINS );
	}

	protected void lose()
	{
		gameOver = true;
		Pref.addScore( Pref.LOSSES );
	}

	protected void tie()
	{
		gameOver = true;
		Pref.addScore( Pref.TIES );
	}
}
