/*
 * Subclasses the Umeng share library's WeChat callback activity without adding any behavior.
 */
package com.zalbera.jjrb.caifu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
