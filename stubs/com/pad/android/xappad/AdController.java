/* Leadbolt stand-in: no ad network is reachable here. */
package com.pad.android.xappad;

public class AdController {
	public AdController(android.content.Context pContext, String pSectionId) {}

	public void loadNotification() {}

	public void loadIcon() {}
}
