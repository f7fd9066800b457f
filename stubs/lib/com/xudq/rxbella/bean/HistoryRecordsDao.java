// Stands in for com.xudq.rxbella.bean.HistoryRecordsDao (not served): greenDAO 3.2.2 DAO for
// HistoryRecords, in the form greenDAO's generator gives.
package com.xudq.rxbella.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryRecordsDao extends AbstractDao<HistoryRecords, Long> {
    public static final String TABLENAME = "HISTORY_RECORDS";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property ProductName = new Property(2, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property ExpectedReturn = new Property(3, String.class, "expectedReturn", false, "EXPECTED_RETURN");
        public final static Property InitialAmount = new Property(4, String.class, "initialAmount", false, "INITIAL_AMOUNT");
        public final static Property InvestmentDays = new Property(5, String.class, "investmentDays", false, "INVESTMENT_DAYS");
        public final static Property Type = new Property(6, String.class, "type", false, "TYPE");
        public final static Property Status = new Property(7, String.class, "status", false, "STATUS");
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public HistoryRecordsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"HISTORY_RECORDS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"UUID\" TEXT," +
                "\"PRODUCT_NAME\" TEXT," +
                "\"EXPECTED_RETURN\" TEXT," +
                "\"INITIAL_AMOUNT\" TEXT," +
                "\"INVESTMENT_DAYS\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"STATUS\" TEXT," +
                "\"UPDATE_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_RECORDS\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryRecords entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String uuid = entity.getUuid();
        if (uuid != null) stmt.bindString(2, uuid);
        String productName = entity.getProductName();
        if (productName != null) stmt.bindString(3, productName);
        String expectedReturn = entity.getExpectedReturn();
        if (expectedReturn != null) stmt.bindString(4, expectedReturn);
        String initialAmount = entity.getInitialAmount();
        if (initialAmount != null) stmt.bindString(5, initialAmount);
        String investmentDays = entity.getInvestmentDays();
        if (investmentDays != null) stmt.bindString(6, investmentDays);
        String type = entity.getType();
        if (type != null) stmt.bindString(7, type);
        String status = entity.getStatus();
        if (status != null) stmt.bindString(8, status);
        stmt.bindLong(9, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryRecords entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryRecords readEntity(Cursor cursor, int offset) {
        HistoryRecords entity = new HistoryRecords();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryRecords entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExpectedReturn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInitialAmount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInvestmentDays(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatus(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryRecords entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryRecords entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HistoryRecords entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
