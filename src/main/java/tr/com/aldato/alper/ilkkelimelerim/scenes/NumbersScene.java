/*
 * Builds a screen with a dithered background, a back button and ten AlphabetSprites, where sprite
 * i uses numbersITextureRegions[i] and numberSounds[i] and starts at (800, 0). A one-shot timer
 * calls moveToCenter on the first sprite 1.5 seconds after creation. The back key loads the menu
 * scene and then queues the interstitial ad setup on the UI thread.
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

public class NumbersScene extends BaseScene{

	@Override
	public void createScene() {
		// Touch areas are tried front to back, so the sprite on top is offered a touch first.
		setOnAreaTouchTraversalFrontToBack();
		createBackground();
		populateScene();
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
		// Ad calls need the UI thread; the two tasks run in posting order, so the close listener
		// is set before the ad starts.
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
		// Puts the camera centre back at (400, 240) on disposal.
		camera.setCenter(400,240);	
	}
	
	private void createBackground(){
		
		attachChild(new Sprite(0,0,resourcesManager.numbersBackground,vbom){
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
		
		// Final so the timer callback can read it; each sprite also gets this array and its own
		// index, and the resource arrays need ten matching entries.
		final AlphabetSprites[] numberSprites = new AlphabetSprites[10];
		
		for (int i = 0; i < numberSprites.length; i++) {
			
			numberSprites[i] = new AlphabetSprites(800, 0, 
					resourcesManager.numbersITextureRegions[i],
					vbom, numberSprites, i, resourcesManager.numberSounds[i],1.2f);

			registerTouchArea(numberSprites[i]);
			attachChild(numberSprites[i]);
		}
		
		engine.registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() 
		{
            public void onTimePassed(final TimerHandler pTimerHandler) 
            {
                // Removing the fired timer keeps the spent handler out of the engine's update
                // list.
                engine.unregisterUpdateHandler(pTimerHandler);
                numberSprites[0].moveToCenter();
               
            }
        }));
		
		
	}

}
