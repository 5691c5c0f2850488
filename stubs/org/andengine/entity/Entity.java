/* AndEngine stand-in. */
package org.andengine.entity;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.EntityModifier;

import java.util.ArrayList;
import java.util.List;

public class Entity {
	private final float mX;
	private float mScale = 1, mAlpha = 1;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<TimerHandler> mUpdateHandlers = new ArrayList<>();
	private final List<EntityModifier> mModifiers = new ArrayList<>();

	/**
	 * Drops pY, unlike AndEngine's Entity, which keeps both coordinates.
	 */
	public Entity(float pX, float pY) { mX = pX; }

	public float getX() { return mX; }

	public void setScale(float pScale) { mScale = pScale; }

	public float getScaleX() { return mScale; }

	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }

	public float getAlpha() { return mAlpha; }

	public void attachChild(Entity pEntity) { mChildren.add(pEntity); }

	public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

	public void registerUpdateHandler(TimerHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public void registerEntityModifier(EntityModifier pEntityModifier) { mModifiers.add(pEntityModifier); }

	public void clearEntityModifiers() { mModifiers.clear(); }

	public void onUpdate(float pSecondsElapsed) {
		for (TimerHandler handler : mUpdateHandlers) handler.onUpdate(pSecondsElapsed);
		mModifiers.removeIf(modifier -> {
			modifier.onUpdate(pSecondsElapsed, this);
			return modifier.isFinished();
		});
		for (Entity child : mChildren) child.onUpdate(pSecondsElapsed);
	}
}
