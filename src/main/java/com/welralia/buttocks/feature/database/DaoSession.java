/*
 * Builds the five DAOs from the master's shared config map. Each DAO gets a clone of its config
 * with its own identity scope, and each is then registered under its entity class so generic
 * session calls can find it. The getters return the instances built once in the constructor.
 */
package com.welralia.buttocks.feature.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO for each entity, all on the same database and identity scope.
 */
public class DaoSession extends AbstractDaoSession {
    private final WorkoutDao workoutDao;
    private final DayDao dayDao;
    private final LevelDao levelDao;
    private final PersonalDao personalDao;
    private final ReminderDao reminderDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        workoutDao = new WorkoutDao(config(daoConfigMap, WorkoutDao.class, type), this);
        dayDao = new DayDao(config(daoConfigMap, DayDao.class, type), this);
        levelDao = new LevelDao(config(daoConfigMap, LevelDao.class, type), this);
        personalDao = new PersonalDao(config(daoConfigMap, PersonalDao.class, type), this);
        reminderDao = new ReminderDao(config(daoConfigMap, ReminderDao.class, type), this);
        // Registering maps the entity class to its DAO, so session-level insert, update, delete
        // and load can pick the DAO from an entity's class.
        registerDao(Workout.class, workoutDao);
        registerDao(Day.class, dayDao);
        registerDao(Level.class, levelDao);
        registerDao(Personal.class, personalDao);
        registerDao(Reminder.class, reminderDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // The config is cloned so the identity scope set next belongs to this session alone, and
        // the map's originals stay reusable for more sessions. A class missing from the map makes
        // get return null, and the clone call then throws NullPointerException.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        // With IdentityScopeType.Session this attaches a cache of loaded entities; with None no
        // cache is made.
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    public WorkoutDao getWorkoutDao() {
        return workoutDao;
    }

    public DayDao getDayDao() {
        return dayDao;
    }

    public LevelDao getLevelDao() {
        return levelDao;
    }

    public PersonalDao getPersonalDao() {
        return personalDao;
    }

    public ReminderDao getReminderDao() {
        return reminderDao;
    }
}
