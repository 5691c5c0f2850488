/*
 * Ad listener that dims the banner at once to 20% opacity when a request fails and returns it to
 * full opacity when an ad arrives. Both use zero-length alpha animations whose fill-after keeps
 * the end value.
 */
package com.cyviria.hugesailboats;

import android.view.animation.AlphaAnimation;

import com.millennialmedia.android.BasicMMAdListener;
import com.millennialmedia.android.MMAdView;

public class MyMMListener extends BasicMMAdListener {
	public MyMMListener()
	{
		super();
	}

	@Override
	public void MMAdFailed(MMAdView ad) {
		hideV(ad);
	}

	@Override
	public void MMAdReturned(MMAdView ad) {
		showV(ad);
	}

	private void hideV(MMAdView mView) {
		AlphaAnimation aa = new AlphaAnimation(1f, 0.2f);
		aa.setDuration(0);
		aa.setFillAfter(true);
		mView.startAnimation(aa);
	}

	private void showV(MMAdView mView) {
		AlphaAnimation aa = new AlphaAnimation(0f, 1f);
		aa.setDuration(0);
		aa.setFillAfter(true);
		mView.startAnimation(aa);
	}

}
