/*
 * Keeps the difficulty, the three score counters and the disclaimer flag in one private
 * SharedPreferences file named base1. Every method reads the static prefs field that init() sets,
 * so init() must run before any other call. Writes use apply().
 */
package com.lansaza.base1.biz;

import android.content.Context;
import android.content.SharedPreferences;

/**	Preferences of the user, kept across starts of the app */
public class Pref
{
	public enum DIFFICULTY
	{
		EASY,
		MEDIUM,
		HARD
	}

	/**	Names of the scores */
	public static final String WINS = "WINS";
	public static final String TIES = "TIES";
	public static final String LOSSES = "LOSSES";

	private static final String KEY_DIFFICULTY = "DIFFICULTY";
	private static final String KEY_DISCLAIMER_ACCEPTED = "DISCLAIMER_ACCEPTED";

	private static SharedPreferences prefs;

	/**	Called by Base1Activity before anything reads or writes a preference */
	public static void init( Context context )
	{
		prefs = context.getApplicationContext().getSharedPreferences( "base1", Context.MODE_PRIVATE );
	}

	public static DIFFICULTY getDifficulty()
	{
		// When no difficulty has been stored yet, MEDIUM is used; otherwise the stored name is
		// turned back into its constant.
		return DIFFICULTY.valueOf( prefs.getString( KEY_DIFFICULTY, DIFFICULTY.MEDIUM.name() ) );
	}

	public static void setDifficulty( DIFFICULTY difficulty )
	{
		prefs.edit().putString( KEY_DIFFICULTY, difficulty.name() ).apply();
	}

	public static int getScore( String name )
	{
		// A name never counted reads as 0.
		return prefs.getInt( name, 0 );
	}

	public static void addScore( String name )
	{
		// Reads the count and then writes it back one higher: WINS at 4 becomes 5.
		prefs.edit().putInt( name, getScore( name ) + 1 ).apply();
	}

	public static boolean isDisclaimerAccepted()
	{
		return prefs.getBoolean( KEY_DISCLAIMER_ACCEPTED, false );
	}

	public static void setDisclaimerAccepted()
	{
		prefs.edit().putBoolean( KEY_DISCLAIMER_ACCEPTED, true ).apply();
	}
}
