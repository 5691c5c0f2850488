/* AndEngine stand-in. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {
	public ScaleModifier(float pDuration, float pFromScale, float pToScale) { super(pDuration, pFromScale, pToScale); }

	@Override
	protected void apply(Entity pEntity, float pValue) { pEntity.setScale(pValue); }
}
