// Stand-in for the Google Mobile Ads SDK (not served by any reachable registry): logs its requests,
// answers each one LOAD_DELAY_MS later on the main looper as loaded, and logs a show. See README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private static final long LOAD_DELAY_MS = 1000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "interstitial request: unit " + adUnitId + ", test devices " + request.testDevices);
		handler.postDelayed(() -> {
			loaded = true;
			if (adListener != null) {
				adListener.onAdLoaded();
			}
		}, LOAD_DELAY_MS);
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("Ads", "interstitial shown: unit " + adUnitId);
		loaded = false;
	}
}
