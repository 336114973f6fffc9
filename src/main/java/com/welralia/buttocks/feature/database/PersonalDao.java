/*
 * Maps Personal objects to the PERSONAL table, one field per column in the order the Properties
 * ordinals give. bindValues writes the eight fields at statement indices 1 to 8, the readEntity
 * pair reads them back from offset plus ordinal, and updateKeyAfterInsert copies the generated id
 * into the object. The boolean gender is turned into an integer on the way in and back into a
 * boolean on the way out.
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
 * greenDAO access for Personal, keyed by the Long id stored in column _id.
 */
public class PersonalDao extends AbstractDao<Personal, Long> {

    public static final String TABLENAME = "PERSONAL";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Dob = new Property(2, String.class, "dob", false, "DOB");
        /**
         * A boolean property backed by an INTEGER column: it is written as 1 or 0, and any nonzero
         * value reads as true.
         */
        public final static Property Gender = new Property(3, boolean.class, "gender", false, "GENDER");
        public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property Waistline = new Property(5, int.class, "waistline", false, "WAISTLINE");
        public final static Property Weight = new Property(6, int.class, "weight", false, "WEIGHT");
        public final static Property Unit = new Property(7, int.class, "unit", false, "UNIT");
    }

    public PersonalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except the key is NOT NULL. Column order here matches the property ordinals
        // 0 to 7 and the bind indices 1 to 8.
        db.execSQL("CREATE TABLE " + constraint + "\"PERSONAL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT NOT NULL ," +
                "\"DOB\" TEXT NOT NULL ," +
                "\"GENDER\" INTEGER NOT NULL ," +
                "\"HEIGHT\" INTEGER NOT NULL ," +
                "\"WAISTLINE\" INTEGER NOT NULL ," +
                "\"WEIGHT\" INTEGER NOT NULL ," +
                "\"UNIT\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Personal entity) {
        // Statements are reused between entities, so the old bindings are cleared; a null id would
        // otherwise carry over the previous id.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves index 1 as NULL, and AUTOINCREMENT then assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getDob());
        // true binds 1 and false binds 0.
        stmt.bindLong(4, entity.getGender() ? 1L : 0L);
        // The bind index is the property ordinal plus one: HEIGHT is ordinal 4 and is bound at 5,
        // UNIT is ordinal 7 and is bound at 8.
        stmt.bindLong(5, entity.getHeight());
        stmt.bindLong(6, entity.getWaistline());
        stmt.bindLong(7, entity.getWeight());
        stmt.bindLong(8, entity.getUnit());
    }

    /**
     * The raw-statement overload; it must bind the same indices as the one above whenever a column
     * changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Personal entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());
        stmt.bindString(3, entity.getDob());
        stmt.bindLong(4, entity.getGender() ? 1L : 0L);
        stmt.bindLong(5, entity.getHeight());
        stmt.bindLong(6, entity.getWaistline());
        stmt.bindLong(7, entity.getWeight());
        stmt.bindLong(8, entity.getUnit());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Turns a NULL key column into null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Personal readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal: with offset 0, column 3 is GENDER, and any
        // nonzero short becomes true.
        return new Personal(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getString(offset + 1),
            cursor.getString(offset + 2),
            cursor.getShort(offset + 3) != 0,
            cursor.getInt(offset + 4),
            cursor.getInt(offset + 5),
            cursor.getInt(offset + 6),
            cursor.getInt(offset + 7)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Personal entity, int offset) {
        // Overwrites every field of an existing object rather than building a new one, so
        // references to it see the reloaded values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setDob(cursor.getString(offset + 2));
        entity.setGender(cursor.getShort(offset + 3) != 0);
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setWaistline(cursor.getInt(offset + 5));
        entity.setWeight(cursor.getInt(offset + 6));
        entity.setUnit(cursor.getInt(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Personal entity, long rowId) {
        // After an insert, the new row id is set on the entity so later updates and deletes can
        // address its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Personal entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Personal entity) {
        // This dereferences the entity, so null throws here, while getKey returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true allows update() on Personal rows.
        return true;
    }
}
