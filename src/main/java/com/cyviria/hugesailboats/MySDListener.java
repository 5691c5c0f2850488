/*
 * Serves as both the SendDroid opt-in listener and the alert-ad listener. It logs every callback
 * under MyOptions._tag, and only an ad error is passed on to the MySDAdFailed given to the
 * constructor.
 */
package com.cyviria.hugesailboats;

import android.content.Context;
import android.util.Log;

import com.senddroid.AlertAd;
import com.senddroid.SendDroid;

public class MySDListener implements SendDroid.OnOptInListener, AlertAd.AlertAdCallbackListener {

	private MySDAdFailed ss;

	public MySDListener(MySDAdFailed ASett) {
		ss = ASett;
	}

	@Override
	public void optinCompleted(Context arg0, boolean arg1, boolean arg2) {
		Log.d(MyOptions._tag, "opt-in completed");
	}

	@Override
	public void alertAdClosed(AlertAd ad, boolean willOpenUrl) {
		Log.d(MyOptions._tag, "sd-ad closed");
	}

	@Override
	public void alertAdDisplayed(AlertAd ad) {
		Log.d(MyOptions._tag, "sd-ad displayed");
	}

	@Override
	public void alertAdError(AlertAd ad, String errorMsg) {
		Log.d(MyOptions._tag, "sd-ad error: " + errorMsg);
		// The ss field must not be null by the time an error arrives, because the constructor
		// stores it without checking.
		ss.OnSdFailed();
	}

	@Override
	public void alertAdLoaded(AlertAd ad) {
		Log.d(MyOptions._tag, "sd-ad loaded");
	}

}
