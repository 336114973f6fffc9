/*
 * Maps Reminder objects to the REMINDER table with five columns: the key, DATE, STATE, TITLE and
 * TIME. bindValues writes them at indices 1 to 5, the readEntity pair reads them at offset plus 0
 * to 4, and updateKeyAfterInsert copies the generated id back. The boolean state is changed to an
 * integer when written and back to a boolean when read.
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
 * greenDAO access for Reminder, keyed by the Long id stored in column _id.
 */
public class ReminderDao extends AbstractDao<Reminder, Long> {

    public static final String TABLENAME = "REMINDER";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        /**
         * The only boolean property; it lives in an INTEGER column as 1 or 0.
         */
        public final static Property State = new Property(2, boolean.class, "state", false, "STATE");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
    }

    public ReminderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All columns but the key are NOT NULL; their order must match the ordinals 0 to 4 used
        // for binding and reading.
        db.execSQL("CREATE TABLE " + constraint + "\"REMINDER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATE\" TEXT NOT NULL ," +
                "\"STATE\" INTEGER NOT NULL ," +
                "\"TITLE\" TEXT NOT NULL ," +
                "\"TIME\" TEXT NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Reminder entity) {
        // The reused statement is cleared so that a null id cannot inherit the previous entity's
        // id at index 1.
        stmt.clearBindings();
        Long id = entity.getId();
        // With no id, index 1 stays NULL and SQLite assigns the next key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getDate());
        // true binds 1 and false binds 0.
        stmt.bindLong(3, entity.getState() ? 1L : 0L);
        // The bind index is ordinal plus one: TITLE has ordinal 3 and is bound at 4.
        stmt.bindString(4, entity.getTitle());
        stmt.bindString(5, entity.getTime());
    }

    /**
     * The raw-statement overload; a change to the columns has to be repeated here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Reminder entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getDate());
        stmt.bindLong(3, entity.getState() ? 1L : 0L);
        stmt.bindString(4, entity.getTitle());
        stmt.bindString(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column becomes null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Reminder readEntity(Cursor cursor, int offset) {
        // With offset 0, STATE is column 2 and is true for any nonzero value; TITLE and TIME are
        // columns 3 and 4.
        return new Reminder(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getString(offset + 1),
            cursor.getShort(offset + 2) != 0,
            cursor.getString(offset + 3),
            cursor.getString(offset + 4)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Reminder entity, int offset) {
        // Fills an existing object in place instead of allocating a new Reminder.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.getString(offset + 1));
        entity.setState(cursor.getShort(offset + 2) != 0);
        entity.setTitle(cursor.getString(offset + 3));
        entity.setTime(cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Reminder entity, long rowId) {
        // The row id generated by the insert is written back so this object can later be updated
        // or deleted.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Reminder entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Reminder entity) {
        // The entity is dereferenced, so null throws here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows update() on Reminder rows.
        return true;
    }
}
