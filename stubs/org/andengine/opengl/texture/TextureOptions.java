// Stand-in for AndEngine (GLES2 API), which no registry here serves: nothing is sampled, so the
// options only name themselves.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
