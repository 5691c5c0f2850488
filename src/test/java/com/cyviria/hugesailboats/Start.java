/*
 * Drives the wallpaper once through start-up, a left swipe, one timer period, the settings screen
 * and a boot broadcast, printing the state after each step. Picture numbers are printed from 1, as
 * cur + 1, to match the asset names.
 */
package com.cyviria.hugesailboats;

import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Runs the program and prints what it did; its name keeps it out of the test run. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		MyService service = Robolectric.setupService(MyService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		System.out.println("started: picture " + (service.cur + 1));
		// Going from 300 to 100 in 40 ms is a fast leftward swipe, so the next picture fades in.
		HugeSailboatsTest.drag(engine, 300, 100, 40);
		System.out.println("swiped left: picture " + (service.cur + 1) + " fades in");
		// One 60 s update ends a default period, moves on a picture and gives its fade a full
		// second.
		service.scene.onUpdate(60);
		System.out.println("a period on: picture " + (service.cur + 1) + " at alpha " + service.cells[service.cur][0].getAlpha());
		MySettings settings = HugeSailboatsTest.settings();
		System.out.println("settings: ripple " + ((CheckBox) settings.findViewById(R.id.ripple)).isChecked()
				+ ", fallback ad " + MyAdManagerI.getMainAdController(settings).sectionId);
		service.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(service.getPackageName()));
		// Lets the broadcast reach its receiver before the cache is read.
		ShadowLooper.idleMainLooper();
		System.out.println("boot: SendDroid cached in test mode " + MyAdManagerS.getBRSD(null).testMode);
	}
}
