// Stands in for com.xudq.rxbella.api.HttpManagerApi (not served): runs a Retrofit call off the main
// thread and hands the body, or the failure, with the method path set for that call to the listener
// on the main thread.
package com.xudq.rxbella.api;

import android.os.Handler;
import android.os.Looper;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.rxbella.listener.HttpOnNextSubListener;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class HttpManagerApi {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    private final HttpOnNextListener listener;
    private final HttpOnNextSubListener subListener;
    private final RxAppCompatActivity activity;
    private String method;

    public HttpManagerApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        this.listener = listener;
        this.subListener = null;
        this.activity = activity;
    }

    public HttpManagerApi(HttpOnNextSubListener listener, RxAppCompatActivity activity) {
        this.listener = null;
        this.subListener = listener;
        this.activity = activity;
    }

    /** Replies are not cached, whatever the flag. */
    public void setCache(boolean cache) {
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Retrofit getRetrofit() {
        return new Retrofit.Builder().baseUrl(BaseApi.baseUrl).client(CLIENT)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
    }

    public void doHttpDeal(Observable<String> observable) {
        final String m = method;
        Observable<String> o = observable.subscribeOn(Schedulers.io()).observeOn(MAIN);
        if (activity != null) o = o.compose(activity.<String>bindUntilEvent(ActivityEvent.DESTROY));
        o.subscribe(new Subscriber<String>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                if (listener != null) listener.onError(new ApiException(e), m);
                else subListener.onError(new ApiException(e), m);
            }

            @Override public void onNext(String s) {
                if (listener != null) listener.onNext(s, m);
                else subListener.onNext(s, m);
            }
        });
    }
}
