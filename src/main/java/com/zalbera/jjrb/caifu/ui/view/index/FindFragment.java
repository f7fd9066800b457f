/*
 * Drives the discover tab: three stacked lists of hot groups, selected questions and local
 * activities, plus shortcuts to their full list screens. Data loads as a chain: onViewCreated
 * requests hot groups, and each successful response in onNext fills its list and then requests the
 * next section only while that section's list is still empty, ending with activities. Row events
 * from the adapters arrive in reply and select, keyed by an action string and the row position,
 * and either open a screen or send a request whose response comes back through onNext. Returning
 * from group or question screens, and successful join, leave, like, comment or share responses,
 * clear the affected list and fetch it again.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.FindActivityAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.FindAnswerAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.FindGroupAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.act.ActActivity;
import com.zalbera.jjrb.caifu.ui.view.find.CustomerListActivity;
import com.zalbera.jjrb.caifu.ui.view.find.CustomerListFragment;
import com.zalbera.jjrb.caifu.ui.view.find.QuestionsListActivity;
import com.zalbera.jjrb.caifu.ui.view.group.GroupActivity;
import com.zalbera.jjrb.caifu.ui.view.group.GroupDetailActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.view.question.QuestionDetailActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xudq.rxbella.api.BaseApi;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the single callback for everything on this screen: network responses from CombinApi,
 * taps on headers, row actions passed in by the three adapters, and text sent from the comment
 * dialog.
 */
public class FindFragment extends BaseFragment implements HttpOnNextListener, View.OnClickListener, MyEvent,CommentDialog.OnSendListener{

    @BindView(R.id.txtCustomer)
    TextView txtCustomer;
    @BindView(R.id.txtGroup)
    TextView txtGroup;
    @BindView(R.id.txtQuestions)
    TextView txtQuestions;
    @BindView(R.id.txtActivity)
    TextView txtActivity;
    @BindView(R.id.txtInterview)
    TextView txtInterview;
    @BindView(R.id.layoutHotGroup)
    LinearLayout layoutHotGroup;
    @BindView(R.id.layoutSelectedQuestions)
    LinearLayout layoutSelectedQuestions;
    @BindView(R.id.layoutActivityRegion)
    LinearLayout layoutActivityRegion;
    @BindView(R.id.recyclerViewGroup)
    RecyclerView recyclerViewGroup;
    @BindView(R.id.recyclerViewQuestions)
    RecyclerView recyclerViewQuestions;
    @BindView(R.id.recyclerViewActivity)
    RecyclerView recyclerViewActivity;

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    Context context;
    FragmentManager fm;
    CustomerListFragment customerListFragment;
    CombinApi combinApi;

    FindGroupAdapter findGroupAdapter;
    FindAnswerAdapter findQuestionsAdapter;
    FindActivityAdapter findActivityAdapter;

    /**
     * Rows are plain maps whose keys are set in onNext; the lists are only cleared and appended to
     * in place, never reassigned, and each change is followed by notifyDataSetChanged on the
     * matching adapter.
     */
    List<Map<String, Object>> groupList;
    List<Map<String, Object>> questionsList;
    List<Map<String, Object>> activityList;

    /**
     * Filled in onViewCreated and sent with every hot-questions request.
     */
    String deviceId;
    /**
     * Action strings an adapter passes as the content argument of reply; each one picks a branch
     * there.
     */
    public static final String ADD_GROUP = "add_group";
    public static final String ACTIVITY_ENROLL = "activity_enroll";
    public static final String GROUP_DETAIL = "group_detail";
    public static final String QUESTION_DETAIL = "question_detail";
    public static final String ACTIVITY_DETAIL = "activity_detail";

    /**
     * Request codes for startActivityForResult; onActivityResult reloads groups for NUM_GROUP and
     * NUM_GROUP_ITEM, and questions for NUM_QUESTION and NUM_QUESTION_ITEM.
     */
    public static final int NUM_CUSTOMER = 1001;
    public static final int NUM_GROUP = 1002;
    public static final int NUM_QUESTION = 1003;
    public static final int NUM_ACTIVITY = 1004;
    public static final int NUM_INTERVIEW = 1005;
    public static final int NUM_GROUP_ITEM = 10002;
    public static final int NUM_QUESTION_ITEM = 10003;

    /**
     * Set by select to the question of the row last acted on, so the share callback can report
     * which question was shared.
     */
    int questionId ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host activity is kept as the context for every later toast, intent, preference read
        // and request.
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_find,container,false);
        // The binding must come before the listener calls below, since the annotated views are
        // null until it runs.
        unbinder = ButterKnife.bind(this,view);
        txtCustomer.setOnClickListener(this);
        txtGroup.setOnClickListener(this);
        txtQuestions.setOnClickListener(this);
        txtActivity.setOnClickListener(this);
        txtInterview.setOnClickListener(this);
        layoutHotGroup.setOnClickListener(this);
        layoutSelectedQuestions.setOnClickListener(this);
        layoutActivityRegion.setOnClickListener(this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before the first request so the lists and adapters already exist when the
        // first response reaches onNext.
        initData();
        //因为ScrollView里嵌套了RecyclerView，从而导致界面刚进入，RecyclerView中的内容并没有在RecyclerView的第一行
        recyclerViewGroup.setFocusable(false);
        recyclerViewQuestions.setFocusable(false);
        recyclerViewActivity.setFocusable(false);
        // Read once here and reused for every hot-questions request.
        deviceId = Utils.getDeviceId(context);
        // Passing this as the listener routes every response of this CombinApi into onNext or
        // onError; the cast needs the host activity to be a BaseActivity.
        combinApi  = new CombinApi(this,(BaseActivity)getActivity());
        {
            // Starts the load chain; only groups are requested here, and the questions and
            // activities requests follow from onNext.
            combinApi.getHotGroups(SPUtils.getUserInfo(context, Constants.TOKEN));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void reload() {
        super.reload();
    }

    private void initData() {
        // Each list gets its own vertical manager, because a layout manager can serve only one
        // RecyclerView.
        LinearLayoutManager lmGroup = new LinearLayoutManager(context);
        lmGroup.setOrientation(LinearLayoutManager.VERTICAL);
        lmGroup.setSmoothScrollbarEnabled(true);
        lmGroup.setAutoMeasureEnabled(true);

        LinearLayoutManager lmQuestions = new LinearLayoutManager(context);
        lmQuestions.setOrientation(LinearLayoutManager.VERTICAL);
        lmQuestions.setSmoothScrollbarEnabled(true);
        lmQuestions.setAutoMeasureEnabled(true);

        LinearLayoutManager lmActivity = new LinearLayoutManager(context);
        lmActivity.setOrientation(LinearLayoutManager.VERTICAL);
        lmActivity.setSmoothScrollbarEnabled(true);
        lmActivity.setAutoMeasureEnabled(true);

        recyclerViewGroup.setLayoutManager(lmGroup);
        recyclerViewGroup.setHasFixedSize(true);
        // With nested scrolling off, the enclosing scroll container moves the whole page and the
        // list does not scroll on its own.
        recyclerViewGroup.setNestedScrollingEnabled(false);

        recyclerViewQuestions.setLayoutManager(lmQuestions);
        recyclerViewQuestions.setHasFixedSize(true);
        recyclerViewQuestions.setNestedScrollingEnabled(false);

        recyclerViewActivity.setLayoutManager(lmActivity);
        recyclerViewActivity.setHasFixedSize(true);
        recyclerViewActivity.setNestedScrollingEnabled(false);

        // The lists are created before the adapters, which are built with them.
        groupList = new ArrayList<>();
        questionsList = new ArrayList<>();
        activityList = new ArrayList<>();

        findGroupAdapter = new FindGroupAdapter(context,groupList,this);
        recyclerViewGroup.setAdapter(findGroupAdapter);

        findQuestionsAdapter = new FindAnswerAdapter(context,questionsList,Constants.FIND_INDEX_QUESTIONS_LIST,this);
        recyclerViewQuestions.setAdapter(findQuestionsAdapter);

        findActivityAdapter = new FindActivityAdapter(context,activityList,this);
        recyclerViewActivity.setAdapter(findActivityAdapter);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Header texts and section title layouts open the same screens. Group and question screens
        // are started for a result so their sections reload on return; customer and activity
        // screens are started without one, so nothing reloads.
        switch (view.getId()) {
            //理财人列表
            case R.id.txtCustomer:
                startActivity(new Intent(context, CustomerListActivity.class));
                break;
            //社群列表
            case R.id.txtGroup:
                startActivityForResult(new Intent(context, GroupActivity.class), NUM_GROUP);
                break;
            //精选问答列表
            case R.id.txtQuestions:
                startActivityForResult(new Intent(context, QuestionsListActivity.class),NUM_QUESTION);
                break;
            //本地活动列表
            case R.id.txtActivity:
                startActivity(new Intent(context, ActActivity.class));
                break;
            //人物专栏
            case R.id.txtInterview:
                UIHelper.toInterview(getActivity());
                break;
            //社群列表
            case R.id.layoutHotGroup:
                //热榜标题
                startActivityForResult(new Intent(context, GroupActivity.class),NUM_GROUP);
                break;
            //精选问答列表
            case R.id.layoutSelectedQuestions:
                //精选问答标题
                startActivityForResult(new Intent(context, QuestionsListActivity.class),NUM_QUESTION);
                break;
            //本地活动列表
            case R.id.layoutActivityRegion:
                //本地活动标题
                startActivity(new Intent(context, ActActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first and for every request code, so the share SDK gets the results of
        // platform screens it opened.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so coming back from these screens always triggers a reload;
        // request codes 0 and 6 used for login have no case and reload nothing.
        switch (requestCode) {
            case NUM_GROUP:
            case NUM_GROUP_ITEM:
                if(groupList!=null)
                groupList.clear();
                // The token is read from preferences at each call, so a login made in the meantime
                // is picked up.
                combinApi.getHotGroups(SPUtils.getUserInfo(context, Constants.TOKEN));
                break;
            case NUM_QUESTION:
            case NUM_QUESTION_ITEM:
                if(questionsList!=null)
                questionsList.clear();
                combinApi.getHotQuestions(SPUtils.getUserInfo(context, Constants.TOKEN),deviceId);
                break;
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        // Dispatches on a substring of the method name, in this order: share record, join or
        // leave, like, unlike or comment, and last the hot list loads. Because unLikeRecord
        // contains likeRecord, both match the same branch either way.
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        if(method.contains("recordShare")){
            // A result of 1 means the share was recorded; the questions are cleared and fetched
            // again so the row shows its new counts.
            if(1 == Utils.To_Int(returnMap.get("result"))) {
                if(questionsList!=null)
                    questionsList.clear();
                if (questionsList == null || questionsList.isEmpty())
                    combinApi.getHotQuestions(SPUtils.getUserInfo(context, Constants.TOKEN),deviceId);
            }
        }else if(method.contains("joinGroup") || method.contains("leaveGroup")){
            int result = Utils.To_Int(returnMap.get("result"));
            // An invalid-token result shows the server message and logs the user out; no reload
            // follows.
            if (Constants.INVALID_TOKEN == result) {
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
            } else {
                // On any other result the message is shown and the groups are fetched again; the
                // request runs even if groupList is null, since only the clear sits under that
                // check.
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                if(groupList!=null)
                    groupList.clear();
                    combinApi.getHotGroups(SPUtils.getUserInfo(context, Constants.TOKEN));
            }
        }else if(method.contains("addComment") || method.contains("unLikeRecord") || method.contains("likeRecord") ){
            // For like, unlike and comment, a result of 1 clears and reloads the questions; the
            // server message is shown in every case, including after logout.
            int result = Utils.To_Int(returnMap.get("result"));
            if (Constants.INVALID_TOKEN == result) {
                Utils.Logout(context);
            }else if(1 == Utils.To_Int(returnMap.get("result"))) {
                if(questionsList!=null)
                    questionsList.clear();
                if (questionsList == null || questionsList.isEmpty())
                    combinApi.getHotQuestions(SPUtils.getUserInfo(context, Constants.TOKEN),deviceId);
            }
            ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg"))); }
        else {

            // Only the getHot* responses are meant to reach this branch; an invalid token stops
            // the chain here.
            int result = Utils.To_Int(returnMap.get("result"));
            if(Constants.INVALID_TOKEN == result){
                ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
            }else {
                // The data field is cast to a list of maps; when it is null the section stays as
                // it is and the next section is not requested.
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
                LogTool.INSTANCE.i("dataList " + (dataList == null ? 0 : dataList.size()));
                if (method.contains("getHotGroups")) {
                    if (dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            Map<String, Object> mp = new HashMap<>();
                            // Each field goes through Utils.To_Int or To_String, so every row has
                            // all keys with converted values.
                            mp.put("groupId", Utils.To_Int(dataList.get(i).get("groupId")));
                            mp.put("groupName", Utils.To_String(dataList.get(i).get("groupName")));
                            mp.put("groupIntroduce", Utils.To_String(dataList.get(i).get("groupIntroduce")));
                            mp.put("userCount", Utils.To_Int(dataList.get(i).get("userCount")));
                            mp.put("articleCount", Utils.To_Int(dataList.get(i).get("articleCount")));
                            mp.put("isCurUserJoined", Utils.To_Int(dataList.get(i).get("isCurUserJoined")));
                            mp.put("iconPath", Utils.To_String(dataList.get(i).get("iconPath")));
                            groupList.add(mp);
                        }
                        findGroupAdapter.notifyDataSetChanged();
                        // Continues the chain only when no questions are loaded yet. On first load
                        // the list is empty, so questions are requested; after a join triggers a
                        // group reload, the questions are still there and are not fetched again.
                        if (questionsList == null || questionsList.isEmpty())
                            combinApi.getHotQuestions(SPUtils.getUserInfo(context, Constants.TOKEN),deviceId);
                    }
                } else if (method.contains("getHotQuestions")) {
                    if (dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            Map<String, Object> mp = new HashMap<>();
                            mp.put("questionId", Utils.To_Int(dataList.get(i).get("questionId")));
                            mp.put("title", Utils.To_String(dataList.get(i).get("title")));
                            mp.put("content", Utils.To_String(dataList.get(i).get("content")));
                            // The server field names are stored under the keys TIME, LIKES, MSG
                            // and SHARE, with publishTime turned into a date string by
                            // Utils.long2Date.
                            mp.put("TIME", Utils.long2Date(Utils.To_Long(dataList.get(i).get("publishTime"))));
                            mp.put("LIKES", Utils.To_Int(dataList.get(i).get("likeTimes")));
                            mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                            mp.put("MSG", Utils.To_Int(dataList.get(i).get("answerTimes")));
                            mp.put("SHARE", Utils.To_Int(dataList.get(i).get("shareTimes")));
                            questionsList.add(mp);
                        }
                        findQuestionsAdapter.notifyDataSetChanged();
                        // Last step of the chain: activities are requested once questions arrive
                        // and only while the activity list is empty.
                        if (activityList == null || activityList.isEmpty())
                            combinApi.getHotActivitys();
                    }
                } else if (method.contains("getHotActivitys")) {
                    if (dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            Map<String, Object> mp = new HashMap<>();
                            mp.put("contentId", Utils.To_Int(dataList.get(i).get("contentId")));
                            mp.put("title", Utils.To_String(dataList.get(i).get("title")));
                            mp.put("introduce", Utils.To_String(dataList.get(i).get("introduce")));
                            mp.put("picUrl", Utils.To_String(dataList.get(i).get("picUrl")));
                            mp.put("enrolledNum", Utils.To_Int(dataList.get(i).get("enrolledNum")));
                            mp.put("contractor", Utils.To_String(dataList.get(i).get("contractor")));
                            mp.put("enrollRemainDay", Utils.To_Int(dataList.get(i).get("enrollRemainDay")));
                            // Kept as longs because reply compares them with the current time
                            // before allowing enrollment.
                            mp.put("enrollStartline", Utils.To_Long(dataList.get(i).get("enrollStartline")));
                            mp.put("enrollDeadline", Utils.To_Long(dataList.get(i).get("enrollDeadline")));
                            activityList.add(mp);
                        }
                        // The chain ends here; no further request follows.
                        findActivityAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Failures are only logged, so if a load in the chain fails, the sections after it are not
        // requested.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    @Override
    public void methon1(int pos) {

    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    @Override
    public void update() {

    }

    @Override
    public void reply(String id, String content) {
        // id is the row position as a string and indexes groupList. isCurUserJoined of 0 sends a
        // join, any other value a leave; the response in onNext shows the message and reloads the
        // groups.
        if (ADD_GROUP.equals(content)){  //加入社群
            if(0 == Utils.To_Int(groupList.get(Utils.To_Int(id)).get("isCurUserJoined")))
                combinApi.joinGroup(SPUtils.getUserInfo(context, Constants.TOKEN),Utils.To_String(groupList.get(Utils.To_Int(id)).get("groupId")));
            else
             combinApi.leaveGroup(SPUtils.getUserInfo(context, Constants.TOKEN),Utils.To_String(groupList.get(Utils.To_Int(id)).get("groupId")));
        }else if(ACTIVITY_ENROLL.equals(content)){    //活动报名
            long curTime = System.currentTimeMillis();
            long enrollStartline = Utils.To_Long(activityList.get(Utils.To_Int(id)).get("enrollStartline"));
            long enrollDeadline = Utils.To_Long(activityList.get(Utils.To_Int(id)).get("enrollDeadline"));
            // Both limits are compared directly with System.currentTimeMillis(), and the ends are
            // inclusive. With start 1000, deadline 2000 and now 1500, the apply screen opens; now
            // 999 shows the not-started toast and 2001 the ended toast.
            if(curTime < enrollStartline)
                ToastUtils.showToast(context,getString(R.string.huodongweikaishi));
            else if(curTime > enrollDeadline)
                ToastUtils.showToast(context,getString(R.string.huodongyijieshu));
            else {
                UIHelper.toActivityApply(getActivity(), Utils.To_Int(activityList.get(Utils.To_Int(id)).get("contentId")));
            }
        }else if(GROUP_DETAIL.equals(content)) {   //跳传到社群详情
            int groupId = Utils.To_Int(groupList.get(Utils.To_Int(id)).get("groupId"));
            LogTool.INSTANCE.i("groupId " + groupId);
            // Started with NUM_GROUP_ITEM so returning from the group detail reloads the hot
            // groups.
            Intent intent = new Intent(context, GroupDetailActivity.class);
            intent.putExtra("groupid", groupId);
            startActivityForResult(intent, NUM_GROUP_ITEM);
        }else if(QUESTION_DETAIL.equals(content)){   //跳传到问题详情
            final int questionId = Utils.To_Int(questionsList.get(Utils.To_Int(id)).get("questionId"));
            LogTool.INSTANCE.i("questionId " + questionId);
            // Started with NUM_QUESTION_ITEM so a like or answer made on the detail screen shows
            // up after return.
            Intent intent = new Intent(context,QuestionDetailActivity.class);
            intent.putExtra("itemid",questionId);
            intent.putExtra("type",Item.TYPE_QUESTION);
            startActivityForResult(intent, NUM_QUESTION_ITEM);
        }else if(ACTIVITY_DETAIL.equals(content)){    //活动详情
            // An empty token is taken to mean no login; request code 0 has no case in
            // onActivityResult, so nothing reloads after logging in.
            if("".equals(SPUtils.getUserInfo(context,Constants.TOKEN))) {
                startActivityForResult(new Intent(context, LoginActivity.class), 0);
            }else{
                int contentId = Utils.To_Int(activityList.get(Utils.To_Int(id)).get("contentId"));
                LogTool.INSTANCE.i("contentId " + contentId);
                UIHelper.toItem(getActivity(),new Item(contentId, Item.TYPE_ACTIVITY));
            }
        }
    }

    @Override
    public void select(String id, String pos, String content, String type) {
        // Stored in the field before any branch, because the share callback reads it later to
        // record the share.
        questionId = Utils.To_Int(questionsList.get(Utils.To_Int(id)).get("questionId"));
        if ( Constants.LIKE.equals(type)){
            // isLike of 0 sends a like, any other value an unlike; the response reloads the
            // questions on success.
            int isLike = Utils.To_Int(questionsList.get(Utils.To_Int(id)).get("isLike"));
            LogTool.INSTANCE.i("isLike  " + isLike + "  ,questionId  " + questionId);
            String deviceId = Utils.getDeviceId(context);
            Map<String,String>input = new HashMap<>();
            input.put("token",SPUtils.getUserInfo(context,Constants.TOKEN));
            input.put("id",String.valueOf(questionId));
            // The content type is sent as the literal string "6".
            input.put("contentType","6");
            input.put("deviceId",deviceId);
            if(0 == isLike)
                combinApi.likeRecord(input);
            else
                combinApi.unLikeRecord(input);
        }else if ( Constants.COMMENT.equals(type)){
            // The dialog gets the question id as a string, and this fragment is registered as its
            // send listener, so sendComment handles the submitted text.
            CommentDialog cDlg = new CommentDialog(context, (BaseActivity) getActivity(), Utils.To_String(questionId));
            cDlg.setOnSendListener(this);
            if (!cDlg.isShowing())
                cDlg.show();
        }else if ( Constants.SHARE.equals(type)){
            // This url is never empty, so the share card always links to the question page.
            String url = BaseApi.baseUrl + "/m/v3/question/detail/" + Utils.To_String(questionId);
            // The row title serves as both the title and the description of the share card.
            wechatShare(url,Utils.To_String(questionsList.get(Utils.To_Int(id)).get("title")));
        }
    }

    /**
     * Replaces combinApi with a new instance tied to this fragment and the current host activity,
     * then shares through the two-argument form.
     */
    protected void wechatShare(String url, String title, String id,int type,String token) {
        combinApi = new CombinApi(this, (BaseActivity) getActivity());
        wechatShare(url,title);
    }

    protected void wechatShare(String url, String title) {
        // The app icon is used as the thumbnail, because the url points to a web page, not an
        // image.
        UMImage umImage = new UMImage(getActivity(), BitmapFactory.decodeResource(getResources(), R.mipmap.icon));
        LogTool.INSTANCE.i("url   " + url);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(title);//描述

        // Opens the share panel for the platforms in Constants.displaylist; its outcome is
        // reported to shareListener.
        new ShareAction(getActivity()).setDisplayList(Constants.displaylist)
                .withMedia(web)
                .setCallback(shareListener)
                .open();

    }
    @Override
    public void sendComment(String id, String content, String userName) {
        // An empty token is taken to mean no login, so the comment is not sent; request code 6 has
        // no case in onActivityResult and only reaches the share SDK.
        if("".equals(SPUtils.getUserInfo(context,Constants.TOKEN))){
            //sharePrenfer里面无信息，调转到登录界面
            startActivityForResult(new Intent(context, LoginActivity.class),6);
        }else {
            LogTool.INSTANCE.i("sendComment  " + content);
            Map<String,String> inputC = new HashMap<>();
            inputC.put("token", SPUtils.getUserInfo(context,Constants.TOKEN));
            // contentId is whatever id the dialog passed back, and the type is sent as the literal
            // string "6".
            inputC.put("contentId",id);
            inputC.put("type", "6");
            inputC.put("content",content);
            combinApi.addComment(inputC);
        }
    }
    //友盟分享回调
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
            LogTool.INSTANCE.i("UMShareListener  onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            //分享成功的回调
            LogTool.INSTANCE.i("UMShareListener  onResult");
            // Records the share for the question last picked in select; a result of 1 in onNext
            // then clears and reloads the questions so the share count updates.
            combinApi.recordShare(Utils.To_String(questionId), Constants.SHARE_QUESTION, SPUtils.getUserInfo(context, Constants.TOKEN));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            //分享失败的回调
            LogTool.INSTANCE.i("UMShareListener  onError");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            //分享取消的回调
            LogTool.INSTANCE.i("UMShareListener  onCancel");
        }
    };
}
