package com.lansaza.base1.sys;

import android.content.Context;
import android.media.SoundPool;

import java.util.HashMap;

/**	Short sounds of the app, loaded once under a name and played by that name */
public class SysSound
{
	private static SoundPool soundPool;

	/**	name -> sound id in soundPool */
	private static HashMap<String, Integer> sounds = new HashMap<String, Integer>();

	public static void load( Context context, String name, int rawResId )
	{
		if ( soundPool == null )
			soundPool = new SoundPool.Builder().setMaxStreams( 4 ).build();

		if ( !sounds.containsKey( name ) )
			sounds.put( name, soundPool.load( context, rawResId, 1 ) );
	}

	/**	A name never loaded plays nothing */
	public static void play( Context context, String name )
	{
		Integer soundId = sounds.get( name );

		if ( soundId != null )
			soundPool.play( soundId, 1, 1, 1, 0, 1 );
	}
}
