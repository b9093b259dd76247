// Stand-in for AndEngine (GLES2 API), which no registry here serves: a handle that the font factory
// is given.
package org.andengine.opengl.font;

public class FontManager {
}
