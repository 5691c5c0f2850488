package com.cyviria.hugesailboats;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.millennialmedia.android.MMAdView;

import java.util.Hashtable;

public class MyAdManagerMM {
	private static MMAdView mainMM;

	private static boolean isTablet(Context context) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Both sides must be at least 728 pixels, so the 728-wide banner fits in either
		// orientation.
		return displayMetrics.heightPixels >= 728 && displayMetrics.widthPixels >= 728;
	}

	/**
	 * The view is built and added to ll on the first call from each activity. Later calls from it
	 * return the same view and do not add it again, whatever layout is passed.
	 */
	public static MMAdView getMainMM(Activity AA, LinearLayout ll) {
		if (mainMM == null || mainMM.getContext() != AA) {
			Hashtable<String, String> metaValues = new Hashtable<String, String>();
			String idMM = MyOptions.MM_IDsmall;
			if (isTablet(AA)) {
				metaValues.put("width", "728");
				metaValues.put("height", "90");
				idMM = MyOptions.MM_IDbig;
			} else {
				metaValues.put("width", "480");
				metaValues.put("height", "60");
			}

			mainMM = new MMAdView(AA, idMM, "MMBannerAdBottom", 30, metaValues);
			mainMM.setId(1897808289);
			mainMM.setListener(new MyMMListener());

			ll.addView(mainMM, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		}

		return mainMM;
	}
}
