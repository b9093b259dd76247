/*
 * A thumbnail that, on a press, pops itself to 1.2 times its size and back, plays its sound and
 * shows its matching large picture from the shared array. It raises that picture above the others,
 * moves it to y 140, doubles and restores its size, and returns it. While that 1.4-second run
 * lasts, the thumbnail's touch area is removed from the scene, so the same picture cannot be
 * restarted mid-run.
 */
package tr.com.aldato.alper.ilkkelimelerim.scenes;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseSprite extends Sprite {
	
	private Scene mScene;
	private Sound mSound;
	private int mIndex;
	private Sprite[] mSprites;

	public BaseSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbom, Scene pScene, Sound pSound, int pIndex, Sprite[] pSprites)
	{
		super(pX, pY, pTextureRegion, vbom);
		mScene = pScene;
		mSound = pSound;
		mIndex = pIndex;
		mSprites = pSprites;
	}
	
	private void startModifier(){
		ScaleModifier modifier1 = new ScaleModifier(0.1f, 1, 1.2f);
		ScaleModifier modifier2 = new ScaleModifier(0.1f, 1.2f, 1);
		
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(modifier1, modifier2);
		registerEntityModifier(sequenceEntityModifier);
		
		
	}
	
	private SequenceEntityModifier getModifier(Sprite pSprite){
		MoveYModifier m = new MoveYModifier(0.2f, pSprite.getY(),  140);
		ScaleModifier s = new ScaleModifier(0.5f, 1, 2.0f);
		ScaleModifier s2 = new ScaleModifier(0.5f, 2, 1);
		MoveYModifier m2 = new MoveYModifier(0.2f,  140,pSprite.getY());
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(m,s, s2, m2)
				{
			@Override
			protected void onModifierStarted(IEntity pItem) {
				// Removed at the start and registered again at the end, so taps on this thumbnail
				// are ignored until the picture is back.
				mScene.unregisterTouchArea(BaseSprite.this);
				super.onModifierStarted(pItem);
			}

			@Override
			protected void onModifierFinished(IEntity pItem) {
				mScene.registerTouchArea(BaseSprite.this);
				super.onModifierFinished(pItem);
			}

		};
		return sequenceEntityModifier;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			startModifier();
			for (int i = 0; i < mSprites.length; i++) {
				// Each picture gets its array index as z-index and the chosen one gets 300, so
				// after sortChildren it draws above all the others.
				mSprites[i].setZIndex(i);
			}
			
			mSprites[mIndex].setZIndex(300);
			mScene.sortChildren();
			mSprites[mIndex].registerEntityModifier(getModifier(mSprites[mIndex]));
			
			mSound.play();
		return true;
		}
		return false;
	}
}
