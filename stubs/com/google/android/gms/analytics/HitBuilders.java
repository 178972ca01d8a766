// Stand-in for the Google Analytics SDK (not served by any reachable registry). See README.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	public static class AppViewBuilder {
		public Map<String, String> build() {
			Map<String, String> fields = new HashMap<String, String>();
			fields.put("t", "screenview");
			return fields;
		}
	}
}
