// Stand-in for AndEngine (GLES2 API), which no registry here serves: logs errors under the tag
// "AndEngine".
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", String.valueOf(pThrowable.getMessage()), pThrowable);
	}
}
