/*
 * Builds ad controllers from the LeadBolt xappad library, one for notifications and one for icons,
 * with a new controller for each call.
 */
package com.cyviria.hugesailboats;

import android.content.Context;

import com.pad.android.xappad.AdController;

public class MyAdManager {
	public static AdController getNotifyController(Context ctx) {
		return new AdController(ctx, MyOptions.LB_NotifyID);
	}

	public static AdController getIconController(Context ctx) {
		return new AdController(ctx, MyOptions.LB_IconID);
	}
}
