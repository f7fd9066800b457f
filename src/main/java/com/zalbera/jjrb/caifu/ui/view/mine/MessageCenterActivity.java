/*
 * Shows a message-centre screen whose rows open other screens, and marks each message category
 * whose count from the server is above zero. onCreate sets the layout, binds the views, creates a
 * CombinApi with this activity as its listener, and sends every row's clicks to onClick. Each time
 * the screen resumes and a non-empty token is saved, calMsgCount is requested. Its reply arrives
 * in onNext, which either logs the user out on an invalid-token result or shows or hides one
 * marker view per category from the returned counts. onError only logs, so a failed request leaves
 * the markers unchanged.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.user.MyMessageActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.Map;

/**
 * 消息中心
 */
public class MessageCenterActivity extends BaseActivity implements View.OnClickListener, HttpOnNextListener {

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtNoticeReminding)
    TextView txtNoticeReminding;
    @BindView(R.id.layoutNoticeReminding)
    LinearLayout layoutNoticeReminding;
    @BindView(R.id.txtReply)
    TextView txtReply;
    @BindView(R.id.layoutReply)
    LinearLayout layoutReply;
    @BindView(R.id.layoutMine)
    LinearLayout layoutMine;
    @BindView(R.id.layoutPrivateLetter)
    LinearLayout layoutPrivateLetter;
    @BindView(R.id.layoutMyContacts)
    LinearLayout layoutMyContacts;
    @BindView(R.id.txtComment)
    TextView txtComment;
    @BindView(R.id.layoutComment)
    LinearLayout layoutComment;
    @BindView(R.id.viewNotice)
    View viewNotice;
    @BindView(R.id.viewReply)
    View viewReply;
    @BindView(R.id.viewComment)
    View viewComment;
    @BindView(R.id.viewMine)
    View viewMine;
    @BindView(R.id.viewPrivateLetter)
    View viewPrivateLetter;
    @BindView(R.id.viewMyContacts)
    View viewMyContacts;
    /**
     * This activity, kept as the Context used for intents, saved user info, toasts and logout.
     */
    Context context;
    /**
     * Created with this activity as both context and listener, so replies to its requests come
     * back through onNext and onError below.
     */
    CombinApi combinApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_message_center);
        context = this;
        // Must follow setContentView so the @BindView fields can be found. The listener calls
        // after it would fail on null fields if binding had not happened.
        ButterKnife.bind(this);
        combinApi = new CombinApi(this, this);
        imgLeft.setOnClickListener(this);
        layoutNoticeReminding.setOnClickListener(this);
        layoutReply.setOnClickListener(this);
        layoutComment.setOnClickListener(this);
        layoutMine.setOnClickListener(this);
        layoutPrivateLetter.setOnClickListener(this);
        layoutMyContacts.setOnClickListener(this);
        txtTitle.setText(R.string.xiaoxizhongxin);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once in onCreate, so the markers refresh when the
        // user returns from one of the child screens. An empty token skips the request and leaves
        // the markers as they were.
        String token = SPUtils.getUserInfo(context, Constants.TOKEN);
        if (!"".equals(token)) {
            combinApi.calMsgCount(token);
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is built before the switch, but only the branches that set a class on it use
        // it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.layoutNoticeReminding:
                intent.setClass(context, NoticeRemindActivity.class);
                startActivity(intent);
                break;
            case R.id.layoutReply:
                // The reply and comment rows both open ReplyMineActivity. The activityFlag extra,
                // "reply" or "comment", is the only difference between the two launches.
                intent.putExtra("activityFlag", "reply");
                intent.setClass(context, ReplyMineActivity.class);
                startActivity(intent);
                break;
            case R.id.layoutComment:
                intent.putExtra("activityFlag", "comment");
                intent.setClass(context, ReplyMineActivity.class);
                startActivity(intent);
                break;

            case R.id.layoutMine:
                intent.setClass(context, RemindMeListActivity.class);
                startActivity(intent);
                break;

            case R.id.layoutPrivateLetter:
                startActivity(new Intent(this, MyMessageActivity.class));
                break;
            case R.id.layoutMyContacts:
                // Recent contacts require a signed-in user. Without one, the login screen opens
                // instead.
                if (!UserManager.isUserLogin()) {
                    UIHelper.toLogin(this);
                } else {
                    UIHelper.toRecentContacts(this);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        // The raw JSON string is read as a map. result is checked before method, so an
        // invalid-token reply ends the session whichever request produced it.
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result) {//用户失效或查询异常
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            // After the server's msg is shown as a toast, the session is cleared and this screen
            // is closed.
            Utils.Logout(context);
            finish();
        } else if (method.contains("calMsgCount")) {
            // Expects data to be a JSON object read into a Map. Each count inside it is converted
            // with To_Int before comparison.
            Map<String, Object> dataMap = (Map<String, Object>) returnMap.get("data");
            //回复数
            int replyCount = Utils.To_Int(dataMap.get("replyCount"));
            //私信信件数量
            int priMsgCount = Utils.To_Int(dataMap.get("priMsgCount"));
            int atMeCount = Utils.To_Int(dataMap.get("atMeCount"));
            int comemntCount = Utils.To_Int(dataMap.get("comemntCount"));
            int stateChange = Utils.To_Int(dataMap.get("stateChange"));
            // Each marker is VISIBLE when its count is positive and INVISIBLE otherwise, so it
            // keeps its space in the layout. For example, stateChange 3 shows viewNotice and
            // stateChange 0 hides it.
            viewNotice.setVisibility(stateChange > 0 ? View.VISIBLE : View.INVISIBLE);
            viewComment.setVisibility(comemntCount > 0 ? View.VISIBLE : View.INVISIBLE);
            viewReply.setVisibility(replyCount > 0 ? View.VISIBLE : View.INVISIBLE);
            viewMine.setVisibility(atMeCount > 0 ? View.VISIBLE : View.INVISIBLE);
            viewPrivateLetter.setVisibility(priMsgCount > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Failures are only written to the log. No message is shown and the markers keep their
        // current state.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i( "ApiException " + e + " , method " + method);
    }
}
