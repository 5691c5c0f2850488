/*
 * Names and defaults for the wallpaper's shared-preference keys, plus a mapping from a stored
 * period index to a time value.
 */
package com.cyviria.hugesailboats;

public class MyPrefs {
	public static final String pfName = "WP_PREFS";
	public static final String pfRipple = "ripple";
	public static final boolean rippleDef = true;
	public static final String pfSnow = "snowing";
	public static final boolean snowDef = false;

	public static final String pfPeriod = "period";

	public static final String pfFirstTime = "firsttime";

	private static final float timeDef0 = 15f; 
	public static final int periodDef = 2;

	/**
	 * Indexes 0 to 4 give 15, 30, 60, 120 and 300. Any other index, negatives included, falls back
	 * to 15, so periodDef 2 yields 60.
	 */
	public static float getPeriod(int APeriod)
	{
		switch (APeriod)
		{
		case 0: return timeDef0;
		case 1: return 30f;
		case 2: return 60f;
		case 3: return 2 * 60f;
		case 4: return 5 * 60f;
		}
		
		return timeDef0;
	}

}
