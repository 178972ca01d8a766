// Stand-in for the Google Mobile Ads SDK (not served by any reachable registry). See README.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
