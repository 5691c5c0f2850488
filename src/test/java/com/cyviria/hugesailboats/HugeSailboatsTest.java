/*
 * Robolectric tests that start the wallpaper service and run its engine's setup synchronously.
 * They then drive it by calling scene updates by hand and feeding touch events, checking picture
 * scaling, timed fades, swipes, ripples, settings and ads. Time passes only through update, so
 * each test controls exactly how many seconds the timer and modifiers see. Start reuses the drag
 * and settings helpers.
 */
package com.cyviria.hugesailboats;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.animation.Transformation;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.millennialmedia.android.MMAdView;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HugeSailboatsTest {
	private MyService service;
	private WallpaperService.Engine engine;

	@Before
	public void start() throws Exception {
		// Creates the service and runs its onCreate, which sets MyService.Instance.
		service = Robolectric.setupService(MyService.class);
		engine = service.onCreateEngine();
		// Runs engine options, resources, scene and populate in that order, so the scene, the
		// cells and the prefs listener exist before any test.
		engine.onCreate(null);
		Field banner = MyAdManagerMM.class.getDeclaredField("mainMM");
		banner.setAccessible(true);
		// Clears the static banner cache so each test builds its own banner.
		banner.set(null, null);
	}

	/**
	 * Sends down, move and up events spread over ms milliseconds; the tests use 40 ms as a fast
	 * swipe and 400 ms as a slow drag.
	 */
	static void drag(WallpaperService.Engine engine, float fromX, float toX, long ms) {
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, ms / 2, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	static MySettings settings() { return Robolectric.buildActivity(MySettings.class).setup().get(); }

	private SharedPreferences prefs() { return service.getSharedPreferences(MyPrefs.pfName, 0); }

	/**
	 * Column col of the first row of picture 0, the picture showing at start.
	 */
	private float scale(int col) { return service.cells[0][col].getScaleX(); }

	/**
	 * Advances the whole scene: its timer first, then each entity's modifiers, then its children.
	 */
	private void update(float seconds) { service.scene.onUpdate(seconds); }

	private static float alpha(MMAdView banner) {
		Transformation t = new Transformation();
		// Sampling the banner's animation far past its end gives the alpha it settles at.
		banner.getAnimation().getTransformation(Long.MAX_VALUE, t);
		return t.getAlpha();
	}

	@Test
	public void startsWithPicturesAndSnowSizedFromTheScreen() {
		// Robolectric's screen is 320 x 470 pixels.
		Entity pic = service.scene.getChildByIndex(0);
		assertEquals(470f / 800, pic.getScaleX(), 1e-6);
		// The 480-pixel picture scaled to 282 pixels leaves 38 pixels, half on each side.
		assertEquals((320 - 480 * 470f / 800) / 2, pic.getX(), 1e-4);
		// 8-pixel flakes at 50 px/s: 320 * 50 * 0.4 / 64 = 100 a second, for 470 / 50 = 9.4 s.
		SpriteParticleSystem ps8 = (SpriteParticleSystem) service.scene.getChildByIndex(MyOptions.picCnt);
		assertEquals(120, ps8.maxRate, 0);
		assertEquals(940, ps8.maxCount, 1);
	}

	@Test
	public void nextPictureFadesInEveryPeriodAndWraps() {
		update(59);
		// 59 s is short of the 60 s default period, so nothing changes yet.
		assertEquals(0, service.cur);
		// The update that ends the period gives the fades their first second.
		update(1);
		assertEquals(1f, service.cells[1][0].getAlpha(), 0);
		assertEquals(0.5f, service.cells[0][0].getAlpha(), 1e-6);
		// Six more periods make seven ticks in all, which wrap back to picture 0.
		update(60 * 6);
		assertEquals(0, service.cur);
	}

	@Test
	public void fastSwipeRightShowsThePreviousPictureAndLeftTheNext() {
		drag(engine, 100, 300, 40);
		// A rightward swipe from picture 0 wraps back to the last picture.
		assertEquals(MyOptions.picCnt - 1, service.cur);
		drag(engine, 300, 100, 40);
		// Two leftward swipes go from the last picture to 0, then to 1.
		drag(engine, 300, 100, 40);
		assertEquals(1, service.cur);
	}

	@Test
	public void slowDragRipplesFromItsSideOnlyWithRippleOn() {
		drag(engine, 100, 140, 400);
		update(0.2f);
		// Column 0 has no delay, so after tRipple it is fully swollen; column 7 is still waiting
		// out its 0.35 s.
		assertEquals(1 + MyOptions.scl, scale(0), 1e-6);
		assertEquals(1f, scale(7), 0);
		// One second outlasts the longest ripple, 0.35 + 0.4 s, so every cell is back at scale 1.
		update(1f);
		drag(engine, 140, 100, 400);
		update(0.2f);
		assertEquals(1f, scale(0), 0);
		assertEquals(1 + MyOptions.scl, scale(7), 1e-6);
		update(1f);
		// The service's listener picks this up and turns ripple off before the next drag.
		prefs().edit().putBoolean(MyPrefs.pfRipple, false).commit();
		drag(engine, 100, 140, 400);
		update(0.2f);
		assertEquals(1f, scale(0), 0);
	}

	@Test
	public void snowAndPeriodFollowTheSettingsWhileRunning() {
		// Snow is off with the default settings.
		assertFalse(service.snow[0].isParticlesSpawnEnabled());
		// Period index 0 is 15 s, so one 15-second update moves to picture 1.
		prefs().edit().putBoolean(MyPrefs.pfSnow, true).putInt(MyPrefs.pfPeriod, 0).commit();
		assertTrue(service.snow[2].isParticlesSpawnEnabled());
		update(15);
		assertEquals(1, service.cur);
	}

	@Test
	public void periodIndexGivesSecondsAndOthersFallBackTo15() {
		// Index 5 is outside the table and falls back to 15 s.
		float[] seconds = { 15, 30, 60, 120, 300, 15 };
		for (int i = 0; i < seconds.length; i++) assertEquals(seconds[i], MyPrefs.getPeriod(i), 0);
	}

	@Test
	public void settingsShowStoredValuesAndSaveEachChange() {
		// Values are stored before the activity is built, so it must show them rather than the
		// defaults.
		prefs().edit().putBoolean(MyPrefs.pfRipple, false).putBoolean(MyPrefs.pfSnow, true).putInt(MyPrefs.pfPeriod, 4).commit();
		MySettings activity = settings();
		CheckBox ripple = activity.findViewById(R.id.ripple), snow = activity.findViewById(R.id.snow);
		Spinner period = activity.findViewById(R.id.period);
		assertFalse(ripple.isChecked());
		assertTrue(snow.isChecked());
		assertEquals(4, period.getSelectedItemPosition());
		ripple.performClick();
		snow.performClick();
		period.setSelection(0);
		// Lets the spinner deliver its posted selection callback, which writes the new position.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(prefs().getBoolean(MyPrefs.pfRipple, false));
		assertFalse(prefs().getBoolean(MyPrefs.pfSnow, true));
		assertEquals(0, prefs().getInt(MyPrefs.pfPeriod, -1));
	}

	@Test
	public void bannerIsAddedOnceAnActivitySizedByTheScreenAndDimmedWhenItFails() {
		MySettings activity = settings();
		LinearLayout layout = activity.findViewById(R.id.banner);
		MMAdView banner = (MMAdView) layout.getChildAt(0);
		// Asking again with another layout returns the cached banner instead of making one.
		assertSame(banner, MyAdManagerMM.getMainMM(activity, new LinearLayout(activity)));
		assertEquals(1, layout.getChildCount());
		// A second settings activity also gets exactly one banner in its own layout.
		assertEquals(1, ((LinearLayout) settings().findViewById(R.id.banner)).getChildCount());
		assertEquals("480", banner.metaValues.get("width"));
		// The ad call always fails in these tests, which leaves the banner dimmed to 0.2.
		assertEquals(0.2f, alpha(banner), 1e-6);
		new MyMMListener().MMAdReturned(banner);
		// A returned ad brings the banner back to full opacity.
		assertEquals(1f, alpha(banner), 0);
	}

	@Test
	public void alertAdFailureLoadsTheSmallFallbackBelow468Pixels() {
		// Drops any cached controller, so the one seen below comes from this activity.
		MyAdManagerI.ClearMainAC();
		MySettings activity = settings();
		assertSame(activity, MyAdManagerI.getMainAdController(null).activity);
		// The alert ad always fails here, and the test screen's 320-pixel width, below 468,
		// selects the small section id.
		assertEquals(MyOptions.LB_IDsmall, MyAdManagerI.getMainAdController(null).sectionId);
	}

	@Test
	public void bootBroadcastCachesTheTestModeSendDroid() {
		// Clears the cached instance so that only the boot broadcast can set it.
		MyAdManagerS.ClearBRSD();
		service.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(service.getPackageName()));
		// Delivers the broadcast to its receiver on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the cached instance can be had without a context.
		assertTrue(MyAdManagerS.getBRSD(null).testMode);
	}
}
