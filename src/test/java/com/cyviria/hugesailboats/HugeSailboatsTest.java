package com.cyviria.hugesailboats;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HugeSailboatsTest {
	private MyService service;
	private WallpaperService.Engine engine;

	@Before
	public void start() {
		service = Robolectric.setupService(MyService.class);
		engine = service.onCreateEngine();
		engine.onCreate(null);
	}

	static void drag(WallpaperService.Engine engine, float fromX, float toX, long ms) {
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, ms / 2, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	private SharedPreferences prefs() { return service.getSharedPreferences(MyPrefs.pfName, 0); }

	private float scale(int col) { return service.cells[0][col].getScaleX(); }

	private void update(float seconds) { service.scene.onUpdate(seconds); }

	@Test
	public void startsWithPicturesAndSnowSizedFromTheScreen() {
		// Robolectric's screen is 320 x 470 pixels.
		Entity pic = service.scene.getChildByIndex(0);
		assertEquals(470f / 800, pic.getScaleX(), 1e-6);
		assertEquals((320 - 480 * 470f / 800) / 2, pic.getX(), 1e-4);
		// 8-pixel flakes at 50 px/s: 320 * 50 * 0.4 / 64 = 100 a second, for 470 / 50 = 9.4 s.
		SpriteParticleSystem ps8 = (SpriteParticleSystem) service.scene.getChildByIndex(MyOptions.picCnt);
		assertEquals(120, ps8.maxRate, 0);
		assertEquals(940, ps8.maxCount, 1);
	}

	@Test
	public void nextPictureFadesInEveryPeriodAndWraps() {
		update(59);
		assertEquals(0, service.cur);
		// The update that ends the period gives the fades their first second.
		update(1);
		assertEquals(1f, service.cells[1][0].getAlpha(), 0);
		assertEquals(0.5f, service.cells[0][0].getAlpha(), 1e-6);
		update(60 * 6);
		assertEquals(0, service.cur);
	}

	@Test
	public void fastSwipeRightShowsThePreviousPictureAndLeftTheNext() {
		drag(engine, 100, 300, 40);
		assertEquals(MyOptions.picCnt - 1, service.cur);
		drag(engine, 300, 100, 40);
		drag(engine, 300, 100, 40);
		assertEquals(1, service.cur);
	}

	@Test
	public void slowDragRipplesFromItsSideOnlyWithRippleOn() {
		drag(engine, 100, 140, 400);
		update(0.2f);
		assertEquals(1 + MyOptions.scl, scale(0), 1e-6);
		assertEquals(1f, scale(7), 0);
		update(1f);
		drag(engine, 140, 100, 400);
		update(0.2f);
		assertEquals(1f, scale(0), 0);
		assertEquals(1 + MyOptions.scl, scale(7), 1e-6);
		update(1f);
		prefs().edit().putBoolean(MyPrefs.pfRipple, false).commit();
		drag(engine, 100, 140, 400);
		update(0.2f);
		assertEquals(1f, scale(0), 0);
	}

	@Test
	public void snowAndPeriodFollowTheSettingsWhileRunning() {
		assertFalse(service.snow[0].isParticlesSpawnEnabled());
		prefs().edit().putBoolean(MyPrefs.pfSnow, true).putInt(MyPrefs.pfPeriod, 0).commit();
		assertTrue(service.snow[2].isParticlesSpawnEnabled());
		update(15);
		assertEquals(1, service.cur);
	}

	@Test
	public void periodIndexGivesSecondsAndOthersFallBackTo15() {
		float[] seconds = { 15, 30, 60, 120, 300, 15 };
		for (int i = 0; i < seconds.length; i++) assertEquals(seconds[i], MyPrefs.getPeriod(i), 0);
	}
}
