/*
 * Builds the days screen: a dithered background, a back button and 7 day cards run as a
 * CalendarSprites carousel. The first card is centred, and its sound played, as soon as the scene
 * is built. Pressing back loads the menu and starts interstitial ads.
 */
package tr.com.aldato.alper.ilkkelimelerim.scenes;

import com.google.android.gms.ads.AdListener;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.ilkkelimelerim.AdManager;
import tr.com.aldato.alper.ilkkelimelerim.ResourcesManager;
import tr.com.aldato.alper.ilkkelimelerim.SceneManager;

public class DaysScene extends BaseScene {

	@Override
	public void createScene() {
		// Touch areas are tested from the last registered one down.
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
		// Recentres the shared camera on the 800 by 480 view.
		camera.setCenter(400, 240);
	}

	private void createBackground() {
		attachChild(new Sprite(0, 0, resourcesManager.daysBackground,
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

		CalendarSprites[] daysSprites = new CalendarSprites[7];
		
		for (int i = 0; i < daysSprites.length; i++) {
			// Cards stack in a column at x 550, 40 apart: y 0, 40, up to 240 for the seventh.
			daysSprites[i] = new CalendarSprites(550, i*40,
					resourcesManager.daysITextureRegions[i], vbom,
					daysSprites, i, resourcesManager.daySounds[i]);
			registerTouchArea(daysSprites[i]);
			attachChild(daysSprites[i]);
	
	}
		// Centred during createScene with no delay, so this first card's sound starts while the
		// scene is being set up.
		daysSprites[0].moveToCenter();

	}

}
