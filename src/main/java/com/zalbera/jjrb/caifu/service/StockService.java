/*
 * Polls a remote quote endpoint on a timer and hands the parsed quote fields to a UI Handler. A
 * client binds, gets the service through StockBinder, then calls start with its Handler. A Timer
 * task runs loadStock at once and then every DELAY milliseconds. Each successful response is split
 * into per-record field arrays and posted as an UPDATE_STOCK message. stop cancels the latest
 * request and the timer, restart calls stop then start, and onDestroy calls stop so polling ends
 * with the service.
 */
package com.zalbera.jjrb.caifu.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class StockService extends Service {
    Timer timer;
    TimerTask pollTask;

    Handler uiHandler;
    public static final int UPDATE_STOCK = 0x99;

    /**
     * Period between polls in milliseconds: 600000 ms is 10 minutes.
     */
    public static final long DELAY = 600000L;
    /**
     * Handle of the latest request, overwritten on every poll, so stop can cancel only the most
     * recent one.
     */
    Callback.Cancelable cancelable;

    StockBinder stockBinder = new StockBinder();

    @Override
    public void onCreate() {
        super.onCreate();

        LogUtil.d("Stock:create");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return stockBinder;
    }

    /**
     * timer is overwritten here, so call stop, or use restart, before calling start again with a
     * new Handler.
     */
    public void start(Handler handler) {
        LogUtil.d("Stock:start");
        this.uiHandler = handler;
        timer = new Timer();
        pollTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread; results reach the UI only through the message
                // sent to uiHandler.
                cancelable = loadStock();
            }
        };
        timer.schedule(pollTask, 0, DELAY);
    }

    public void restart(Handler handler) {
        LogUtil.d("Stock:restart");
        stop();
        start(handler);
    }

    public void stop() {
        if (cancelable != null && !cancelable.isCancelled()) {
            cancelable.cancel();
        }

        if (timer != null) {
            timer.cancel();
            // purge drops the cancelled task, and nulling timer makes a second stop skip this
            // block.
            timer.purge();
            timer = null;
        }

        LogUtil.d("Stock:stop");
    }

    private Callback.Cancelable loadStock() {
        RequestParams params = new RequestParams("http://qt.gtimg.cn/q=s_sh000001,s_usDJI,s_hkHSI");
        // The response body is decoded as GBK text.
        params.setCharset("GBK");
        return x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.d("Stock:" + result);
                // Records are separated by ';'. Only pieces containing '=' are kept, so text after
                // the final ';' with no '=' is skipped. For k="A~B" the substring is ="A~B and the
                // split gives [="A, B].
                String[] stocks = result.split(";");
                ArrayList<String[]> realTimeDatas = new ArrayList<String[]>();
                if (stocks != null) {
                    for (int i = 0; i < stocks.length; i++) {
                        if (stocks[i].indexOf("=") != -1) {
                            String stock = stocks[i];
                            // Takes the text from the '=' itself up to, but not including, the
                            // record's last character.
                            String data = stock.substring(stock.indexOf("="), stock.length() - 1);
                            String[] realTimeData = data.split("~");
                            realTimeDatas.add(realTimeData);
                        }
                    }
                    // Sent even when no record matched, so the Handler can receive an empty list.
                    Message msg = new Message();
                    msg.what = UPDATE_STOCK;
                    msg.obj = realTimeDatas;
                    uiHandler.sendMessage(msg);
                }
            }

            // Errors, cancellation and completion are ignored; a failed poll posts nothing, and
            // the next timer tick tries again.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stop();

        LogUtil.d("Stock:destroy");
    }

    /**
     * Returned from onBind so bound clients in the same process can call start, restart and stop
     * directly.
     */
    public class StockBinder extends Binder {
        public StockService getService() {
            return StockService.this;
        }
    }
}
