/*
 * Shows the user's profile header (nickname, three verification badges, round avatar) above a menu
 * of account rows, and gates most rows behind a stored token. onCreateView binds the views, routes
 * every row's click to onClick, and creates a CombinApi that reports back to this fragment. Each
 * onResume reads the token and either requests the user's basic info or draws the signed-out
 * header. onNext fills the header from the reply and keeps the profile map in returnData for the
 * identity row. Signed-out taps open LoginActivity under a per-row request code that
 * onActivityResult maps back to the row's screen, and methon1 wipes local user data.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Auth;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.dialog.PromptDialog;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.assessment.AssessmentLogoActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.BrowseHistoryActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.IdentityAuthListActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.MessageCenterActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.MyAssetsActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.MyAttentionActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.MyCollectionActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.MyQuestionsActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.feedback.HelpFeedbackActivity;
import com.zalbera.jjrb.caifu.ui.view.user.MyGroupActivity;
import com.zalbera.jjrb.caifu.ui.view.user.SettingsActivity;
import com.zalbera.jjrb.caifu.ui.widget.CircleImageView;
import com.zalbera.jjrb.caifu.ui.widget.glide.PicassoCircleTransform;
import com.zalbera.jjrb.caifu.utils.DBUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.bean.CompareBankDao;
import com.xudq.rxbella.bean.CompareTrustDao;
import com.xudq.rxbella.bean.HistoryRecordsDao;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseFragment implements HttpOnNextListener,View.OnClickListener, MyEvent {
    /**
     * Joined with the package name and a resource id by resourceIdToUri to form an
     * android.resource URI for Picasso.
     */
    public static final String ANDROID_RESOURCE = "android.resource://";
    public static final String FOREWARD_SLASH = "/";

    @BindView(R.id.layoutCollection) LinearLayout layoutCollection;
    @BindView(R.id.layoutAttention) LinearLayout layoutAttention;
    @BindView(R.id.layoutHistory) LinearLayout layoutHistory;
    @BindView(R.id.layoutGroup) LinearLayout layoutGroup;
    @BindView(R.id.layoutMyQuestion) LinearLayout layoutMyQuestion;
    @BindView(R.id.layoutMessage) LinearLayout layoutMessage;
    @BindView(R.id.layoutAssets) LinearLayout layoutAssets;
    @BindView(R.id.layoutId) LinearLayout layoutId;
    @BindView(R.id.layoutInvest) LinearLayout layoutInvest;

    @BindView(R.id.layoutSettings) LinearLayout layoutSettings;
    @BindView(R.id.layoutHelp) LinearLayout layoutHelp;
    @BindView(R.id.txtLogout) TextView txtLogout;
    @BindView(R.id.txtTest) TextView txtTest;
    @BindView(R.id.nickName) TextView nickName;
    @BindView(R.id.financeVerified) TextView financeVerified;
    @BindView(R.id.investVerified) TextView investVerified;
    @BindView(R.id.startupVerified) TextView startupVerified;
    @BindView(R.id.nestedScrollView) ScrollView nestedScrollView;
    @BindView(R.id.imgHead) CircleImageView imgHead;

    /**
     * Local tables that methon1 empties on logout; fetched from the app's DaoSession each time the
     * view is created.
     */
    HistoryRecordsDao historyDao;
    CompareBankDao compareBankDao;
    CompareTrustDao compareTrustDao;

    Unbinder unbinder;
    Context context;
    CombinApi combinApi;
    /**
     * First map of the data list from the last getUserBasicInfo reply. It is null before any reply
     * arrives and after an invalid-token reply, and the identity row reads it to pass verification
     * states on.
     */
    Map<String, Object> returnData;


    /**
     * Inflates fragment_mine, binds the views, fetches the three DAOs and makes this fragment the
     * click handler of the nickname, the logout text and every row layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept so that the later callbacks (replies, clicks, activity results) use this context.
        context=getActivity();
        View view = inflater.inflate(R.layout.fragment_mine, container, false);

        // Binding has to come before the setOnClickListener calls below, since it assigns the
        // fields they dereference; the returned unbinder is released in onDestroyView.
        unbinder= ButterKnife.bind(this,view);
        historyDao = App.getInstance().getDaoSession().getHistoryRecordsDao();
        compareBankDao = App.getInstance().getDaoSession().getCompareBankDao();
        compareTrustDao = App.getInstance().getDaoSession().getCompareTrustDao();
        nickName.setOnClickListener(this);
        layoutCollection.setOnClickListener(this);
        layoutAttention.setOnClickListener(this);
        layoutHistory.setOnClickListener(this);
        layoutGroup.setOnClickListener(this);
        layoutMyQuestion.setOnClickListener(this);
        layoutMessage.setOnClickListener(this);
        layoutAssets.setOnClickListener(this);
        layoutId.setOnClickListener(this);
        layoutInvest.setOnClickListener(this);
        layoutSettings.setOnClickListener(this);
        layoutHelp.setOnClickListener(this);
        txtLogout.setOnClickListener(this);
        // The host activity must be a BaseActivity or this cast throws; with this fragment as the
        // listener, replies come back through onNext and onError.
        combinApi=new CombinApi(this,(BaseActivity) getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has returned, so txtTest is already bound here.
        super.onViewCreated(view, savedInstanceState);

//        下划线
        txtTest.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        LogTool.INSTANCE.i("MineFragment   onCreateView");
    }

    /**
     * Runs every time the fragment becomes visible, so a login or logout done on another screen is
     * reflected on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        String token = SPUtils.getUserInfo(context, Constants.TOKEN);
        if (!"".equals(token)) {
            // setCompoundDrawables draws nothing for a drawable with empty bounds, hence setBounds
            // to its minimum size first.
            Drawable drawable = getResources().getDrawable(R.mipmap.img_mine_modify);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            nickName.setCompoundDrawables(null, null, drawable, null);
            txtLogout.setVisibility(View.VISIBLE);
            nickName.setBackground(null);
            Map<String,String> input=new HashMap<>();
            input.put("token",token);
            // The answer arrives later in onNext, with a method string containing
            // getUserBasicInfo.
            combinApi.getUserBasicInfo(input);
        }else {
            // Signed-out state: the three badges and logout are hidden, the nickname becomes the
            // sign-in prompt with a bordered background and no edit icon, and the default avatar
            // is drawn.
            financeVerified.setVisibility(View.GONE);
            startupVerified.setVisibility(View.GONE);
            investVerified.setVisibility(View.GONE);
            txtLogout.setVisibility(View.GONE);
            nickName.setText(R.string.weidenglu);
            nickName.setBackgroundResource(R.drawable.solid_border_rounded);
            nickName.setCompoundDrawables(null,null,null,null);
            Uri path=resourceIdToUri(context, R.mipmap.bg_default_img);
            if (path != null && !"".equals(Utils.To_String(path.getPath()))) {
                // Placeholder, error and load all use the same drawable, so the avatar shows the
                // default image whatever Picasso's outcome; the transform crops it round.
                Picasso.with(context)
                        .load(path)
                        .placeholder(R.mipmap.bg_default_img)
                        .error(R.mipmap.bg_default_img)
                        .transform(new PicassoCircleTransform(context))
                        .into(imgHead);
            }
        }
    }

    /**
     * Convert Resource ID to Uri.
     *
     * @param context     Context.
     * @param resourceId  Resource id.
     * @return Uri.
     */
    private static Uri resourceIdToUri(Context context, int resourceId) {
        return Uri.parse(ANDROID_RESOURCE + context.getPackageName() + FOREWARD_SLASH + resourceId);
    }
    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings before the view is torn down; the view fields stay
        // null until the next onCreateView binds again.
        unbinder.unbind();
        super.onDestroyView();
    }


    /**
     * Receives replies for requests made through combinApi. method is matched with contains, so
     * only replies whose name includes getUserBasicInfo change the UI, and any other reply is
     * parsed and dropped.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext "+method);
        Map<String,Object> returnMap= Utils.json2Map(resulte);
        if(method.contains("getUserBasicInfo")){
            // Only a result equal to Constants.INVALID_TOKEN takes the signed-out path; any other
            // value goes to the data branch.
            int result= Utils.To_Int(returnMap.get("result"));
            // Invalid token: show the server message, clear the local login, and revert the header
            // to its signed-out state with the default avatar.
            if (Constants.INVALID_TOKEN==result){
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
        //           退登数据清理
                Utils.Logout(context);
                // Cleared so that the identity row stops passing on the old verification states.
                returnData=null;
                txtLogout.setVisibility(View.GONE);
                nickName.setText(R.string.weidenglu);
                nickName.setBackgroundResource(R.drawable.solid_border_rounded);
                nickName.setCompoundDrawables(null,null,null,null);
                financeVerified.setVisibility(View.GONE);
                startupVerified.setVisibility(View.GONE);
                investVerified.setVisibility(View.GONE);
                Uri path=resourceIdToUri(context, R.mipmap.bg_default_img);
                Picasso.with(context)
                        .load(path)
                        .placeholder(R.mipmap.bg_default_img)
                        .error(R.mipmap.bg_default_img)
                        .transform(new PicassoCircleTransform(context))
                        .into(imgHead);
            }else {

                // data is read as a list of maps, and only its first entry is kept as the profile.
                List<Map<String,Object>> dataList=(List<Map<String,Object>>)returnMap.get("data");
                returnData=dataList.get(0);
                if(returnData!=null){
                    nickName.setText(Utils.To_String(returnData.get("nickName")));
                    // Badges are shown for AUTH_PASS (verified) and hidden for any other value.
                    financeVerified.setVisibility(Utils.To_Int(returnData.get("financeVerified"))==Auth.AUTH_PASS ? View.VISIBLE : View.GONE);
                    startupVerified.setVisibility(Utils.To_Int(returnData.get("startupVerified"))==Auth.AUTH_PASS ? View.VISIBLE : View.GONE);
                    investVerified.setVisibility(Utils.To_Int(returnData.get("investVerified"))==Auth.AUTH_PASS ? View.VISIBLE : View.GONE);
                    String headUrl=Utils.To_String(returnData.get("thumbHead"));
                    // An empty thumbHead leaves the avatar showing whatever image it already had.
                    if(!"".equals(headUrl)){
                        Picasso.with(context)
                                .load(headUrl)
                                .placeholder(R.mipmap.bg_default_img)
                                .error(R.mipmap.bg_default_img)
                                .transform(new PicassoCircleTransform(context))
                                .into(imgHead);
                    }
                }
            }
        }


    }

    @Override
    public void onError(ApiException e, String method) {
        // Errors are only logged; the header keeps whatever it showed before.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException "+e+" , method "+method);
    }

    /**
     * Every row except help and logout follows one pattern: with an empty token it starts
     * LoginActivity for a result under that row's own code, otherwise it opens the row's screen
     * directly. Example: tapping attention while signed out starts login with code 12, and
     * onActivityResult later opens MyAttentionActivity.
     */
    @Override
    public void onClick(View view) {
        // Created on every click but filled only by the identity row.
        Intent intent=new Intent();
        Bundle b=new Bundle();

        switch (view.getId()){
            case R.id.nickName://账号信息编辑
                String token = SPUtils.getUserInfo(context, Constants.TOKEN);
                if ("".equals(token)){
                    // Code 11 has no case in onActivityResult, so after login the user stays here
                    // and onResume redraws the header with the new token.
                    startActivityForResult(new Intent(context, LoginActivity.class), 11);
                } else {
                    UIHelper.toUserInfo(getActivity());
                }
                break;
            case R.id.layoutCollection://我的收藏
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 1);
                } else {
                    startActivity(new Intent(context, MyCollectionActivity.class));
                }
                break;
            case R.id.layoutAttention://我的关注
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 12);
                } else {
                    startActivity(new Intent(context, MyAttentionActivity.class));
                }
                break;
            case R.id.layoutHistory://浏览记录
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 8);
                } else {
                    startActivity(new Intent(context, BrowseHistoryActivity.class));
                }
                break;
            case R.id.layoutGroup://我的圈子
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 2);
                } else {
                    startActivity(new Intent(context, MyGroupActivity.class));
                }
                break;
            case R.id.layoutMyQuestion://我的作答
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 3);
                } else {
                    startActivity(new Intent(context, MyQuestionsActivity.class));
                }
                break;
            case R.id.layoutMessage://消息中心
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 4);
                } else {

                    startActivity(new Intent(context, MessageCenterActivity.class));
                }
                break;
            case R.id.layoutAssets://我的资产
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 5);
                } else {

                    startActivity(new Intent(context, MyAssetsActivity.class));
                }
                break;
            case R.id.layoutId://身份认证

                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 6);
                } else {
                    intent.setClass(context, IdentityAuthListActivity.class);
                    // 用户信息尚未返回时不带认证状态
                    if (returnData != null) {
                        b.putInt("financeVerified",Utils.To_Int(returnData.get("financeVerified")));
                        b.putInt("startupVerified",Utils.To_Int(returnData.get("startupVerified")));
                        b.putInt("investVerified",Utils.To_Int(returnData.get("investVerified")));
                    }
                    // The bundle is attached even when returnData is null, so the screen then gets
                    // no verification keys at all.
                    intent.putExtras(b);
                    startActivity(intent);
                }
                break;
            case R.id.layoutInvest://风险测评
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 9);
                } else {
                    startActivity(new Intent(context, AssessmentLogoActivity.class));
                }
                break;
            case R.id.layoutSettings://设置
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 7);
                } else {
                    startActivity(new Intent(context, SettingsActivity.class));

                }
                break;
            case R.id.layoutHelp://帮助与反馈
                // Help opens whether or not a token is stored.
                startActivity(new Intent(context, HelpFeedbackActivity.class));
                break;
            case R.id.txtLogout:
                    // The dialog is given this fragment as its MyEvent callback with position 0.
                    // This case only shows the dialog and leaves the clearing of the session to
                    // that callback.
                    PromptDialog pd = new PromptDialog(context, getString(R.string.quedingtuichudenglu), getString(R.string.quxiao), getString(R.string.queding), this, 0);
                    if (!pd.isShowing()) {
                        pd.show();
                    }

                break;
            default:
                break;
        }
    }

    /**
     * Completes the tap that sent a signed-out user to login, by opening the screen that row would
     * have opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent skips every case, and resultCode plays no part, so whether the row's
        // screen opens depends only on login returning an Intent.
        if (data != null) {
            // Codes 1 to 9 and 12 must stay in step with the ones onClick passes for each row.
            // Codes 10 and 11 fall to default.
            switch (requestCode) {

                case 1:
                    startActivity(new Intent(context, MyCollectionActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(context, MyGroupActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(context, MyQuestionsActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(context, MessageCenterActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(context, MyAssetsActivity.class));
                    break;
                case 6:
                    // Builds the same extras as the identity row in onClick, so returnData is
                    // passed on only if a profile reply has already arrived.
                    Intent intent = new Intent();
                    Bundle b = new Bundle();
                    intent.setClass(context, IdentityAuthListActivity.class);
                    // 刚登录时用户信息尚未返回
                    if (returnData != null) {
                        b.putInt("financeVerified", Utils.To_Int(returnData.get("financeVerified")));
                        b.putInt("startupVerified", Utils.To_Int(returnData.get("startupVerified")));
                        b.putInt("investVerified", Utils.To_Int(returnData.get("investVerified")));
                    }
                    intent.putExtras(b);
                    startActivity(intent);
                    break;
                case 7:
                    startActivity(new Intent(context, SettingsActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(context, BrowseHistoryActivity.class));
                    break;
                case 9:
                    startActivity(new Intent(context, AssessmentLogoActivity.class));
                    break;
                case 12:
                    startActivity(new Intent(context, MyAttentionActivity.class));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Clears the in-memory user only when one is logged in, but notifies the listeners either way.
     */
    @Override
    public void methon1(int pos) {
        if (UserManager.isUserLogin()) {
            UserManager.deleteUser();
            UserManager.user = null;
        }
        // Each registered listener receives onLogout, in list order.
        for (UserManager.OnUserActionListener listener : UserManager.mListenerList) {
            listener.onLogout();
        }
        // Browsing history and both compare tables are emptied, so the next account starts without
        // them.
        DBUtils.deleteAllHistory(historyDao);
        DBUtils.deleteAllCompare(compareBankDao);
        DBUtils.deleteAllCompare(compareTrustDao);
        // The phone number is read before cleanUserInfo wipes the stored values and written back
        // afterwards, so it survives logout while the password is stored as an empty string.
        String phoneNum = SPUtils.getUserInfo(context,Constants.PHONE_NUM);
        String password="";
        SPUtils.cleanUserInfo(context);
        // LOGIN_STATUS is written after the wipe, since cleanUserInfo would otherwise remove it.
        SPUtils.putUserInfo(context,Constants.LOGIN_STATUS,Constants.LOGOUT);
        SPUtils.putUserInfo(context,Constants.PHONE_NUM,phoneNum);
        SPUtils.putUserInfo(context,Constants.PASSWORD,password);
        // Request code 10 has no case in onActivityResult, so returning from login just leaves
        // onResume to redraw the header.
        startActivityForResult(new Intent(context, LoginActivity.class), 10);
    }

    /**
     * methon2, update, reply and select are MyEvent callbacks that do nothing in this fragment.
     */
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

}
