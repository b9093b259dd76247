/*
 * A single sprite of the splash region makes up the scene, drawn with dithering on; the back key
 * is ignored here.
 */
package tr.com.aldato.alper.ilkkelimelerim.scenes;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.ilkkelimelerim.SceneManager.SceneType;

/**
 * Shows splash_region in the middle of the 800x480 layout while the menu loads.
 */
public class SplashScene extends BaseScene {

	private Sprite splash;

	@Override
	public void createScene() {
		splash = new Sprite(0, 0, resourcesManager.splash_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		};
		// Centred from the region's own size: a 256 px wide region gives x = (800 - 256) / 2 =
		// 272.
		splash.setPosition((800 - splash.getWidth()) / 2, (480 - splash.getHeight()) / 2);
		attachChild(splash);
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		// Detaching is all it does; SceneManager unloads the splash texture afterwards.
		splash.detachSelf();
	}
}
