/*
 * Holds one reminder row. ReminderDao.readEntity builds it through the full constructor, and
 * bindValues reads it back through the getters. The empty constructor leaves every string null, so
 * date, title and time need values before an insert.
 */
package com.welralia.buttocks.feature.database;

/**
 * Row of the REMINDER table, mapped by ReminderDao. date holds one character a weekday, Sunday
 * first, '1' when selected; time is "HH:mm".
 */
public class Reminder {
    private Long id;
    /**
     * For example "0100010" selects Monday, at index 1, and Friday, at index 5.
     */
    private String date;
    /**
     * ReminderDao stores this as INTEGER 1 or 0.
     */
    private boolean state;
    private String title;
    private String time;

    public Reminder() {
    }

    public Reminder(Long id, String date, boolean state, String title, String time) {
        this.id = id;
        this.date = date;
        this.state = state;
        this.title = title;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
