/*
 * Keeps two separately cached SendDroid instances. The main one is built from the application
 * context with the testModeSD flag, and the other from whatever context is passed in, always in
 * test mode. The Clear methods only drop the cached reference, so the next getter call builds a
 * new instance. showAd does not use either cache.
 */
package com.cyviria.hugesailboats;

import android.app.Activity;
import android.content.Context;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MyAdManagerS {

	private static SendDroid mainSD;

	private static SendDroid brSD;

	public static SendDroid getMainSD(Activity AGame) {
		if (mainSD == null) {
			mainSD = new SendDroid(AGame.getApplicationContext(), MyOptions.SD_code, AGame.getPackageName(), MyOptions.testModeSD);
		}
		return mainSD;
	}

	public static void ClearMainSD() {
		if (mainSD != null) {
			mainSD = null;
		}

	}

	/**
	 * The context given on the first call is kept inside the cached instance, and later contexts
	 * are ignored.
	 */
	public static SendDroid getBRSD(Context context) {
		if (brSD == null) {
			brSD = new SendDroid(context, MyOptions.SD_code, context.getPackageName(), true);
		}
		return brSD;
	}

	public static void ClearBRSD() {
		if (brSD != null) {
			brSD = null;
		}

	}

	/**
	 * Each call creates and shows a new alert ad, and errors reach the listener passed in.
	 */
	public static void showAd(Activity AGame, AlertAd.AlertAdCallbackListener AListener) {
		AlertAd dAd = new AlertAd(AGame.getApplicationContext(), MyOptions.SD_code);
		dAd.setListener(AListener);
		dAd.showAlertAd();
	}
}
