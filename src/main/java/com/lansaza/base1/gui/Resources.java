/*
 * Returns the resource ids of the framework's win, tie and lose images.
 */
package com.lansaza.base1.gui;

import com.lansaza.base1.R;

/**	Images of the framework */
public class Resources
{
	public static int getWinResId()
	{
		return R.drawable.win;
	}

	public static int getTieResId()
	{
		return R.drawable.tie;
	}

	public static int getLoseResId()
	{
		return R.drawable.lose;
	}
}
