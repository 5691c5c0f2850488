/*
 * Constants shared across the app, including the log tag, the camera and picture sizes, the grid
 * layout, fade times, and the ad network IDs and codes read by the ad managers.
 */
package com.cyviria.hugesailboats;

public class MyOptions {
	public final static String _tag = "sampledev.hugesailboats";

	public final static boolean testModeSD = false;

	/**
	 * Sprite sizes of the three particle layers that MyScene builds, in pixels.
	 */
	public final static int SF_8 = 8;
	public final static int SF_16 = 16;
	public final static int SF_32 = 32;

	public final static int CAMERA_WIDTH = 480;
	public final static int CAMERA_HEIGHT = 800;

	public final static int PIC_WIDTH = 480;
	public final static int PIC_HEIGHT = 800;

	public final static float scl = 0.25f;

	public final static String picType = ".png";
	public final static int picCnt = 7;

	public final static int rows = 10;
	public final static int cols = 8;

	/**
	 * With integer division, 480 / 8 gives a 60-pixel column step and 800 / 10 gives an 80-pixel
	 * row step. Changing the sizes to values that do not divide evenly drops the remainder.
	 */
	public final static int stepX = PIC_WIDTH / cols;
	public final static int stepY = PIC_HEIGHT / rows;

	public static final float tFadeIn = 1f;
	public static final float tFadeOut = 2f;

	public static final boolean snow = false;

	public final static String LB_IDsmall = "YOUR_LEADBOLT_SMALL_ID";
	public final static String LB_IDbig = "YOUR_LEADBOLT_BIG_ID";

	public final static String LB_NotifyID = "YOUR_LEADBOLT_NOTIFY_ID";
	public final static String LB_IconID = "YOUR_LEADBOLT_ICON_ID";

	public final static String fbUrl = "";
	public final static String moreUrl = "";

	public final static String SD_code = "YOUR_SENDDROID_CODE";

	public final static String MM_IDsmall = "YOUR_MM_APID";
	public final static String MM_IDbig = "YOUR_MM_APID";

}
