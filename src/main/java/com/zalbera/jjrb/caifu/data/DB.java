package com.zalbera.jjrb.caifu.data;

import org.xutils.DbManager;
import org.xutils.x;

/** The xUtils database of the local tables (user, item, chatimage, newmessage, cachemessage). */
public class DB {

    private static final DbManager.DaoConfig CONFIG = new DbManager.DaoConfig().setDbName("caifu_x.db");

    public static DbManager getDbManager() {
        return x.getDb(CONFIG);
    }
}
