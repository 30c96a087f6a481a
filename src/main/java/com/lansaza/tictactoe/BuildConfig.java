package com.lansaza.tictactoe;

public final class BuildConfig
{
	public static final boolean DEBUG = false;
}
