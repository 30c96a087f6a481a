package com.lansaza.safeviews;

import android.content.Context;
import android.widget.LinearLayout;

/**	LinearLayout used by every view of the apps */
public class SafeLinearLayout extends LinearLayout
{
	public SafeLinearLayout( Context context )
	{
		super( context );
	}
}
