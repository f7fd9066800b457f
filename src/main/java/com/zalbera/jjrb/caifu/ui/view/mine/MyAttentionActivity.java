/*
 * Shows two switchable lists of users: the people the signed-in user follows, and the user's fans.
 * Each list sits in its own MyRecycleview with pull-to-refresh and load-more. Every list request
 * goes out through combinApi, and its reply comes back to onNext, which routes by a substring of
 * the method name, turns server entries into row maps, and clears the list first when the matching
 * page counter is 1. The field type remembers the active tab's radio id and decides which list a
 * search result, a row callback or a follow reply acts on. Row callbacks from the adapters follow
 * or unfollow a user, and the reply to that action reloads the other tab's list from its first
 * page.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.MineAttentionPersonAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.MineFansAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.SearchActivity;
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

/**
 * Serves as the network listener for combinApi and as the row-event listener for both adapters, so
 * every reply and every row action lands back in this one instance.
 */
public class MyAttentionActivity extends BaseActivity implements HttpOnNextListener, MyEvent, View.OnClickListener {
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.radioAttentionPerson)
    RadioButton radioAttentionPerson;
    @BindView(R.id.radioFans)
    RadioButton radioFans;
    @BindView(R.id.listview3)
    MyRecycleview listview3;
    @BindView(R.id.listview4)
    MyRecycleview listview4;

    Context context;
    /**
     * The same list objects are handed to the adapters in onCreate and never reassigned, so they
     * are cleared and filled in place.
     */
    List<Map<String, Object>> listAttentionPerson;
    List<Map<String, Object>> listFans;
    MineAttentionPersonAdapter adapterPerson;
    MineFansAdapter adapterFans;
    String deviceId;
    CombinApi combinApi;
    /**
     * skip3 and skip4 are the 1-based page numbers of the attention and fans lists; a value of 1
     * tells onNext to clear that list before adding rows.
     */
    int skip1 = 1, skip2 = 1, skip5 = 1,skip3 = 1, skip4 = 1;
    /**
     * word3 and word4 hold the search word last applied to each list; load-more reuses it, while
     * refresh resets it to empty.
     */
    String word1 = "", word2 = "", word3 = "", word4 = "", word5 = "";
    /**
     * Sent with every list request alongside the page number.
     */
    int top = 20;
    /**
     * View id of the selected radio button, 0 until the first tab click; onActivityResult, the
     * follow replies, the row callbacks and reply all branch on it.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_my_attention);
        // Binding must follow setContentView, because the required lookups search the layout just
        // set.
        ButterKnife.bind(this);
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        radioAttentionPerson.setOnClickListener(this);
        radioFans.setOnClickListener(this);
        txtTitle.setText(R.string.wodehaoyou);
        imgRight.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
        // Replies to requests made through this object arrive in onNext and onError below.
        combinApi = new CombinApi(this, this);
        listAttentionPerson = new ArrayList<>();
        listFans = new ArrayList<>();


        // Both lists use a vertical linear layout with auto-measure on, so each sizes itself to
        // its rows.
        LinearLayoutManager llm3 = new LinearLayoutManager(context);
        llm3.setOrientation(LinearLayoutManager.VERTICAL);
        llm3.setSmoothScrollbarEnabled(true);
        llm3.setAutoMeasureEnabled(true);
        listview3.setLayoutManager(llm3);
        listview3.setHasFixedSize(true);
        listview3.setNestedScrollingEnabled(false);
        // The adapter receives the shared row list and this activity as its event listener.
        adapterPerson = new MineAttentionPersonAdapter(context, listAttentionPerson, this);
        listview3.setAdapter(adapterPerson);

        LinearLayoutManager llm4 = new LinearLayoutManager(context);
        llm4.setOrientation(LinearLayoutManager.VERTICAL);
        llm4.setSmoothScrollbarEnabled(true);
        llm4.setAutoMeasureEnabled(true);
        listview4.setLayoutManager(llm4);
        adapterFans = new MineFansAdapter(context, listFans, this);
        listview4.setAdapter(adapterFans);


        Utils.requestPermission(this);
        deviceId = Utils.getDeviceId(context);

        // The simulated click runs the attention branch of onClick, which sets type and loads page
        // 1 because the list is still empty; it has to come after combinApi and the adapters
        // exist.
        radioAttentionPerson.performClick();

        // Refresh and load-more both wait one second on the main thread before requesting; refresh
        // goes back to page 1 and drops any search word, so the reply replaces the whole list.
        listview3.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                LogTool.INSTANCE.i("onRefresh");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        skip3 = 1;
                        word3 = "";
                        combinApi.getFollowerList(SPUtils.getUserInfo(context, Constants.TOKEN), word3, skip3,
                                top);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                LogTool.INSTANCE.i("onLoadMore");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Load-more advances the page but keeps word3, so paging continues inside
                        // search results; onError steps the page back if this request fails.
                        skip3 += 1;
                        combinApi.getFollowerList(SPUtils.getUserInfo(context, Constants.TOKEN), word3, skip3,
                                top);
                    }
                }, 1000);
            }
        });
        // Same pattern for the fans list, driving skip4 and word4 through getUserFansList.
        listview4.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                LogTool.INSTANCE.i("onRefresh");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        skip4 = 1;
                        word4 = "";
                        combinApi.getUserFansList(SPUtils.getUserInfo(context, Constants.TOKEN), word4, skip4,
                                top);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                LogTool.INSTANCE.i("onLoadMore");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        skip4 += 1;
                        combinApi.getUserFansList(SPUtils.getUserInfo(context, Constants.TOKEN), word4, skip4,
                                top);
                    }
                }, 1000);
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                this.finish();
                break;
            case R.id.imgRight:
                // Request code 9009 is not checked later; any returned Intent is applied as a
                // search to the tab that is current at that time.
                startActivityForResult(new Intent(context,SearchActivity.class),9009);
                break;
            case R.id.radioAttentionPerson:
                type = view.getId();
                // Loads only when the list is empty, so switching back to a tab keeps its rows and
                // page; on first load the counter is still 1.
                if (listAttentionPerson == null || listAttentionPerson.isEmpty()) {
                    combinApi.getFollowerList(SPUtils.getUserInfo(context, Constants.TOKEN), "", skip3, top);
                }
                // Selection state and visibility are set by hand so that exactly one list is shown
                // and its button is marked.
                radioAttentionPerson.setSelected(true);
                radioFans.setSelected(false);
                listview3.setVisibility(View.VISIBLE);
                listview4.setVisibility(View.GONE);
                break;
            case R.id.radioFans:
                type = view.getId();
                if (listFans == null || listFans.isEmpty()) {
                    combinApi.getUserFansList(SPUtils.getUserInfo(context, Constants.TOKEN), "", skip4, top);
                }
                radioAttentionPerson.setSelected(false);
                radioFans.setSelected(true);
                listview3.setVisibility(View.GONE);
                listview4.setVisibility(View.VISIBLE);
                break;
            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves both lists and their counters unchanged.
        if (data != null) {
            switch (type) {
                case R.id.radioAttentionPerson:
                    // Restarting at page 1 makes onNext clear the list, so the search results
                    // replace the rows; the word then stays for load-more until a refresh clears
                    // it.
                    skip3 = 1;
                    word3 = data.getStringExtra("word");
                    combinApi.getFollowerList(SPUtils.getUserInfo(context, Constants.TOKEN), word3, skip3, top);
                    break;
                case R.id.radioFans:
                    skip4 = 1;
                    word4 = data.getStringExtra("word");
                    combinApi.getUserFansList(SPUtils.getUserInfo(context, Constants.TOKEN), word4, skip4, top);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // An invalid token ends the session: the server message is shown, the user is logged out
        // and the screen closes, with no further routing of the reply.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            this.finish();
        } else if (method.contains("followUser")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (type == R.id.radioAttentionPerson){
                skip4 = 1;
                combinApi.getUserFansList(SPUtils.getUserInfo(context, Constants.TOKEN), "", skip4, top);
            }else{
                skip3 = 1;
                combinApi.getFollowerList(SPUtils.getUserInfo(context, Constants.TOKEN), "", skip3, top);
            }
        } else if (method.contains("cancleFollow")) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            if (type == R.id.radioAttentionPerson){
                skip4 = 1;
                combinApi.getUserFansList(SPUtils.getUserInfo(context, Constants.TOKEN), "", skip4, top);
            }else{
                skip3 = 1;
                combinApi.getFollowerList(SPUtils.getUserInfo(context, Constants.TOKEN), "", skip3, top);
            }
        } else {
            // Any other reply is a list page; if its data array is missing, the list is only
            // cleared (on page 1) and redrawn.
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
            if (method.contains("getFollowerList")) {
                // Page 1 means first load, refresh or new search, so old rows are dropped; later
                // pages append. For example, a refresh sets skip3 to 1, the list empties, and the
                // returned entries become the whole list.
                if (1 == skip3 && listAttentionPerson != null) {
                    listAttentionPerson.clear();
                }
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        // Each server entry is copied into a map under the keys title, content,
                        // thumbImg, userId and isPicked, which the row callbacks below also read.
                        Map<String, Object> map = new HashMap<>();
                        map.put("title", Utils.To_String(dataList.get(i).get("nickName")));
                        map.put("content", Utils.To_String(dataList.get(i).get("userInfo")));
                            map.put("thumbImg", Utils.To_String(dataList.get(i).get("userHead")));
                        map.put("userId",Utils.To_Int(dataList.get(i).get("userId")));
                        // Every entry in the attention list is marked as followed.
                        map.put("isPicked",true);
                        // The signed-in user's own entry is left out by comparing both ids as
                        // ints.
                        if (Utils.To_Int(SPUtils.getUserInfo(context, Constants.USERID)) != Utils.To_Int(dataList.get(i).get("userId"))){
                            listAttentionPerson.add(map);
                        }
                    }
                }
                // Both the refresh and load-more indicators are stopped, whichever gesture started
                // the request.
                adapterPerson.notifyDataSetChanged();
                listview3.setloadMoreComplete();
                listview3.setReFreshComplete();
            } else if (method.contains("getUserFansList")) {
                if (1 == skip4 && listFans != null) {
                    listFans.clear();
                }
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("title", Utils.To_String(dataList.get(i).get("nickName")));
                        map.put("content", Utils.To_String(dataList.get(i).get("userInfo")));
                        map.put("userId",Utils.To_Int(dataList.get(i).get("userId")));
                        // Fans carry their own follow state: isPicked is true only when IS_ATTEND
                        // equals 1.
                        map.put("isPicked",Utils.To_Int(dataList.get(i).get("IS_ATTEND")) == 1);
                        map.put("thumbImg", Utils.To_String(dataList.get(i).get("userHead")));
                        if (Utils.To_Int(SPUtils.getUserInfo(context, Constants.USERID)) != Utils.To_Int(dataList.get(i).get("userId"))){
                            listFans.add(map);
                        }
                    }
                }
                adapterFans.notifyDataSetChanged();
                listview4.setloadMoreComplete();
                listview4.setReFreshComplete();
            }


        }

    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // A failed load-more steps its page back, so the next load-more asks for the same page
        // again. For example, skip3 goes from 2 to 3, the request fails, and skip3 returns to 2.
        // Page 1 is never stepped below.
        if (method != null && method.contains("getFollowerList") && skip3 > 1) {
            skip3 -= 1;
        } else if (method != null && method.contains("getUserFansList") && skip4 > 1) {
            skip4 -= 1;
        }
        // Indicators on both lists are stopped because the failed request may belong to either
        // one.
        listview3.setloadMoreComplete();
        listview4.setloadMoreComplete();
        listview3.setReFreshComplete();
        listview4.setReFreshComplete();
    }

    /**
     * Unfollows the user at row pos of the current tab and clears that row's isPicked flag at
     * once; the row stays in the list, and the reply goes through the unfollow branch of onNext.
     */
    @Override
    public void methon1(int pos) {
        LogTool.INSTANCE.i("del  " + pos);
        if(type == R.id.radioAttentionPerson) {
            // The user id is sent as a decimal string built from the int stored in the row.
            combinApi.cancleFollow(SPUtils.getUserInfo(context, Constants.TOKEN), "0",
                    "" + Utils.To_Int(listAttentionPerson.get(pos).get("userId")));

            listAttentionPerson.get(pos).put("isPicked",false);
            adapterPerson.notifyDataSetChanged();
        }else{
            combinApi.cancleFollow(SPUtils.getUserInfo(context, Constants.TOKEN), "0",
                    "" + Utils.To_Int(listFans.get(pos).get("userId")));

            listFans.get(pos).put("isPicked",false);
            adapterFans.notifyDataSetChanged();
        }
    }

    /**
     * Sets the row's isPicked to the requested state before any reply, so the row updates at once;
     * it then sends a follow or unfollow for userId. pos indexes the list of the current tab.
     */
    @Override
    public void methon2(int pos, boolean isFollow, String userId) {
        LogTool.INSTANCE.i("userId  " + userId);
        if (type == R.id.radioAttentionPerson) {
            listAttentionPerson.get(pos).put("isPicked",isFollow);
            adapterPerson.notifyDataSetChanged();
        } else {
            listFans.get(pos).put("isPicked",isFollow);
            adapterFans.notifyDataSetChanged();
        }
        if (isFollow) {
            combinApi.followUser(SPUtils.getUserInfo(context, Constants.TOKEN), "0", userId);
        } else {
            combinApi.cancleFollow(SPUtils.getUserInfo(context, Constants.TOKEN), "0", userId);
        }

    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }

    /**
     * id carries a row position as text. It is parsed to an int, and that row's userId in the
     * current tab is passed to UIHelper.toUser; with type still 0 nothing happens.
     */
    @Override
    public void reply(String id, String content) {
        int position = Utils.To_Int(id);
        switch (type) {
            case R.id.radioAttentionPerson:
                UIHelper.toUser(context,Utils.To_Int(listAttentionPerson.get(position).get("userId")));
                break;
            case R.id.radioFans:
                UIHelper.toUser(context,Utils.To_Int(listFans.get(position).get("userId")));
                break;
            default:
                break;
        }
    }

    @Override
    public void update() {

    }
}
