// Stand-in for the hourglass timer library: a pausable countdown that ticks on the main looper.
package com.ankushgrover.hourglass;

import android.os.Handler;
import android.os.Looper;

public abstract class Hourglass {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long time;
    private long interval;
    private long remaining;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining -= interval;
            if (remaining <= 0) {
                remaining = 0;
                running = false;
                onTimerTick(0);
                onTimerFinish();
            } else {
                onTimerTick(remaining);
                handler.postDelayed(this, interval);
            }
        }
    };

    public abstract void onTimerTick(long timeRemaining);

    public abstract void onTimerFinish();

    public void setTime(long timeInMillis) {
        time = timeInMillis;
        remaining = timeInMillis;
    }

    public void setInterval(long intervalInMillis) {
        interval = intervalInMillis;
    }

    public void startTimer() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, interval);
        }
    }

    public void pauseTimer() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void stopTimer() {
        pauseTimer();
        remaining = time;
    }
}
