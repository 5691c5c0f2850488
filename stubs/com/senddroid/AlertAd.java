/* SendDroid stand-in: no ad network is reachable, so showing one fails. */
package com.senddroid;

import android.content.Context;

public class AlertAd {
	private AlertAdCallbackListener mListener;

	public interface AlertAdCallbackListener {
		void alertAdClosed(AlertAd pAd, boolean pWillOpenUrl);

		void alertAdDisplayed(AlertAd pAd);

		void alertAdError(AlertAd pAd, String pError);

		void alertAdLoaded(AlertAd pAd);
	}

	public AlertAd(Context pContext, String pCode) {}

	public void setListener(AlertAdCallbackListener pListener) { mListener = pListener; }

	public void showAlertAd() { mListener.alertAdError(this, "no ad network reachable"); }
}
