/*
 * On any broadcast it receives, it loads a LeadBolt notification and icon through new controllers.
 * It also creates or reuses the cached broadcast SendDroid instance.
 */
package com.cyviria.hugesailboats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyBootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		MyAdManager.getNotifyController(context).loadNotification();
		MyAdManager.getIconController(context).loadIcon();
		MyAdManagerS.getBRSD(context);

	}
}
