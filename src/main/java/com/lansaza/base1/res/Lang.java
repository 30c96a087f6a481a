package com.lansaza.base1.res;

import com.lansaza.base1.specific.Base1Specific;

import java.util.EnumSet;
import java.util.Locale;

/**	Languages of the apps, and the one in force */
public class Lang
{
	public enum LANG
	{
		BG, BR, CS, DA, DE, EL, EN, ES, ET, FR, HR, ID, IS, IT, LT, LV, MK, HU,
		NL, NO, PL, PT, RO, RU, SK, SL, SQ, FI, SV, TR, JA, ZH, KO, AR, HE, HI
	}

	/**	Languages not written in Latin letters */
	private static final EnumSet<LANG> NOT_LATIN = EnumSet.of( LANG.BG, LANG.EL, LANG.MK, LANG.RU, LANG.JA, LANG.ZH, LANG.KO, LANG.AR, LANG.HE, LANG.HI );

	private static final EnumSet<LANG> RIGHT_TO_LEFT = EnumSet.of( LANG.AR, LANG.HE );

	private static LANG language = LANG.EN;

	/**	Sets the language in force: the forced one, else the device's when the app accepts it, else EN */
	public static void init( Locale locale, Base1Specific specific )
	{
		LANG device = fromLocale( locale );

		if ( specific.getForcedLang() != null )
			language = specific.getForcedLang();
		else if ( device != null && specific.acceptLang( device ) )
			language = device;
		else
			language = LANG.EN;
	}

	/**	The LANG of a locale, null when there is none */
	private static LANG fromLocale( Locale locale )
	{
		String code = locale.getLanguage().toUpperCase( Locale.ROOT );

		if ( code.equals( "PT" ) && locale.getCountry().equals( "BR" ) )
			return LANG.BR;

		switch ( code )
		{
		case "BR":	// Breton, not Brazilian
			return null;
		case "NB":
			code = "NO";
			break;
		case "IW":
			code = "HE";
			break;
		case "IN":
			code = "ID";
			break;
		}

		for ( LANG lang : LANG.values() )
			if ( lang.name().equals( code ) )
				return lang;

		return null;
	}

	/**	Language in force */
	public static LANG getLang()
	{
		return language;
	}

	public static boolean isLatin()
	{
		return !NOT_LATIN.contains( language );
	}

	public static boolean isRightToLeft()
	{
		return RIGHT_TO_LEFT.contains( language );
	}
}
