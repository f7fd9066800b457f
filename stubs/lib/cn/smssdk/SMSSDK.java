// Stands in for cn.smssdk.SMSSDK (not served): asks the app's server (BaseApi's address) to issue a
// verification code for the phone, which the server checks where the app sends it back. The result
// goes, on a background thread, to every registered EventHandler as event 2 (code requested):
// result -1 on success, else 0 with a Throwable.
package cn.smssdk;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xudq.rxbella.api.BaseApi;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SMSSDK {
    private static final Set<EventHandler> handlers = new CopyOnWriteArraySet<>();
    private static final OkHttpClient client = new OkHttpClient();

    public static void initSDK(Context context, String appKey, String appSecret) {
    }

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    /** Only the country code the app always uses (86) is offered; nothing asks for the list. */
    public static void getSupportedCountries() {
    }

    public static void getVerificationCode(String country, String phone, OnSendMessageHandler listener) {
        if (listener != null && listener.onSendMessage(country, phone)) return;
        Request request = new Request.Builder()
                .url("http://" + BaseApi.ADRESS + ":" + BaseApi.PORT + "/api/open/sms/sendCode")
                .post(new FormBody.Builder().add("phone", String.valueOf(phone)).add("zone", country).build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(0, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject reply = JSON.parseObject(response.body().string());
                    if (reply.getIntValue("result") == 1) report(-1, null);
                    else report(0, new Throwable(reply.getString("msg")));
                } catch (Exception e) {
                    report(0, e);
                }
            }
        });
    }

    private static void report(int result, Throwable error) {
        for (EventHandler handler : handlers) handler.afterEvent(2, result, error);
    }
}
