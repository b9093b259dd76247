/*
 * A card in a one-at-a-time carousel like AlphabetSprites, but it centres at x 150 and vertically,
 * always enlarges to 1.2, and is sent back to its own start point instead of off screen. A tap on
 * a resting card centres it and returns any other centred card. A tap on the centred card returns
 * it and centres the next, wrapping to the first.
 */
package tr.com.aldato.alper.ilkkelimelerim.scenes;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class CalendarSprites extends Sprite {

	private int			mIndex;
	private boolean 	touched = false;
	private float		scaleRatio = 1.2f;
	private CalendarSprites[]	mSprites;
	private Sound		mSound;

	/**
	 * Start position: the slide to the centre always begins here, and moveBack returns here.
	 */
	private float      mX;
	private float      mY;

	private SequenceEntityModifier backEntityModifier;
	private SequenceEntityModifier centerEntityModifier;

	public CalendarSprites(float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,
			CalendarSprites[] pSprites, int pIndex, Sound pSound) { 

		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.mIndex = pIndex;
		this.mSprites = pSprites;
		this.mSound = pSound;
		this.mX = pX; 
		this.mY = pY;

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			if (touched) {
				moveBack();
				// With 7 day cards, index 6 passes the turn to index 0.
				if (mIndex != mSprites.length - 1)
					mSprites[mIndex + 1].moveToCenter();
				else
					mSprites[0].moveToCenter();
			} else {
				moveToCenter();
				for (int i = 0; i < mSprites.length; i++) {
					if (i != mIndex && mSprites[i].isTouched()) {
						mSprites[i].moveBack();
					}
				}
			}
			return true;
		}
		else
			return false;
	}

	public void moveToCenter(){
		// Cancels a return still in progress, so it cannot pull the card back during the slide.
		unregisterEntityModifier(backEntityModifier);
		MoveModifier m = new MoveModifier(0.3f, this.mX,150, 
				mY, (480-this.getHeight())/2);
		ScaleModifier s = new ScaleModifier(0.1f, 1, scaleRatio);
		centerEntityModifier = new SequenceEntityModifier(m,s);
		registerEntityModifier(centerEntityModifier);
		touched = true;
		mSound.play();
	}

	public void moveBack(){
		unregisterEntityModifier(centerEntityModifier);
		MoveModifier m = new MoveModifier(0.3f, this.getX(), this.mX, 
				this.getY(), this.mY);
		ScaleModifier s = new ScaleModifier(0.1f, scaleRatio, 1);
		// Shrinks first, then travels home.
		backEntityModifier = new SequenceEntityModifier(s,m);
		registerEntityModifier(backEntityModifier);
		touched = false;
		mSound.stop();
	}

	public boolean isTouched() {
		return touched;
	}

	public void setTouched(boolean touched) {
		this.touched = touched;
	}

}
