/*
 * Sharing base activity. The two-argument wechatShare opens the Umeng share panel with a web link,
 * the app icon as thumbnail and the title as description. The int-first overload sends a plain
 * text message straight through the inherited WeChat handle. The five-argument wechatShare first
 * stores an id, type and token and creates a CombinApi, so that a successful panel share is
 * reported through recordShare. onActivityResult forwards every result to UMShareAPI.
 */
package com.zalbera.jjrb.caifu.ui.base;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

public class BaseShareActivity extends BaseActivity implements HttpOnNextListener {
    /**
     * Null until the five-argument wechatShare runs. Once set it stays set, so a later successful
     * panel share is also recorded with the stored id, type and token.
     */
    private CombinApi combinApi;
    int type;
    String id, token;

    protected void wechatShare(String url, String title, String id, int type, String userToken) {
        // This activity is passed as both constructor arguments; its onNext and onError below do
        // nothing with any response.
        combinApi = new CombinApi(this, this);
        this.id = id;
        this.type = type;
        this.token = userToken;
        wechatShare(url, title);
    }

    @Override
    public void onNext(String resulte, String method) {

    }

    @Override
    public void onError(ApiException e, String method) {

    }

    //微信分享，传入url
    protected void wechatShare(int shareWhere, String url) {
        String text = url;

        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.title = getString(R.string.app_name);
        msg.description = text;

        //发送消息
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // shareWhere is passed as the WeChat scene, so the caller picks the target, such as a chat
        // or the timeline.
        req.scene = shareWhere;

        wxApi.sendReq(req);
    }


    /**
     * 使用友盟分享相关
     *
     * @param url
     * @param title
     */
    protected void wechatShare(String url, String title) {
        // The thumbnail is decoded from R.mipmap.icon on every call.
        UMImage umImage = new UMImage(this, BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon));
        LogTool.INSTANCE.i("url   " + url);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(title);//描述
        // Only the platforms in Constants.displaylist appear in the panel, and share outcomes come
        // back to shareListener.
        new ShareAction(this).setDisplayList(Constants.displaylist)
                .withMedia(web)
                .setCallback(shareListener)
                .open();
    }

    private UMShareListener shareListener=new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogTool.INSTANCE.i("UMShareListener  onResult "+platform.getName());
            // Only a successful share is recorded, and only when combinApi was set up. Errors and
            // cancels are only logged.
            if (combinApi != null) {
                combinApi.recordShare(id,type,token);
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogTool.INSTANCE.i("UMShareListener  onError");
            t.printStackTrace();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogTool.INSTANCE.i("UMShareListener  onCancel");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogTool.INSTANCE.i("onActivityResult  "+requestCode);
        // Umeng needs this forwarding to finish share flows that return through an activity result
        // and to fire shareListener.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);// 这个是umeng分享
    }
}
