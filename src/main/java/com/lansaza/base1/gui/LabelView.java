package com.lansaza.base1.gui;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.lansaza.base1.res.Lang;

/**	A text, its size in pixels, in the font of its FONT_TYPE */
public class LabelView extends TextView
{
	/**	Each type names the family of its typeface */
	public enum FONT_TYPE
	{
		SCRIPT( "cursive" );

		private final String family;

		FONT_TYPE( String family )
		{
			this.family = family;
		}
	}

	private FONT_TYPE fontType;

	public LabelView( Activity activity, FONT_TYPE fontType, float size )
	{
		super( activity );
		this.fontType = fontType;
		setTextSize( TypedValue.COMPLEX_UNIT_PX, size );
	}

	/**	Applies the language in force to the label: its typeface and its direction */
	public void translate()
	{
		setTypeface( Lang.isLatin() ? Typeface.create( fontType.family, Typeface.NORMAL ) : Typeface.DEFAULT );
		setTextDirection( Lang.isRightToLeft() ? TEXT_DIRECTION_RTL : TEXT_DIRECTION_LTR );
	}
}
