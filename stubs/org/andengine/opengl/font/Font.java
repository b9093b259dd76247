// Stand-in for AndEngine (GLES2 API), which no registry here serves: a typeface on a texture.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;
	private final Typeface mTypeface;

	public Font(final ITexture pTexture, final Typeface pTypeface) {
		mTexture = pTexture;
		mTypeface = pTypeface;
	}

	public void load() {
		mTexture.load();
	}
}
