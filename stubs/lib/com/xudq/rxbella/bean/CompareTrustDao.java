// Stands in for com.xudq.rxbella.bean.CompareTrustDao (not served): greenDAO 3.2.2 DAO for
// CompareTrust, in the form greenDAO's generator gives.
package com.xudq.rxbella.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CompareTrustDao extends AbstractDao<CompareTrust, Long> {
    public static final String TABLENAME = "COMPARE_TRUST";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property ProductId = new Property(2, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductName = new Property(3, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property TrustCompany = new Property(4, String.class, "trustCompany", false, "TRUST_COMPANY");
        public final static Property TrustSize = new Property(5, String.class, "trustSize", false, "TRUST_SIZE");
        public final static Property ExpectedReturn = new Property(6, String.class, "expectedReturn", false, "EXPECTED_RETURN");
        public final static Property InvestmentField = new Property(7, String.class, "investmentField", false, "INVESTMENT_FIELD");
        public final static Property Region = new Property(8, String.class, "region", false, "REGION");
        public final static Property InitialAmount = new Property(9, String.class, "initialAmount", false, "INITIAL_AMOUNT");
        public final static Property RiskWarning = new Property(10, String.class, "riskWarning", false, "RISK_WARNING");
        public final static Property StartDate = new Property(11, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(12, String.class, "endDate", false, "END_DATE");
        public final static Property InterestType = new Property(13, String.class, "interestType", false, "INTEREST_TYPE");
        public final static Property SaleState = new Property(14, String.class, "saleState", false, "SALE_STATE");
        public final static Property Profit = new Property(15, String.class, "profit", false, "PROFIT");
        public final static Property Flow = new Property(16, String.class, "flow", false, "FLOW");
        public final static Property Risk = new Property(17, String.class, "risk", false, "RISK");
        public final static Property MatchingDegree = new Property(18, String.class, "matchingDegree", false, "MATCHING_DEGREE");
        public final static Property InvestmentTerm = new Property(19, int.class, "investmentTerm", false, "INVESTMENT_TERM");
    }

    public CompareTrustDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"COMPARE_TRUST\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"UUID\" TEXT," +
                "\"PRODUCT_ID\" TEXT," +
                "\"PRODUCT_NAME\" TEXT," +
                "\"TRUST_COMPANY\" TEXT," +
                "\"TRUST_SIZE\" TEXT," +
                "\"EXPECTED_RETURN\" TEXT," +
                "\"INVESTMENT_FIELD\" TEXT," +
                "\"REGION\" TEXT," +
                "\"INITIAL_AMOUNT\" TEXT," +
                "\"RISK_WARNING\" TEXT," +
                "\"START_DATE\" TEXT," +
                "\"END_DATE\" TEXT," +
                "\"INTEREST_TYPE\" TEXT," +
                "\"SALE_STATE\" TEXT," +
                "\"PROFIT\" TEXT," +
                "\"FLOW\" TEXT," +
                "\"RISK\" TEXT," +
                "\"MATCHING_DEGREE\" TEXT," +
                "\"INVESTMENT_TERM\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPARE_TRUST\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompareTrust entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String uuid = entity.getUuid();
        if (uuid != null) stmt.bindString(2, uuid);
        String productId = entity.getProductId();
        if (productId != null) stmt.bindString(3, productId);
        String productName = entity.getProductName();
        if (productName != null) stmt.bindString(4, productName);
        String trustCompany = entity.getTrustCompany();
        if (trustCompany != null) stmt.bindString(5, trustCompany);
        String trustSize = entity.getTrustSize();
        if (trustSize != null) stmt.bindString(6, trustSize);
        String expectedReturn = entity.getExpectedReturn();
        if (expectedReturn != null) stmt.bindString(7, expectedReturn);
        String investmentField = entity.getInvestmentField();
        if (investmentField != null) stmt.bindString(8, investmentField);
        String region = entity.getRegion();
        if (region != null) stmt.bindString(9, region);
        String initialAmount = entity.getInitialAmount();
        if (initialAmount != null) stmt.bindString(10, initialAmount);
        String riskWarning = entity.getRiskWarning();
        if (riskWarning != null) stmt.bindString(11, riskWarning);
        String startDate = entity.getStartDate();
        if (startDate != null) stmt.bindString(12, startDate);
        String endDate = entity.getEndDate();
        if (endDate != null) stmt.bindString(13, endDate);
        String interestType = entity.getInterestType();
        if (interestType != null) stmt.bindString(14, interestType);
        String saleState = entity.getSaleState();
        if (saleState != null) stmt.bindString(15, saleState);
        String profit = entity.getProfit();
        if (profit != null) stmt.bindString(16, profit);
        String flow = entity.getFlow();
        if (flow != null) stmt.bindString(17, flow);
        String risk = entity.getRisk();
        if (risk != null) stmt.bindString(18, risk);
        String matchingDegree = entity.getMatchingDegree();
        if (matchingDegree != null) stmt.bindString(19, matchingDegree);
        stmt.bindLong(20, entity.getInvestmentTerm());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CompareTrust entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CompareTrust readEntity(Cursor cursor, int offset) {
        CompareTrust entity = new CompareTrust();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CompareTrust entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTrustCompany(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTrustSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExpectedReturn(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInvestmentField(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRegion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInitialAmount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRiskWarning(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStartDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEndDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setInterestType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSaleState(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setProfit(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFlow(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRisk(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMatchingDegree(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setInvestmentTerm(cursor.getInt(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(CompareTrust entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CompareTrust entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CompareTrust entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
