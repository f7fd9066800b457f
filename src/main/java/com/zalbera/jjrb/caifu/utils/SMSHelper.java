/*
 * Wraps SMSSDK to request an SMS verification code for a phone number under country code 86 and
 * report the outcome through a Callback. init must run first, to set up the SDK and register eh.
 * SDK events reach eh, which posts a message to handler, so the callback runs on the handler's
 * looper thread. Only one callback is held, so each requestSMSCode replaces the listener of any
 * earlier request.
 */
package com.zalbera.jjrb.caifu.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.smssdk.EventHandler;
import cn.smssdk.OnSendMessageHandler;
import cn.smssdk.SMSSDK;

import org.xutils.common.util.LogUtil;

public class SMSHelper {
    protected static final String TAG = SMSHelper.class.getSimpleName();
    private final static String default_86 = "86";

    private static String APPKEY = "YOUR_SMSSDK_APP_KEY";
    private static String APPSECRET = "YOUR_SMSSDK_APP_SECRET";

    private static SMSHelper instance = null;

    private SMSHelper() {
    }

    public static SMSHelper getInstance() {
        if (instance == null) {
            instance = new SMSHelper();
        }
        return instance;
    }

    public void init(Activity context) {
        SMSSDK.initSDK(context, APPKEY, APPSECRET);
        SMSSDK.registerEventHandler(eh);
    }

    /**
     * A result of -1 counts as success, and then only event 2 reports onSuccess; event 3 and all
     * other events are ignored. Any other result treats data as a Throwable, logs its message and
     * reports onError.
     */
    EventHandler eh = new EventHandler() {
        @Override
        public void afterEvent(int event, int result, Object data) {
            LogTool.INSTANCE.i("afterEvent   " + event + "  ,result  " + result + "  data  " + data);
            if (result == -1) {
                switch (event) {
                    case 3:
                        break;
                    case 2:
                        handler.sendEmptyMessage(MSG_WHAT_SUCCESS);
                        break;
                }

            } else {
                Throwable throwable = (Throwable) data;
                LogUtil.e(throwable.getMessage());
                handler.sendEmptyMessage(MSG_WHAT_ERROR);
            }
        }
    };

    /**
     * Removes the handler registered in init, so later SDK events no longer reach the callback.
     */
    public void uregisterHandler() {
        SMSSDK.unregisterEventHandler(eh);
    }


    private static final int MSG_WHAT_ERROR = 0;
    private static final int MSG_WHAT_SUCCESS = 1;


    public interface Callback {
        void onSuccess();

        void onError();
    }

    Callback callback;

    public void requestSMSCode(String phone, Callback callback) {
        this.callback = callback;
        SMSSDK.getVerificationCode(default_86, phone, new OnSendMessageHandler() {

            @Override
            public boolean onSendMessage(String country, String phone) {
                LogTool.INSTANCE.i("+" + country + ",phone:" + phone);
                return false;
            }
        });
    }

    public void getCountries() {
        SMSSDK.getSupportedCountries();
    }

    /**
     * Made with the no-argument constructor, so it binds to the looper of the thread that first
     * called getInstance. A message that arrives with no callback set is dropped.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_SUCCESS:
                    if (callback != null)
                        callback.onSuccess();
                    break;
                case MSG_WHAT_ERROR:
                    if (callback != null)
                        callback.onError();
                    break;
                default:
                    break;
            }
        }
    };

}
