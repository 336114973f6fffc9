package com.welralia.buttocks.feature.data.model;

/**
 * One day of a plan with its completion percent, as the training list shows it.
 */
public class WorkoutProgressInfor {
    private String name;
    private int progress;
    private boolean selected;

    public WorkoutProgressInfor(String name, int progress, boolean selected) {
        this.name = name;
        this.progress = progress;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }
}
