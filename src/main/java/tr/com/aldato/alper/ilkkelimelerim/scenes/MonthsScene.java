/*
 * Builds a screen with a dithered background, a back button and twelve AlphabetSprites, where
 * sprite i comes from monthsITextureRegions[i] and monthSounds[i] and starts at (800, 0). Two
 * seconds after creation, a one-shot timer calls moveToCenter on the first sprite. The back key
 * loads the menu scene and queues the interstitial ad listener and the ad start on the UI thread.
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

public class MonthsScene extends BaseScene{

	@Override
	public void createScene() {
		// Front-to-back traversal gives the topmost sprite the first chance at a touch.
		setOnAreaTouchTraversalFrontToBack();
		createBackground();
		populateScene();
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
		// The ad SDK must be used on the UI thread; posted tasks run in order, so the listener
		// exists before the ad is started.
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
		// Restores the camera centre to (400, 240) when the scene is disposed.
		camera.setCenter(400,240);
		
	}
	
	private void createBackground(){
		attachChild(new Sprite(0,0,resourcesManager.monthsBackground,vbom){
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
		
		// Final so the timer callback can capture it; both resource arrays need at least twelve
		// entries in matching order.
		final AlphabetSprites[] monthSprites = new AlphabetSprites[12];
		
		for (int i = 0; i < monthSprites.length; i++) {
			
			monthSprites[i] = new AlphabetSprites(800, 0, 
					resourcesManager.monthsITextureRegions[i],
					vbom, monthSprites, i, resourcesManager.monthSounds[i],1.2f);

			registerTouchArea(monthSprites[i]);
			attachChild(monthSprites[i]);
		}
		
		engine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() 
		{
            public void onTimePassed(final TimerHandler pTimerHandler) 
            {
                // Unregisters the timer after its one firing so the engine no longer updates it.
                engine.unregisterUpdateHandler(pTimerHandler);
                monthSprites[0].moveToCenter();
               
            }
        }));
		
		
	}

}
