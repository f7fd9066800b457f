// Stands in for com.umeng.socialize.UMShareAPI (not served): third-party sign-in answers with the
// account named by the system property caifu.umeng.account, written "uid:name", and with an error
// when it is not set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        getPlatformInfo(activity, platform, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String account = System.getProperty("caifu.umeng.account");
        if (account == null) {
            listener.onError(platform, 0, new Throwable("no account set in caifu.umeng.account"));
            return;
        }
        String[] parts = account.split(":", 2);
        Map<String, String> data = new HashMap<>();
        data.put("uid", parts[0]);
        data.put("name", parts.length > 1 ? parts[1] : parts[0]);
        listener.onComplete(platform, 0, data);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
