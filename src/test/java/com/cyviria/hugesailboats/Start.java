package com.cyviria.hugesailboats;

import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the program and prints what it did; its name keeps it out of the test run. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() {
		MyService service = Robolectric.setupService(MyService.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		System.out.println("started: picture " + (service.cur + 1));
		HugeSailboatsTest.drag(engine, 300, 100, 40);
		System.out.println("swiped left: picture " + (service.cur + 1) + " fades in");
		service.scene.onUpdate(60);
		System.out.println("a period on: picture " + (service.cur + 1) + " at alpha " + service.cells[service.cur][0].getAlpha());
	}
}
