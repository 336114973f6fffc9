/*
 * Sets up process-wide services when the application process starts, before any activity is
 * created: crash reporting, the DataManager and NotifyUtils singletons, Joda time zone data, Hawk
 * storage, and analytics with Facebook. Some steps depend on earlier ones. AnalyticsManager.init
 * runs before getInstance. The Facebook application id is set before sdkInitialize, and both come
 * before Facebook tracking is enabled in the analytics manager.
 */
package com.welralia.buttocks.feature.aplication;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.analytic.tracker.analystic.AnalyticsManager;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.FacebookSdk;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.database.DataManager;
import com.welralia.buttocks.feature.notify.NotifyUtils;
import com.orhanobut.hawk.Hawk;

import io.fabric.sdk.android.Fabric;

import net.danlew.android.joda.JodaTimeAndroid;

public class ButtockApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        // disabled(false) switches crash reporting on explicitly for every build.
        CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(false).build();
        Fabric.with(this, new Crashlytics.Builder().core(core).build(), new Crashlytics());
        DataManager.getInstance()
                .init(this);
        JodaTimeAndroid.init(this);
        Hawk.init(this)
                .build();
        MultiDex.install(this);
        NotifyUtils.getInstance().init(this);
        AnalyticsManager.init(this);

        AnalyticsManager.getInstance();
        // The Facebook application id is read from string resources, so changing it needs no code
        // change.
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(getApplicationContext());
        AnalyticsManager.setFacebookEnabled();
        super.onCreate();
    }
}
