// Stands in for com.xudq.rxbella.bean.CompareBankDao (not served): greenDAO 3.2.2 DAO for
// CompareBank, in the form greenDAO's generator gives.
package com.xudq.rxbella.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CompareBankDao extends AbstractDao<CompareBank, Long> {
    public static final String TABLENAME = "COMPARE_BANK";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uuid = new Property(1, String.class, "uuid", false, "UUID");
        public final static Property ProductId = new Property(2, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductName = new Property(3, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property ProductScale = new Property(4, String.class, "productScale", false, "PRODUCT_SCALE");
        public final static Property IncomeType = new Property(5, String.class, "incomeType", false, "INCOME_TYPE");
        public final static Property InitialAmount = new Property(6, double.class, "initialAmount", false, "INITIAL_AMOUNT");
        public final static Property RiskLevel = new Property(7, String.class, "riskLevel", false, "RISK_LEVEL");
        public final static Property RiskWarning = new Property(8, String.class, "riskWarning", false, "RISK_WARNING");
        public final static Property Bank = new Property(9, String.class, "bank", false, "BANK");
        public final static Property Currency = new Property(10, String.class, "currency", false, "CURRENCY");
        public final static Property ExpectedReturn = new Property(11, String.class, "expectedReturn", false, "EXPECTED_RETURN");
        public final static Property InvestmentDays = new Property(12, int.class, "investmentDays", false, "INVESTMENT_DAYS");
        public final static Property ClientType = new Property(13, String.class, "clientType", false, "CLIENT_TYPE");
        public final static Property StartDate = new Property(14, String.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(15, String.class, "endDate", false, "END_DATE");
        public final static Property StartDateInterest = new Property(16, String.class, "startDateInterest", false, "START_DATE_INTEREST");
        public final static Property ExpirationDate = new Property(17, String.class, "expirationDate", false, "EXPIRATION_DATE");
        public final static Property SaleState = new Property(18, String.class, "saleState", false, "SALE_STATE");
        public final static Property RaiseDays = new Property(19, String.class, "raiseDays", false, "RAISE_DAYS");
        public final static Property Profit = new Property(20, String.class, "profit", false, "PROFIT");
        public final static Property Flow = new Property(21, String.class, "flow", false, "FLOW");
        public final static Property Risk = new Property(22, String.class, "risk", false, "RISK");
        public final static Property MatchingDegree = new Property(23, String.class, "matchingDegree", false, "MATCHING_DEGREE");
        public final static Property InvestmentTerm = new Property(24, String.class, "investmentTerm", false, "INVESTMENT_TERM");
        public final static Property ReturnMethon = new Property(25, String.class, "returnMethon", false, "RETURN_METHON");
    }

    /**
     * Only the constructor taking a DaoSession is given here; DAOs made by greenDAO's generator
     * also have one that takes the DaoConfig alone.
     */
    public CompareBankDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"COMPARE_BANK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"UUID\" TEXT," +
                "\"PRODUCT_ID\" TEXT," +
                "\"PRODUCT_NAME\" TEXT," +
                "\"PRODUCT_SCALE\" TEXT," +
                "\"INCOME_TYPE\" TEXT," +
                "\"INITIAL_AMOUNT\" REAL NOT NULL ," +
                "\"RISK_LEVEL\" TEXT," +
                "\"RISK_WARNING\" TEXT," +
                "\"BANK\" TEXT," +
                "\"CURRENCY\" TEXT," +
                "\"EXPECTED_RETURN\" TEXT," +
                "\"INVESTMENT_DAYS\" INTEGER NOT NULL ," +
                "\"CLIENT_TYPE\" TEXT," +
                "\"START_DATE\" TEXT," +
                "\"END_DATE\" TEXT," +
                "\"START_DATE_INTEREST\" TEXT," +
                "\"EXPIRATION_DATE\" TEXT," +
                "\"SALE_STATE\" TEXT," +
                "\"RAISE_DAYS\" TEXT," +
                "\"PROFIT\" TEXT," +
                "\"FLOW\" TEXT," +
                "\"RISK\" TEXT," +
                "\"MATCHING_DEGREE\" TEXT," +
                "\"INVESTMENT_TERM\" TEXT," +
                "\"RETURN_METHON\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPARE_BANK\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CompareBank entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) stmt.bindLong(1, id);
        String uuid = entity.getUuid();
        if (uuid != null) stmt.bindString(2, uuid);
        String productId = entity.getProductId();
        if (productId != null) stmt.bindString(3, productId);
        String productName = entity.getProductName();
        if (productName != null) stmt.bindString(4, productName);
        String productScale = entity.getProductScale();
        if (productScale != null) stmt.bindString(5, productScale);
        String incomeType = entity.getIncomeType();
        if (incomeType != null) stmt.bindString(6, incomeType);
        stmt.bindDouble(7, entity.getInitialAmount());
        String riskLevel = entity.getRiskLevel();
        if (riskLevel != null) stmt.bindString(8, riskLevel);
        String riskWarning = entity.getRiskWarning();
        if (riskWarning != null) stmt.bindString(9, riskWarning);
        String bank = entity.getBank();
        if (bank != null) stmt.bindString(10, bank);
        String currency = entity.getCurrency();
        if (currency != null) stmt.bindString(11, currency);
        String expectedReturn = entity.getExpectedReturn();
        if (expectedReturn != null) stmt.bindString(12, expectedReturn);
        stmt.bindLong(13, entity.getInvestmentDays());
        String clientType = entity.getClientType();
        if (clientType != null) stmt.bindString(14, clientType);
        String startDate = entity.getStartDate();
        if (startDate != null) stmt.bindString(15, startDate);
        String endDate = entity.getEndDate();
        if (endDate != null) stmt.bindString(16, endDate);
        String startDateInterest = entity.getStartDateInterest();
        if (startDateInterest != null) stmt.bindString(17, startDateInterest);
        String expirationDate = entity.getExpirationDate();
        if (expirationDate != null) stmt.bindString(18, expirationDate);
        String saleState = entity.getSaleState();
        if (saleState != null) stmt.bindString(19, saleState);
        String raiseDays = entity.getRaiseDays();
        if (raiseDays != null) stmt.bindString(20, raiseDays);
        String profit = entity.getProfit();
        if (profit != null) stmt.bindString(21, profit);
        String flow = entity.getFlow();
        if (flow != null) stmt.bindString(22, flow);
        String risk = entity.getRisk();
        if (risk != null) stmt.bindString(23, risk);
        String matchingDegree = entity.getMatchingDegree();
        if (matchingDegree != null) stmt.bindString(24, matchingDegree);
        String investmentTerm = entity.getInvestmentTerm();
        if (investmentTerm != null) stmt.bindString(25, investmentTerm);
        String returnMethon = entity.getReturnMethon();
        if (returnMethon != null) stmt.bindString(26, returnMethon);
    }

    /**
     * The DAO that greenDAO's generator gives binds each column straight onto the SQLiteStatement,
     * repeating the body of the method above. This stub instead wraps the statement in
     * StandardDatabaseStatement and hands it to that method, so both paths bind the same 26
     * columns at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CompareBank entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CompareBank readEntity(Cursor cursor, int offset) {
        CompareBank entity = new CompareBank();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CompareBank entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductScale(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIncomeType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInitialAmount(cursor.getDouble(offset + 6));
        entity.setRiskLevel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRiskWarning(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBank(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCurrency(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExpectedReturn(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setInvestmentDays(cursor.getInt(offset + 12));
        entity.setClientType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStartDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setEndDate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStartDateInterest(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExpirationDate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSaleState(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRaiseDays(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setProfit(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFlow(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setRisk(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMatchingDegree(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setInvestmentTerm(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setReturnMethon(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
    }

    @Override
    protected final Long updateKeyAfterInsert(CompareBank entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CompareBank entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CompareBank entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
