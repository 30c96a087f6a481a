package com.lansaza.base1.gui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lansaza.base1.biz.Pref;
import com.lansaza.base1.res.Lang;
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
		Lang.init( getResources().getConfiguration().locale, specific );
		mainWindow = new MainWindow( this, specific );
		mainWindow.showMenu();
	}

	/**	A change of the device's language re-translates the screen in place */
	@Override
	public void onConfigurationChanged( Configuration newConfig )
	{
		super.onConfigurationChanged( newConfig );
		Lang.init( newConfig.locale, specific );
		mainWindow.translateAll();
	}

	protected abstract Base1Specific createSpecific();
}
