/*
 * Sends an xUtils POST built from subclass-supplied RequestParams, parses the JSON reply off the
 * main thread and reports to a RequestCallback. execute() adds device headers, posts, and
 * registers a RequestCancelable with a BaseActivity context. ParseTask first reads the result/msg
 * envelope, calls the subclass's parse() only on the success code, and picks the callback and
 * toast by that code. A static loading dialog and a static requestCount are shared by all
 * requests, so one dialog covers overlapping calls. The caller's onFinished comes from ParseTask
 * when a reply was parsed, otherwise from the network onFinished.
 */
package com.zalbera.jjrb.caifu.data.io;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.BaseEntity;
import com.zalbera.jjrb.caifu.data.entity.logic.RequestCancelable;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.xudq.rxbella.api.BaseApi;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Subclasses supply params(), parse() and getName(); here getName() only labels log lines.
 */
public abstract class Request<T> {

    /**
     * 服务器端地址
     */
    public static final String SERVER_URL = BaseApi.ADRESS;

    public static final String MSG_SERVER_URL = BaseApi.ADRESS;
    public static final String PORT = BaseApi.PORT;

    public static final String SERVER = "http://" + SERVER_URL + ":" + PORT + "/" + "/";

    public Context context;

    /**
     * When true, onCache hands cached replies to ParseTask and reports them as used; forceRefresh
     * sets it back to false and nothing here sets it true again.
     */
    private boolean isCache;
    /**
     * Static, so one dialog is shared by every Request; showLoadingDialog replaces it and
     * dismissLoadingDialog closes whichever is current.
     */
    static ProgressDialog mDialog;

    /**
     * When false, the failure toasts in ParseTask are suppressed; the callbacks still fire.
     */
    private boolean isShowServerMsg = true;

    /**
     * Built from 1000 per second, so the EXPIRE values are milliseconds, e.g. EXPIRE_MINUTE_10 =
     * 10 × 60 × 1000 = 600000 and EXPIRE_YEAR = 31536000000, which needs the long type.
     */
    public static final long EXPIRE_SECOND = 1000;
    public static final long EXPIRE_SECOND_10 = 10 * EXPIRE_SECOND;
    public static final long EXPIRE_MINUTE = 60 * EXPIRE_SECOND;
    public static final long EXPIRE_MINUTE_10 = 10 * EXPIRE_MINUTE;
    public static final long EXPIRE_HOUR = 60 * EXPIRE_MINUTE;
    public static final long EXPIRE_DAY = 24 * EXPIRE_HOUR;
    public static final long EXPIRE_WEEK = 7 * EXPIRE_DAY;
    public static final long EXPIRE_MONTH = 30 * EXPIRE_DAY;
    public static final long EXPIRE_YEAR = 365 * EXPIRE_DAY;

    /**
     * Requests whose network phase has not finished, across all instances; raised in execute,
     * lowered in the network onFinished, and read by the dialog methods.
     */
    public static int requestCount = 0;
    RequestCancelable requestCancelable;

    /**
     * Only read by forceRefresh; execute does not assign it.
     */
    RequestCallback mCallback;

    public Request(Context context) {
        this.context = context;
    }

    public Request setCache(boolean isCache) {
        this.isCache = isCache;
        return this;
    }

    public boolean isCache() {
        return isCache;
    }


    public Request setShowServerMsg(boolean isShowServerMsg) {
        this.isShowServerMsg = isShowServerMsg;
        return this;
    }

    public boolean isShowServerMsg() {
        return isShowServerMsg;
    }

    /**
     * 强制刷新服务器数据
     */
    public void forceRefresh() {
        // Without a stored callback there is nothing to re-run, so it only logs.
        if (mCallback == null) {
            LogUtil.e("Request mCallback is null");
        } else {
            // Clearing isCache makes onCache decline the cached reply, so the data comes from the
            // server.
            isCache = false;
            execute(mCallback);
        }
    }

    /**
     * RequestParams 配置请求参数
     *
     * @return 请求参数
     */
    public abstract RequestParams params();

    /**
     * 解析响应得到泛型对象
     *
     * @param json json字符串
     * @param <T>  泛型
     * @return 解析后的泛型对象
     */
    public abstract <T> T parse(String json);

    /**
     * 获取请求名
     *
     * @return 请求名称
     */
    public abstract String getName();

    /**
     * @param callback 解析并返回结果
     * @param <T>      泛型
     * @return 任务
     */
    public <T> Callback.Cancelable execute(final RequestCallback<T> callback) {
        // Defaults to showing the loading dialog.
        return execute(true, callback);
    }

    /**
     * @param callback 解析并返回结果
     * @param <T>      泛型
     * @return 任务
     */
    public <T> Callback.Cancelable execute(boolean showDialog, final RequestCallback<T> callback) {
        // The dialog check runs before the increment below, so only a request started while no
        // other is pending can open it.
        if (showDialog) {
            showLoadingDialog();
        }
        requestCount++;
        // params() is called again on each execute, so a subclass can build parameters from its
        // current state.
        RequestParams params = params();

        // 添加头信息
        params.setHeader("deviceId", Constants.deviceId);
        params.setHeader("deviceType", "android");
        params.setHeader("version", "2");
        Callback.Cancelable cancelable = x.http().post(params,
                new Callback.CacheCallback<String>() {
                    // Set once a ParseTask has started, so the network onFinished leaves the
                    // caller's onFinished to that task and it is not called twice.
                    boolean parsing;

                    @Override
                    public void onSuccess(String result) {
                        // A null body starts no parse, so parsing stays false and onFinished below
                        // still reaches the caller.
                        if (result != null) {
                            LogUtil.d(getName() + ": 网络请求任务成功");
                            LogUtil.d(getName() + ": " + result);
                            parsing = true;
                            // Runs on the shared thread pool, so several replies can parse at once
                            // instead of queuing.
                            new ParseTask<T>(result, callback)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        LogUtil.d(getName() + ": 网络请求任务失败");
                        ex.printStackTrace();
                        // Network errors go straight to the caller without a toast, unlike the
                        // server error codes handled in ParseTask.
                        callback.onError(ex, isOnCallback);
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {
                        LogUtil.d(getName() + ": 网络请求任务被取消");
                        callback.onCancelled(cex);
                    }

                    @Override
                    public void onFinished() {
                        LogUtil.d(getName() + ": 网络请求任务完成");
                        if (!parsing) {
                            callback.onFinished();
                        }
                        // The decrement happens here, before any ParseTask finishes; e.g. with two
                        // pending requests the count goes 2→1 and the dialog stays, then 1→0 and
                        // the next dismiss closes it.
                        requestCount--;

                        // Drops the handle registered after the post, so the activity stops
                        // tracking a finished task.
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).removeRequestCancelable(requestCancelable);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public boolean onCache(String result) {
                        // With caching off the cached text is ignored and false is returned,
                        // telling xUtils the cache was not used.
                        if (isCache) {
                            LogUtil.d(getName() + ": 使用缓存数据");
                            parsing = true;
                            // Uses AsyncTask.execute(), the serial executor, unlike the pooled
                            // parse of network replies.
                            new ParseTask<T>(result, callback).execute();
                        }
                        return isCache;
                    }
                });
        // Only a BaseActivity context keeps a handle; with any other context the returned
        // Cancelable is the only way to cancel.
        if (context instanceof BaseActivity) {
            requestCancelable = new RequestCancelable(this, cancelable);
            ((BaseActivity) context).addRequestCancelable(requestCancelable);
        }
        return cancelable;
    }

    /**
     * 显示对话框
     */
    private void showLoadingDialog() {
        // No dialog is opened while another request is pending or for an activity that is
        // finishing.
        if (requestCount == 0 && context instanceof BaseActivity
                && !((BaseActivity) context).isFinishing()) {

            mDialog = ProgressDialog.show(context, "", context.getResources().getString(R.string.loading));
        }
    }


    /**
     * 取消对话框
     */
    private void dismissLoadingDialog() {
        // Closes the dialog only once no network phase is pending; ParseTask also calls this,
        // after requestCount has already been lowered.
        if (requestCount == 0 && mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    /**
     * 异步解析结果
     *
     * @param <T> 泛型
     */
    class ParseTask<T> extends AsyncTask<Void, Void, Result> {
        /**
         * parsed and error are filled in doInBackground and read in onPostExecute, which AsyncTask
         * runs on the main thread.
         */
        RequestCallback<T> callback;
        String json;
        T parsed;
        Throwable error;

        public ParseTask(String json, RequestCallback<T> callback) {
            this.json = json;
            this.callback = callback;
        }

        @Override
        protected Result doInBackground(Void... params) {
            Result result = null;
            // A null callback yields a made-up result with code "-1" and a message instead of
            // parsing.
            if (callback == null) {
                result = new Result();
                result.result = "-1";
                result.msg = "RequestCallback is null";
            } else {
                try {
                    // The reply is read twice: once into the Result envelope here, and again by
                    // the subclass's parse() only when the code is CODE_SUCCESS, so parsed stays
                    // null for other codes.
                    result = JSON.parseObject(json, Result.class);
                    if (result != null) {
                        if (ResultCode.CODE_SUCCESS.equals(result.result)) {
                            parsed = parse(json);
                        }
                    }
                } catch (Exception e) {
                    // Any parse exception nulls the result, so onPostExecute takes the error
                    // branch with this exception.
                    result = null;
                    error = e;
                    e.printStackTrace();
                }
            }
            return result;
        }


        @Override
        protected void onPostExecute(Result result) {
            super.onPostExecute(result);
            if (result == null) {
                // Without a stored exception, e.g. JSON that parsed to null, a bare Throwable is
                // passed.
                callback.onError(error != null ? error : new Throwable(), false);
                if (isShowServerMsg) {
                    Toast.makeText(context, R.string.result_is_null,
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                if (ResultCode.CODE_SUCCESS.equals(result.result)) {
                    callback.onSuccess(parsed);
                } else if (ResultCode.CODE_SERVICE_ERROR.equals(result.result)) {
                    // Code "500" passes a null exception and, if enabled, a generic network-error
                    // toast.
                    callback.onError(null, false);
                    if (isShowServerMsg) {
                        Toast.makeText(context, R.string.app_error_net,
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Any other code, such as "1002", becomes the Throwable message, and the
                    // server's msg is shown.
                    callback.onError(new Throwable(result.result), false);
                    if (isShowServerMsg) {
                        Toast.makeText(context, "server : " + result.msg,
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
            // Called for every outcome, standing in for the onFinished the network callback
            // skipped because parsing was set.
            callback.onFinished();
            dismissLoadingDialog();
        }
    }

    public interface RequestCallback<T> {
        void onSuccess(T result);

        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(Callback.CancelledException cex);

        void onFinished();
    }


    /**
     * Envelope every reply is first read into: result holds a code compared with the ResultCode
     * strings, and msg holds the server text shown on failure.
     */
    public static class Result extends BaseEntity {
        public String result;
        public String msg;
    }

}
