/* AndEngine stand-in. */
package org.andengine.entity.particle.modifier;

public class ExpireParticleInitializer<T> {
	/**
	 * Ignores its values, unlike AndEngine, which sets how long particles live.
	 */
	public ExpireParticleInitializer(float... pValues) {}
}
