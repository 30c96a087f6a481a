/*
 * Builds the activity's content. showMenu() lays out a vertical menu: the title, a line image, the
 * Play and difficulty buttons, the scores and an optional Rate button. showPlay() asks the
 * specific for a Base1Play and installs its screen. The play field records which of the two is
 * shown, and translateAll() uses it to rebuild the menu or to let the play re-translate itself.
 * Each setContentView replaces the whole screen.
 */
package com.lansaza.base1.gui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansaza.base1.biz.Pref;
import com.lansaza.base1.res.Lang;
import com.lansaza.base1.res.Str;
import com.lansaza.base1.specific.Base1Specific;
import com.lansaza.safeviews.SafeLinearLayout;

/**	The activity's window: shows the menu or the play screen */
public class MainWindow
{
	private static final int TITLE_TEXT_SIZE = 60;
	private static final int BUTTON_TEXT_SIZE = 40;

	private Activity activity;
	private Base1Specific specific;

	/**	Play shown, null while the menu is */
	private Base1Play play;

	MainWindow( Activity activity, Base1Specific specific )
	{
		this.activity = activity;
		this.specific = specific;
	}

	public int getScreenWidth()
	{
		return activity.getResources().getDisplayMetrics().widthPixels;
	}

	public int getScreenHeight()
	{
		return activity.getResources().getDisplayMetrics().heightPixels;
	}

	Base1Play getPlay()
	{
		return play;
	}

	public void showMenu()
	{
		// Clearing play marks the menu as shown, so onSaveInstanceState keeps no game and
		// translateAll rebuilds this menu.
		play = null;

		LinearLayout panMenu = new SafeLinearLayout( activity );
		panMenu.setOrientation( LinearLayout.VERTICAL );
		panMenu.setGravity( Gravity.CENTER );

		LabelView lblTitle = new LabelView( activity, LabelView.FONT_TYPE.SCRIPT, TITLE_TEXT_SIZE );
		lblTitle.setGravity( Gravity.CENTER );
		String title = specific.getAppTitle( Lang.getLang() );
		// When the specific gives no title (null) for the language in force, the English title is
		// used.
		lblTitle.setText( title != null ? title : specific.getAppTitle( Lang.LANG.EN ) );
		lblTitle.translate();
		panMenu.addView( lblTitle );

		ImageView imgLine = new ImageView( activity );
		imgLine.setImageResource( specific.getMenuLineResId() );
		panMenu.addView( imgLine );

		addButton( panMenu, Str.s( "BASE1:PLAY" ), new ButtonView.ButtonViewListener()
		{
			@Override
			public void onCLick( ButtonView buttonView )
			{
				showPlay( null );
			}
		} );

		addButton( panMenu, Str.s( "BASE1:" + Pref.getDifficulty().name() ), new ButtonView.ButtonViewListener()
		{
			@Override
			public void onCLick( ButtonView buttonView )
			{
				Pref.DIFFICULTY[] difficulties = Pref.DIFFICULTY.values();
				// Steps through the enum order and wraps around: HARD, ordinal 2, gives (2 + 1) %
				// 3 = 0, which is EASY.
				Pref.DIFFICULTY next = difficulties[ ( Pref.getDifficulty().ordinal() + 1 ) % difficulties.length ];
				Pref.setDifficulty( next );
				buttonView.setText( Str.s( "BASE1:" + next.name() ) );
			}
		} );

		LabelView lblScores = new LabelView( activity, LabelView.FONT_TYPE.SCRIPT, BUTTON_TEXT_SIZE );
		lblScores.setGravity( Gravity.CENTER );
		lblScores.setText( scores() );
		lblScores.translate();
		panMenu.addView( lblScores );

		if ( specific.canRate( Lang.getLang() ) )
		{
			addButton( panMenu, Str.s( "BASE1:RATE" ), new ButtonView.ButtonViewListener()
			{
				@Override
				public void onCLick( ButtonView buttonView )
				{
					activity.startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=" + activity.getPackageName() ) ) );
				}
			} );
		}

		activity.setContentView( panMenu );
	}

	/**	The scores as specific.scoresSystem() says */
	private String scores()
	{
		int wins = Pref.getScore( Pref.WINS );
		int ties = Pref.getScore( Pref.TIES );
		int losses = Pref.getScore( Pref.LOSSES );

		switch ( specific.scoresSystem() )
		{
		case WIN_LOSE_PERCENT:
			int games = wins + ties + losses;
			// Whole percent, rounded down, with ties counted as games: 2 wins, 1 tie and 1 loss
			// give 200 / 4 = 50%. With no games it shows 0 rather than dividing by zero.
			return Str.s( "BASE1:WON" ) + ": " + ( games == 0 ? 0 : wins * 100 / games ) + "%";

		default:
			return Str.s( "BASE1:WINS" ) + ": " + wins + "   " + Str.s( "BASE1:TIES" ) + ": " + ties + "   " + Str.s( "BASE1:LOSSES" ) + ": " + losses;
		}
	}

	private void addButton( LinearLayout panMenu, String text, ButtonView.ButtonViewListener listener )
	{
		ButtonView btn = new ButtonView( activity, text, BUTTON_TEXT_SIZE, LabelView.FONT_TYPE.SCRIPT, ButtonView.STYLE.MENU, true, listener );
		// Each button is half the screen width wide, with a top gap of half the text size, which
		// is 20 pixels.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( getScreenWidth() / 2, LinearLayout.LayoutParams.WRAP_CONTENT );
		params.topMargin = BUTTON_TEXT_SIZE / 2;
		panMenu.addView( btn, params );
	}

	/**	Shows the screen in the language in force */
	void translateAll()
	{
		if ( play == null )
			showMenu();
		else
			play.translateAll();
	}

	/**	Shows a new play screen with a new game, or with savedGame when not null */
	void showPlay( Object savedGame )
	{
		play = specific.createPlay( activity, this );
		// The play screen is built and set as content before newGame or continueGame runs.
		activity.setContentView( play.newScreen() );

		if ( savedGame == null )
			play.newGame();
		else
			play.continueGame( savedGame );
	}
}
