/*
 * Sends Google Analytics screen views. Each call creates a fresh Tracker for the given property
 * id, sets the screen name and sends one hit; trackScreen always reports the app's start screen
 * name.
 */
package br.com.rentano.lava.lamp;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsTracker {
	
	public static void trackScreen (String ID, Context mContext) {
		sendScreenView(ID, mContext, "Tela inicial do aplicativo");
	}

	public static void sendScreenView(String ID, Context mContext, String screenName) {
		
		// Get tracker.
	    Tracker t = GoogleAnalytics.getInstance(mContext).newTracker(ID);

	    // Set screen name.
	    t.setScreenName(screenName);

	    // Send a screen view.
	    t.send(new HitBuilders.AppViewBuilder().build());
	}
}
