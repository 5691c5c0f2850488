/*
 * Runs a live wallpaper that cross-fades through picCnt pictures, each cut into a grid of cell
 * sprites, with three layers of falling snow above them. The engine calls onCreateEngineOptions,
 * onCreateResources, onCreateScene and onPopulateScene in turn. The first sets the screen size and
 * scale that the scene uses, and the last needs the snow systems and timer that the scene built.
 * The repeating timer and DoSwipe both go through show, which moves cur and fades whole pictures,
 * while SwTouch ripples only the cells of picture cur.
 */
package com.cyviria.hugesailboats;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;

public class MyService extends MyBWS implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Set to the newest service in onCreate, and null before any has been created.
	 */
	public static MyService Instance;

	/** Seconds a cell takes to swell and again to settle, and the ripple's delay from one column to the next. */
	private static final float tRipple = 0.2f, tColumn = 0.05f;

	/**
	 * Camera size in pixels; these defaults hold only until onCreateEngineOptions replaces them
	 * with the display's size.
	 */
	public int CM_WIDTH = MyOptions.CAMERA_WIDTH;
	public int CM_HEIGHT = MyOptions.CAMERA_HEIGHT;
	/**
	 * Scale that fits the picture's height to the screen's: a 470-pixel-high screen and an
	 * 800-pixel picture give 0.5875.
	 */
	public float H_SCALE = (float) CM_HEIGHT / MyOptions.PIC_HEIGHT;

	private final BitmapTextureAtlas[] picAtlas = new BitmapTextureAtlas[MyOptions.picCnt];
	private ITextureRegion sf8, sf16, sf32;

	Scene scene;
	/**
	 * Cell k of picture i sits at column k % cols and row k / cols.
	 */
	final Sprite[][] cells = new Sprite[MyOptions.picCnt][MyOptions.rows * MyOptions.cols];
	SpriteParticleSystem[] snow;
	private TimerHandler timer;
	private boolean ripple;
	/**
	 * Index of the picture that shows; the cells of every other picture are kept at alpha 0.
	 */
	int cur;

	@Override
	public void onCreate() {
		super.onCreate();
		Instance = this;
	}

	@Override
	public Engine onCreateEngine() {
		return new MyBWEngine(this);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		CM_WIDTH = dm.widthPixels;
		CM_HEIGHT = dm.heightPixels;
		// Recomputed here because the field initialiser used the default height, and onCreateScene
		// sizes and centres every picture from this value.
		H_SCALE = (float) CM_HEIGHT / MyOptions.PIC_HEIGHT;
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), new Camera(0, 0, CM_WIDTH, CM_HEIGHT));
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		for (int i = 0; i < MyOptions.picCnt; i++) {
			// Picture assets are numbered from 1, so picture i loads (i + 1) + picType.
			picAtlas[i] = new BitmapTextureAtlas(getTextureManager(), 512, 1024);
			BitmapTextureAtlasTextureRegionFactory.createFromAsset(picAtlas[i], this, (i + 1) + MyOptions.picType, 0, 0);
			picAtlas[i].load();
		}
		BitmapTextureAtlas sfAtlas = new BitmapTextureAtlas(getTextureManager(), 64, 32);
		sf8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sfAtlas, this, "sf8.png", 0, 0);
		sf16 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sfAtlas, this, "sf16.png", 8, 0);
		// The offsets 0, 8 and 24 pack the flakes side by side if each is as wide as its name
		// says, ending at 56 of the atlas's 64 pixels.
		sf32 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(sfAtlas, this, "sf32.png", 24, 0);
		sfAtlas.load();
		// The engine goes on to onCreateScene only once this is called.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		scene = MyScene.getScene(this);
		for (int i = 0; i < MyOptions.picCnt; i++) {
			// Each picture is a parent entity scaled by H_SCALE and centred across the screen:
			// (320 − 480 × 0.5875) / 2 = 19 on the test screen. Its cells keep picture-pixel
			// coordinates.
			Entity pic = new Entity((CM_WIDTH - MyOptions.PIC_WIDTH * H_SCALE) / 2f, 0);
			pic.setScale(H_SCALE);
			for (int k = 0; k < cells[i].length; k++) {
				int x = k % MyOptions.cols * MyOptions.stepX;
				int y = k / MyOptions.cols * MyOptions.stepY;
				// The same x and y both place the sprite and cut its region, so the cells tile the
				// picture with no gap; with 8 columns, cell 10 is column 2, row 1.
				cells[i][k] = new Sprite(x, y, new TextureRegion(picAtlas[i], x, y, MyOptions.stepX, MyOptions.stepY), getVertexBufferObjectManager());
				cells[i][k].setAlpha(i == cur ? 1f : 0f);
				pic.attachChild(cells[i][k]);
			}
			// Pictures are attached before the snow, so the snow systems are children picCnt to
			// picCnt + 2 and draw above them.
			scene.attachChild(pic);
		}
		snow = new SpriteParticleSystem[] { MyScene.AddPS8(sf8, getVertexBufferObjectManager()),
				MyScene.AddPS16(sf16, getVertexBufferObjectManager()), MyScene.AddPS32(sf32, getVertexBufferObjectManager()) };
		for (SpriteParticleSystem ps : snow) {
			scene.attachChild(ps);
		}
		// Starts with the default period, and onPopulateScene then sets the stored one. Each tick
		// shows cur + 1, and show wraps it.
		timer = new TimerHandler(MyPrefs.getPeriod(MyPrefs.periodDef), true, pTimerHandler -> show(cur + 1));
		scene.registerUpdateHandler(timer);
		pOnCreateSceneCallback.onCreateSceneFinished(scene);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		SharedPreferences prefs = getSharedPreferences(MyPrefs.pfName, MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		// The null key applies every stored value once at start. This needs snow and timer, so it
		// must come after onCreateScene.
		onSharedPreferenceChanged(prefs, null);
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		ripple = prefs.getBoolean(MyPrefs.pfRipple, MyPrefs.rippleDef);
		for (SpriteParticleSystem ps : snow) {
			ps.setParticlesSpawnEnabled(prefs.getBoolean(MyPrefs.pfSnow, MyPrefs.snowDef));
		}
		// The stored value is a spinner position, which getPeriod maps to seconds: index 0 gives
		// 15.
		timer.setTimerSeconds(MyPrefs.getPeriod(prefs.getInt(MyPrefs.pfPeriod, MyPrefs.periodDef)));
	}

	/** Fades the picture that shows out and picture i, wrapped round, in. */
	private void show(int i) {
		// Wraps one step either way: with 7 pictures, -1 gives 6 and 7 gives 0.
		i = (i + MyOptions.picCnt) % MyOptions.picCnt;
		// If i equals cur, the fade in below replaces this fade out, so the picture stays.
		fade(cur, MyOptions.tFadeOut, 0f);
		fade(i, MyOptions.tFadeIn, 1f);
		cur = i;
	}

	private void fade(int pic, float t, float alpha) {
		for (Sprite cell : cells[pic]) {
			// Drops any running fade or ripple and resets the scale, so a ripple that is cut off
			// cannot leave a cell enlarged.
			cell.clearEntityModifiers();
			cell.setScale(1f);
			// Starting from the current alpha lets an interrupted fade carry on from where it
			// stopped instead of jumping.
			cell.registerEntityModifier(new AlphaModifier(t, cell.getAlpha(), alpha));
		}
	}

	public void DoSwipe(float dX) {
		// A positive dX goes back a picture; zero or negative goes forward.
		show(dX > 0 ? cur - 1 : cur + 1);
	}

	/** Sends a ripple across the picture that shows, from the left when v > 0, else from the right. */
	public void SwTouch(float v) {
		if (!ripple) return;
		for (int k = 0; k < cells[cur].length; k++) {
			int c = k % MyOptions.cols;
			// From the left, column c waits c × 0.05 s, so column 7 starts 0.35 s after column 0.
			// From the right the order is reversed, and a v of zero counts as from the right.
			float delay = (v > 0 ? c : MyOptions.cols - 1 - c) * tColumn;
			// The first ScaleModifier, from 1 to 1, is only the wait; then the cell swells to 1 +
			// scl over tRipple and settles back over tRipple.
			cells[cur][k].registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(delay, 1f, 1f),
					new ScaleModifier(tRipple, 1f, 1f + MyOptions.scl), new ScaleModifier(tRipple, 1f + MyOptions.scl, 1f)));
		}
	}
}
