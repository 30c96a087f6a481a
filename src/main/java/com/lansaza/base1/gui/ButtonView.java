/*
 * A white, centred text button on the btn_menu background that passes each click to the listener
 * given at construction. The constructor calls translate() last, so the typeface and text
 * direction follow the language in force.
 */
package com.lansaza.base1.gui;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.lansaza.base1.R;

/**	A label that tells its listener of each click */
public class ButtonView extends LabelView implements View.OnClickListener
{
	/**	MENU: light text on the menu button background */
	public enum STYLE
	{
		MENU
	}

	public interface ButtonViewListener
	{
		void onCLick( ButtonView buttonView );
	}

	private ButtonViewListener buttonViewListener;

	public ButtonView( Activity activity, String text, int size, FONT_TYPE fontType, STYLE style, boolean enabled, ButtonViewListener buttonViewListener )
	{
		super( activity, fontType, size );
		this.buttonViewListener = buttonViewListener;

		setText( text );
		setGravity( Gravity.CENTER );
		setTextColor( Color.WHITE );
		setBackgroundResource( R.drawable.btn_menu );
		setEnabled( enabled );
		setOnClickListener( this );
		translate();
	}

	@Override
	public void onClick( View view )
	{
		// The listener receives this button, so one listener can change the clicked button's own
		// text.
		buttonViewListener.onCLick( this );
	}
}
