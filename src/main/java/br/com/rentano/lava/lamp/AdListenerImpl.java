/*
 * Links the interstitial's load result to AdController: a finished load shows the ad, and a failed
 * load is ignored with no retry.
 */
package br.com.rentano.lava.lamp;

import com.google.android.gms.ads.AdListener;

//  Listener do interstitial: ao carregar, exibe o anúncio.
class AdListenerImpl extends AdListener {
	final AdController adController;
	
	AdListenerImpl(AdController adController) {
		this.adController = adController;
	}
	
	@Override
	public void onAdLoaded() {
		this.adController.showInterstitial(this.adController.bannerView);
	}
    
	@Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
