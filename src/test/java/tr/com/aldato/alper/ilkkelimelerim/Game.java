package tr.com.aldato.alper.ilkkelimelerim;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.andengine.input.touch.TouchEvent;
import org.robolectric.Robolectric;

import tr.com.aldato.alper.ilkkelimelerim.scenes.BaseScene;

/** Starts MainActivity under Robolectric and uses it as a player would. */
final class Game {
	final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	final ResourcesManager resources = ResourcesManager.getInstance();

	/** Past the splash. */
	static Game atMenu() {
		Game game = new Game();
		game.idle(1.1f);
		return game;
	}

	void idle(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	@SuppressWarnings("unchecked")
	<T> T child(int index) {
		return (T) scene().getChildByIndex(index);
	}

	boolean touch(float x, float y, int action) {
		return scene().onSceneTouchEvent(TouchEvent.obtain(x, y, action, 0, null));
	}

	void tap(float x, float y) {
		touch(x, y, TouchEvent.ACTION_DOWN);
		touch(x, y, TouchEvent.ACTION_UP);
	}

	/** Buttons 0 to 3 fill the top row of the menu, 4 to 7 the one below, each 180 px wide. */
	void openTopic(int button) {
		tap(105 + 200 * (button % 4), button < 4 ? 125 : 330);
	}

	void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
