package tr.com.aldato.alper.ilkkelimelerim.scenes;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.ilkkelimelerim.ResourcesManager;
import tr.com.aldato.alper.ilkkelimelerim.SceneManager;

/**
 * Base for all scenes, with shared engine, activity, buffer manager and camera pulled from
 * ResourcesManager.
 */
public abstract class BaseScene extends Scene {
	
	// All of our scenes can have all the game assets, etc.
	// so lets make those protected members for easy access.
	protected ResourcesManager resourcesManager;
	protected Engine engine;
	protected Activity activity;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;
	
	// each class that subclasses us must do createScene and disposeScene
	public BaseScene()
	{
		// ResourcesManager must be set up before any scene is built.
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// Runs inside the base constructor, before subclass field initializers, so createScene may
		// rely only on these inherited fields.
		this.createScene();
	}

	public abstract void createScene();
	
	public abstract void onBackKeyPressed();
	
	public abstract SceneManager.SceneType getSceneType();
	
	public abstract void disposeScene();
}
