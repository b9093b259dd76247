// Stand-in for AndEngine (GLES2 API), which no registry here serves: update handlers run in the
// order registered; one may unregister itself while they run.
package org.andengine.engine.handler;

import java.util.ArrayList;

public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {
	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : new ArrayList<>(this)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
	}
}
