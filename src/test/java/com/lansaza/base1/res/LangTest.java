/*
 * Checks how Lang.init chooses the language with a TictactoeSpecific: locale codes mapped to LANG,
 * the special cases of Brazil, old ISO codes and Breton, English as the fallback, and forced and
 * refused languages.
 */
package com.lansaza.base1.res;

import static org.junit.Assert.assertEquals;

import com.lansaza.base1.specific.Base1Specific;
import com.lansaza.tictactoe.specific.TictactoeSpecific;

import org.junit.Test;

import java.util.Locale;

public class LangTest {

	/**
	 * Lang keeps the language in a static field, so each assertion reads it straight after its own
	 * init.
	 */
	private static Lang.LANG inForce(Locale device, Base1Specific specific) {
		Lang.init(device, specific);
		return Lang.getLang();
	}

	@Test
	public void theDevicesLanguageMapsToItsLangElseEnglish() {
		TictactoeSpecific app = new TictactoeSpecific();
		assertEquals(Lang.LANG.BR, inForce(new Locale("pt", "BR"), app));
		assertEquals(Lang.LANG.PT, inForce(new Locale("pt", "PT"), app));
		assertEquals(Lang.LANG.NO, inForce(new Locale("nb"), app));
		assertEquals(Lang.LANG.HE, inForce(new Locale("iw"), app));
		assertEquals(Lang.LANG.ID, inForce(new Locale("in"), app));
		// br is Breton, so it maps to nothing and falls back to English, as does sw, which LANG
		// lacks.
		assertEquals(Lang.LANG.EN, inForce(new Locale("br"), app));
		assertEquals(Lang.LANG.EN, inForce(new Locale("sw"), app));
	}

	@Test
	public void aForcedLanguageWinsAndARefusedOneGivesEnglish() {
		assertEquals(Lang.LANG.JA, inForce(Locale.FRENCH, new TictactoeSpecific() {
			@Override
			public Lang.LANG getForcedLang() {
				return Lang.LANG.JA;
			}
		}));
		assertEquals(Lang.LANG.EN, inForce(Locale.FRENCH, new TictactoeSpecific() {
			@Override
			public boolean acceptLang(Lang.LANG lang) {
				return lang != Lang.LANG.FR;
			}
		}));
	}
}
