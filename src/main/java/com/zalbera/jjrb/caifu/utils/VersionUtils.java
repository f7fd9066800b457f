/*
 * Asks the server for app version information and reports the outcome to the caller's Handler as a
 * message whose what is VERSION_SUCCESS, VERSION_ERROR or VERSION_CANCEL.
 */
package com.zalbera.jjrb.caifu.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.zalbera.jjrb.caifu.data.entity.Version;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.common.GetAppVersionReq;

import org.xutils.common.Callback;

public class VersionUtils {

    public static final int VERSION_SUCCESS = 0x90, VERSION_ERROR = 0x91, VERSION_CANCEL = 0x92;

    /**
     * A null handler throws before any request is sent. The request carries the installed version
     * code from DeviceUtils.getAppVersionCode. On success the Version goes in msg.obj; error and
     * cancel messages carry no object, and onFinished sends nothing.
     */
    public static void checkVersion(final Activity act, final Handler mHandler) {
        if (mHandler == null) {
            throw new NullPointerException("mHandler is null");
        }

        new GetAppVersionReq(act, DeviceUtils.getAppVersionCode(act), 1)
                .execute(false, new Request.RequestCallback<Version>() {
                    @Override
                    public void onSuccess(Version version) {
                        // obtainMessage takes a message from the pool with its target already set
                        // to this handler.
                        Message msg = mHandler.obtainMessage();
                        msg.what = VERSION_SUCCESS;
                        msg.obj = version;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Message msg = mHandler.obtainMessage();
                        msg.what = VERSION_ERROR;
                        mHandler.sendMessage(msg);

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        Message msg = mHandler.obtainMessage();
                        msg.what = VERSION_CANCEL;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFinished() {

                    }
                });

    }

}
