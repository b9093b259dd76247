// Stand-in for Google Mobile Ads (legacy interstitial API), an ad service not served here:
// the ad's events.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
