/*
 * Tracks which scene the engine shows and builds each scene after ResourcesManager has loaded what
 * it needs. Start-up runs createSplashScene, which hands the splash to AndEngine's scene callback,
 * then createMenuScene, which shows the menu and drops the splash and its resources. Each topic
 * loader loads its resources, builds a new scene and passes it to setGameScene, which unloads the
 * menu textures and records it as gameScene. loadMenuScene later disposes that scene, swaps the
 * game textures for the menu textures and shows the kept menu again. After start-up every switch
 * goes through setScene.
 */
package tr.com.aldato.alper.ilkkelimelerim;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface.OnCreateSceneCallback;

import tr.com.aldato.alper.ilkkelimelerim.scenes.AnimalsScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.BaseScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.ColorsScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.DaysScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.EmotionsScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.LettersScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.MainMenuScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.MonthsScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.NumbersScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.ShapesScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.SplashScene;

/**
 * Singleton that creates the scenes and hands the current one to the engine. The menu scene is
 * created once and kept; each topic scene is created anew with its resources.
 */
public class SceneManager {

	// ---------------------------------------------
	// SCENES
	// ---------------------------------------------

	private BaseScene splashScene;
	/**
	 * Created once by createMenuScene; loadMenuScene shows this same object again rather than
	 * building a new menu.
	 */
	private BaseScene menuScene;
	/**
	 * The topic scene last opened; loadMenuScene disposes it, so a topic loader must have run
	 * before any return to the menu.
	 */
	private BaseScene gameScene;

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final SceneManager INSTANCE = new SceneManager();

	/**
	 * Read by MainActivity's back-key handler, which sends the key to this scene; it stays null
	 * until createSplashScene runs.
	 */
	private BaseScene currentScene;

	/**
	 * Captured once, when INSTANCE is built; its engine field is read afresh at each setScene
	 * call.
	 */
	private final ResourcesManager resourcesManager = ResourcesManager.getInstance();

	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_GAME
	}

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	public void setScene(BaseScene scene) {
		// The engine is updated first, then currentScene, so both name the same scene when this
		// returns; the tests check that they match.
		resourcesManager.engine.setScene(scene);
		currentScene = scene;
	}

	/**
	 * Runs inside AndEngine's onCreateScene, where the engine takes its first scene from the
	 * callback, so setScene is not used here. The splash resources load first because SplashScene
	 * builds its sprite from splash_region.
	 */
	public void createSplashScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		resourcesManager.loadSplashScreen();
		splashScene = new SplashScene();
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	/**
	 * Called once, from MainActivity's one-second timer. The menu is loaded and shown before the
	 * splash sprite is detached and the splash texture unloaded, so the engine has already moved
	 * off the splash when its texture goes.
	 */
	public void createMenuScene() {
		resourcesManager.loadMenuResources();
		menuScene = new MainMenuScene();
		setScene(menuScene);
		splashScene.disposeScene();
		splashScene = null;
		resourcesManager.unloadSplashScreen();
	}

	/**
	 * Disposes the topic scene and unloads its textures before the menu textures come back, then
	 * shows the menu object made at start-up.
	 */
	public void loadMenuScene(final Engine mEngine) {
		gameScene.disposeScene();
		resourcesManager.unloadGameTextures();
		resourcesManager.loadMenuTextures();
		setScene(menuScene);
	}

	/**
	 * Every topic loader below follows the same order: its resources load before its scene is
	 * constructed, then setGameScene makes that scene current.
	 */
	public void loadNumbersScene(final Engine mEngine) {
		resourcesManager.loadNumberSceneResources();
		setGameScene(new NumbersScene());
	}

	public void loadLettersScene(final Engine mEngine) {
		resourcesManager.loadLettersSceneResources();
		setGameScene(new LettersScene());
	}

	public void loadAnimalsScene(final Engine mEngine) {
		resourcesManager.loadAnimalsSceneResources();
		setGameScene(new AnimalsScene());
	}

	public void loadMonthsScene(final Engine mEngine) {
		resourcesManager.loadMonthsSceneResources();
		setGameScene(new MonthsScene());
	}

	/**
	 * The menu's fifth button, NOTES, opens the emotions scene.
	 */
	public void loadNotesScene(final Engine mEngine) {
		resourcesManager.loadEmotionsSceneResources();
		setGameScene(new EmotionsScene());
	}

	public void loadColorsScene(final Engine mEngine) {
		resourcesManager.loadColorsSceneResources();
		setGameScene(new ColorsScene());
	}

	public void loadShapesScene(final Engine mEngine) {
		resourcesManager.loadShapesSceneResources();
		setGameScene(new ShapesScene());
	}

	public void loadDaysScene(final Engine mEngine) {
		resourcesManager.loadDaysSceneResources();
		setGameScene(new DaysScene());
	}

	/**
	 * The menu textures stay unloaded while a topic scene shows.
	 */
	private void setGameScene(BaseScene scene) {
		// Unloaded before the new scene is shown; loadMenuScene loads them again on the way back.
		resourcesManager.unloadMenuTextures();
		gameScene = scene;
		setScene(scene);
	}

	// ---------------------------------------------
	// GETTERS AND SETTERS
	// ---------------------------------------------

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}
}
