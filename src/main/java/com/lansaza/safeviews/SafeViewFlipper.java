package com.lansaza.safeviews;

import android.content.Context;
import android.widget.ViewFlipper;

/**	ViewFlipper used by every view of the apps */
public class SafeViewFlipper extends ViewFlipper
{
	public SafeViewFlipper( Context context )
	{
		super( context );
	}
}
