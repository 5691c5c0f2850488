/*
 * Gives a single cached in-app ad controller for the whole process. Its ad ID is chosen once, from
 * the screen width of the first activity that asks, and the controller is kept until ClearMainAC
 * destroys it.
 */
package com.cyviria.hugesailboats;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.pad.android.iappad.AdController;

public class MyAdManagerI {

	private static AdController mainAC;

	private static boolean isSmall(Activity AGame) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		AGame.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// A width below 468 pixels selects the small ID, so a 480-pixel-wide screen gets the big
		// one.
		return displayMetrics.widthPixels < 468;
	}

	private static AdController getController(Activity AGame, String idSmall, String idBig) {
		return new AdController(AGame, isSmall(AGame) ? idSmall : idBig);

	}

	public static AdController getMainAdController(Activity AGame) {
		if (mainAC == null) {
			mainAC = getController(AGame, MyOptions.LB_IDsmall, MyOptions.LB_IDbig);
		}

		return mainAC;
	}

	/**
	 * Destroying and nulling the controller makes the next getMainAdController call build a new
	 * one and measure the screen again.
	 */
	public static void ClearMainAC() {
		if (mainAC != null) {
			mainAC.destroyAd();
			mainAC = null;
		}

	}
}
