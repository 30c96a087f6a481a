package com.lansaza.base1.gui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lansaza.base1.biz.Pref;
import com.lansaza.base1.res.Lang;
import com.lansaza.base1.specific.Base1Specific;

import java.io.Serializable;

/**	The app's activity: creates its specific and shows the menu, or the game it kept */
public abstract class Base1Activity extends Activity
{
	private static final String SAVED_GAME = "BASE1:SAVED_GAME";

	private Base1Specific specific;
	private MainWindow mainWindow;

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		Pref.init( this );

		specific = createSpecific();
		Lang.init( getResources().getConfiguration().locale, specific );
		if ( specific.enableAds() )
			specific.initAds( this );

		mainWindow = new MainWindow( this, specific );

		Object savedGame = ( savedInstanceState == null ) ? null : savedInstanceState.getSerializable( SAVED_GAME );
		if ( savedGame != null )
			mainWindow.showPlay( savedGame );
		else
			mainWindow.showMenu();

		if ( specific.withCookiesDisclaimer() && !Pref.isDisclaimerAccepted() )
			showCookiesDisclaimer();
	}

	/**	Only OK closes it, and OK is kept */
	private void showCookiesDisclaimer()
	{
		new AlertDialog.Builder( this )
			.setMessage( specific.getCookiesDisclaimer() )
			.setCancelable( false )
			.setPositiveButton( android.R.string.ok, new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick( DialogInterface dialog, int which )
				{
					Pref.setDisclaimerAccepted();
				}
			} )
			.show();
	}

	/**	A game in progress is kept, to be continued when the activity is created again */
	@Override
	protected void onSaveInstanceState( Bundle outState )
	{
		super.onSaveInstanceState( outState );

		Base1Play play = mainWindow.getPlay();
		if ( play != null && !play.isGameOver() )
			outState.putSerializable( SAVED_GAME, (Serializable) play.getSavedGame() );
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
