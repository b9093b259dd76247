/*
 * Builds the start screen: a dithered background, looping menu music, and a MenuScene child that
 * holds eight scaling image buttons in two rows of four. Each constant serves both as an index
 * into resourcesManager.buttons and as the menu item ID. onMenuItemClicked switches on that ID to
 * ask SceneManager for the matching scene. The back key exits the app only when it is pressed
 * twice within three seconds.
 */
package tr.com.aldato.alper.ilkkelimelerim.scenes;

import android.widget.Toast;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.ilkkelimelerim.SceneManager;
import tr.com.aldato.alper.ilkkelimelerim.SceneManager.SceneType;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener{

	private MenuScene menuChildScene;
	/**
	 * IDs 0 to 7, which also select the button image, so buttons needs at least eight entries.
	 */
	private final int NUMBERS = 0;
	private final int LETTERS = 1;
	private final int ANIMALS = 2;
	private final int MONTHS = 3;
	private final int NOTES = 4;
	private final int COLORS = 5;
	private final int SHAPES = 6;
	private final int DAYS = 7;
	/**
	 * Time of the last back press that showed the exit hint; it starts at 0, so the first press
	 * always shows the hint.
	 */
	private long lastPress;

	@Override
	public void createScene() {
		createBackground();

		createMenuChildScene();
		
		resourcesManager.menuMusics.setLooping(true);
		resourcesManager.menuMusics.play();

	}

	@Override
	public void onBackKeyPressed() {
		long currentTime = System.currentTimeMillis();
		// Example: a press at time t shows the toast; a press at t+2000 ms exits, while a press at
		// t+4000 ms shows the toast again and restarts the window.
		if (currentTime - lastPress > 3000) {
			Toast.makeText(activity.getBaseContext(),
					"Press back again to exit", Toast.LENGTH_LONG).show();
			lastPress = currentTime;
		} else {
			// Terminates the whole process instead of finishing the activity.
			System.exit(0);
		}

	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {

	}

	private void createBackground() {
		attachChild(new Sprite(0, 0, resourcesManager.menu_background_region,
				vbom) {
			@Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
            	super.preDraw(pGLState, pCamera);
            	pGLState.enableDither();
            }
		});
	}

	private void createMenuChildScene() {

		menuChildScene = new MenuScene(camera);
		// Items are children of this scene, so their positions below are offsets from (400, 240).
		menuChildScene.setPosition(400, 240);

		// The decorator scales the item to 1.2 when it is selected and back to 1 when it is not.
		final IMenuItem numbersIMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(NUMBERS, resourcesManager.buttons[NUMBERS],
						vbom), 1.2f, 1f);
		final IMenuItem lettersIMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(LETTERS, resourcesManager.buttons[LETTERS],
						vbom), 1.2f, 1f);
		final IMenuItem animalsIMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(ANIMALS, resourcesManager.buttons[ANIMALS],
						vbom), 1.2f, 1f);
		final IMenuItem monthsIMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(MONTHS, resourcesManager.buttons[MONTHS],
						vbom), 1.2f, 1f);
		final IMenuItem notesIMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(NOTES, resourcesManager.buttons[NOTES],
						vbom), 1.2f, 1f);
		final IMenuItem colorIMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(COLORS, resourcesManager.buttons[COLORS],
						vbom), 1.2f, 1f);
		final IMenuItem shapesIMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(SHAPES, resourcesManager.buttons[SHAPES],
						vbom), 1.2f, 1f);
		final IMenuItem daysIMenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(DAYS, resourcesManager.buttons[DAYS], vbom),
				1.2f, 1f);

		menuChildScene.addMenuItem(numbersIMenuItem);
		menuChildScene.addMenuItem(lettersIMenuItem);
		menuChildScene.addMenuItem(animalsIMenuItem);
		menuChildScene.addMenuItem(monthsIMenuItem);
		menuChildScene.addMenuItem(notesIMenuItem);
		menuChildScene.addMenuItem(colorIMenuItem);
		menuChildScene.addMenuItem(shapesIMenuItem);
		menuChildScene.addMenuItem(daysIMenuItem);

		// buildAnimations arranges the items itself, so the fixed coordinates are set after it in
		// order to take effect.
		menuChildScene.buildAnimations();
		// Without its own background, the child scene lets the menu background sprite show behind
		// the buttons.
		menuChildScene.setBackgroundEnabled(false);

		// Columns are 200 apart at x -385, -185, 15 and 215; the two rows sit at y -205 and 0.
		numbersIMenuItem.setPosition(-385, -205);
		lettersIMenuItem.setPosition(-185, -205);
		animalsIMenuItem.setPosition(15, -205);
		monthsIMenuItem.setPosition(215, -205);
		notesIMenuItem.setPosition(-385, 0);
		colorIMenuItem.setPosition(-185, 0);
		shapesIMenuItem.setPosition(15, 0);
		daysIMenuItem.setPosition(215, 0);

		menuChildScene.setOnMenuItemClickListener(this);
		// As a child scene, the menu draws over this scene and receives its touch events.
		setChildScene(menuChildScene);

	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {

		// Music drops to 0.3 on every click, even for an unknown ID, before any scene loads.
		resourcesManager.menuMusics.setVolume(0.3f);

		switch (pMenuItem.getID()) {
		case NUMBERS:
			SceneManager.getInstance().loadNumbersScene(engine);
			return true;

		case LETTERS:
			SceneManager.getInstance().loadLettersScene(engine);

			return true;
		case ANIMALS:
			SceneManager.getInstance().loadAnimalsScene(engine);

			return true;
		case MONTHS:
			SceneManager.getInstance().loadMonthsScene(engine);

			return true;
		case NOTES:
			SceneManager.getInstance().loadNotesScene(engine);

			return true;
		case COLORS:
			SceneManager.getInstance().loadColorsScene(engine);

			return true;
		case SHAPES:
			SceneManager.getInstance().loadShapesScene(engine);

			return true;
		case DAYS:
			SceneManager.getInstance().loadDaysScene(engine);

			return true;
		// Returning false reports the click as unhandled.
		default:
			return false;
		}
	}

}
