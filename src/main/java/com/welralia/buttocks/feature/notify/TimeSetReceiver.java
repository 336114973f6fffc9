package com.welralia.buttocks.feature.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TimeSetReceiver extends BroadcastReceiver {
    /**
     * The public no-argument constructor lets the system create this receiver.
     */
    public TimeSetReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
