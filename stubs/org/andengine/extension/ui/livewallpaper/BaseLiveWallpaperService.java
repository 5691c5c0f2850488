/* AndEngine stand-in: the engine runs each step once the one before calls back, and renders nothing. */
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface, IRendererListener {
	/**
	 * Null here; AndEngine returns the engine's texture manager.
	 */
	public Object getTextureManager() { return null; }

	/**
	 * A new manager per call, not AndEngine's single engine-wide one.
	 */
	public VertexBufferObjectManager getVertexBufferObjectManager() { return new VertexBufferObjectManager(); }

	@Override
	public Engine onCreateEngine() { return new BaseWallpaperGLEngine(this); }

	public class BaseWallpaperGLEngine extends Engine {
		private boolean mResourcesCreated;
		private Scene mScene;

		public BaseWallpaperGLEngine(IRendererListener pRendererListener) {}

		@Override
		public void onCreate(SurfaceHolder pSurfaceHolder) {
			super.onCreate(pSurfaceHolder);
			onCreateEngineOptions();
			try {
				onCreateResources(() -> mResourcesCreated = true);
				if (mResourcesCreated) onCreateScene(pScene -> mScene = pScene);
				if (mScene != null) onPopulateScene(mScene, () -> {});
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
