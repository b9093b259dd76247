// Stand-in for AndEngine (GLES2 API), which no registry here serves: there is no GL state, since
// nothing renders.
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
