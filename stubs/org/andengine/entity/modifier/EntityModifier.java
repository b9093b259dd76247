// Stand-in for AndEngine (GLES2 API), which no registry here serves: a modifier that moves a value
// from one end to the other over its duration. It calls onModifierStarted on its first update and
// onModifierFinished when done.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mStarted;
	protected boolean mFinished;

	protected EntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	public boolean isFinished() {
		return mFinished;
	}

	/** Returns the seconds used, which are fewer than given when the modifier ends. */
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		final float secondsUsed = onAdvance(pSecondsElapsed, pItem);
		if (mFinished) {
			onModifierFinished(pItem);
		}
		return secondsUsed;
	}

	protected float onAdvance(final float pSecondsElapsed, final IEntity pItem) {
		final float secondsLeft = mDuration - mSecondsElapsed;
		mFinished = pSecondsElapsed >= secondsLeft;
		mSecondsElapsed = mFinished ? mDuration : mSecondsElapsed + pSecondsElapsed;
		onSetValue(pItem, mSecondsElapsed / mDuration);
		return mFinished ? secondsLeft : pSecondsElapsed;
	}

	protected void onSetValue(final IEntity pItem, final float pPercentageDone) {
	}

	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}

	protected static float between(final float pFrom, final float pTo, final float pPercentageDone) {
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}
}
