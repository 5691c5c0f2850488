/* Leadbolt stand-in: no ad network is reachable here. */
package com.pad.android.iappad;

import android.app.Activity;

public class AdController {
	public final Activity activity;
	public final String sectionId;

	public AdController(Activity pActivity, String pSectionId) {
		activity = pActivity;
		sectionId = pSectionId;
	}

	public void loadAd() {}

	public void destroyAd() {}
}
