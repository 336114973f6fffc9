/*
 * Holds one workout row as a plain mutable object that greenDAO's WorkoutDao fills from and writes
 * to the WORKOUT table. Its fields match that table's columns one for one, and the id stays null
 * until the row has been inserted.
 */
package com.welralia.buttocks.feature.database;

public class Workout {
    /**
     * Boxed so it can be null: null means the row is not stored yet, WorkoutDao.hasKey tests
     * exactly this, and updateKeyAfterInsert fills it in after an insert.
     */
    private Long id;
    private String name;
    private long time;
    private int kcal;
    private String guide;
    private String video;
    /**
     * Stored as a plain number in LEVEL_ID; nothing in this class or WorkoutDao checks it against
     * any other table.
     */
    private long levelId;
    /**
     * Stored as a plain number in DAY_ID, unchecked in the same way as levelId.
     */
    private long dayId;
    /**
     * An int stored in COMPLETE; the code puts no range on it, so any int value round-trips.
     */
    private int complete;

    public Workout() {
    }

    /**
     * Only the key is set, and the other fields keep Java defaults: null strings and zero numbers.
     */
    public Workout(Long id) {
        this.id = id;
    }

    /**
     * Argument order matches the column order used by WorkoutDao.readEntity, which builds rows
     * through this constructor.
     */
    public Workout(Long id, String name, long time, int kcal, String guide,
                   String video, long levelId, long dayId, int complete) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.kcal = kcal;
        this.guide = guide;
        this.video = video;
        this.levelId = levelId;
        this.dayId = dayId;
        this.complete = complete;
    }

    /**
     * Leaves id null, so inserting the result lets the database assign the key, which WorkoutDao
     * then writes back.
     */
    public Workout(String name, long time, int kcal, String guide, String video, long levelId, long dayId, int complete)
    {
        this.name = name;
        this.time = time;
        this.kcal = kcal;
        this.guide = guide;
        this.video = video;
        this.levelId = levelId;
        this.dayId = dayId;
        this.complete = complete;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getKcal() {
        return this.kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public String getGuide() {
        return this.guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getVideo() {
        return this.video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public long getLevelId() {
        return this.levelId;
    }

    public void setLevelId(long levelId) {
        this.levelId = levelId;
    }

    public long getDayId() {
        return this.dayId;
    }

    public void setDayId(long dayId) {
        this.dayId = dayId;
    }

    public int getComplete() {
        return this.complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    @Override
    public String toString() {
        // Leaves out guide, so the text does not show every stored column.
        return "Workout{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", time=" + time +
                ", kcal=" + kcal +
                ", video='" + video + '\'' +
                ", levelId=" + levelId +
                ", dayId=" + dayId +
                ", complete=" + complete +
                '}';
    }
}
