// Stands in for com.xudq.rxbella.bean.DaoSession (not served): greenDAO 3.2.2 session holding the
// four DAOs, in the form greenDAO's generator gives.
package com.xudq.rxbella.bean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Unlike the DaoSession that greenDAO's generator writes, this stub keeps no DaoConfig fields and
 * has no clear() method to empty the DAOs' identity scopes.
 */
public class DaoSession extends AbstractDaoSession {
    private final CompareBankDao compareBankDao;
    private final CompareTrustDao compareTrustDao;
    private final HistoryReadDao historyReadDao;
    private final HistoryRecordsDao historyRecordsDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        compareBankDao = new CompareBankDao(config(daoConfigMap, CompareBankDao.class, type), this);
        compareTrustDao = new CompareTrustDao(config(daoConfigMap, CompareTrustDao.class, type), this);
        historyReadDao = new HistoryReadDao(config(daoConfigMap, HistoryReadDao.class, type), this);
        historyRecordsDao = new HistoryRecordsDao(config(daoConfigMap, HistoryRecordsDao.class, type), this);
        registerDao(CompareBank.class, compareBankDao);
        registerDao(CompareTrust.class, compareTrustDao);
        registerDao(HistoryRead.class, historyReadDao);
        registerDao(HistoryRecords.class, historyRecordsDao);
    }

    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = map.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public CompareBankDao getCompareBankDao() {
        return compareBankDao;
    }

    public CompareTrustDao getCompareTrustDao() {
        return compareTrustDao;
    }

    public HistoryReadDao getHistoryReadDao() {
        return historyReadDao;
    }

    public HistoryRecordsDao getHistoryRecordsDao() {
        return historyRecordsDao;
    }
}
