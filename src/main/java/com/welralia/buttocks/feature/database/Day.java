package com.welralia.buttocks.feature.database;

/**
 * Row of the DAY table, mapped by DayDao. Its key column DAY_ID is what Workout.day_id refers
 * to.
 */
public class Day {
    private Long id;
    private String name;

    public Day(String name) {
        this.name = name;
    }

    public Day(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
