/*
 * Drives MainActivity through the Game helper: the one-second splash giving way to the menu and
 * its looping music, each menu button opening its topic scene with the music lowered and the menu
 * textures unloaded, and the return by back key or back button to the same menu object. Also
 * covers the toast on a back press at the menu and the interstitial requested at start.
 */
package tr.com.aldato.alper.ilkkelimelerim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;

import org.andengine.opengl.texture.ITexture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.ilkkelimelerim.SceneManager.SceneType;
import tr.com.aldato.alper.ilkkelimelerim.scenes.AnimalsScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.BackButtonSprite;
import tr.com.aldato.alper.ilkkelimelerim.scenes.BaseScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.ColorsScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.DaysScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.EmotionsScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.LettersScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.MonthsScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.NumbersScene;
import tr.com.aldato.alper.ilkkelimelerim.scenes.ShapesScene;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startsOnTheSplashThenShowsTheMenuWithLoopingMusic() {
		Game game = new Game();
		assertEquals(SceneType.SCENE_SPLASH, game.scene().getSceneType());
		assertSame(game.scene(), game.resources.engine.getScene());
		// Loaded at start; the 256 width fixes where SplashScene centres it.
		assertEquals(256, game.resources.splash_region.getWidth(), 0);

		game.idle(1.1f);
		assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
		assertSame(game.scene(), game.resources.engine.getScene());
		// Unloading the splash clears its region.
		assertNull(game.resources.splash_region);
		assertTrue(game.resources.menuMusics.isPlaying());
		assertTrue(game.resources.menuMusics.isLooping());
	}

	@Test
	public void eachMenuButtonOpensItsSceneAndLowersTheMusic() {
		Game game = Game.atMenu();
		Class<?>[] scenes = { NumbersScene.class, LettersScene.class, AnimalsScene.class, MonthsScene.class,
				EmotionsScene.class, ColorsScene.class, ShapesScene.class, DaysScene.class };
		// A background and the back button, then the cards (Animals: 30 small and 30 big).
		int[] children = { 12, 31, 62, 14, 8, 14, 14, 9 };
		// The children table counts the background and back button before the cards, e.g. Numbers
		// 12 = 2 + 10 and Animals 62 = 2 + 60.
		for (int button = 0; button < scenes.length; button++) {
			// Reset to 1 on each pass, so reading 0.3 proves this opening lowered it.
			game.resources.menuMusics.setVolume(1);
			game.openTopic(button);
			assertEquals(scenes[button], game.scene().getClass());
			assertSame(game.scene(), game.resources.engine.getScene());
			assertEquals(children[button], game.scene().getChildCount());
			assertEquals(0.3f, game.resources.menuMusics.getVolume(), 0);
			// The menu textures stay unloaded while a topic is shown.
			assertFalse(game.resources.buttons[0].getTexture().isLoadedToHardware());
			// Collected while the topic is open and checked only after back has unloaded them.
			ITexture[] textures = { game.resources.gameTextureAtlas, game.resources.gameTextureAtlas2,
					game.resources.backButtonRegion.getTexture() };
			game.back();
			for (ITexture texture : textures) {
				assertFalse(texture.isLoadedToHardware());
			}
		}
	}

	@Test
	public void backByKeyOrButtonReturnsToTheSameMenuAndSetsUpTheNextAd() {
		Game game = Game.atMenu();
		BaseScene menu = game.scene();
		game.openTopic(0);
		// Moved off centre so the next asserts show that back puts it at (400, 240), the middle of
		// 800x480.
		game.resources.camera.setCenter(0, 0);
		// A fresh stub ad, not yet loading, so the later isLoading() shows that closing it asked
		// for the next ad.
		InterstitialAd ad = new InterstitialAd(game.activity);
		game.resources.mInterstitialAd = ad;

		game.back();
		assertSame(menu, game.scene());
		assertSame(menu, game.resources.engine.getScene());
		assertEquals(400, game.resources.camera.getCenterX(), 0);
		assertEquals(240, game.resources.camera.getCenterY(), 0);
		assertTrue(game.resources.buttons[0].getTexture().isLoadedToHardware());
		assertFalse(ad.isLoading());
		// The listener comes from the back handling; its onAdClosed starts the next request.
		ad.getAdListener().onAdClosed();
		assertTrue(ad.isLoading());

		game.openTopic(1);
		BackButtonSprite backButton = game.child(1);
		game.tap(48, 48);
		// After 0.05 s the button is mid-pulse and the scene has not changed yet.
		game.idle(0.05f);
		assertTrue(backButton.getScaleX() > 1);
		assertEquals(LettersScene.class, game.scene().getClass());
		// By 0.35 s after the tap the menu is showing.
		game.idle(0.3f);
		assertSame(menu, game.scene());

		game.openTopic(0);
		// Placed at (700, 20) with a 56x56 region, so (720, 40) falls inside it; this shows the
		// button acts wherever it is placed.
		BackButtonSprite placed = new BackButtonSprite(game.resources.vbom, game.resources.engine, 700, 20);
		game.scene().attachChild(placed);
		game.scene().registerTouchArea(placed);
		game.tap(720, 40);
		game.idle(0.3f);
		assertSame(menu, game.scene());
	}

	@Test
	public void backOnTheMenuAsksForASecondPress() {
		Game game = Game.atMenu();
		game.back();
		// Read from Robolectric's ShadowToast, since no toast is displayed under the tests.
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertEquals(SceneType.SCENE_MENU, game.scene().getSceneType());
	}

	@Test
	public void anInterstitialIsRequestedAtStart() {
		InterstitialAd ad = new Game().resources.mInterstitialAd;
		assertNotNull(ad.getAdUnitId());
		// The stub only records the request, so it stays loading and never fills.
		assertTrue(ad.isLoading());
	}
}
