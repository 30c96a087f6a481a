package com.lansaza.base1.specific;

import android.app.Activity;

import com.lansaza.base1.gui.Base1Activity;
import com.lansaza.base1.gui.Base1Play;
import com.lansaza.base1.gui.MainWindow;
import com.lansaza.base1.res.Lang;

import java.util.ArrayList;

/**
 * None of these methods has a default body, so each application must answer every one. The methods
 * taking a Lang.LANG may answer differently per language.
 */
public interface Base1Specific
{
	/* Scores system */
	public enum SCORES_SYSTEM
	{
		WIN_LOSE_PERCENT,
		WIN_TIE_LOSE
	}
	
	/**
	 * Only TOP and BOTTOM exist, so handling both covers every value adsPosition can return.
	 */
	public enum ADS_POSITION
	{
		TOP,
		BOTTOM
	}
	
	/**	Accept language ? */
	public boolean acceptLang( Lang.LANG language );
	
	/**	Force language (if not null) */
	public Lang.LANG getForcedLang();
	
	/**	Cookies disclaimer popup at first run ? */
	public boolean withCookiesDisclaimer();
	
	/**	App Title */
	public String getAppTitle( Lang.LANG language );
	
	/**	Menu Line ResId */
	public int getMenuLineResId();

	/**	Create Play object */
	public Base1Play createPlay( Activity activity, MainWindow mainWindow );
	
	/**	Scores system */
	public SCORES_SYSTEM scoresSystem();

	/**	Can rate */
	public boolean canRate( Lang.LANG language );
	
	/**	LastGameNums */
	public void initLastGameNums( ArrayList<Integer> listLastGame );
	
	/**	Init Ads */
	public void initAds( Base1Activity baseActivity );
	
	/**	Enable ads ? */
	public boolean enableAds();
	
	/** New ads fullscreen */
	public boolean enableNewAdsFullscreen();
	
	/**	Admob appId banner */
	public String getAdmobAppIdBanner();
	
	/**	Admob appId fullscreen */
	public String getAdmobAppIdFullscreen();
	
	/**	AppBrain ads */
	public boolean withAppbrainAds();
	
	/**	Ads position */
	public ADS_POSITION adsPosition();
	
	/**	Cookies disclaimer */
	public String getCookiesDisclaimer();
}
