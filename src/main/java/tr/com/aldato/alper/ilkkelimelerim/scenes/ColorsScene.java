/*
 * Builds the colours screen: a dithered background, a back button and 12 colour cards run as an
 * AlphabetSprites carousel. The cards start off the right edge at x 800, and a one-shot 1.5-second
 * timer centres the first. Every later card enters from there and leaves to the left. Pressing
 * back loads the menu and starts interstitial ads.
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

public class ColorsScene extends BaseScene {

	@Override
	public void createScene() {
		// Touch areas are tested from the last registered one down, and the first one that handles
		// the tap ends the search.
		setOnAreaTouchTraversalFrontToBack();
		createBackground();
		populateScene();
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ResourcesManager.getInstance().mInterstitialAd.setAdListener(new AdListener() {
					  @Override
					public void onAdClosed() {
					    // Code to be executed when the interstitial ad is closed.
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
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() {
		camera.setCenter(400, 240);
	}

	private void createBackground() {
		attachChild(new Sprite(0, 0, resourcesManager.colorsBackground,
				vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		});
	}

	private void populateScene() {

		BackButtonSprite b = new BackButtonSprite(vbom, engine, activity);
		attachChild(b);
		registerTouchArea(b);

		// Final so the timer callback can reach it; every card holds this same array, which is
		// full before any tap.
		final AlphabetSprites[] colorSprites = new AlphabetSprites[12];

		for (int i = 0; i < colorSprites.length; i++) {
			// A start x of 800 is the right edge of the 800-wide view, so cards slide in from the
			// right.
			colorSprites[i] = new AlphabetSprites(800, 0,
					resourcesManager.colorsITextureRegions[i], vbom,
					colorSprites, i, resourcesManager.colorSounds[i], 1.2f);
			registerTouchArea(colorSprites[i]);
			attachChild(colorSprites[i]);

		}
		
		engine.registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() 
        {
                public void onTimePassed(final TimerHandler pTimerHandler) 
                {
                        // Removing its own handler makes the timer fire once.
                        engine.unregisterUpdateHandler(pTimerHandler);
                        colorSprites[0].moveToCenter();
                        
                }
        }));

	}

}
