// Stand-in for AndEngine (GLES2 API), which no registry here serves: something run on each engine
// update.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
