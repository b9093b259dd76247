// Stand-in for AndEngine (GLES2 API), which no registry here serves: makes a region the size of an
// image asset, read from the file's bounds. A missing file is logged and gives an empty region.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Placed when the atlas is built. */
	public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath) {
		final TextureRegion textureRegion = createRegion(pAtlas, pContext, pAssetPath);
		pAtlas.addTextureRegion(textureRegion);
		return textureRegion;
	}

	public static ITextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath, final int pX, final int pY) {
		final TextureRegion textureRegion = createRegion(pAtlas, pContext, pAssetPath);
		pAtlas.addTextureRegion(textureRegion, pX, pY);
		return textureRegion;
	}

	private static TextureRegion createRegion(final BitmapTextureAtlas pAtlas, final Context pContext,
			final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			Debug.e(e);
		}
		return new TextureRegion(pAtlas, Math.max(0, options.outWidth), Math.max(0, options.outHeight));
	}
}
