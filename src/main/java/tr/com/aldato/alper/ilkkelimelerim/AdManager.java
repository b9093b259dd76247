package tr.com.aldato.alper.ilkkelimelerim;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads and shows the interstitial ad held by ResourcesManager. Both calls must run on the UI
 * thread.
 */
public class AdManager {

	public static void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		ResourcesManager.getInstance().mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Shows the ad only once it has loaded; otherwise nothing happens.
	 */
	public static void startInterstitialAds() {
		InterstitialAd interstitialAd = ResourcesManager.getInstance().mInterstitialAd;
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
}
