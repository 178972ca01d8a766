/*
 * Shows AdMob ads for the activity: a smart banner in a given layout and one interstitial per
 * controller instance. The constructor only stores the ad unit ids, the container and the context.
 * initAds, called from each onResume, hands them to setupAds, which replaces the banner every time
 * but sets up the interstitial only once. When the interstitial finishes loading, AdListenerImpl
 * calls back into showInterstitial.
 */
package br.com.rentano.lava.lamp;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdController {

	private InterstitialAd interstitialAd;
	private String bannerId;
	private String interstitialId;
	private LinearLayout bannerContainer;
	private Context context;
	/**
	 * Set to false after the first setupInterstitial, so later resumes reload only the banner.
	 */
	private boolean interstitialPending = true; // o interstitial é configurado apenas uma vez
	AdView bannerView;
	
	private AdController() {
		
	}
	
	public AdController (String bannerId,String interstitialId, LinearLayout bannerContainer, Context context) {
		this.bannerId = bannerId;
		this.interstitialId = interstitialId;
		this.bannerContainer = bannerContainer;
		this.context = context;
	}
	
	
	final void loadInterstitial(View v) {
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
			.build();
		interstitialAd.loadAd(adRequest);
	}
	
	final void showInterstitial(View v) {
		// Shows only an ad that has loaded; otherwise it does nothing, and the listener's
		// onAdLoaded calls this again once loading finishes.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	public void initAds () {
		// Ads are skipped entirely on Froyo (API 8) and older.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO){
			
		    setupAds(this.bannerId,
		    		this.interstitialId,
		    		this.bannerContainer,
		    		this.context);
		}
	}
	
	public void setupInterstitial(String interstitialID, final Context context) {
		
		// possibilitar um unico chamado de aparição da publicidade
		if (this.interstitialPending) {
			interstitialAd = new InterstitialAd(context);
			interstitialAd.setAdUnitId(interstitialID);
			interstitialAd.setAdListener(new AdListenerImpl(this));
		    loadInterstitial(this.bannerView);
		    showInterstitial(this.bannerView);
		    // somente uma vez por instância deste controlador.
		    this.interstitialPending = false;
		}
	}

	public void loadBanner(String bannerID, LinearLayout bannerContainer, Context context) {
		// Each call builds a new AdView, so the old one is removed from the container and
		// destroyed first, leaving a single banner.
		if (bannerView != null) {
			bannerContainer.removeView(bannerView);
			bannerView.destroy();
		}
		bannerView = new AdView(context);
		bannerView.setAdSize(AdSize.SMART_BANNER);
		bannerView.setAdUnitId(bannerID);
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
			.build();
		bannerContainer.addView(bannerView);
		bannerView.loadAd(adRequest);		
	}
	
	public void setupAds(String bannerId, String interstitialId, LinearLayout bannerContainer, Context context) {
		// A null or empty id skips that ad type, so either ad can be turned off through its id
		// string.
		if (bannerId != null && bannerId.length() > 0) {
			loadBanner(bannerId, bannerContainer, context);
		}
		if (interstitialId != null && interstitialId.length() > 0) {
			setupInterstitial(interstitialId, context);
		}
		
	}
}
