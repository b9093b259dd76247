/*
 * Builds the animals screen: a dithered background, a back button and a six-column grid of 30
 * animal thumbnails. Each thumbnail is paired with a large picture parked at y 480, which the
 * thumbnail's BaseSprite touch handler brings up. createScene runs from the BaseScene constructor,
 * and pressing back returns to the menu and hands over to interstitial ads.
 */
package tr.com.aldato.alper.ilkkelimelerim.scenes;

import com.google.android.gms.ads.AdListener;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.ilkkelimelerim.AdManager;
import tr.com.aldato.alper.ilkkelimelerim.ResourcesManager;
import tr.com.aldato.alper.ilkkelimelerim.SceneManager;

public class AnimalsScene extends BaseScene {

	@Override
	public void createScene() {
		createBackground();
		populateScene();
	}

	@Override
	public void onBackKeyPressed() {
		// The ad listener is posted before the ad start, so a closed ad requests the next one.
		SceneManager.getInstance().loadMenuScene(engine);
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				ResourcesManager.getInstance().mInterstitialAd
						.setAdListener(new AdListener() {

							@Override
							public void onAdClosed() {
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
		// Puts the shared camera back at the centre of the 800 by 480 view.
		camera.setCenter(400, 240);
	}

	private void createBackground() {
		attachChild(new Sprite(0, 0, resourcesManager.animalsBackground, vbom) {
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

		BaseSprite[] animalsSprites = new BaseSprite[30];
		Sprite[] bigAnimalsSprites = new Sprite[30];

		int xStart = 80;
		int xSpace = 110;

		int yStart = 30;
		int ySpace = 84;

		int index = 0;

		for (int i = 0; i < animalsSprites.length; i++) {
			bigAnimalsSprites[i] = new Sprite(300, 480,
					resourcesManager.bigAnimalsITextureRegions[i], vbom);
			// Six thumbnails per row, 110 apart from x 80, with rows 84 apart from y 30: i = 7
			// lands at x 190, y 114.
			animalsSprites[i] = new BaseSprite(xSpace * index + xStart, yStart,
					resourcesManager.animalsITextureRegions[i], vbom, this,
					resourcesManager.animalSounds[i], i, bigAnimalsSprites);

			if (i % 6 == 5) {
				index = 0;
				yStart += ySpace;
			} else {
				index++;
			}
		}

		for (int i = 0; i < animalsSprites.length; i++) {
			attachChild(animalsSprites[i]);
			registerTouchArea(animalsSprites[i]);
		}


		// These are attached after the thumbnails so the large pictures draw on top of them.
		for (int i = 0; i < animalsSprites.length; i++) {
			attachChild(bigAnimalsSprites[i]);
		}

	}

}
