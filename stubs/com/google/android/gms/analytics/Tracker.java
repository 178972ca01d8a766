// Stand-in for the Google Analytics SDK (not served by any reachable registry): send writes the hit
// as one log line instead of posting it to the analytics server. See README.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {

	private final String trackingId;
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> fields) {
		Map<String, String> hit = new LinkedHashMap<String, String>();
		hit.put("tid", trackingId);
		hit.put("cd", screenName);
		hit.putAll(fields);
		Log.i("Analytics", "hit " + hit);
	}
}
