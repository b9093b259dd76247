/*
 * Builds a screen with a dithered background, a back button and twelve AlphabetSprites, where
 * sprite i is made from shapesITextureRegions[i] and shapeSounds[i] and starts at (800, 0). A
 * one-shot timer calls moveToCenter on the first sprite 1.5 seconds after the scene is created.
 * The back key returns to the menu scene and queues the interstitial ad setup on the UI thread.
 */
package tr.com.aldato.alper.ilkkelimelerim.scenes;

import com.google.android.gms.ads.AdListener;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.ilkkelimelerim.AdManager;
import tr.com.aldato.alper.ilkkelimelerim.ResourcesManager;
import tr.com.aldato.alper.ilkkelimelerim.SceneManager;
import tr.com.aldato.alper.ilkkelimelerim.SceneManager.SceneType;

public class ShapesScene extends BaseScene{

	@Override
	public void createScene() {
		// Front-to-back traversal lets the topmost sprite take a touch before those beneath it.
		setOnAreaTouchTraversalFrontToBack();
		createBackground();
		populateScene();
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
		// Both tasks must run on the UI thread for the ad SDK, and they run in order, so the
		// listener is in place before the ad is started.
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ResourcesManager.getInstance().mInterstitialAd.setAdListener( new AdListener(){
			        @Override
			        public void onAdClosed(){
			            
			        	AdManager.requestNewInterstitial();
			        
			        }
			    });
			
			}
		});
		
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AdManager.startInterstitialAds();
			}
		});
		
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		// Recentres the camera at (400, 240) when the scene is disposed.
		camera.setCenter(400,240);
		
	}
	
	private void createBackground(){
		
		attachChild(new Sprite(0,0,resourcesManager.shapesBackground,vbom){
			@Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
            	super.preDraw(pGLState, pCamera);
            	pGLState.enableDither();
            }
		});
		
	}
	
	private void populateScene(){
		
		BackButtonSprite b = new BackButtonSprite(vbom,engine,activity);
		attachChild(b);
		registerTouchArea(b);
		
		// Index i selects the image and the sound together, so both resource arrays need at least
		// twelve entries in the same order.
		final AlphabetSprites[] shapeSprites = new AlphabetSprites[12];
		
		for (int i = 0; i < shapeSprites.length; i++) {
			
			shapeSprites[i] = new AlphabetSprites(800, 0, 
					resourcesManager.shapesITextureRegions[i],
					vbom, shapeSprites, i, resourcesManager.shapeSounds[i],1.2f);

			registerTouchArea(shapeSprites[i]);
			attachChild(shapeSprites[i]);
		}
		
		engine.registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() 
		{
            public void onTimePassed(final TimerHandler pTimerHandler) 
            {
                // Unregisters the timer on its single firing so it stops being updated by the
                // engine.
                engine.unregisterUpdateHandler(pTimerHandler);
                shapeSprites[0].moveToCenter();
               
            }
        }));
		
		
	}

}
