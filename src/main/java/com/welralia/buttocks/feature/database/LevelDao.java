/*
 * Maps Level objects to the LEVEL table for greenDAO, with the key at position 0 in column _id and
 * NAME at position 1. Writes go through bindValues, reads through readKey and the readEntity pair,
 * and an insert's generated row id is copied back into the object. These positions must stay the
 * same in every method here.
 */
package com.welralia.buttocks.feature.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access for Level, keyed by the Long id stored in column _id.
 */
public class LevelDao extends AbstractDao<Level, Long> {

    public static final String TABLENAME = "LEVEL";

    public static class Properties {
        /**
         * Ordinal 0 ties the id field to the _id key column; this key is what Workout rows refer
         * to as level_id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    }

    public LevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Leaving out IF NOT EXISTS makes this fail if LEVEL already exists; NAME is declared NOT
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LEVEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Level entity) {
        // Statements are reused, so old bindings are cleared; otherwise a null id would keep the
        // last entity's id at index 1.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves index 1 as NULL, so AUTOINCREMENT assigns a new key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
    }

    /**
     * The overload for the raw Android statement; keep its indices in step with the one above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Level entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than 0, which keeps an unsaved key apart from a
        // real id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Level readEntity(Cursor cursor, int offset) {
        // Reads columns at offset plus ordinal: with offset 0, the id is column 0 and the name is
        // column 1.
        return new Level(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getString(offset + 1)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Level entity, int offset) {
        // Refreshes an existing object's fields in place instead of making a new Level.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(Level entity, long rowId) {
        // Stores the id SQLite generated during insert, so the same object can later be updated or
        // deleted.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Level entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Level entity) {
        // Dereferences the entity, so a null argument throws, while getKey returns null for it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows update() on Level rows.
        return true;
    }
}
