/*
 * A back button that, when a touch is released on it, pulses to 1.1 times its size and back over
 * 0.2 seconds. Only after that does it load the menu scene and start interstitial ads.
 */
package tr.com.aldato.alper.ilkkelimelerim.scenes;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.ilkkelimelerim.AdManager;
import tr.com.aldato.alper.ilkkelimelerim.ResourcesManager;
import tr.com.aldato.alper.ilkkelimelerim.SceneManager;

public class BackButtonSprite extends Sprite {
	
	public Engine mEngine;
	public Activity mActivity;
	
	public BackButtonSprite(VertexBufferObjectManager pVbom, Engine pEngine, Activity pActivity)
	{
		
			// 20 px to the right from the left
			// screen border.
			super(20, 20,
					ResourcesManager.getInstance().backButtonRegion,
					pVbom);



		mEngine = pEngine;
		mActivity = pActivity;

	}

	public BackButtonSprite(VertexBufferObjectManager pVbom, Engine pEngine, float pX, float pY)
	{
		
		super(pX, pY,
					ResourcesManager.getInstance().backButtonRegion,
					pVbom); 



		mEngine = pEngine;
		// This constructor takes the activity from ResourcesManager instead of from a parameter.
		mActivity = ResourcesManager.getInstance().activity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Acts on release; every other action, including the press, returns false.
		if (pSceneTouchEvent.isActionUp()){
			
			modify();
			return true;
		}

		else
			return false;

	}
	
	private void modify(){
		ScaleModifier s1 = new ScaleModifier(0.1f, 1, 1.1f);
		ScaleModifier s2 = new ScaleModifier(0.1f, 1.1f, 1){
			
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				// This runs from the modifier on the engine's update thread, so the ad calls below
				// are posted to the UI thread.
				SceneManager.getInstance().loadMenuScene(mEngine);
				mActivity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						// Posted ahead of startInterstitialAds, so a closed ad already triggers a
						// request for the next one.
						ResourcesManager.getInstance().mInterstitialAd.setAdListener(new AdListener() {
							  @Override
							public void onAdClosed() {
							    // Code to be executed when the interstitial ad is closed.
							   AdManager.requestNewInterstitial();
							  }
							});
						
					}
				});
				mActivity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						AdManager.startInterstitialAds();
					}
				});
			}
		};
		// Grow first, then shrink; the navigation hangs off the end of the shrink.
		SequenceEntityModifier s = new SequenceEntityModifier(s1,s2);
		registerEntityModifier(s);
	}

	
}
