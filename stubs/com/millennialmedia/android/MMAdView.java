/* Millennial Media stand-in: no ad network is reachable, so each ad call fails. */
package com.millennialmedia.android;

import android.app.Activity;

import java.util.Hashtable;

public class MMAdView extends android.view.View {
	public final Hashtable<String, String> metaValues;
	private BasicMMAdListener mListener;

	public MMAdView(Activity pActivity, String pApid, String pAdType, int pRefreshSeconds, Hashtable<String, String> pMetaValues) {
		super(pActivity);
		metaValues = pMetaValues;
	}

	public void setListener(BasicMMAdListener pListener) { mListener = pListener; }

	public void callForAd() { mListener.MMAdFailed(this); }
}
