/* AndEngine stand-in. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(EntityModifier... pModifiers) {
		super(0, 0, 0);
		mModifiers = pModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		while (!isFinished()) {
			pSecondsElapsed = mModifiers[mCurrent].onUpdate(pSecondsElapsed, pEntity);
			if (!mModifiers[mCurrent].isFinished()) break;
			mCurrent++;
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() { return mCurrent == mModifiers.length; }

	@Override
	protected void apply(Entity pEntity, float pValue) {}
}
