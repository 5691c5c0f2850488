/* AndEngine stand-in: keeps its rates, maximum count and whether it spawns. */
package org.andengine.entity.particle;

import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends org.andengine.entity.Entity {
	public final float minRate, maxRate;
	public final int maxCount;
	private boolean mSpawnEnabled = true;

	public SpriteParticleSystem(RectangleParticleEmitter pEmitter, float pRateMinimum, float pRateMaximum, int pParticlesMaximum,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0);
		minRate = pRateMinimum;
		maxRate = pRateMaximum;
		maxCount = pParticlesMaximum;
	}

	/**
	 * Drops the initializer; AndEngine applies each to every new particle.
	 */
	public void addParticleInitializer(Object pInitializer) {}

	public void addParticleModifier(Object pModifier) {}

	public void setParticlesSpawnEnabled(boolean pEnabled) { mSpawnEnabled = pEnabled; }

	public boolean isParticlesSpawnEnabled() { return mSpawnEnabled; }
}
