package br.com.rentano.lava.lamp;

import com.google.android.gms.ads.AdListener;

//  Listener do interstitial: ao carregar, exibe o anúncio.
class AdListenerImpl extends AdListener {
	final AdController outer;
	
	AdListenerImpl(AdController outer) {
		this.outer = outer;
	}
	
	@Override
	public void onAdLoaded() {
		this.outer.showInterstitial(this.outer.bannerView);
	}
    
	/**
	 * Load errors are ignored, so no further interstitial is requested after a failure.
	 */
	@Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
