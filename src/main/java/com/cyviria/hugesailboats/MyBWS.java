/*
 * Live wallpaper service whose engine turns touch input into gestures. Touch events reach
 * MyBWEngine.onTouchEvent only because onCreate enables them. They then go through the gesture
 * listener into a GestureDetector, and MyGestureDetector.onFling sorts each fling by distance and
 * speed. It calls either SwTouch or DoSwipe on the static MyService.Instance, which must exist
 * before any fling arrives.
 */
package com.cyviria.hugesailboats;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public class MyBWS extends BaseLiveWallpaperService {

	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
	}

	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
	}

	public class MyBWEngine extends BaseWallpaperGLEngine {

		/**
		 * A fling moving more than this many pixels vertically is treated as vertical. Horizontal
		 * handling needs at least 25 pixels of travel and 150 pixels per second of speed.
		 */
		private static final int SWIPE_MAX_OFF_PATH = 250;
		private static final int SWIPE_MIN_DISTANCE = 25;
		private static final int SWIPE_THRESHOLD_VELOCITY = 150;

		private GestureDetector gestureDetector = new GestureDetector(new MyGestureDetector());

		public MyBWEngine(IRendererListener pRendererListener) {
			super(pRendererListener);
		}

		View.OnTouchListener gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return MyBWEngine.this.gestureDetector.onTouchEvent(event);
			}
		};

		public void onCreate(SurfaceHolder holder) {
			super.onCreate(holder);
			setTouchEventsEnabled(true);
		}

		public void onTouchEvent(MotionEvent event) {
			// The view argument is null because the anonymous listener never reads it.
			this.gestureListener.onTouch(null, event);
		}

		class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

			// Vertical fling toggles with a fixed value; horizontal fling swipes or touches depending on speed
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				boolean retVal = false;
				if ((e1 != null) && (e2 != null)) {
					float dY = e1.getY() - e2.getY();
					float dX;
					if (Math.abs(dY) > SWIPE_MAX_OFF_PATH) {
						MyService.Instance.SwTouch(1.0F);
					} else {
						// The sign is flipped so that dX is the end x minus the start x, which
						// makes a rightward drag positive. For example, a drag from x 100 to x 160
						// with dY 40 and velocityX 300 gives DoSwipe(60).
						dX = e1.getX() - e2.getX();
						dX *= -1.0F;
						if ((Math.abs(dX) > SWIPE_MIN_DISTANCE) && (Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)) {
							MyService.Instance.DoSwipe(dX);
							retVal = true;
						} else {
							// A slow or short horizontal fling still counts as handled, and the
							// signed distance is passed on.
							MyService.Instance.SwTouch(dX);
							retVal = true;
						}
					}
				}
				return retVal;
			}
		}
	}
}
