package com.lansaza.base1.biz;

/**	Preferences of the user */
public class Pref
{
	public enum DIFFICULTY
	{
		EASY,
		MEDIUM,
		HARD
	}

	public static DIFFICULTY getDifficulty()
	{
		return DIFFICULTY.MEDIUM;
	}
}
