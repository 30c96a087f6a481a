/*
 * Supplies the tic-tac-toe game's own settings through the Base1Specific interface: app titles per
 * language, the play view, the menu line image, the score system, and the ad and disclaimer flags.
 * Most methods return constants, and no fields are kept, so the order of calls does not matter.
 * createPlay is the one method that builds an object.
 */
package com.lansaza.tictactoe.specific;

import android.app.Activity;

import com.lansaza.base1.gui.Base1Activity;
import com.lansaza.base1.gui.Base1Play;
import com.lansaza.base1.gui.MainWindow;
import com.lansaza.base1.res.Lang;
import com.lansaza.base1.specific.Base1Specific;
import com.lansaza.tictactoe.R;
import com.lansaza.tictactoe.gui.PlayView;

import java.util.ArrayList;

public class TictactoeSpecific implements Base1Specific {

	@Override
	public String getAdmobAppIdBanner() {
		// The banner id is built from a fixed prefix, an app part and a unit part, giving prefix +
		// app + "/" + unit.
		String s = "ca-app-pub-";

		String sApp = "XXXXXXXXXXXXXXXX";
		sApp += "/";
		sApp += "XXXXXXXXXX";

		return s+sApp;
	}

	@Override 
    public String getAdmobAppIdFullscreen() { return "";}

	@Override
	public Base1Play createPlay(Activity context, MainWindow mainWindow){
		showMMediaAd (context);
		return new PlayView (context, mainWindow);
	}

	private void showMMediaAd(Activity context) {
	} 

	@Override
	public int getMenuLineResId() {
		return R.drawable.titleline;
	}

	@Override
	public void initLastGameNums(ArrayList<Integer> lastGameNums) {
	}

	@Override
	public String getAppTitle(Lang.LANG lang) {
		// Many languages reuse the English title "Tic tac toe". Any LANG constant not listed
		// reaches default and gets null, so callers must handle a null title.
		switch (lang) {
		case BG:
			return "Tic tac toe";
		case BR:
			return "Jogo da velha";
		case CS:
			return "Piškvorky";
		case DA:
			return "Kryds og bolle";
		case DE:
			return "Tic tac toe";
		case EL:
			return "H τρίλιζα";
		case EN:
			return "Tic tac toe";
		case ES:
			return "Tres en raya";
		case ET:
			return "Tic tac toe";
		case FR:
			return "Morpion"; 
		case HR:
			return "Kružić i križić"; 
		case ID:
			return "Tic tac toe";
		case IS:
			return "Tic tac toe";
		case IT:
			return "Tris";
		case LT:
			return "Kryžiukai-nuliukai";
		case LV:
			return "Tic tac toe";
		case MK:
			return "Tic tac toe";
		case HU:
			return "Amőba ";
		case NL:
			return "Boter, kaas en eieren"; 
		case NO:
			return "Tic tac toe"; 
		case PL:
			return "Kółko i krzyżyk"; 
		case PT:
			return "Jogo da velha";
		case RO:
			// The escape is a Unicode cedilla s, kept as an escape rather than a literal
			// character.
			return "X \u015fi 0";
		case RU:
			return "Крестики-нолики";
		case SK:
			return "Tic tac toe";
		case SL:
			return "Tic tac toe";
		case SQ:
			return "Tic tac toe";
		case FI:
			return "Ristinolla";
		case SV:
			return "Luffarschack";
		case TR:
			return "Tic tac toe";
		case JA:
			return "三目並べ";
		case ZH:
			return "打井";
		case KO:
			return "안면 경련 전술 발가락";
		case AR:
			return "لعبة إكس-أو";
		case HE:
			return "איקס עיגול";
		case HI:
			return "टिक टीएसी को पैर की अंगुली";
		default:
			return null;
		}
	}

	@Override
	public ADS_POSITION adsPosition () { return ADS_POSITION.BOTTOM; }



	@Override
	public boolean acceptLang(Lang.LANG lang) {
		return true;
	} 

	@Override
	public Lang.LANG getForcedLang() {
		return null;
	}

	@Override
	public String getCookiesDisclaimer() {
		return "We use device identifiers to personalise content and ads, to provide social media features and to analyse our traffic. We also share such identifiers and other information from your device with our social media, advertising and analytics partners. For more information about cookies and privacy, please visit http://www.cookiechoices.org/.";
	}

	@Override
	public boolean withCookiesDisclaimer() {
		return true;
	}

	@Override
	public SCORES_SYSTEM scoresSystem() { return SCORES_SYSTEM.WIN_TIE_LOSE; }
		
	@Override
	public boolean withAppbrainAds() {
		return false;
	}
	
	@Override
	public boolean canRate(Lang.LANG lang) {
		return true;
	}
	
	@Override
	public void initAds(Base1Activity baseActivity) {
	}

	@Override
	public boolean enableNewAdsFullscreen() {
		return false;
	}

	@Override
	public boolean enableAds() {
		return false;
	}

}
