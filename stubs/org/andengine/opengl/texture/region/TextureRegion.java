/* AndEngine stand-in: there is no texture to cut here. */
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
	public TextureRegion(org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas pAtlas, float pX, float pY, float pWidth, float pHeight) {}
}
