// Stand-in for AndEngine (GLES2 API), which no registry here serves.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
