/* AndEngine stand-in. */
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> {
	/**
	 * Ignores its values, unlike AndEngine, which applies them to new particles.
	 */
	public AlphaParticleInitializer(float... pValues) {}
}
