// Stand-in for AndEngine (GLES2 API), which no registry here serves: nothing renders, so the
// ratio is not used.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
