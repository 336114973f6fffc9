package com.welralia.buttocks.feature.data.model;

/**
 * Resume position of one day: the index of the exercise to start from.
 */
public class LastWorkout {
    private int lastDay;

    public LastWorkout(int lastDay) {
        this.lastDay = lastDay;
    }

    public int getLastDay() {
        return lastDay;
    }

    public void setLastDay(int lastDay) {
        this.lastDay = lastDay;
    }
}
