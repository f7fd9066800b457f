/*
 * Application subclass that runs once per process before any component. onCreate publishes the
 * instance for getInstance, sets up xUtils with the Constants.DEBUG flag, prepares UserManager,
 * stores the device id in Constants.deviceId, and opens the writable greenDAO database "caifu.db"
 * whose single session getDaoSession returns.
 */
package com.zalbera.jjrb.caifu.app;

import android.app.Application;

import com.xudq.rxbella.bean.DaoMaster;
import com.xudq.rxbella.bean.DaoSession;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;

import org.xutils.x;

public class App extends Application {

    /**
     * Null until onCreate has run.
     */
    private static App instance;
    private DaoSession daoSession;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        x.Ext.setDebug(Constants.DEBUG);
        UserManager.getInstance(this);
        Constants.deviceId = Utils.getDeviceId(this);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "caifu.db").getWritableDb()).newSession();
    }

    /** greenDAO session over the history and comparison tables. */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
