package com.lansaza.base1.res;

import java.util.HashMap;

/**	Texts of the framework, by key, in the language in force */
public class Str
{
	/**	One line a key: "KEY=text" */
	private static final String[] TEXTS = new String[]
	{
		"BASE1:PLAY=Play",
		"BASE1:REPLAY=Replay",
		"BASE1:MENU=Menu",
		"BASE1:PLAYER_TURN=Your turn",
		"BASE1:COMPUTER_TURN=Computer's turn",
		"BASE1:EASY=Easy",
		"BASE1:MEDIUM=Medium",
		"BASE1:HARD=Hard",
		"BASE1:WINS=Wins",
		"BASE1:TIES=Ties",
		"BASE1:LOSSES=Losses",
		"BASE1:WON=Won",
	};

	private static final HashMap<String, String> table = new HashMap<String, String>();

	static
	{
		for ( String line : TEXTS )
		{
			int equal = line.indexOf( '=' );
			table.put( line.substring( 0, equal ), line.substring( equal + 1 ) );
		}
	}

	public static String s( String key )
	{
		return table.get( key );
	}
}
