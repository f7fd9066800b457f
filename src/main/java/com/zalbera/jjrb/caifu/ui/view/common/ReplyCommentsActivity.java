/*
 * Shows one comment from the starting intent's extras (name, date, emoji-parsed text, round
 * avatar) above a paged list of its replies, and lets a signed-in user reply, like or unlike a
 * reply, and delete entries. Every request goes through the one CombinApi, and each result comes
 * back to onNext or onError, which branch on the method name. The shared list holds the rows: the
 * first load and each load-more append to it, while a full reload sets reload so that the next
 * list result clears it first. A successful reply or delete, and a successful like or unlike
 * started from a row, each trigger a full reload.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.Emoji.EmoJiUtils;
import com.zalbera.jjrb.caifu.ui.adapter.CommentReplyAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.interfa.CommentEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplyCommentsActivity extends BaseActivity implements HttpOnNextListener, MyEvent, CommentDialog.OnSendListener, CommentEvent {
    Context context;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.imgShare)
    ImageView imgShare;
    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;
    @BindView(R.id.imgReport)
    ImageView imgReport;
    @BindView(R.id.imgHead)
    CircleImageView imgHead;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    @BindView(R.id.layoutMessage)
    RelativeLayout layoutMessage;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;
    @BindView(R.id.editInput)
    TextView editInput;
    @BindView(R.id.imgCollection)
    ImageView imgCollection;
    CommentReplyAdapter commentAdapter;
    CombinApi combinApi;
    /**
     * One map per reply row, keyed NAME, DATE, CONTENT, COMMENT, LIKE, isLike, commentId, thumbImg
     * and fromUid. It is handed to the adapter at creation, and onNext fills it before calling
     * notifyDataSetChanged.
     */
    List<Map<String,Object>> list;
    /**
     * Used as the lastId cursor of a load-more request, where it is first set from the last row's
     * commentId.
     */
    int lastCommentId;
    /**
     * Set when a full reload is requested. Its reply replaces the rows, which stay shown until then.
     */
    boolean reload;
    /**
     * Sent as pageSize only on load-more requests. The first load and full reloads send neither
     * pageSize nor lastId.
     */
    int top=20;
    /**
     * contentType comes from activityFlag in onCreate and stays null if the flag matches none of
     * the six known values. deviceId is read once here and sent with every list request.
     */
    String  activityFlag,  contentType,commentId,deviceId;
    Bundle extras;
    /**
     * Records which control sent the last like or unlike request, so onNext knows whether to
     * reload. Row likes set it to 1.
     */
    int likeType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_comments);
        context = this;
        ButterKnife.bind(this);
        txtTitle.setText(R.string.huifu);
         imgShare.setVisibility(View.GONE);
        // The starting intent must carry extras, because each getString below is called on this
        // Bundle without a null check.
        extras = getIntent().getExtras();
        activityFlag=extras.getString(Constants.ACTIVITY_FLAG);
        commentId=extras.getString("commentId");
        txtContent.setText(EmoJiUtils.parseEmoJi(0, context, extras.getString("CONTENT")));
        txtDate.setText(extras.getString("DATE"));
        txtName.setText(extras.getString("NAME"));
        // Maps the page's flag to the numeric content type sent with like requests. For example,
        // "article" gives "1" and "question" gives "6".
        if("project".equals(activityFlag)){
            contentType="3";
        }else if("article".equals(activityFlag)){
            contentType="1";
        }else if("post".equals(activityFlag)){//发布社区
            contentType="2";
        }else if("question".equals(activityFlag)){//问答
            contentType="6";
        }else if("bank".equals(activityFlag)){//银理财
            contentType="4";
        }else if("trust".equals(activityFlag)){//信
            contentType="5";
        }
        Utils.requestPermission(this);
        deviceId=Utils.getDeviceId(context);
        Picasso.with(context).load(extras.getString("thumbImg")).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).transform(new PicassoCircleTransform(context)).into(imgHead);

        combinApi = new CombinApi(this,this);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        list = new ArrayList<>();
        commentAdapter =new CommentReplyAdapter(context, this, list,Constants.REPLY,this,this);
        recyclerView.setAdapter(commentAdapter);

        // First page: no lastId and no pageSize, and reload is false, so the result is appended to
        // the still-empty list.
        Map<String,String> input=new HashMap<>();
        input.put("commentId",commentId);
        input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
        input.put("deviceId",deviceId);
        combinApi.getCommentReplyList(input);
        imgCollection.setVisibility(View.GONE);



        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                LogTool.INSTANCE.i("onRefresh");
                // One-second delay on the main thread before reloading. The rows are replaced only
                // when the response arrives.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        reload=true;
                        lastCommentId=1;
                        Map<String,String> input=new HashMap<>();
                        input.put("commentId",commentId);
                        input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
                        input.put("deviceId",deviceId);
                        combinApi.getCommentReplyList(input);
                    }
                }, 1000);


            }

            @Override
            public void onLoadMore() {
                LogTool.INSTANCE.i("onLoadMore");
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        // With no rows, or while a reload is pending, nothing is requested and
                        // load-more just ends. For example, a last row with commentId 57 sends
                        // lastId "57" and pageSize "20".
                        int L=list.size();
                        if(L==0||reload){recyclerView.setloadMoreComplete();return;}
                        // The commentId values were stored as ints by onNext, so the cursor is the
                        // id of the last row now shown.
                        lastCommentId=Utils.To_Int(list.get(L-1).get("commentId"));
                        Map<String,String> input=new HashMap<>();
                        input.put("commentId",commentId);
                        input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
                        input.put("deviceId",deviceId);
                        input.put("lastId",String.valueOf(lastCommentId));
                        input.put("pageSize",String.valueOf(top));
                        combinApi.getCommentReplyList(input);
                    }
                }, 1000);
            }
        });
        Utils.requestPermission(this);

    }

    @OnClick({R.id.imgLeft, R.id.imgShare, R.id.editInput, R.id.imgReport,R.id.imgEmoji, R.id.imgCollection, R.id.txtTitle})
    public void onViewClicked(View view) {
        // imgLeft closes the page with RESULT_OK and an empty intent. editInput opens the comment
        // dialog for this page's comment. Clicks on the other bound views that have no case do
        // nothing.
        switch (view.getId()) {
            case R.id.imgLeft:
                Intent data = new Intent();
                //通过intent对象返回结果，必须要调用一个setResult方法
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.editInput:
                // An empty stored token counts as signed out. In that case the login screen is
                // opened with request code 3 instead of the dialog.
                if("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))){
                    Intent i = new Intent(context, LoginActivity.class);
                    startActivityForResult(i,3);
                }else {
                    CommentDialog cDlg = new CommentDialog(context, this,commentId);
                    cDlg.setOnSendListener(this);
                    if(!cDlg.isShowing())cDlg.show();
                }
                break;
            case R.id.imgCollection:
                likeType=0;
                String deviceId=Utils.getDeviceId(context);

                break;
            default:
                break;
        }
    }

    /**
     * Back returns RESULT_OK in the same way as the imgLeft button.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * An invalid-token result is checked before the method name and wins over every branch: it
     * toasts the server message, logs out and closes the page. Otherwise the branch is picked by a
     * substring match on the method name.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String,Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        }
        else if (method.contains("getCommentReplyList")) {
            // A missing "data" leaves the rows untouched.
            List<Map<String,Object>> dataList= (List<Map<String, Object>>) returnMap.get("data");
            if(dataList!=null) {
                // Rows are cleared only here, after a reload's data has arrived, so a failed or
                // empty reload leaves the old rows on screen.
                if(reload)list.clear();
                Map<String,Object> mp;
                for (int i = 0; i < dataList.size(); i++) {
                    mp=new HashMap<>();
                    mp.put("NAME", Utils.To_String(dataList.get(i).get("fromNickname")));
                    // createTime is read as a long and formatted into a date string for display.
                    mp.put("DATE", Utils.long2ALLDate(Utils.To_Long(dataList.get(i).get("createTime"))));
                    mp.put("CONTENT", Utils.To_String(dataList.get(i).get("commentBody")));
                    mp.put("COMMENT", Utils.To_Int(dataList.get(i).get("replyTimes")));
                    mp.put("LIKE", Utils.To_Int(dataList.get(i).get("likeTimes")));
                    mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                    mp.put("commentId", Utils.To_Int(dataList.get(i).get("id")));
                    mp.put("thumbImg", Utils.To_String(dataList.get(i).get("fromThumbImg")));
                    mp.put("fromUid", Utils.To_Int(dataList.get(i).get("fromUid")));
                    list.add(mp);
                }
                // A full reload's reply replaces the rows; a page's reply is appended to them.
                commentAdapter.notifyDataSetChanged();
            }
            // Runs whether or not data was present, so a pending reload is always cleared and both
            // the refresh and load-more indicators stop.
            reload=false;
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
        }else if (method.contains("replyComment")) {
            ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
            // For a reply, success is tested as the string "1". After success the list is reloaded
            // so the new reply appears.
            if("1".equals(Utils.To_String(returnMap.get("result")))){
                lastCommentId=1;
                reload=true;
                Map<String,String> input=new HashMap<>();
                input.put("commentId",commentId);
                input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
                input.put("deviceId",deviceId);
                combinApi.getCommentReplyList(input);
            }
        }else if(method.contains("unLikeRecord") ){
            ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
            if(Constants.ISUCCESS==Utils.To_Int(returnMap.get("result"))){
                // Only likeType 1, set by a row's like button, reloads the list. Any other value
                // shows just the toast.
                switch (likeType){
                    case 1:
                        reload=true;
                        lastCommentId=1;
                        Map<String,String> input=new HashMap<>();
                        input.put("commentId",commentId);
                        input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
                        input.put("deviceId",deviceId);
                        combinApi.getCommentReplyList(input);
                        break;
                }
            }

        }else if(method.contains("likeRecord") ){
            ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
            if(Constants.ISUCCESS==Utils.To_Int(returnMap.get("result"))){
                switch (likeType){
                    case 1:
                        reload=true;
                        lastCommentId=1;
                        Map<String,String> input=new HashMap<>();
                        input.put("commentId",commentId);
                        input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
                        input.put("deviceId",deviceId);
                        combinApi.getCommentReplyList(input);
                        break;
                }
            }
        }else if (method.contains("deleteCommentReply")) {
            ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
            if(Constants.ISUCCESS==Utils.To_Int(returnMap.get("result"))){
                reload=true;
                // Has no effect on the request: lastCommentId is replaced before it is next read.
                lastCommentId=0;
                Map<String,String> input=new HashMap<>();
                input.put("commentId",commentId);
                input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
                input.put("deviceId",deviceId);
                combinApi.getCommentReplyList(input);
            }
        }else if (method.contains("deleteComment")) {
            ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
            if(Constants.ISUCCESS==Utils.To_Int(returnMap.get("result"))){
                reload=true;
                lastCommentId=1;
                Map<String,String> input=new HashMap<>();
                input.put("commentId",commentId);
                input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
                input.put("deviceId",deviceId);
                combinApi.getCommentReplyList(input);
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // Only a failed list request clears reload, so a later load-more can run again. Both
        // indicators are stopped for a failure of any method.
        if(method.contains("getCommentReplyList"))reload=false;
        recyclerView.setloadMoreComplete();
        recyclerView.setReFreshComplete();
    }

    /**
     * Toggles the like on row pos: isLike 0 sends likeRecord, and any other value sends
     * unLikeRecord, both with type "1" and the row's commentId as id. For example, a row with
     * isLike 1 sends unLikeRecord. A signed-out user is sent to login instead.
     */
    @Override
    public void methon1(int pos) {
        if("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))){
            Intent i = new Intent(context, LoginActivity.class);
            startActivityForResult(i,3);
        }else {
            likeType=1;
            String deviceId=Utils.getDeviceId(context);
            Map<String,String> input=new HashMap<>();
            input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
            input.put("id",String.valueOf(list.get(pos).get("commentId")));
            input.put("contentType",contentType);
            input.put("deviceId",deviceId);
            input.put("type","1");
            int isLike=Utils.To_Int(list.get(pos).get("isLike"));
            LogTool.INSTANCE.i("isLike "+" "+isLike);
            if(isLike==0) {
                combinApi.likeRecord(input);
            }else {
                combinApi.unLikeRecord(input);
            }
        }
    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    @Override
    public void update() {

    }

    /**
     * Replies to a row with replyType "1" and the id the adapter passes. The result reaches
     * onNext's replyComment branch, which reloads on success.
     */
    @Override
    public void reply(String id,String content) {
        LogTool.INSTANCE.i("reply  id "+id+"  content "+content);
        Map<String,String> input=new HashMap<>();
        input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
        input.put("id",String.valueOf(id));
        input.put("replyType","1");
        input.put("content",content);
        combinApi.replyComment(input);
    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }

    /**
     * Replies to this page's own comment with replyType "0", checking sign-in again before
     * sending.
     */
    @Override
    public void sendComment(String id,String content,String userName) {
        LogTool.INSTANCE.i("sendComment  id "+id+"  content "+content+" commentId  "+getIntent().getStringExtra("questionId"));
        if("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))){
            Intent i = new Intent(context, LoginActivity.class);
            startActivityForResult(i,3);
        }else {
            Map<String,String> input=new HashMap<>();
            input.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
            input.put("id",String.valueOf(commentId));
            input.put("replyType","0");
            input.put("content",content);
            combinApi.replyComment(input);
        }
    }


    /**
     * type 0 deletes as a comment; any other value deletes as a reply. Both use the row's own id.
     */
    @Override
    public void delComment(int pos,int type) {
        // Either call's result reaches onNext, whose matching delete branch reloads the list on
        // success.
        if(type==0){
            combinApi.deleteComment(SPUtils.getUserInfo(context, Constants.TOKEN),Utils.To_Int(list.get(pos).get("commentId")));
        }else {
            combinApi.deleteCommentReply(SPUtils.getUserInfo(context, Constants.TOKEN),Utils.To_Int(list.get(pos).get("commentId")));
        }

    }
}
