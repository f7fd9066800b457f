// Stands in for com.xudq.rxbella.bean.DaoMaster (not served): greenDAO 3.2.2 master for the four
// local tables, in the form greenDAO's generator gives.
package com.xudq.rxbella.bean;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        CompareBankDao.createTable(db, ifNotExists);
        CompareTrustDao.createTable(db, ifNotExists);
        HistoryReadDao.createTable(db, ifNotExists);
        HistoryRecordsDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        CompareBankDao.dropTable(db, ifExists);
        CompareTrustDao.dropTable(db, ifExists);
        HistoryReadDao.dropTable(db, ifExists);
        HistoryRecordsDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CompareBankDao.class);
        registerDaoClass(CompareTrustDao.class);
        registerDaoClass(HistoryReadDao.class);
        registerDaoClass(HistoryRecordsDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables on first open; an upgrade drops and recreates them. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Unlike the DevOpenHelper that greenDAO's generator writes, this stub logs nothing before
         * it creates the tables.
         */
        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        /**
         * Unlike greenDAO's generated DevOpenHelper, this stub writes no log line before it drops
         * and recreates every table, so all stored rows are lost.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
