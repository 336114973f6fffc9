// Stand-in for the analytics service: it sends nothing and logs each tracked event's name.
package com.analytic.tracker.analystic;

import android.content.Context;
import android.util.Log;

public class AnalyticsManager {
    public static final String TAG = "AnalyticsManager";
    private static AnalyticsManager instance;

    public static void init(Context context) {
        instance = new AnalyticsManager();
    }

    public static AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public static void setFacebookEnabled() {
        // Nothing is sent anywhere, so there is nothing to turn on.
    }

    public void trackEvent(Event event) {
        Log.i(TAG, event.getName());
    }
}
