/*
 * Ties the five entity DAOs to one schema version. The constructor wraps a raw SQLiteDatabase and
 * registers each DAO class, which puts that DAO's config into daoConfigMap. newSession then builds
 * a DaoSession from that map. OpenHelper creates all tables on the first open through
 * createAllTables.
 */
package com.welralia.buttocks.feature.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Entry point of the schema: creates its tables and opens sessions on a database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Used by both the helper and the master; SQLiteOpenHelper compares it with the version stored
     * in the file to choose between create and upgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * ifNotExists adds IF NOT EXISTS to every CREATE statement; with false, a table that already
     * exists makes its statement fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        WorkoutDao.createTable(db, ifNotExists);
        DayDao.createTable(db, ifNotExists);
        LevelDao.createTable(db, ifNotExists);
        PersonalDao.createTable(db, ifNotExists);
        ReminderDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        // Every DAO that DaoSession later builds must be registered here, because the session
        // looks each class up in daoConfigMap.
        registerDaoClass(WorkoutDao.class);
        registerDaoClass(DayDao.class);
        registerDaoClass(LevelDao.class);
        registerDaoClass(PersonalDao.class);
        registerDaoClass(ReminderDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With Session scope, entities loaded by key are cached and the same objects are handed
        // back within this session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates every table when the database file is first made.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false is enough here because onCreate runs only for a fresh database that has no
            // tables yet.
            createAllTables(db, false);
        }
    }
}
