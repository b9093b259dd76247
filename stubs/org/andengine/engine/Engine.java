// Stand-in for AndEngine (GLES2 API), which no registry here serves: holds the scene, managers
// and update handlers, and while started updates them on the main looper about every
// 16 ms with the time that really passed. Nothing renders.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private static final long UPDATE_INTERVAL_MS = 16;

	private final MusicManager mMusicManager;
	private final SoundManager mSoundManager;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
	/**
	 * The loop runs as a Handler on the main looper, so Robolectric's idleFor advances engine time
	 * in the tests; AndEngine itself runs updates on its own update thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastUpdateMillis;

	private final Runnable mUpdateRunnable = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - mLastUpdateMillis) / 1000f;
			mLastUpdateMillis = now;
			mHandler.postDelayed(this, UPDATE_INTERVAL_MS);
			mUpdateHandlers.onUpdate(secondsElapsed);
			if (mScene != null) {
				mScene.onUpdate(secondsElapsed);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
		mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
	}

	public void start() {
		stop();
		mLastUpdateMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(mUpdateRunnable, UPDATE_INTERVAL_MS);
	}

	public void stop() {
		mHandler.removeCallbacks(mUpdateRunnable);
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public MusicManager getMusicManager() {
		if (mMusicManager == null) {
			throw new IllegalStateException("Music is off in the EngineOptions' AudioOptions.");
		}
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		if (mSoundManager == null) {
			throw new IllegalStateException("Sound is off in the EngineOptions' AudioOptions.");
		}
		return mSoundManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
