/* AndEngine stand-in. */
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
	public BitmapTextureAtlas(Object pTextureManager, int pWidth, int pHeight) {}

	/**
	 * Does nothing, unlike AndEngine, which hands the atlas to its texture manager.
	 */
	public void load() {}
}
