/*
 * Lazily creates one shared instance; query is only a shorter name for getInstance. init opens or
 * creates the database file through DaoMaster.OpenHelper and then starts the single session whose
 * DAOs the getters pass on.
 */
package com.welralia.buttocks.feature.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the app's database once, in the application's onCreate, and hands out its DAOs. query()
 * may be used only after init.
 */
public class DataManager {
    private static final String DATABASE_NAME = "buttocks.db";
    private static DataManager instance;
    private SQLiteDatabase database;
    private DaoSession daoSession;

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public static DataManager query() {
        return getInstance();
    }

    public void init(Context context) {
        // getWritableDatabase runs OpenHelper.onCreate when the file does not exist yet, which
        // creates all the tables.
        database = new DaoMaster.OpenHelper(context, DATABASE_NAME).getWritableDatabase();
        daoSession = new DaoMaster(database).newSession();
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public WorkoutDao getWorkoutDao() {
        // daoSession stays null until init runs, so calling any DAO getter before that throws
        // NullPointerException.
        return daoSession.getWorkoutDao();
    }

    public DayDao getDayDao() {
        return daoSession.getDayDao();
    }

    public LevelDao getLevelDao() {
        return daoSession.getLevelDao();
    }

    public PersonalDao getPersonalDao() {
        return daoSession.getPersonalDao();
    }

    public ReminderDao getReminderDao() {
        return daoSession.getReminderDao();
    }
}
