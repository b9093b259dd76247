/*
 * Builds a screen with a dithered background, a back button and 29 AlphabetSprites, where sprite i
 * is made from lettersITextureRegions[i] and letterSounds[i] and starts at (800, 0). Two seconds
 * after the scene is created, a one-shot timer calls moveToCenter on the first sprite. The back
 * key returns to the menu scene and queues the interstitial ad setup on the UI thread.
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

public class LettersScene extends BaseScene{

	@Override
	public void createScene() {
		// Touch areas are checked front to back, so the topmost sprite is offered a touch first.
		setOnAreaTouchTraversalFrontToBack();
		createBackground();
		populateScene();
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
		// Both tasks post to the UI thread, where the ad SDK must be used, and run in posting
		// order, so the listener is set before the ad is started.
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
		// Recentres the camera at (400, 240) on disposal.
		camera.setCenter(400,240);
		
	}
	
	private void createBackground(){
		attachChild(new Sprite(0,0,resourcesManager.lettersBackground,vbom){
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
		
		// Index i picks the image and the sound together, so both resource arrays need at least 29
		// entries in the same order.
		final AlphabetSprites[] lettersSprites = new AlphabetSprites[29];
		
		for (int i = 0; i < lettersSprites.length; i++) {
			
			lettersSprites[i] = new AlphabetSprites(800, 0, 
					resourcesManager.lettersITextureRegions[i],
					vbom, lettersSprites, i, resourcesManager.letterSounds[i],1.6f);

			registerTouchArea(lettersSprites[i]);
			attachChild(lettersSprites[i]);
		}
		
		engine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() 
		{
            public void onTimePassed(final TimerHandler pTimerHandler) 
            {
                // Unregisters the timer on its single firing so it does not stay registered with
                // the engine.
                engine.unregisterUpdateHandler(pTimerHandler);
                lettersSprites[0].moveToCenter();
               
            }
        }));
		
		
	}

}
