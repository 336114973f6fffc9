// Stand-in for the hourglass timer library: a pausable countdown that ticks on the main looper.
package com.ankushgrover.hourglass;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class Hourglass {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long time;
    private long interval;
    private long remaining;
    private long nextTickAt;
    private long untilTick;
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
                postTick(interval);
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
            postTick(interval);
        }
    }

    private void postTick(long delay) {
        nextTickAt = SystemClock.uptimeMillis() + delay;
        handler.postDelayed(tick, delay);
    }

    public void pauseTimer() {
        if (running) {
            untilTick = nextTickAt - SystemClock.uptimeMillis();
        }
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Goes on from where pauseTimer stopped, keeping the part of the interval left.
     */
    public void resumeTimer() {
        if (!running && remaining > 0) {
            running = true;
            postTick(untilTick);
        }
    }

    public void stopTimer() {
        pauseTimer();
        remaining = time;
    }
}
