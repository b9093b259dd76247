// Stand-in for Google Mobile Ads (legacy interstitial API), an ad service not served here.
// There is no ad server, so a request stays open and never fills: isLoaded() stays false and
// show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String mAdUnitId;
	private AdListener mAdListener;
	private boolean mLoading;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	public void setAdListener(final AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	public AdListener getAdListener() {
		return mAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		mLoading = true;
	}

	public boolean isLoading() {
		return mLoading;
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
