// Stand-in for the Google Mobile Ads SDK (not served by any reachable registry): an empty banner
// view that logs its request instead of asking an ad network. See README.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner request: unit " + adUnitId + ", size " + adSize + ", test devices " + request.testDevices);
	}

	public void destroy() {
		Log.i("Ads", "banner destroyed: unit " + adUnitId);
	}
}
