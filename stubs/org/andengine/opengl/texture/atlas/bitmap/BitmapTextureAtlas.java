// Stand-in for AndEngine (GLES2 API), which no registry here serves: an atlas of a fixed size that
// holds images at given places. Loading marks it loaded; no pixels are uploaded.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlas implements ITexture {
	private final int mWidth;
	private final int mHeight;
	private boolean mLoaded;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public void addTextureRegion(final TextureRegion pTextureRegion, final int pX, final int pY) {
		if (pX < 0 || pY < 0 || pX + pTextureRegion.getWidth() > mWidth || pY + pTextureRegion.getHeight() > mHeight) {
			throw new IllegalArgumentException("A " + pTextureRegion.getWidth() + "x" + pTextureRegion.getHeight()
					+ " image at " + pX + "," + pY + " exceeds the " + mWidth + "x" + mHeight + " atlas.");
		}
		pTextureRegion.setTexturePosition(pX, pY);
	}

	@Override
	public void load() {
		mLoaded = true;
	}

	public void unload() {
		mLoaded = false;
	}

	@Override
	public boolean isLoadedToHardware() {
		return mLoaded;
	}
}
