/*
 * Loads each topic's resources after the game has reached the menu and checks every texture
 * region's size and that every sound is set, with nothing logged under AndEngine. A second test
 * reloads Numbers through an activity without the game's assets and expects the sound array to
 * keep the same Sound objects.
 */
package tr.com.aldato.alper.ilkkelimelerim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.content.res.Resources;

import org.andengine.audio.sound.Sound;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResourcesManagerTest {

	/** Sees only the framework's assets, none of the game's. */
	public static class NoAssetsActivity extends MainActivity {
		@Override
		public AssetManager getAssets() {
			// The system asset manager holds none of the game's files, so the stub SoundFactory
			// throws when it opens one.
			return Resources.getSystem().getAssets();
		}
	}

	/**
	 * An empty sounds array skips the sound check, for topics checked only for their regions.
	 */
	private static void assertLoaded(ITextureRegion[] regions, int width, int height, Sound[] sounds) {
		for (ITextureRegion region : regions) {
			assertEquals(width, region.getWidth(), 0);
			assertEquals(height, region.getHeight(), 0);
		}
		for (Sound sound : sounds) {
			assertNotNull(sound);
		}
	}

	@Test
	public void eachTopicLoaderGivesItsRegionsTheirFilesSizesAndSetsEverySound() {
		ResourcesManager r = Game.atMenu().resources;
		r.loadNumberSceneResources();
		assertLoaded(r.numbersITextureRegions, 200, 200, r.numberSounds);
		r.loadLettersSceneResources();
		assertLoaded(r.lettersITextureRegions, 150, 150, r.letterSounds);
		r.loadMonthsSceneResources();
		assertLoaded(r.monthsITextureRegions, 200, 200, r.monthSounds);
		r.loadEmotionsSceneResources();
		assertLoaded(r.emotionsTextureRegion, 200, 200, r.emotionSounds);
		r.loadColorsSceneResources();
		assertLoaded(r.colorsITextureRegions, 200, 200, r.colorSounds);
		r.loadShapesSceneResources();
		assertLoaded(r.shapesITextureRegions, 200, 200, r.shapeSounds);
		r.loadDaysSceneResources();
		// Days bars are 250x40, Animals small pictures 100x80 with 200x200 big twins, and every
		// background fills the 800x480 layout.
		assertLoaded(r.daysITextureRegions, 250, 40, r.daySounds);
		r.loadAnimalsSceneResources();
		assertLoaded(r.animalsITextureRegions, 100, 80, r.animalSounds);
		assertLoaded(r.bigAnimalsITextureRegions, 200, 200, new Sound[0]);
		assertLoaded(new ITextureRegion[] { r.numbersBackground, r.lettersBackground, r.animalsBackground,
				r.monthsBackground, r.emotionsBackground, r.colorsBackground, r.shapesBackground, r.daysBackground },
				800, 480, new Sound[0]);
		assertLoaded(new ITextureRegion[] { r.backButtonRegion }, 56, 56, new Sound[0]);
		// An empty log for the tag shows no load logged any message.
		assertTrue(ShadowLog.getLogsForTag("AndEngine").isEmpty());
	}

	@Test
	public void aMissingSoundFileStopsItsLoopAndLeavesTheSoundsAsTheyWere() {
		ResourcesManager r = Game.atMenu().resources;
		r.loadNumberSceneResources();
		// A shallow copy, so assertArrayEquals compares the Sound references after the failed
		// reload.
		Sound[] before = r.numberSounds.clone();
		Robolectric.buildActivity(NoAssetsActivity.class).create();
		r.loadNumberSceneResources();
		assertArrayEquals(before, r.numberSounds);
	}
}
