// Stand-in for AndEngine (GLES2 API), which no registry here serves: no vertex buffers, since
// nothing renders; a handle that sprites are given.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
