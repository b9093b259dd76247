// Stand-in for AndEngine (GLES2 API), which no registry here serves: a handle that textures are
// given; a texture keeps its own loaded state.
package org.andengine.opengl.texture;

public class TextureManager {
}
