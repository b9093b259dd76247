// Stand-in for AndEngine (GLES2 API), which no registry here serves: the kind of source a bitmap
// atlas holds.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
