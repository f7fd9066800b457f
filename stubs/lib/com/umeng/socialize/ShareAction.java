// Stands in for com.umeng.socialize.ShareAction (not served): no platform is reached; opening the
// share reports success for the first platform of the display list to the callback.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA[] displayList = {SHARE_MEDIA.WEIXIN};
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        if (callback != null) {
            callback.onStart(displayList[0]);
            callback.onResult(displayList[0]);
        }
    }
}
