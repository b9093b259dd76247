// Stand-in for AndEngine (GLES2 API), which no registry here serves.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	boolean isLoadedToHardware();
}
