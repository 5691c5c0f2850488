/* AndEngine stand-in. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends EntityModifier {
	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) { super(pDuration, pFromAlpha, pToAlpha); }

	@Override
	protected void apply(Entity pEntity, float pValue) { pEntity.setAlpha(pValue); }
}
