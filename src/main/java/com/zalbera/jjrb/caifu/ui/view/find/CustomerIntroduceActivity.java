/*
 * Shows the detail page for one project chosen by the projectId intent extra: profile fields, two
 * half-step rating bars, a five-axis radar chart and a paged comment list. Every network call goes
 * through one CombinApi bound to this activity, and every reply comes back to onNext, which picks
 * its branch by the method name string. The detail reply fills the views and sets the follow flag,
 * and when no comments are loaded yet it requests the first comment page. A successful comment,
 * like or delete clears the shared list and requests the first page again. Actions that need an
 * account first check the stored token and open LoginActivity when it is empty.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.CommentReplyAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseShareActivity;
import com.zalbera.jjrb.caifu.ui.dialog.CommentDialog;
import com.zalbera.jjrb.caifu.ui.interfa.CommentEvent;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.widget.RadarView;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.api.BaseApi;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//发现-创客介绍-->Activity
public class CustomerIntroduceActivity extends BaseShareActivity implements HttpOnNextListener
                                                        , CommentDialog.OnSendListener, CommentEvent, MyEvent{
    @BindView(R.id.imgLeft)
    ImageView imgLeft;//左返回按钮
    @BindView(R.id.imgShare)
    ImageView imgShare;//右分享按钮
    @BindView(R.id.txtTitle)
    TextView txtTitle;//标题
    @BindView(R.id.imgCollection)
    ImageView imgCollection;//收藏
    @BindView(R.id.txtCustomerName)
    TextView txtCustomerName;//创客名称
    @BindView(R.id.txtRegion)
    TextView txtRegion;//区域
    @BindView(R.id.txtStage)
    TextView txtStage;//阶段
    @BindView(R.id.txtLegalPerson)
    TextView txtLegalPerson;//法人
    @BindView(R.id.txtRegisteredCapital)
    TextView txtRegisteredCapital;//注册资本
    @BindView(R.id.txtCompanyIntroduceTitle)
    TextView txtCompanyIntroduceTitle;
    @BindView(R.id.txtCompanyIntroduce)
    TextView txtCompanyIntroduce;//简介
    @BindView(R.id.txtIndustry)
    TextView txtIndustry;//行业
    @BindView(R.id.txtRegisteredTime)
    TextView txtRegisteredTime;//注册时间
    @BindView(R.id.txtCompanyValuation)
    TextView txtCompanyValuation;//公司估值
    @BindView(R.id.teamIntroduce)
    TextView teamIntroduce;//团队简介
    @BindView(R.id.overallRank)
    RatingBar overallRank;//总排名
    @BindView(R.id.industryRank)
    RatingBar industryRank;//行业名次
    @BindView(R.id.phoneNum)
    TextView phoneNum;//电话
    @BindView(R.id.projectWebsite)
    TextView projectWebsite;//网站
    @BindView(R.id.radarView)
    RadarView radarView;//雷达图

    @BindView(R.id.txtMessageNum)
    TextView txtMessageNum;//留言数量
    @BindView(R.id.txtMoreComment)
    TextView txtMoreComment;//更多评论
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;//消息图标
    @BindView(R.id.txtRight)
    TextView txtRight;//右按钮

    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;
    @BindView(R.id.editInput)
    TextView editInput;//留言
    @BindView(R.id.layoutMessage)
    RelativeLayout layoutMessage;//发表留言控件
    Context context;//上下文
    /**
     * The adapter is given the same instance held in list, so adding or clearing entries and then
     * calling notifyDataSetChanged is how the comment section updates.
     */
    CommentReplyAdapter customerIntroduceAdapter;
    /**
     * Rows are built in the getCommentList branch of onNext with keys NAME, DATE, CONTENT,
     * COMMENT, LIKE, isLike, commentId, thumbImg, fromUid and the activity flag; the positions
     * passed to methon1 and delComment index into this list.
     */
    List<Map<String, Object>> list;
    /**
     * Project detail from the last queryProjectDetailIfo reply; it stays null until that reply
     * arrives, and sharing does nothing while it is null.
     */
    Map<String, Object> dataMap;
    CombinApi combinApi;
    String deviceId;
    /**
     * Read from the intent extra with default 0 when absent; sent as contentId for comments, as id
     * or ids for follow requests, and used in the share link.
     */
    int projectId;//项目Id
    /**
     * Reset to 1 whenever the list is rebuilt from the first page; on a more-comments tap it takes
     * the commentId of the last row and is sent as lastId.
     */
    int skip;//评论开始位置
    /**
     * Page size; a reply with exactly this many entries is taken to mean that more comments may
     * follow.
     */
    int top = Constants.TOP;//每页数量
    /**
     * 0 means not followed and any other value means followed; it chooses between the follow and
     * unfollow requests and decides which icon is shown.
     */
    int iAttentioned;//是否收藏

    /**
     * 创建Activity
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_customer_introduce);
        // Binding has to run before any annotated view field below is touched, or those fields are
        // still null.
        ButterKnife.bind(this);
        context = this;
        projectId = getIntent().getIntExtra("projectId", 0);

        txtTitle.setText(R.string.chuangkejieshao);
        // The activity is passed as both context and listener, so every reply from this API object
        // arrives in onNext or onError here.
        combinApi = new CombinApi(this, this);

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);//设置是否开启平滑滚动
        lm.setAutoMeasureEnabled(true);//使布局能够测量本身
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);//使RecyclerView保持固定的大小,该信息被用于自身的优化
        recyclerView.setNestedScrollingEnabled(false);//禁用嵌套滑动
        // Ranks from the server are halved before display in onNext, so with a maximum of 5 and a
        // 0.5 step a score of 7 shows as 3.5 stars.
        overallRank.setMax(5);//评分控件总分
        overallRank.setStepSize(0.5f);//步长
        industryRank.setMax(5);//评分控件总分
        industryRank.setStepSize(0.5f);//步长
        // The list must exist before the adapter is built, because the adapter keeps this same
        // instance.
        list = new ArrayList<>();
        // The activity is handed in for several callback roles, matching the interfaces it
        // implements.
        customerIntroduceAdapter = new CommentReplyAdapter(context, this, list,
                Constants.FIND_CUSTOMER_INTRODUCE, this, this);
        recyclerView.setAdapter(customerIntroduceAdapter);

        // Runs before the device id is read; deviceId is cached in the field and sent with most
        // later requests.
        Utils.requestPermission(this);
        deviceId = Utils.getDeviceId(context);

        // Only the detail is requested here; the first comment page is requested from onNext once
        // this reply arrives and the list is still empty.
        combinApi.queryProjectDetailIfo(SPUtils.getUserInfo(context, Constants.TOKEN),
                projectId, deviceId);
    }

    /**
     * Reloads the comments from the first page only when a result Intent came back for the
     * NUM_COMMENT_SUCCESS request code. Results for other codes, and results without data, are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((null != data) && (NUM_COMMENT_SUCCESS == requestCode)){
            // Clearing first keeps the new first page from being appended after the old rows.
            if(null != list)
                list.clear();
            skip = 1;
            Map<String, String> input = new HashMap<>();
            input.put("contentId", String.valueOf(projectId));//信息ID
            input.put("type", "3");//创客
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("deviceId", deviceId);
            // This first-page request carries no lastId or pageSize, unlike the request sent for
            // more comments.
            combinApi.getCommentList(input);
        }
    }

    @OnClick({R.id.imgLeft, R.id.imgCollection, R.id.txtMoreComment, R.id.imgEmoji,
            R.id.editInput, R.id.imgShare})
    public void onViewClicked(View view) {
        // Each branch reads the stored token at click time, so a login that finished in the
        // meantime is picked up without reloading the page.
        switch (view.getId()) {
            case R.id.imgLeft://左返回
                finish();
                break;
            case R.id.imgCollection:
                // An empty token means no user is signed in; the login screen opens with request
                // code 2 and no request is sent.
                if("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))){
                    startActivityForResult(new Intent(context, LoginActivity.class)
                            ,2);
                    return;
                }
                Map<String, Object> inputF = new HashMap<>();
                inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                inputF.put("type", "4");
                inputF.put("deviceId", deviceId);
                // Follow sends the project as id and unfollow sends it as ids. The flag and icon
                // change only after onNext sees result 1.
                if(iAttentioned == 0){
                    inputF.put("id", String.valueOf(projectId));
                    combinApi.followContent(inputF);
                }else{
                    inputF.put("ids", String.valueOf(projectId));
                    combinApi.unFollowContent(inputF);
                }
                break;
            case R.id.txtMoreComment://更多评论
                // With no rows there is no last comment to page from, so the tap does nothing.
                if((null == list) || (list.isEmpty()))
                    return;
                int max = list.size();
                // Pages by cursor. For example, if the last loaded row has commentId 57, the
                // request sends lastId 57 with pageSize top, and the reply rows are appended after
                // the existing ones.
                skip = Utils.To_Int(list.get(max-1).get("commentId"));
                Map<String, String> inputC = new HashMap<>();
                inputC.put("contentId", String.valueOf(projectId));//信息ID
                inputC.put("type", "3");//创客
                inputC.put("lastId", String.valueOf(skip));
                inputC.put("pageSize", String.valueOf(top));
                inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                inputC.put("deviceId", deviceId);
                combinApi.getCommentList(inputC);
                break;
            case R.id.imgShare:
                // The share title comes from the detail's projectName, so nothing is shared until
                // the detail reply has arrived.
                if(null == dataMap)
                    break;
                // The link is the API base address plus the project id; for example, id 12 gives
                // baseUrl + "/m/v3/creator/detail/12".
                String url = BaseApi.baseUrl + "/m/v3/creator/detail/" + projectId;
                wechatShare(url, Utils.To_String(dataMap.get("projectName")),
                        String.valueOf(projectId) , Constants.SHARE_CUSTOMER
                        , SPUtils.getUserInfo(context, Constants.TOKEN));
                break;
            case R.id.editInput:
                if("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))){
                    startActivityForResult(new Intent(context, LoginActivity.class)
                            ,2);
                    return;
                }
                // A new dialog is created on every tap, and this activity is registered as its
                // send listener, so sending goes through sendComment below.
                CommentDialog cDlg = new CommentDialog(this, this);
                cDlg.setOnSendListener(this);
                if(!cDlg.isShowing()){
                    cDlg.show();
                }
                break;
        }
    }

    /**
     * Toggles the like on the comment at pos: a row whose isLike is 0 gets likeRecord, and any
     * other value gets unLikeRecord. The request carries that row's commentId with contentType 3
     * and type 0. Without a token it opens login with request code 3 instead, and with an empty
     * list it does nothing. A successful reply reloads the whole first comment page rather than
     * updating one row.
     */
    @Override
    public void methon1(int pos) {
        if("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))){
            startActivityForResult(new Intent(context, LoginActivity.class)
                    ,3);
            return;
        }
        if((null == list) || (list.isEmpty()))
            return;
        // Reads the device id again into a local variable that hides the field of the same name.
        String deviceId = Utils.getDeviceId(context);
        Map<String, String> input = new HashMap<>();
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("id", String.valueOf(list.get(pos).get("commentId")));
        input.put("contentType", "3");
        input.put("deviceId", deviceId);
        input.put("type", "0");
        int iCommentLikes = Utils.To_Int(list.get(pos).get("isLike"));
        if(iCommentLikes == 0){
            combinApi.likeRecord(input);
        }else{
            combinApi.unLikeRecord(input);
        }
    }

    @Override
    public void methon2(int pos, boolean isFollow, String userId) {

    }

    @Override
    public void update() {

    }

    @Override
    public void reply(String id, String content) {

    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }

    /**
     * Routes every API reply by a substring match on method, so the order of checks matters where
     * one name contains another: deleteCommentReply has to be tested before deleteComment. Each
     * branch first compares result with INVALID_TOKEN and, on a match, shows the message, logs out
     * and closes this screen. Otherwise the message is usually shown, and result 1 counts as
     * success.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        // The reply is parsed into a map whose result, msg and data entries are read by the
        // branches below.
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        if (method.contains("queryProjectDetailIfo")) {
            int result = Utils.To_Int(returnMap.get("result"));
            if (Constants.INVALID_TOKEN == result){
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
                finish();
            }else{
                // When data is absent the views keep their previous text, but the follow icon and
                // the first comment fetch below still run.
                dataMap = (Map<String, Object>) returnMap.get("data");
                if (null != dataMap) {
                    txtCustomerName.setText(Utils.To_String(dataMap.get("projectName")));
                    txtRegion.setText(Utils.To_String(dataMap.get("areaName")));

                    String projectStageName = Utils.To_String(dataMap.get("projectStageName"));
                    // A blank value shows a placeholder string resource instead of an empty field;
                    // the same pattern follows for legal person, capital and introduction.
                    if("".equals(projectStageName)){
                        txtStage.setText(R.string.weizhi);
                    }else{
                        txtStage.setText(projectStageName);
                    }

                    String legalPersion = Utils.To_String(dataMap.get("legalPersion"));
                    if("".equals(legalPersion)){
                        txtLegalPerson.setText(R.string.weizhi);
                    }else{
                        txtLegalPerson.setText(legalPersion);
                    }

                    String registeredCapital = Utils.To_String(dataMap.get("registeredCapital"));
                    if("".equals(registeredCapital)){
                        txtRegisteredCapital.setText(R.string.weizhi);
                    }else{
                        txtRegisteredCapital.setText(registeredCapital);
                    }

                    String companyIntroduce = Utils.To_String(dataMap.get("companyIntroduce"));
                    if ("".equals(companyIntroduce)){
                        txtCompanyIntroduce.setText(R.string.wu);
                    }else{
                        txtCompanyIntroduce.setText(companyIntroduce);
                    }

                    txtIndustry.setText(Utils.To_String(dataMap.get("industryName")));

                    // Stored so that later taps on the collection icon choose follow or unfollow
                    // from the server's state.
                    iAttentioned = Utils.To_Int(dataMap.get("isAttentioned"));

                    String registrationDate = Utils.To_String(dataMap.get("registrationDate"));
                    if ("".equals(registrationDate)){
                        // A missing date shows "--" rather than the placeholder resource used for
                        // the fields above.
                        txtRegisteredTime.setText("--");
                    }else{
                        txtRegisteredTime.setText(registrationDate);
                    }

                    // The unit string is appended to the converted valuation value.
                    txtCompanyValuation.setText(Utils.To_String(dataMap.get("projectValuation")) + getString(R.string.wan));
                    teamIntroduce.setText(Utils.To_String(dataMap.get("teamIntroduce")));
                    phoneNum.setText(Utils.To_String(dataMap.get("phoneNum")));
                    projectWebsite.setText(Utils.To_String(dataMap.get("projectWebsite")));
                    // The server rank is halved onto the 5-star bar; for example 7 becomes 3.5
                    // stars and 9 becomes 4.5.
                    overallRank.setRating((float) (Utils.To_Float(dataMap.get("overallRank"), 1)/2.0));
                    industryRank.setRating((float) (Utils.To_Float(dataMap.get("industryRank"), 1)/2.0));

                    // Titles are listed in the same order as the five values in data below
                    // (devEnv, entrepreneurShip, innovationAbility, devPotential, devLevel), so
                    // reordering one list means reordering the other.
                    String[] radarTitles = {getString(R.string.fazhanhuanjing)
                            , getString(R.string.chuangshituandui)
                            , getString(R.string.chuangxinnengli)
                            , getString(R.string.fazhanqianli)
                            , getString(R.string.fazhanshuiping)};

                    radarView.setTitles(radarTitles);

                    radarView.setMainPaintColor(getResources().getColor(R.color.bg_grep_circle));
                    radarView.setValuePaintColor(getResources().getColor(R.color.radar_line));
                    radarView.setTextPaintColor(getResources().getColor(R.color.medium_grep_text));

                    LogTool.INSTANCE.i("density  " + density);
                    // density comes from the base activity. Screens above 2.5 get the larger label
                    // text, so 3.0 gives 36 and 2.0 gives 24.
                    if(density > 2.5) {
                        radarView.setTextPaintSize(36);     //字体大小
                    }else{
                        radarView.setTextPaintSize(24);     //字体大小
                    }

                    int size = 10;

                    // Each dimension score is multiplied by size before charting; for example,
                    // 0.85 becomes 8.5.
                    double[] data = {
                            Utils.To_Float(dataMap.get("devEnv"), 2)*size,
                            Utils.To_Float(dataMap.get("entrepreneurShip"), 2)*size,
                            Utils.To_Float(dataMap.get("innovationAbility"), 2)*size,
                            Utils.To_Float(dataMap.get("devPotential"), 2)*size,
                            Utils.To_Float(dataMap.get("devLevel"), 2)*size
                    };

                    radarView.setData(data);
                }

                // 0 shows img_collection and any other value shows img_collection_un, the same
                // mapping the follow and unfollow branches apply.
                if(iAttentioned == 0){
                    imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
                }else{
                    imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
                }

                // Requests the first page only when nothing is loaded, so a later detail reply
                // does not append the first page a second time.
                if((null == list) || (list.isEmpty())) {
                    skip = 1;
                    Map<String, String> input = new HashMap<>();
                    input.put("contentId", String.valueOf(projectId));//信息ID
                    input.put("type", "3");//创客
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("deviceId", deviceId);
                    combinApi.getCommentList(input);
                }
            }
        }else if(method.contains("getCommentList")){
            int result = Utils.To_Int(returnMap.get("result"));
            if (Constants.INVALID_TOKEN == result){
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
                finish();
            }else{
                // Here data is a list of comment maps, not a single map.
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
                if ((null != dataList)) {
                    LogTool.INSTANCE.i("dataList " + dataList.size());
                    // A full page shows the more-comments link. A shorter page hides it and, if
                    // rows were already loaded, shows a no-more-data toast. If top is 10, a page
                    // of 10 keeps the link and a page of 4 hides it. An empty first page hides the
                    // link without a toast.
                    if(dataList.size() == top){
                        txtMoreComment.setVisibility(View.VISIBLE);
                        txtMoreComment.setText(R.string.gengduopinglun);
                    }else{
                        if((null != list) && !list.isEmpty()){
                            ToastUtils.showToast(context, R.string.yiwugengduoshuju);
                        }
                        txtMoreComment.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < dataList.size(); i++){
                        // Server fields are renamed to the keys the adapter reads; commentId and
                        // isLike are also what methon1, delComment and the more-comments cursor
                        // rely on.
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("NAME", Utils.To_String(dataList.get(i).get("nickname")));
                        mp.put("DATE", Utils.long2ALLDate(Utils.To_Long(dataList.get(i).get("createTime"))));
                        mp.put("CONTENT", Utils.To_String(dataList.get(i).get("commentBody")));
                        mp.put("COMMENT", Utils.To_Int(dataList.get(i).get("replyTimes")));
                        mp.put("LIKE", Utils.To_Int(dataList.get(i).get("likeTimes")));
                        mp.put("isLike", Utils.To_Int(dataList.get(i).get("isLike")));
                        mp.put("commentId", Utils.To_Int(dataList.get(i).get("id")));

                        mp.put("thumbImg", Utils.To_String(dataList.get(i).get("thumbImg")));
                        mp.put("fromUid", Utils.To_Int(dataList.get(i).get("userId")));
                        mp.put(Constants.ACTIVITY_FLAG, "project");

                        list.add(mp);
                    }
                    // One full refresh after all rows are added, rather than one per row.
                    customerIntroduceAdapter.notifyDataSetChanged();
                }
            }
        }else if(method.contains("addComment")){
            int result = Utils.To_Int(returnMap.get("result"));
            if (Constants.INVALID_TOKEN == result){
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
                finish();
            }else{
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                // On success the list is rebuilt from the first page so the new comment appears in
                // server order.
                if(1 == Utils.To_Int(returnMap.get("result"))) {
                    if (null != list)
                        list.clear();
                    skip = 1;
                    Map<String, String> input = new HashMap<>();
                    input.put("contentId", String.valueOf(projectId));//信息ID
                    input.put("type", "3");//创客
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("deviceId", deviceId);
                    combinApi.getCommentList(input);
                }
            }
        }else if(method.contains("unLikeRecord") || method.contains("likeRecord")){
            // Like and unlike share this branch, since "unLikeRecord" also contains "likeRecord".
            // Success reloads the first page so the changed like counts show.
            int result = Utils.To_Int(returnMap.get("result"));
            if (Constants.INVALID_TOKEN == result){
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
                finish();
            }else{
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                if(1 == Utils.To_Int(returnMap.get("result"))) {
                    if (null != list)
                        list.clear();
                    skip = 1;
                    Map<String, String> input = new HashMap<>();
                    input.put("contentId", String.valueOf(projectId));//信息ID
                    input.put("type", "3");//创客
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("deviceId", deviceId);
                    combinApi.getCommentList(input);
                }
            }
        }else if(method.contains("unFollowContent")){
            int result = Utils.To_Int(returnMap.get("result"));
            if (Constants.INVALID_TOKEN == result){
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
                finish();
            }else{
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                // Only a successful reply clears the flag and switches the icon back; on failure
                // both stay as they were.
                if(1 == Utils.To_Int(returnMap.get("result"))){
                    iAttentioned = 0;
                    imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection));
                }
            }
        }else if(method.contains("followContent")){
            int result = Utils.To_Int(returnMap.get("result"));
            if (Constants.INVALID_TOKEN == result){
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
                finish();
            }else{
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                if(1 == Utils.To_Int(returnMap.get("result"))){
                    // Only a successful reply sets the flag to 1 and shows the followed icon, so
                    // the next tap sends an unfollow.
                    iAttentioned = 1;
                    imgCollection.setImageDrawable(getResources().getDrawable(R.mipmap.img_collection_un));
                }
            }
        }else if(method.contains("deleteCommentReply")){
            // Tested before the deleteComment branch, because that name is contained in this one.
            int result = Utils.To_Int(returnMap.get("result"));
            if (Constants.INVALID_TOKEN == result){
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
                finish();
            }else{
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                if(1 == Utils.To_Int(returnMap.get("result"))) {
                    if (null != list)
                        list.clear();
                    skip = 1;
                    Map<String, String> input = new HashMap<>();
                    input.put("contentId", String.valueOf(projectId));//信息ID
                    input.put("type", "3");//创客
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("deviceId", deviceId);
                    combinApi.getCommentList(input);
                }
            }
        }else if(method.contains("deleteComment")) {
            // Success reloads the first page so the deleted comment disappears from the list.
            int result = Utils.To_Int(returnMap.get("result"));
            if (Constants.INVALID_TOKEN == result) {
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                Utils.Logout(context);
                finish();
            } else {
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                if (1 == Utils.To_Int(returnMap.get("result"))) {
                    if (null != list)
                        list.clear();
                    skip = 1;
                    Map<String, String> input = new HashMap<>();
                    input.put("contentId", String.valueOf(projectId));//信息ID
                    input.put("type", "3");//创客
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("deviceId", deviceId);
                    combinApi.getCommentList(input);
                }
            }
        }
    }

    /**
     * Failures are only logged: no toast is shown, and the list, flags and views stay as they
     * were.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    /**
     * Posts content as a comment on this project with type 3, and the reply is handled in the
     * addComment branch of onNext. Without a token it opens login with request code 6 instead.
     */
    @Override
    public void sendComment(String id, String content, String userName) {
        if("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))){
            startActivityForResult(new Intent(context, LoginActivity.class)
                    ,6);
            return;
        }else{
            LogTool.INSTANCE.i("sendComment  " + content);
            Map<String, String> inputC = new HashMap<>();
            inputC.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            inputC.put("contentId", String.valueOf(projectId));//信息ID
            inputC.put("type", "3");//创客
            inputC.put("content", content);
            combinApi.addComment(inputC);
        }
    }

    /**
     * type 0 deletes the comment at pos through deleteComment, and any other type uses
     * deleteCommentReply. Both send that row's commentId, so pos must be a valid index in list. A
     * successful reply reloads the first page.
     */
    @Override
    public void delComment(int pos, int type) {
        if(type == 0){
            combinApi.deleteComment(SPUtils.getUserInfo(context, Constants.TOKEN)
                    , Utils.To_Int(list.get(pos).get("commentId")));
        }else{
            combinApi.deleteCommentReply(SPUtils.getUserInfo(context, Constants.TOKEN)
                    , Utils.To_Int(list.get(pos).get("commentId")));
        }
    }
}
