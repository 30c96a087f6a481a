package com.lansaza.base1.gui;

import android.app.Activity;
import android.os.Bundle;

import com.lansaza.base1.biz.Pref;
import com.lansaza.base1.specific.Base1Specific;

/**	The app's activity: creates its specific and shows the menu */
public abstract class Base1Activity extends Activity
{
	private Base1Specific specific;
	private MainWindow mainWindow;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		Pref.init( this );

		specific = createSpecific();
		mainWindow = new MainWindow( this, specific );
		mainWindow.showMenu();
	}

	protected abstract Base1Specific createSpecific();
}
