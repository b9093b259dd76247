/*
 * Keeps one shared store of the engine, activity, camera and vertex buffer manager, and of every
 * texture, sound, music track and font that a set of picture-and-sound topic scenes use.
 * prepareManager has to run first, because every loader reads the activity's texture manager and
 * the engine's sound and music managers. Splash and menu resources have their own load and unload
 * calls. Each topic scene's load method loads the back button, builds that topic's atlases and
 * fills fixed-size image and sound arrays, where index i comes from file i+1. Scene loaders reuse
 * the same gameTextureAtlas fields, so unloadGameTextures frees only what the most recent scene
 * loaded.
 */
package tr.com.aldato.alper.ilkkelimelerim;

import android.graphics.Color;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * A single instance is created eagerly and handed out by getInstance. Its fields are public so
 * that scenes read regions, sounds and the font straight from it after the matching load call.
 */
public class ResourcesManager {

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final ResourcesManager INSTANCE = new ResourcesManager();

	/**
	 * These four references are null until prepareManager sets them, so any loader called before
	 * it fails with a NullPointerException on activity or engine.
	 */
	public Engine engine;
	public MainActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	// ---------------------------------------------
	// TEXTURES & TEXTURE REGIONS
	// ---------------------------------------------

	public ITextureRegion splash_region;
	/**
	 * This is a plain atlas, not a buildable one, so its single region is placed at explicit
	 * coordinates and no packing step runs.
	 */
	private BitmapTextureAtlas splashTextureAtlas;
	public ITextureRegion menu_background_region;
	/**
	 * Filled from 1.png to 8.png in gfx/menu/, so buttons[i] is file i+1.
	 */
	public ITextureRegion[] buttons = new ITextureRegion[8];
	/**
	 * Kept in a field so that loadMenuTextures and unloadMenuTextures can reload or release the
	 * menu atlas when scenes change, without rebuilding it.
	 */
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	/**
	 * Every scene loader reassigns these atlas fields. Afterwards they refer only to the atlases
	 * of the scene loaded most recently; unloadGameTextures unloads them when the scene is left.
	 */
	public BuildableBitmapTextureAtlas gameTextureAtlas;
	/**
	 * Letters use all five fields. Numbers, animals, months, colors and shapes use three, and
	 * emotions and days use two.
	 */
	public BuildableBitmapTextureAtlas gameTextureAtlas2;
	public BuildableBitmapTextureAtlas gameTextureAtlas3;
	public BuildableBitmapTextureAtlas gameTextureAtlas4;
	public BuildableBitmapTextureAtlas gameTextureAtlas5;
	/**
	 * Indices 0-4 come from the first game atlas and 5-9 from the second.
	 */
	public ITextureRegion[] numbersITextureRegions = new ITextureRegion[10];
	public ITextureRegion numbersBackground;
	/**
	 * Split across four atlases as 0-7, 8-15, 16-23 and 24-28.
	 */
	public ITextureRegion[] lettersITextureRegions = new ITextureRegion[29];
	public ITextureRegion lettersBackground;
	public ITextureRegion[] animalsITextureRegions = new ITextureRegion[30];
	/**
	 * Filled from b1.jpg to b30.jpg, half in each of two atlases. The smaller animal images of the
	 * previous array are .png files.
	 */
	public ITextureRegion[] bigAnimalsITextureRegions = new ITextureRegion[30];
	public ITextureRegion animalsBackground;
	public ITextureRegion[] monthsITextureRegions = new ITextureRegion[12];
	public ITextureRegion monthsBackground;
	public ITextureRegion[] emotionsTextureRegion = new ITextureRegion[6];
	public ITextureRegion emotionsBackground;
	public ITextureRegion[] colorsITextureRegions = new ITextureRegion[12];
	public ITextureRegion colorsBackground;
	public ITextureRegion[] shapesITextureRegions = new ITextureRegion[12];
	public ITextureRegion shapesBackground;
	public ITextureRegion[] daysITextureRegions = new ITextureRegion[7];
	public ITextureRegion daysBackground;
	private BuildableBitmapTextureAtlas backButtonAtlas;
	public ITextureRegion backButtonRegion;

	// ---------------------------------------------
	// AUDIO
	// ---------------------------------------------

	public Music menuMusics;
	/**
	 * Each sound array has the same length as the image array of its topic, and both use file
	 * number i+1 for index i. For example, numberSounds[3] is 4.ogg and numbersITextureRegions[3]
	 * is 4.png.
	 */
	public Sound[] numberSounds = new Sound[10];
	public Sound[] letterSounds = new Sound[29];
	public Sound[] animalSounds = new Sound[30];
	public Sound[] monthSounds = new Sound[12];
	public Sound[] emotionSounds = new Sound[6];
	public Sound[] colorSounds = new Sound[12];
	public Sound[] shapeSounds = new Sound[12];
	public Sound[] daySounds = new Sound[7];

	// ---------------------------------------------
	// FONTS
	// ---------------------------------------------

	public Font font;

	// ---------------------------------------------
	// ADS
	// ---------------------------------------------

	public InterstitialAd mInterstitialAd;

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	public void loadMenuResources() {
		// Each of the three steps sets its own factory's asset base path, so their order among
		// themselves does not affect which files are read.
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}

	public void loadNumberSceneResources() {
		// The back button comes first because it sets the region factory's base path to "gfx/".
		// loadNumberGraphics then resets it to "gfx/numbers/", so every region is created under
		// the right folder. The other scene loaders rely on the same order.
		loadBackButtonGraphic();
		loadNumberGraphics();
		loadNumberFonts();
		loadNumberAudio();
	}

	public void loadLettersSceneResources() {
		loadBackButtonGraphic();
		loadLettersGraphics();
		loadLettersFonts();
		loadLettersAudio();

	}

	public void loadAnimalsSceneResources() {
		loadBackButtonGraphic();
		loadAnimalsGraphics();
		loadAnimalsFonts();
		loadAnimalsAudio();
	}

	public void loadMonthsSceneResources() {
		loadBackButtonGraphic();
		loadMonthsGraphics();
		loadMonthsFonts();
		loadMonthsAudio();
	}

	public void loadEmotionsSceneResources() {
		loadBackButtonGraphic();
		loadEmotionsGraphics();
		loadEmotionsFonts();
		loadEmotionsAudio();
	}

	public void loadColorsSceneResources() {
		loadBackButtonGraphic();
		loadColorsGraphics();
		loadColorsFonts();
		loadColorsAudio();
	}

	public void loadShapesSceneResources() {
		loadBackButtonGraphic();
		loadShapesGraphics();
		loadShapesFonts();
		loadShapesAudio();
	}

	public void loadDaysSceneResources() {
		loadBackButtonGraphic();
		loadDaysGraphics();
		loadDaysFonts();
		loadDaysAudio();
	}

	private void loadMenuFonts() {
		// The factory's base path is static, so "font.ttf" below resolves to font/font.ttf among
		// the assets.
		FontFactory.setAssetBasePath("font/");
		// The glyphs are drawn into this 256x256 texture with premultiplied-alpha bilinear
		// filtering.
		final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(),
				256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Arguments: size 50, antialiasing on, white fill, a 2-pixel stroke, and a black stroke
		// colour.
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(),
				mainFontTexture, activity.getAssets(), "font.ttf", 50, true,
				Color.WHITE, 2, Color.BLACK);
		// Loading uploads the glyph texture. Scenes use this one font field after the menu has
		// loaded.
		font.load();
	}

	private void loadMenuGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		// A buildable atlas takes regions without positions; the builder assigns positions when
		// build runs.
		menuTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		menu_background_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas, activity,
						"menu_background.png");
		for (int i = 0; i < buttons.length; i++) {
			// For example, i=0 reads "1.png" and i=7 reads "8.png" from gfx/menu/.
			buttons[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, (i + 1) + ".png");
		}
		try {
			// The builder arguments give 1 pixel each for atlas border spacing, spacing between
			// sources and padding around each source. If the sources do not fit in 1024x1024,
			// build throws and the load below is skipped.
			menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
					1, 1, 1));
			// Load has to follow build, because build is the step that places the sources in the
			// atlas.
			menuTextureAtlas.load();
		} catch (final TextureAtlasBuilderException e) {
			// On a build failure the exception is only logged. The regions stay assigned, but
			// their atlas is not loaded.
			Debug.e(e);
		}
	}

	private void loadMenuAudio() {
		// Sets the static music factory path, so "music.mp3" resolves to sfx/menu/music.mp3.
		MusicFactory.setAssetBasePath("sfx/menu/");
		try {
			// If the file cannot be opened, an exception is thrown and menuMusics keeps its
			// earlier value, which is null on the first call.
			menuMusics = MusicFactory.createMusicFromAsset(
					engine.getMusicManager(), activity, "music.mp3");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	private void loadNumberGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/numbers/");
		// Three atlases are used: two for the ten digit images and one holding only the
		// background.
		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas3 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		for (int i = 0; i < 5; i++) {
			numbersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							(i + 1) + ".png");
		}
		// Continues at index 5. For example, i=7 reads "8.png" into the second atlas.
		for (int i = 5; i < numbersITextureRegions.length; i++) {
			numbersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas2, activity,
							(i + 1) + ".png");
		}
		numbersBackground = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas3, activity,
						"background.png");
		// All three atlases are built before any is loaded. A build exception therefore skips the
		// remaining builds and every load in this method.
		try {
			gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas3
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas.load();
			gameTextureAtlas2.load();
			gameTextureAtlas3.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadNumberFonts() {
	}

	private void loadNumberAudio() {
		// The sound factory path is static and shared by all scene audio loaders, so each loader
		// sets it before reading its files.
		SoundFactory.setAssetBasePath("sfx/numbers/");
		try {
			// An exception at any index ends the loop, and later slots keep their previous values.
			// For example, a failure on 4.ogg leaves indices 0-2 set and 3-9 untouched, which
			// means null on a first load.
			for (int i = 0; i < numberSounds.length; i++) {
				numberSounds[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity, (i + 1) + ".ogg");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	private void loadLettersGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/letters/");
		// Five atlases are used: four for the 29 letter images and a fifth for the background
		// alone.
		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas3 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas4 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas5 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		for (int i = 0; i < 8; i++) {
			lettersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							(i + 1) + ".png");
		}
		for (int i = 8; i < 16; i++) {
			lettersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas2, activity,
							(i + 1) + ".png");
		}
		for (int i = 16; i < 24; i++) {
			lettersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas3, activity,
							(i + 1) + ".png");
		}
		// The last atlas gets the remaining five images, 25.png to 29.png (indices 24-28).
		for (int i = 24; i < lettersITextureRegions.length; i++) {
			lettersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas4, activity,
							(i + 1) + ".png");
		}
		lettersBackground = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas5, activity,
						"background.png");
		try {
			gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas3
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas4
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			// This is the only loader that builds gameTextureAtlas4 and gameTextureAtlas5.
			gameTextureAtlas5
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas.load();
			gameTextureAtlas2.load();
			gameTextureAtlas3.load();
			gameTextureAtlas4.load();
			gameTextureAtlas5.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadLettersFonts() {
	}

	private void loadLettersAudio() {
		SoundFactory.setAssetBasePath("sfx/letters/");
		try {
			// Reads 1.ogg to 29.ogg from sfx/letters/, with the same early stop on the first
			// exception as the other audio loaders.
			for (int i = 0; i < letterSounds.length; i++) {
				letterSounds[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity, (i + 1) + ".ogg");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	private void loadAnimalsGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/animals/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas3 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// The background shares the first atlas with all thirty small animal images.
		animalsBackground = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas, activity,
						"background.png");
		for (int i = 0; i < animalsITextureRegions.length; i++) {
			animalsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							(i + 1) + ".png");
		}
		for (int i = 0; i < 15; i++) {
			bigAnimalsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas2, activity,
							"b" + (i + 1) + ".jpg");
		}
		// For example, i=15 reads "b16.jpg" and i=29 reads "b30.jpg", both into the third atlas.
		for (int i = 15; i < bigAnimalsITextureRegions.length; i++) {
			bigAnimalsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas3, activity,
							"b" + (i + 1) + ".jpg");
		}
		try {
			// Here each atlas is loaded right after its own build. A build failure on a later
			// atlas therefore leaves the earlier ones already loaded.
			gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas.load();

			gameTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas2.load();

			gameTextureAtlas3
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas3.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadAnimalsFonts() {
	}

	private void loadAnimalsAudio() {
		SoundFactory.setAssetBasePath("sfx/animals/");
		try {
			// Thirty sounds, 1.ogg to 30.ogg, line up with the thirty small animal images.
			for (int i = 0; i < animalSounds.length; i++) {
				animalSounds[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity, (i + 1) + ".ogg");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	private void loadMonthsGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/months/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas3 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// The twelve month images are split six per atlas: indices 0-5 in the first atlas and 6-11
		// in the second.
		for (int i = 0; i < 6; i++) {
			monthsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							(i + 1) + ".png");
		}
		for (int i = 6; i < monthsITextureRegions.length; i++) {
			monthsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas2, activity,
							(i + 1) + ".png");
		}
		// The background gets the third atlas to itself.
		monthsBackground = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas3, activity,
						"background.png");
		try {
			gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas.load();
			gameTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas2.load();
			gameTextureAtlas3
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas3.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadMonthsFonts() {
	}

	private void loadMonthsAudio() {
		SoundFactory.setAssetBasePath("sfx/months/");
		try {
			// Reads 1.ogg to 12.ogg from sfx/months/.
			for (int i = 0; i < monthSounds.length; i++) {
				monthSounds[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity, (i + 1) + ".ogg");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * All six emotion images fit in one atlas.
	 */
	private void loadEmotionsGraphics() {
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/emotions/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// Only the first two atlas fields are reassigned here. gameTextureAtlas3 to
		// gameTextureAtlas5 keep whatever atlases an earlier scene stored in them.
		gameTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		for (int i = 0; i < emotionsTextureRegion.length; i++) {
			emotionsTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							(i + 1) + ".png");
		}
		// The background is kept apart from the emotion images in the second atlas.
		emotionsBackground = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas2, activity,
						"background.png");
		try {
			gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas.load();
			gameTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas2.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadEmotionsFonts() {
	}

	private void loadEmotionsAudio() {
		SoundFactory.setAssetBasePath("sfx/emotions/");
		try {
			for (int i = 0; i < emotionSounds.length; i++) {
				emotionSounds[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity, (i + 1) + ".ogg");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	private void loadColorsGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/colors/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas3 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// Indices 0-5 go to the first atlas and 6-11 to the second. For example, i=6 reads
		// "7.png".
		for (int i = 0; i < 6; i++) {
			colorsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							(i + 1) + ".png");
		}
		for (int i = 6; i < colorsITextureRegions.length; i++) {
			colorsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas2, activity,
							(i + 1) + ".png");
		}
		colorsBackground = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas3, activity,
						"background.png");
		try {
			gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas.load();
			gameTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas2.load();
			gameTextureAtlas3
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas3.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadColorsFonts() {
	}

	private void loadColorsAudio() {
		SoundFactory.setAssetBasePath("sfx/colors/");
		try {
			for (int i = 0; i < colorSounds.length; i++) {
				colorSounds[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity, (i + 1) + ".ogg");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	private void loadShapesGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/shapes/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		gameTextureAtlas3 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// This uses the same six-and-six split as colors, with the background in the third atlas.
		for (int i = 0; i < 6; i++) {
			shapesITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							(i + 1) + ".png");
		}
		for (int i = 6; i < shapesITextureRegions.length; i++) {
			shapesITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas2, activity,
							(i + 1) + ".png");
		}
		shapesBackground = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas3, activity,
						"background.png");
		try {
			gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas.load();
			gameTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas2.load();
			gameTextureAtlas3
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas3.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadShapesFonts() {
	}

	private void loadShapesAudio() {
		SoundFactory.setAssetBasePath("sfx/shapes/");
		try {
			// Reads 1.ogg to 12.ogg from sfx/shapes/.
			for (int i = 0; i < shapeSounds.length; i++) {
				shapeSounds[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity, (i + 1) + ".ogg");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	private void loadDaysGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/days/");
		gameTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// As with emotions, only two atlas fields are replaced here, so fields 3 to 5 keep their
		// earlier values.
		gameTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		// All seven day images are packed into the first atlas.
		for (int i = 0; i < daysITextureRegions.length; i++) {
			daysITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(gameTextureAtlas, activity,
							(i + 1) + ".png");
		}
		daysBackground = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(gameTextureAtlas2, activity,
						"background.png");
		try {
			gameTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas.load();
			gameTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			gameTextureAtlas2.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	private void loadDaysFonts() {
	}

	private void loadDaysAudio() {
		SoundFactory.setAssetBasePath("sfx/days/");
		try {
			for (int i = 0; i < daySounds.length; i++) {
				// Reads 1.ogg to 7.ogg from sfx/days/.
				daySounds[i] = SoundFactory.createSoundFromAsset(
						engine.getSoundManager(), activity, (i + 1) + ".ogg");
			}
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every call creates and loads a new 1024x1024 atlas for the single back.png and replaces the
	 * field. unloadGameTextures unloads it when the scene is left.
	 */
	public void loadBackButtonGraphic() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Assigning the new atlas drops the reference to the one from the previous scene. That
		// earlier atlas has to have been unloaded before this runs, through unloadGameTextures.
		backButtonAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
		backButtonRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backButtonAtlas, activity, "back.png");
		try {
			backButtonAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			backButtonAtlas.load();
		} catch (final TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	public void loadSplashScreen() {
		// This path is shared with loadBackButtonGraphic, which sets the same base path before its
		// own call.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		splashTextureAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);
		// The region is placed at (0,0) explicitly, because a plain atlas has no build step to
		// position it.
		splash_region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashTextureAtlas, activity,
						"splash.png", 0, 0);
		splashTextureAtlas.load();
	}

	public void unloadSplashScreen() {
		// Requires loadSplashScreen to have run; otherwise splashTextureAtlas is null and this
		// call throws.
		splashTextureAtlas.unload();
		// Clearing the region leaves no reference to a texture that is no longer loaded.
		splash_region = null;
	}

	public void loadMenuTextures() {
		// Reloads the atlas that loadMenuGraphics built, without packing it again.
		// loadMenuResources has to have run at least once first.
		menuTextureAtlas.load();
	}

	public void unloadMenuTextures() {
		menuTextureAtlas.unload();
	}

	/**
	 * Scenes that use fewer atlases leave the later fields on atlases already unloaded, or null.
	 */
	public void unloadGameTextures() {
		// There is no null check here, so a scene loader, which always calls
		// loadBackButtonGraphic, has to have run before this.
		backButtonAtlas.unload();
		// The atlases are gathered into an array so that one loop can handle all five fields. The
		// null check matters because gameTextureAtlas4 and gameTextureAtlas5 stay null until the
		// letters scene has loaded.
		for (BuildableBitmapTextureAtlas atlas : new BuildableBitmapTextureAtlas[] { gameTextureAtlas,
				gameTextureAtlas2, gameTextureAtlas3, gameTextureAtlas4, gameTextureAtlas5 }) {
			if (atlas != null) {
				atlas.unload();
			}
		}
	}

	/**
	 * Prepares the Resources Manager by setting the engine, activity, camera
	 * and vertex buffer object manager, so they can later be accessed from
	 * other classes (e.g. scenes).
	 */
	public static void prepareManager(final Engine engine,
			final MainActivity activity, final Camera camera,
			final VertexBufferObjectManager vbom) {
		// Every call overwrites all four references on the same instance. Later loaders then use
		// whichever engine and activity were passed most recently.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	// ---------------------------------------------
	// GETTERS AND SETTERS
	// ---------------------------------------------

	public static ResourcesManager getInstance() {
		// Returns the instance created when the class is initialised, so every caller shares one
		// set of resources.
		return INSTANCE;
	}
}
