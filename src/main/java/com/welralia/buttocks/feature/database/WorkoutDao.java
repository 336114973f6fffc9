/*
 * Maps Workout objects to the WORKOUT table through greenDAO's AbstractDao. The Properties
 * ordinals 0 to 8 set one column order, and createTable, readKey, readEntity and both bindValues
 * follow it: cursor offset plus ordinal when reading, ordinal plus one as the statement parameter
 * when writing. On insert, greenDAO binds the entity through bindValues and then hands the new row
 * id to updateKeyAfterInsert, which stores it on the object. On read, the cursor offset says where
 * this entity's nine columns start in the row.
 */
package com.welralia.buttocks.feature.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WorkoutDao extends AbstractDao<Workout, Long> {

    public static final String TABLENAME = "WORKOUT";

    /**
     * Each ordinal must equal the column's position in createTable and the offset used in
     * readEntity, so reordering one means reordering all of them; only Id is flagged as the
     * primary key, mapped to _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property Kcal = new Property(3, int.class, "kcal", false, "KCAL");
        public final static Property Guide = new Property(4, String.class, "guide", false, "GUIDE");
        public final static Property Video = new Property(5, String.class, "video", false, "VIDEO");
        public final static Property LevelId = new Property(6, long.class, "levelId", false, "LEVEL_ID");
        public final static Property DayId = new Property(7, long.class, "dayId", false, "DAY_ID");
        public final static Property Complete = new Property(8, int.class, "complete", false, "COMPLETE");
    }

    public WorkoutDao(DaoConfig config) {
        super(config);
    }
    
    public WorkoutDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so a repeat call
        // leaves an existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, so a Workout with a null name, guide or video
        // cannot be stored; AUTOINCREMENT makes SQLite hand out ids that are not reused after
        // deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"WORKOUT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL ," + // 1: name
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"KCAL\" INTEGER NOT NULL ," + // 3: kcal
                "\"GUIDE\" TEXT NOT NULL ," + // 4: guide
                "\"VIDEO\" TEXT NOT NULL ," + // 5: video
                "\"LEVEL_ID\" INTEGER NOT NULL ," + // 6: levelId
                "\"DAY_ID\" INTEGER NOT NULL ," + // 7: dayId
                "\"COMPLETE\" INTEGER NOT NULL );"); // 8: complete
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false, dropping an absent table
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORKOUT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Workout entity) {
        // Clearing first stops values from a previous entity lingering on a reused statement; this
        // matters most for parameter 1, which is skipped when id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, which is NULL, and an INTEGER PRIMARY KEY given
        // NULL gets a fresh row id from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Positions 2 to 9 are the Properties ordinals plus one; for example, Kcal ordinal 3 binds
        // at 4.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getTime());
        // kcal and complete are ints widened to long, because the statement binds every INTEGER
        // column as a long.
        stmt.bindLong(4, entity.getKcal());
        stmt.bindString(5, entity.getGuide());
        stmt.bindString(6, entity.getVideo());
        stmt.bindLong(7, entity.getLevelId());
        stmt.bindLong(8, entity.getDayId());
        stmt.bindLong(9, entity.getComplete());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Workout entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getKcal());
        stmt.bindString(5, entity.getGuide());
        stmt.bindString(6, entity.getVideo());
        stmt.bindLong(7, entity.getLevelId());
        stmt.bindLong(8, entity.getDayId());
        stmt.bindLong(9, entity.getComplete());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns at offset; a NULL there gives null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Workout readEntity(Cursor cursor, int offset) {
        // Builds a new object with the full constructor, reading offset+1 to offset+8 in ordinal
        // order; with offset 3, name comes from column 4 and complete from column 11.
        Workout entity = new Workout( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2), // time
            cursor.getInt(offset + 3), // kcal
            cursor.getString(offset + 4), // guide
            cursor.getString(offset + 5), // video
            cursor.getLong(offset + 6), // levelId
            cursor.getLong(offset + 7), // dayId
            cursor.getInt(offset + 8) // complete
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Workout entity, int offset) {
        // Refreshes an existing instance in place with the same column order as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setKcal(cursor.getInt(offset + 3));
        entity.setGuide(cursor.getString(offset + 4));
        entity.setVideo(cursor.getString(offset + 5));
        entity.setLevelId(cursor.getLong(offset + 6));
        entity.setDayId(cursor.getLong(offset + 7));
        entity.setComplete(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Workout entity, long rowId) {
        // SQLite's row id is the _id value, because an INTEGER PRIMARY KEY aliases the rowid;
        // storing it lets later updates and deletes find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Workout entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Workout entity) {
        // Unlike getKey this reads the entity directly, so callers must pass a non-null Workout.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
