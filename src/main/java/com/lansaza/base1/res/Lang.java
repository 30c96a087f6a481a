package com.lansaza.base1.res;

/**	Languages of the apps, and the one in force */
public class Lang
{
	public enum LANG
	{
		BG, BR, CS, DA, DE, EL, EN, ES, ET, FR, HR, ID, IS, IT, LT, LV, MK, HU,
		NL, NO, PL, PT, RO, RU, SK, SL, SQ, FI, SV, TR, JA, ZH, KO, AR, HE, HI
	}

	private static LANG language = LANG.EN;

	/**	Language in force */
	public static LANG getLang()
	{
		return language;
	}
}
