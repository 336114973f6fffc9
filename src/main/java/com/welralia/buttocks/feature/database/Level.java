package com.welralia.buttocks.feature.database;

/**
 * Row of the LEVEL table, mapped by LevelDao. Its key is the Workout rows' level_id.
 */
public class Level {
    private Long id;
    private String name;

    public Level(String name) {
        this.name = name;
    }

    public Level(Long id, String name) {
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
