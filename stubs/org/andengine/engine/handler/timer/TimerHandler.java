/* AndEngine stand-in: autoReset alone. */
package org.andengine.engine.handler.timer;

public class TimerHandler {
	private float mTimerSeconds, mElapsed;
	private final ITimerCallback mCallback;

	/**
	 * Ignores pAutoReset and always repeats, unlike AndEngine.
	 */
	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mCallback = pTimerCallback;
	}

	public void setTimerSeconds(float pTimerSeconds) { mTimerSeconds = pTimerSeconds; }

	public void onUpdate(float pSecondsElapsed) {
		for (mElapsed += pSecondsElapsed; mElapsed >= mTimerSeconds; mElapsed -= mTimerSeconds) mCallback.onTimePassed(this);
	}
}
