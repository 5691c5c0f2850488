/* SendDroid stand-in: no ad network is reachable here. */
package com.senddroid;

import android.content.Context;

public class SendDroid {
	public final boolean testMode;

	public interface OnOptInListener {
		void optinCompleted(Context pContext, boolean pOptedIn, boolean pFirstTime);
	}

	public SendDroid(Context pContext, String pCode, String pPackageName, boolean pTestMode) { testMode = pTestMode; }

	public void setOptInListener(OnOptInListener pListener) {}
}
