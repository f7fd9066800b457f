/*
 * Shows a paged list of projects in two tabs, all projects and the signed-in user's favorites, and
 * lets the user sort, filter, search, refresh, page through and unfollow favorites. Requests go
 * out through combinApi, and each response returns to onNext or onError. Those append the new page
 * to the matching tab cache, allList or attentionList, then refill the shared adapter list from
 * the cache of the showing tab. The field type marks the active tab and decides which query each
 * refresh, load-more and filter event sends. Filter choices arrive as EventBus MessageEvents,
 * registered in onCreate and unregistered in onDestroy.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Event.MessageEvent;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.CustomerListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.FilterFragment;
import com.zalbera.jjrb.caifu.ui.view.common.FilterFragment2;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.widget.MyDrawerLayout;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener, as the adapter's item click listener and as the HTTP listener
 * for combinApi, so all user input and all network results meet in this one object and share its
 * page, sort, filter and cache fields.
 */
public class CustomerListActivity extends BaseActivity implements OnItemClickListener, HttpOnNextListener, View.OnClickListener {

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.editSearchKeyWord)
    EditText editSearchKeyWord;
    @BindView(R.id.txtPublishTime)
    TextView txtPublishTime;
    @BindView(R.id.txtBrowseFrequency)
    TextView txtBrowseFrequency;
    @BindView(R.id.layoutAll)
    LinearLayout layoutAll;
    @BindView(R.id.recyclerView)
    MyRecycleview recyclerView;
    @BindView(R.id.txtFilter)
    TextView txtFilter;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.layoutEdit)
    RelativeLayout layoutEdit;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.txtAttention)
    TextView txtAttention;
    @BindView(R.id.layoutDrawerContent)
    FrameLayout layoutDrawerContent;
    @BindView(R.id.drawerLayout)
    MyDrawerLayout drawerLayout;
    @BindView(R.id.layoutAttention)
    LinearLayout layoutAttention;
    @BindView(R.id.txtEdit)
    TextView txtEdit;
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.txtAttentionFilter)
    TextView txtAttentionFilter;
    @BindView(R.id.layoutDrawerContent2)
    FrameLayout layoutDrawerContent2;
    @BindView(R.id.txtDel)
    TextView txtDel;
    @BindView(R.id.txtChooseAll)
    TextView txtChooseAll;
    /**
     * Filter fragment placed in the all-tab drawer layoutDrawerContent; the favorites drawer gets
     * its own FilterFragment2, held only as a local in onCreate.
     */
    Fragment fragment;
    /**
     * Backing list handed to the adapter. It holds no data of its own: every update clears it,
     * copies in allList or attentionList, then notifies the adapter.
     */
    List<Map<String, Object>> list;
    /**
     * Cache of every all-tab row loaded so far. Each queryProjectListByMap response appends its
     * page here, and refresh, header sorting and filter events clear it so paging starts again
     * from page 1.
     */
    List<Map<String, Object>> allList;
    /**
     * Cache of every favorites row loaded so far, filled by queryUserFavProject responses. Its row
     * maps also carry the isEdit and isSelected flags that edit, choose-all and delete read and
     * write.
     */
    List<Map<String, Object>> attentionList;
    /**
     * The activity itself, kept for adapter, toast, preference and intent calls.
     */
    Context context;
    CustomerListAdapter customerListAdapter;
    /**
     * Filter values from the latest filter event, sent with every query of both tabs; empty
     * strings go out as they are when nothing is chosen. word is the event's search text and only
     * all-tab queries send it, while favorites queries send the search box text instead.
     */
    String industryFilter = "", areaIdFilter = "", projectStatusFilter = "", word = "";
    /**
     * isDESC is the direction the next header click will use; it flips after each sort click and
     * is set back to true on every tab switch.
     */
    boolean isDESC = true, isRank = false;
    /**
     * allPage and attentionPage are 1-based page numbers for the all and favorites tabs, and top is the page
     * size sent with every query. type holds the view id R.id.txtAll or R.id.txtAttention of the
     * active tab, and every refresh, load-more and filter event branches on it.
     */
    int allPage = 1, attentionPage = 1, top = 20, type = 0;
    /**
     * Created with this activity as its listener; the response of every call is handled in onNext
     * or onError, which tell calls apart by method path.
     */
    CombinApi combinApi;
    /**
     * Device id sent with each unfollow request.
     */
    String deviceId;
    /**
     * isEdit is true while the favorites list is in edit mode, where item taps do not open
     * details. isChooseAll tracks the choose-all toggle and picks its icon.
     */
    boolean isEdit = false, isChooseAll = false;
    /**
     * Last header sort that was sent, replayed on all-tab load-more so later pages keep the same
     * order. An empty sortName means no sort; refresh and filter events reset it to empty.
     */
    String sortName = "", sortRule = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_list);
        // Binding must follow setContentView and come before any bound view is touched below.
        ButterKnife.bind(this);
        // Registered here so the Event method can receive filter choices; matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        imgLeft.setOnClickListener(this);
        txtRight.setOnClickListener(this);
        txtAll.setOnClickListener(this);
        txtAttention.setOnClickListener(this);
        txtPublishTime.setOnClickListener(this);
        txtBrowseFrequency.setOnClickListener(this);
        txtFilter.setOnClickListener(this);
        txtAttentionFilter.setOnClickListener(this);
        txtEdit.setOnClickListener(this);
        txtCancel.setOnClickListener(this);
        txtDel.setOnClickListener(this);
        txtChooseAll.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        context = this;
        txtTitle.setText(R.string.chuangke);
        // The all tab starts selected, matching the type value set further down.
        txtAll.setSelected(true);
        txtAttention.setSelected(false);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        list = new ArrayList<Map<String, Object>>();
        allList = new ArrayList<Map<String, Object>>();
        attentionList = new ArrayList();
        // The adapter receives list; from here on list is only changed in place and each change is
        // followed by notifyDataSetChanged.
        customerListAdapter = new CustomerListAdapter(context, list);
        recyclerView.setAdapter(customerListAdapter);
        customerListAdapter.setOnItemClickListener(this);
        // Must be set before the first response reaches onNext, which uses type to choose which
        // cache to show.
        type = R.id.txtAll;
        // Both drawers get a filter fragment built with the same two arguments; txtFilter opens
        // this one and txtAttentionFilter opens the second.
        fragment = new FilterFragment();
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("departmentName", "project");
        bundle.putString("departmentFlag", "other");
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.layoutDrawerContent, fragment).commit();
        Fragment fragment2 = new FilterFragment2();
        android.support.v4.app.FragmentManager fragmentManager2 = getSupportFragmentManager();
        Bundle bundle2 = new Bundle();
        bundle2.putString("departmentName", "project");
        bundle2.putString("departmentFlag", "other");
        fragment2.setArguments(bundle2);
        fragmentManager2.beginTransaction().replace(R.id.layoutDrawerContent2, fragment2).commit();
        // combinApi must exist before the first query just below.
        combinApi = new CombinApi(this, this);
        // First load of the all tab: page 1, no search word and no sort. Its response fills
        // allList in onNext.
        Map<String, String> input = new HashMap<>();
        input.put("word", "");
        input.put("page", String.valueOf(allPage));
        input.put("pageSize", String.valueOf(top));
        input.put("industry", industryFilter);
        input.put("areaId", areaIdFilter);
        input.put("projectStatus", projectStatusFilter);
        combinApi.queryProjectListByMap(input);
        Utils.requestPermission(this);
        // deviceId is read once here and reused by every unfollow request.
        deviceId = Utils.getDeviceId(context);
        // Both gestures wait 1000 ms on a Handler before the request is built. type is read when
        // the Runnable runs, so a tab switch inside that second changes which tab is reloaded.
        recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                LogTool.INSTANCE.i("onRefresh");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Map<String, String> input = new HashMap<>();
                        switch (type) {
                            case R.id.txtAll:
                                // Refresh drops any header sort, so both headers go back to the
                                // plain style and sortName is cleared so later load-more sends no
                                // sort either.
                                setTextStyleN(txtPublishTime, true);
                                setTextStyleN(txtBrowseFrequency, true);
                                allPage = 1;
                                sortName = "";
                                // The cache is cleared now so the page 1 response replaces it
                                // instead of being appended to it.
                                if (null != allList)
                                    allList.clear();
                                input.put("word", word);
                                input.put("page", String.valueOf(allPage));
                                input.put("pageSize", String.valueOf(top));
                                input.put("industry", industryFilter);
                                input.put("areaId", areaIdFilter);
                                input.put("projectStatus", projectStatusFilter);
                                combinApi.queryProjectListByMap(input);
                                break;
                            case R.id.txtAttention:
                                attentionPage = 1;
                                if (null != attentionList)
                                    attentionList.clear();
                                // The favorites tab searches with the current search box text, not
                                // with word.
                                input.put("word", Utils.To_String(editSearchKeyWord.getText()));
                                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                                input.put("page", String.valueOf(attentionPage));
                                input.put("pageSize", String.valueOf(top));
                                input.put("industry", industryFilter);
                                input.put("areaId", areaIdFilter);
                                input.put("projectStatus", projectStatusFilter);
                                combinApi.queryUserFavProject(input);
                                break;
                        }
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                LogTool.INSTANCE.i("onLoadMore");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Map<String, String> input = new HashMap<>();
                        switch (type) {
                            case R.id.txtAll:
                                LogTool.INSTANCE.i("radioRecommend .....");
                                // The page is raised before the request; onError lowers it again
                                // if the request fails, so the same page is asked for next time.
                                allPage++;
                                input.put("word", word);
                                input.put("page", String.valueOf(allPage));
                                input.put("pageSize", String.valueOf(top));
                                input.put("industry", industryFilter);
                                input.put("areaId", areaIdFilter);
                                input.put("projectStatus", projectStatusFilter);
                                // Sort parameters go only when a header sort is active. Example:
                                // after a publish-time click with isDESC true, sortName is "1" and
                                // sortRule "DESC", so page 2 and later come in that same order.
                                if (!"".equals(sortName)) {
                                    input.put("sortName", sortName);
                                    input.put("sortRule", sortRule);
                                }
                                combinApi.queryProjectListByMap(input);
                                break;
                            case R.id.txtAttention:
                                LogTool.INSTANCE.i("radioAll.....");
                                // Favorites load-more sends no sort; only filters, search text and
                                // token.
                                attentionPage++;
                                input.put("word", Utils.To_String(editSearchKeyWord.getText()));
                                input.put("page", String.valueOf(attentionPage));
                                input.put("pageSize", String.valueOf(top));
                                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                                input.put("industry", industryFilter);
                                input.put("areaId", areaIdFilter);
                                input.put("projectStatus", projectStatusFilter);
                                combinApi.queryUserFavProject(input);
                                break;
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Every click first resets both sort headers to the plain style; the two sort cases then
        // highlight their own header, so at most one header is highlighted at a time.
        setTextStyleN(txtPublishTime, true);
        setTextStyleN(txtBrowseFrequency, true);
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            // Searches favorites whatever tab is showing: page 1, a cleared cache, the box text
            // and the token. onNext appends the result to attentionList but shows it only if type
            // is the favorites tab.
            case R.id.imgSearch:
                if (null != attentionList)
                    attentionList.clear();
                attentionPage = 1;
                Map<String, String> input = new HashMap<>();
                input.put("word", Utils.To_String(editSearchKeyWord.getText()));
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("page", String.valueOf(attentionPage));
                input.put("pageSize", String.valueOf(top));
                input.put("industry", industryFilter);
                input.put("areaId", areaIdFilter);
                input.put("projectStatus", projectStatusFilter);
                combinApi.queryUserFavProject(input);
                break;
            case R.id.txtAll:
                // Switching tabs resets the sort direction so the next header click starts
                // descending; leaving favorites also ends edit mode and hides the edit bar.
                isDESC = true;
                type = view.getId();
                isEdit = false;
                layoutEdit.setVisibility(View.GONE);
                txtAll.setSelected(true);
                txtAttention.setSelected(false);
                layoutAll.setVisibility(View.VISIBLE);
                layoutAttention.setVisibility(View.GONE);
                // A non-empty cache is shown without a request. Otherwise the request uses the
                // current allPage, which need not be 1.
                if (null != allList && !allList.isEmpty()) {
                    if (null != list)
                        list.clear();
                    list.addAll(allList);
                    customerListAdapter.notifyDataSetChanged();
                } else {
                    input = new HashMap<>();
                    input.put("word", word);
                    input.put("page", String.valueOf(allPage));
                    input.put("pageSize", String.valueOf(top));
                    input.put("industry", industryFilter);
                    input.put("areaId", areaIdFilter);
                    input.put("projectStatus", projectStatusFilter);
                    combinApi.queryProjectListByMap(input);
                }
                break;
            case R.id.txtAttention:
                isDESC = true;
                // An empty stored token means no login: the login screen opens with request code 0
                // and the tab does not change. onActivityResult switches to favorites once a token
                // exists.
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), 0);
                    return;
                }
                type = view.getId();
                txtAll.setSelected(false);
                txtAttention.setSelected(true);
                layoutAll.setVisibility(View.GONE);
                layoutAttention.setVisibility(View.VISIBLE);
                if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))) {
                    startActivityForResult(new Intent(context, LoginActivity.class), type);
                    return;
                }
                // Cached favorites are shown as they are with no request; otherwise the current
                // attentionPage is requested.
                if (null != attentionList && !attentionList.isEmpty()) {
                    if (null != list)
                        list.clear();
                    list.addAll(attentionList);
                    customerListAdapter.notifyDataSetChanged();
                } else {
                    input = new HashMap<>();
                    input.put("word", Utils.To_String(editSearchKeyWord.getText()));
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("page", String.valueOf(attentionPage));
                    input.put("pageSize", String.valueOf(top));
                    input.put("industry", industryFilter);
                    input.put("areaId", areaIdFilter);
                    input.put("projectStatus", projectStatusFilter);
                    combinApi.queryUserFavProject(input);
                }
                break;
            case R.id.txtAttentionFilter:
                drawerLayout.openDrawer(layoutDrawerContent2);
                break;
            // Sorts by header "1". isDESC picks both the icon and the rule and is then flipped, so
            // the first click sends DESC, the next ASC, then DESC again.
            case R.id.txtPublishTime:
                setTextStyleS(txtPublishTime, isDESC);
                LogTool.INSTANCE.i("txtPublishTime  " + txtPublishTime);
                // Page and cache are reset so the sorted first page replaces the old rows.
                allPage = 1;
                if (null != allList)
                    allList.clear();
                Map<String, String> inputMap = new HashMap<>();
                inputMap.put("word", word);
                inputMap.put("page", String.valueOf(allPage));
                inputMap.put("pageSize", String.valueOf(top));
                inputMap.put("industry", industryFilter);
                inputMap.put("areaId", areaIdFilter);
                inputMap.put("projectStatus", projectStatusFilter);
                // These sort parameters are kept for load-more. Refresh sends none.
                if (isDESC) {
                    inputMap.put("sortName", "1");
                    inputMap.put("sortRule", "DESC");
                } else {
                    inputMap.put("sortName", "1");
                    inputMap.put("sortRule", "ASC");
                }
                // Stored so load-more keeps asking for the same sort.
                sortName = inputMap.get("sortName");
                sortRule = inputMap.get("sortRule");
                combinApi.queryProjectListByMap(inputMap);
                LogTool.INSTANCE.i("isDESC  " + isDESC);
                isDESC = isDESC ? false : true;
                break;
            // Same as publish time but with header "3". isDESC is shared by both headers, so after
            // one publish-time click (isDESC now false) the first browse-frequency click sends
            // ASC.
            case R.id.txtBrowseFrequency:
                setTextStyleS(txtBrowseFrequency, isDESC);
                allPage = 1;
                if (null != allList)
                    allList.clear();
                inputMap = new HashMap<>();
                inputMap.put("word", word);
                inputMap.put("page", String.valueOf(allPage));
                inputMap.put("pageSize", String.valueOf(top));
                inputMap.put("industry", industryFilter);
                inputMap.put("areaId", areaIdFilter);
                inputMap.put("projectStatus", projectStatusFilter);
                if (isDESC) {
                    inputMap.put("sortName", "3");
                    inputMap.put("sortRule", "DESC");
                } else {
                    inputMap.put("sortName", "3");
                    inputMap.put("sortRule", "ASC");
                }
                sortName = inputMap.get("sortName");
                sortRule = inputMap.get("sortRule");
                combinApi.queryProjectListByMap(inputMap);
                isDESC = isDESC ? false : true;
                break;
            case R.id.txtFilter:
                drawerLayout.openDrawer(layoutDrawerContent);
                break;
            // Toggles edit mode by stamping isEdit on every favorites row ("1" on, "0" off),
            // clearing isSelected when leaving, then rebuilding list from attentionList so the
            // adapter sees the new flags.
            case R.id.txtEdit:
                if (null != list)
                    list.clear();
                isEdit = isEdit ? false : true;
                if (null != attentionList) {
                    for (int i = 0; i < attentionList.size(); i++) {
                        Map<String, Object> mp = attentionList.get(i);
                        if (isEdit) {
                            mp.put("isEdit", "1");
                            layoutEdit.setVisibility(View.VISIBLE);
                        } else {
                            mp.put("isEdit", "0");
                            mp.put("isSelected", "0");
                            layoutEdit.setVisibility(View.GONE);
                        }
                        attentionList.set(i, mp);
                    }
                    list.addAll(attentionList);
                }
                customerListAdapter.notifyDataSetChanged();
                break;
            case R.id.txtCancel:
                layoutEdit.setVisibility(View.GONE);
                if (null != list)
                    list.clear();
                isEdit = false;
                if (null != attentionList) {
                    for (int i = 0; i < attentionList.size(); i++) {
                        Map<String, Object> mp = attentionList.get(i);
                        mp.put("isEdit", "0");
                        mp.put("isSelected", "0");
                        attentionList.set(i, mp);
                    }
                    list.addAll(attentionList);
                }
                customerListAdapter.notifyDataSetChanged();
                break;
            // Collects the projectId of every favorites row whose isSelected is "1" and sends one
            // unfollow request for all of them; with none selected it only shows a toast. The
            // success response in onNext reloads favorites from page 1.
            case R.id.txtDel:
                List<String> delList = new ArrayList<>();
                if (null != attentionList) {
                    for (int i = 0; i < attentionList.size(); i++) {
                        if ("1".equals(Utils.To_String(attentionList.get(i).get("isSelected")))) {
                            delList.add(Utils.To_String(attentionList.get(i).get("projectId")));
                        }
                    }
                    if (null != delList && !delList.isEmpty()) {
                        Map<String, Object> inputMap1 = new HashMap<>();
                        inputMap1.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        inputMap1.put("type", "4");
                        inputMap1.put("deviceId", deviceId);
                        // All chosen ids travel in this single string field, so one request covers
                        // the whole selection.
                        inputMap1.put("ids", Utils.To_String(delList).replace("[", "").replace("]", ""));
                        combinApi.unFollowContent(inputMap1);
                    } else {
                        ToastUtils.showToast(context, R.string.ninweitianjiarenhexiang);
                    }
                }
                break;
            // Flips isChooseAll, swaps the toggle icon and writes isSelected "1" or "0" into every
            // favorites row, so a later delete picks up all rows or none; list is then rebuilt
            // from attentionList.
            case R.id.txtChooseAll:
                if (null != list)
                    list.clear();
                isChooseAll = isChooseAll ? false : true;
                Drawable image;
                if (isChooseAll) {
                    image = getResources().getDrawable(R.mipmap.img_choose_all);
                } else {
                    image = getResources().getDrawable(R.mipmap.img_choose_none);
                }
                // setCompoundDrawables draws a drawable within its bounds, so they are set to its
                // own minimum size first; without this the icon would not appear.
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                txtChooseAll.setCompoundDrawables(image, null, null, null);
                if (null != attentionList) {
                    for (int i = 0; i < attentionList.size(); i++) {
                        Map<String, Object> mp = attentionList.get(i);
                        if (isChooseAll) {
                            mp.put("isSelected", "1");
                        } else {
                            mp.put("isSelected", "0");
                        }
                        attentionList.set(i, mp);
                    }
                    list.addAll(attentionList);
                }
                customerListAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Highlighted header style. isDescending picks the descending icon when true and the ascending
     * icon when false, and the text turns red_line_color.
     */
    private void setTextStyleS(TextView textV, boolean isDescending) {
        Drawable image;
        if (isDescending) {
            image = getResources().getDrawable(R.mipmap.img_desc_un);
        } else {
            image = getResources().getDrawable(R.mipmap.img_asc_un);
        }
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        textV.setCompoundDrawables(null, null, image, null);
        textV.setTextColor(getResources().getColor(R.color.red_line_color));
    }

    /**
     * Plain header style: medium_text color, with img_desc when isDescending is true and img_asc
     * otherwise. Every caller here passes true.
     */
    private void setTextStyleN(TextView textV, boolean isDescending) {
        Drawable image;
        if (isDescending) {
            image = getResources().getDrawable(R.mipmap.img_desc);
        } else {
            image = getResources().getDrawable(R.mipmap.img_asc);
        }
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        textV.setCompoundDrawables(null, null, image, null);
        textV.setTextColor(getResources().getColor(R.color.medium_text));
    }

    /**
     * This runs for every request and result code. Without a stored token it returns and the all
     * tab stays showing. Otherwise it switches to the favorites tab and shows the cached
     * favorites when there are any, or queries them with the current attentionPage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ("".equals(SPUtils.getUserInfo(context, Constants.TOKEN)))
            return;
        type = R.id.txtAttention;
        txtAll.setSelected(false);
        txtAttention.setSelected(true);
        layoutAll.setVisibility(View.GONE);
        layoutAttention.setVisibility(View.VISIBLE);
        // list is cleared before either branch, so while the query is pending the favorites tab
        // shows nothing.
        if (null != list)
            list.clear();
        if (null != attentionList && !attentionList.isEmpty()) {
            list.addAll(attentionList);
            customerListAdapter.notifyDataSetChanged();
        } else {
            Map<String, String> input = new HashMap<>();
            input.put("word", Utils.To_String(editSearchKeyWord.getText()));
            input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            input.put("page", String.valueOf(attentionPage));
            input.put("pageSize", String.valueOf(top));
            input.put("industry", industryFilter);
            input.put("areaId", areaIdFilter);
            input.put("projectStatus", projectStatusFilter);
            combinApi.queryUserFavProject(input);
        }
    }

    /**
     * position indexes list, which mirrors the showing tab. In edit mode taps do nothing here;
     * otherwise projectId goes to the details screen as an int extra.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (!isEdit) {
            Intent intent = new Intent();
            intent.setClass(context, CustomerIntroduceActivity.class);
            intent.putExtra("projectId", Utils.To_Int(list.get(position).get("projectId")));
            startActivity(intent);
        }
    }

    /**
     * Runs on the main thread for each posted MessageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        LogTool.INSTANCE.i(messageEvent.getMessage());
        // Only messages equal to "other" carry filter choices; any other message is logged and
        // dropped.
        if ("other".equals(messageEvent.getMessage())) {
            Map<String, Object> inputMap = messageEvent.getMp();
            // The filter fields are shared, so values chosen on one tab also go with later queries
            // of the other tab.
            industryFilter = Utils.To_String(inputMap.get("select1"));
            areaIdFilter = Utils.To_String(inputMap.get("select2"));
            projectStatusFilter = Utils.To_String(inputMap.get("select3"));
            word = Utils.To_String(inputMap.get("search"));
            // The old rows vanish at once; the response refills list.
            if (null != list)
                list.clear();
            Map<String, String> input = new HashMap<>();
            switch (type) {
                case R.id.txtAll:
                    // Closes the drawer of the active tab, restarts its paging at page 1 with a
                    // cleared cache and queries again. The all tab also drops its header sort.
                    drawerLayout.closeDrawer(layoutDrawerContent);
                    allPage = 1;
                    sortName = "";
                    if (null != allList)
                        allList.clear();
                    input.put("word", word);
                    input.put("page", String.valueOf(allPage));
                    input.put("pageSize", String.valueOf(top));
                    input.put("industry", industryFilter);
                    input.put("areaId", areaIdFilter);
                    input.put("projectStatus", projectStatusFilter);
                    combinApi.queryProjectListByMap(input);
                    break;
                case R.id.txtAttention:
                    drawerLayout.closeDrawer(layoutDrawerContent2);
                    attentionPage = 1;
                    if (null != attentionList)
                        attentionList.clear();
                    input.put("word", Utils.To_String(editSearchKeyWord.getText()));
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("page", String.valueOf(attentionPage));
                    input.put("pageSize", String.valueOf(top));
                    input.put("industry", industryFilter);
                    input.put("areaId", areaIdFilter);
                    input.put("projectStatus", projectStatusFilter);
                    combinApi.queryUserFavProject(input);
                    break;
            }
        } else {
            LogTool.INSTANCE.i("ignore  project other message  ");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when still registered, pairing with the register in onCreate.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Every response from combinApi lands here, told apart only by substrings of the method path.
     * "unFollowContent" is checked first and reloads the favorites instead of reading data. For
     * the two list queries the new page is appended to its tab cache, then list is rebuilt from
     * the whole cache of the tab that is showing. So paging works by growing allList or
     * attentionList, never list itself.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        // result is read as an int from the response JSON. An INVALID_TOKEN code shows the server
        // msg, logs the user out and closes this screen without touching the lists.
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else {
            // A successful unfollow restarts favorites at page 1 with a cleared cache so removed
            // rows drop out; list itself is not cleared in this branch.
            if (method.contains("unFollowContent")) {
                attentionPage = 1;
                if (null != attentionList)
                    attentionList.clear();
                Map<String, String> input = new HashMap<>();
                input.put("word", Utils.To_String(editSearchKeyWord.getText()));
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("page", String.valueOf(attentionPage));
                input.put("pageSize", String.valueOf(top));
                input.put("industry", industryFilter);
                input.put("areaId", areaIdFilter);
                input.put("projectStatus", projectStatusFilter);
                combinApi.queryUserFavProject(input);
            } else {
                // data is expected to be a JSON array of objects.
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
                // list is emptied before dataList is checked, so a response without data leaves
                // the screen empty until the next rebuild.
                if (null != list)
                    list.clear();
                if (null != dataList) {
                    LogTool.INSTANCE.i("dataList " + dataList.size());
                    // All-projects responses match on the full path and favorites on a shorter
                    // name; the unfollow case was already split off above.
                    if (method.contains("api/open/v3/project/queryProjectListByMap")) {
                        for (int i = 0; i < dataList.size(); i++) {
                            // Each row becomes a fresh map with six copied fields, projectId and
                            // overallRank turned into ints and both flags set to "0", so new rows
                            // start unselected and out of edit mode.
                            Map<String, Object> mp = new HashMap<>();
                            mp.put("projectName", Utils.To_String(dataList.get(i).get("projectName")));
                            mp.put("areaName", Utils.To_String(dataList.get(i).get("areaName")));
                            mp.put("projectId", Utils.To_Int(dataList.get(i).get("projectId")));
                            mp.put("overallRank", Utils.To_Int(dataList.get(i).get("overallRank")));
                            mp.put("industryName", Utils.To_String(dataList.get(i).get("industryName")));
                            mp.put("projectStageName", Utils.To_String(dataList.get(i).get("projectStageName")));
                            mp.put("isSelected", "0");
                            mp.put("isEdit", "0");
                            allList.add(mp);
                        }
                        // list shows the whole cache of the active tab, not just this page.
                        // Example: with 20 cached rows and top 20, a page 2 of 20 rows makes
                        // allList 40 rows and list shows all 40. If the favorites tab is showing,
                        // list takes attentionList instead.
                        list.addAll(type == R.id.txtAll ? allList : attentionList);
                    } else if (method.contains("queryUserFavProject")) {
                        for (int i = 0; i < dataList.size(); i++) {
                            Map<String, Object> mp = new HashMap<>();
                            mp.put("projectName", Utils.To_String(dataList.get(i).get("projectName")));
                            mp.put("areaName", Utils.To_String(dataList.get(i).get("areaName")));
                            mp.put("projectId", Utils.To_Int(dataList.get(i).get("projectId")));
                            mp.put("overallRank", Utils.To_Int(dataList.get(i).get("overallRank")));
                            mp.put("industryName", Utils.To_String(dataList.get(i).get("industryName")));
                            mp.put("projectStageName", Utils.To_String(dataList.get(i).get("projectStageName")));
                            mp.put("isSelected", "0");
                            mp.put("isEdit", "0");
                            attentionList.add(mp);
                        }
                        // A favorites response that arrives while the all tab shows still grows
                        // attentionList, but list is filled from allList.
                        list.addAll(type == R.id.txtAll ? allList : attentionList);
                    }
                } else {
                    LogTool.INSTANCE.i("datalise is null");
                }
            }
            // Reached by the unfollow branch too, so both indicators end even though a new query
            // was just sent.
            customerListAdapter.notifyDataSetChanged();
            recyclerView.setloadMoreComplete();
            recyclerView.setReFreshComplete();
        }
    }

    /**
     * Errors end the refresh and load-more indicators and step back a failed load-more page of
     * either tab. Caches and list are left as they are.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // Only pages above 1 move back. Example: load-more raised allPage to 3 and failed, so it
        // drops to 2 and the next load-more asks for 3 again; a failed page 1 request stays at 1.
        if (method.contains("queryProjectListByMap") && allPage > 1)
            allPage--;
        else if (method.contains("queryUserFavProject") && attentionPage > 1)
            attentionPage--;
        recyclerView.setloadMoreComplete();
        recyclerView.setReFreshComplete();
    }
}
