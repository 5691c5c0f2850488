/* AndEngine stand-in. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier {
	private final float mDuration, mFrom, mTo;
	private float mElapsed;

	protected EntityModifier(float pDuration, float pFrom, float pTo) {
		mDuration = pDuration;
		mFrom = pFrom;
		mTo = pTo;
	}

	/** Returns the seconds it did not use. */
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		// Gives back unused seconds, unlike AndEngine modifiers, which return seconds consumed.
		float left = pSecondsElapsed - (mDuration - mElapsed);
		mElapsed = Math.min(mDuration, mElapsed + pSecondsElapsed);
		apply(pEntity, mDuration > 0 ? mFrom + (mTo - mFrom) * mElapsed / mDuration : mTo);
		return Math.max(0, left);
	}

	public boolean isFinished() { return mElapsed >= mDuration; }

	protected abstract void apply(Entity pEntity, float pValue);
}
