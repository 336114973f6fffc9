package com.welralia.buttocks.feature.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welralia.buttocks.feature.database.DataManager;

/**
 * Sets the reminder alarm again after the clock or time zone changes and after a boot, which
 * clears every alarm.
 */
public class TimeSetReceiver extends BroadcastReceiver {
    /**
     * The public no-argument constructor lets the system create this receiver.
     */
    public TimeSetReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DataManager.query().getReminderDao().count() > 0) {
            NotifyUtils.getInstance().startNotifyReminderNearest();
        }
    }

}
