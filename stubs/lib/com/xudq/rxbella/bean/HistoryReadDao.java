// Stands in for com.xudq.rxbella.bean.HistoryReadDao (not served): greenDAO 3.2.2 DAO for
// HistoryRead, in the form greenDAO's generator gives.
package com.xudq.rxbella.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryReadDao extends AbstractDao<HistoryRead, Long> {
    public static final String TABLENAME = "HISTORY_READ";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
    }

    public HistoryReadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"HISTORY_READ\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"UUID\" TEXT," +
                "\"TYPE\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_READ\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryRead entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String uuid = entity.getUuid();
        if (uuid != null) stmt.bindString(2, uuid);
        String type = entity.getType();
        if (type != null) stmt.bindString(3, type);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryRead entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryRead readEntity(Cursor cursor, int offset) {
        HistoryRead entity = new HistoryRead();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryRead entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryRead entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryRead entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HistoryRead entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
