/*
 * Shows the signed-in user's favourites in five tabs (articles, questions, dynamic content,
 * interviews and posts), each with its own list, adapter, page counter and search word. Tab
 * clicks, pull gestures, a search result and a DelMsgEvent each build a token-plus-word request
 * and send it through one CombinApi, with this activity as its listener. onNext picks the tab from
 * the reply's method name. It clears that tab's list when its counter is 1, appends the parsed
 * rows, then notifies the adapter and ends the loading state. onError steps a counter above 1
 * back, and the type field decides which tab refreshes, searches, removals and item opens act on.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Event.DelMsgEvent;
import com.zalbera.jjrb.caifu.data.entity.Guest;
import com.zalbera.jjrb.caifu.data.entity.Interview;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Post;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ContentListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.InterviewListAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.MineAttentionQuestionAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.MineCollectionContentAdapter;
import com.zalbera.jjrb.caifu.ui.adapter.PostListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.SearchActivity;
import com.zalbera.jjrb.caifu.ui.view.group.PostDetailActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.bean.HistoryRecordsDao;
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
 * Acts as the network listener, the adapter callback (MyEvent), the click listener for the header
 * and tab buttons, and the pull listener for the three PullToRefreshListViews. One instance serves
 * every tab, so each callback first checks type or the method name to pick the tab it applies to.
 */
public class MyCollectionActivity extends BaseActivity implements HttpOnNextListener, MyEvent, View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {
    /**
     * The five list views share the screen, and after each tab click exactly one is VISIBLE.
     * listview1 holds favourite articles and listview2 favourite questions, both driven by
     * MyRecycleview refresh and load-more callbacks.
     */
    @BindView(R.id.listview1)
    MyRecycleview listview1;
    @BindView(R.id.listview2)
    MyRecycleview listview2;
    /**
     * listview5, listview6 and listview7 show dynamic content, interviews and posts. Their pull
     * gestures arrive in onPullDownToRefresh and onPullUpToRefresh.
     */
    @BindView(R.id.listview5)
    PullToRefreshListView listview5;
    @BindView(R.id.listview6)
    PullToRefreshListView listview6;
    @BindView(R.id.listview7)
    PullToRefreshListView listview7;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    /**
     * Tab buttons. onClick marks only the tapped one with setSelected(true), and its view ID
     * becomes type.
     */
    @BindView(R.id.radioDynamic)
    RadioButton radioDynamic;
    @BindView(R.id.radioArticle)
    RadioButton radioArticle;
    @BindView(R.id.radioQuestion)
    RadioButton radioQuestion;
    @BindView(R.id.radioInterview)
    RadioButton radioInterview;
    @BindView(R.id.radioPost)
    RadioButton radioPost;


    /**
     * onNext changes the lists below in place (clear, then add) and then calls
     * notifyDataSetChanged on the matching adapter.
     */
    MineCollectionContentAdapter adapterArticle;
    MineAttentionQuestionAdapter adapterQuestion;
    ContentListAdapter adapterCollectionDynamic;
    InterviewListAdapter adapterInterview;
    PostListAdapter adapterPost;
    /**
     * Article and question rows are string-keyed maps built in onNext. Question rows store
     * questionId under the contentId key, so methon1 and reply read both tabs with the same key.
     */
    List<Map<String, Object>> listArticle;
    List<Map<String, Object>> listAttentionQuestion;

    /**
     * The other three tabs hold parsed entity objects. Their item clicks index these lists by
     * click position minus one.
     */
    ArrayList<Content> listCollectionDynamic;
    ArrayList<Interview> listCollectionInterview;

    ArrayList<Post> listCollectionPost;


    Context context;
    String deviceId;

    HistoryRecordsDao historyDao;


    CombinApi combinApi;
    /**
     * Current page per tab: skip1 articles, skip2 questions, skip5 dynamic, skip6 interviews,
     * skip7 posts. A value of 1 tells onNext to replace the list. Load-more increments the counter
     * before sending, and onError undoes that. Example: two load-mores take skip1 to 3 and send
     * page=3. If that fails, skip1 returns to 2, so the next load-more asks for page 3 again.
     */
    int skip1 = 1;
    int skip2 = 1;

    int skip5 = 1;
    int skip6 = 1;
    int skip7 = 1;
    /**
     * Search word per tab, with the same suffixes as the page counters. Load-more requests reuse
     * it so later pages stay inside the current search, and refreshes reset it to empty.
     */
    String word1 = "";
    String word2 = "";
    String word5 = "";
    String word6 = "";
    String word7 = "";
    /**
     * Page size sent as pageSize on every load-more request.
     */
    int top = 20;

    /**
     * View ID of the selected tab. It starts at 0, which matches none of the tab cases, until
     * radioArticle.performClick in onCreate sets it.
     */
    int type = 0;

    /**
     * Binds views, wires listeners and adapters, selects the article tab, then installs the
     * article and question refresh listeners. combinApi and all five lists must exist before
     * radioArticle.performClick, because that click may send the first request and onNext writes
     * into the lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_my_collection);

        // Must run before any use of the @BindView fields below, which stay null until bound.
        ButterKnife.bind(this);

        // Registers for DelMsgEvent, handled by Event at the end of the class. onDestroy undoes
        // this.
        EventBus.getDefault().register(this);
        historyDao = App.getInstance().getDaoSession().getHistoryRecordsDao();
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        radioArticle.setOnClickListener(this);
        radioDynamic.setOnClickListener(this);
        radioQuestion.setOnClickListener(this);
        radioInterview.setOnClickListener(this);
        radioPost.setOnClickListener(this);

        txtTitle.setText(R.string.wodeshoucang);
        imgRight.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));

        // The activity passes itself in, and as the HttpOnNextListener it receives replies to
        // every request below in onNext or onError.
        combinApi = new CombinApi(this, this);
        listArticle = new ArrayList<>();
        listCollectionDynamic = new ArrayList<>();
        listAttentionQuestion = new ArrayList<>();
        listCollectionInterview = new ArrayList<>();
        listCollectionPost = new ArrayList<>();

        // Vertical linear layout for the article RecyclerView. Auto-measure lets it size to its
        // content.
        LinearLayoutManager llm1 = new LinearLayoutManager(context);
        //设置RecyclerView 布局
        llm1.setOrientation(LinearLayoutManager.VERTICAL);
        llm1.setSmoothScrollbarEnabled(true);
        llm1.setAutoMeasureEnabled(true);
        listview1.setLayoutManager(llm1);
        // This activity is passed as the MyEvent callback. methon1 and reply treat the positions
        // they receive as indexes into listArticle or listAttentionQuestion, depending on type.
        adapterArticle = new MineCollectionContentAdapter(listArticle, context, this, "MyCollectionActivity");
        listview1.setAdapter(adapterArticle);

        LinearLayoutManager llm2 = new LinearLayoutManager(context);
        //设置RecyclerView 布局
        llm2.setOrientation(LinearLayoutManager.VERTICAL);
        llm2.setSmoothScrollbarEnabled(true);
        llm2.setAutoMeasureEnabled(true);
        listview2.setLayoutManager(llm2);
        adapterQuestion = new MineAttentionQuestionAdapter(listAttentionQuestion, context, this);
        listview2.setAdapter(adapterQuestion);


        // Dynamic content tab: listview5 with ContentListAdapter over listCollectionDynamic.
        adapterCollectionDynamic = new ContentListAdapter(this, listCollectionDynamic);
        listview5.setAdapter(adapterCollectionDynamic);
        listview5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position is shifted down by one before indexing, so position 1 maps to
                // element 0; the list view's header row takes position 0. The Content opens as a
                // TYPE_CONTENT item.
                UIHelper.toItem(MyCollectionActivity.this, new Item(Utils.To_Int(listCollectionDynamic.get(i - 1).contentId), Item.TYPE_CONTENT));
            }
        });
        // BOTH enables pull-down (page 1) and pull-up (next page). Both gestures reach this
        // activity's OnRefreshListener2 methods, which branch on type.
        listview5.setMode(PullToRefreshBase.Mode.BOTH);
        listview5.setOnRefreshListener(this);

        adapterInterview = new InterviewListAdapter(this, listCollectionInterview, false);
        listview6.setAdapter(adapterInterview);
        listview6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Interviews open as TYPE_INTERVIEW items by interviewId, with the same one-row
                // shift.
                UIHelper.toItem(MyCollectionActivity.this, new Item(Utils.To_Int(listCollectionInterview.get(i - 1).interviewId), Item.TYPE_INTERVIEW));
            }
        });
        listview6.setMode(PullToRefreshBase.Mode.BOTH);
        listview6.setOnRefreshListener(this);


        adapterPost = new PostListAdapter(this, listCollectionPost);
        listview7.setAdapter(adapterPost);
        listview7.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Posts open PostDetailActivity directly, with the post ID under the itemid extra,
                // instead of going through UIHelper.toItem like the other tabs.
                Intent intent = new Intent();
                intent.setClass(context, PostDetailActivity.class);
                intent.putExtra("itemid", listCollectionPost.get(i - 1).postId);
                startActivity(intent);
            }
        });
        listview7.setMode(PullToRefreshBase.Mode.BOTH);
        listview7.setOnRefreshListener(this);


        Utils.requestPermission(this);
        // deviceId is sent with every unFollowContent request that methon1 builds.
        deviceId = Utils.getDeviceId(context);


        // Selects the article tab as the starting view. Because listArticle is still empty, this
        // also sends the first article request.
        radioArticle.performClick();

        // Article refresh and load-more both run after a one-second delay, posted to a Handler
        // created on the calling thread. Refresh resets skip1 and word1 so onNext replaces the
        // list with an unfiltered first page.
        listview1.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                LogTool.INSTANCE.i("onRefresh");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skip1 = 1;
                        word1 = "";
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("word", "");
                        combinApi.queryUserFavArticle(input);

                    }
                }, 1000);
            }

            // Load-more sends page and pageSize along with the saved word1. The refresh above
            // sends only token and word.
            @Override
            public void onLoadMore() {
                LogTool.INSTANCE.i("onLoadMore");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request is built, so page carries the new number.
                        // onError decrements it if this request fails.
                        skip1++;
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("word", word1);
                        input.put("page", String.valueOf(skip1));
                        input.put("pageSize", String.valueOf(top));
                        combinApi.queryUserFavArticle(input);

                    }
                }, 1000);

            }
        });
        // Same pattern for the question list, using skip2, word2 and queryUserFavQuestion.
        listview2.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                LogTool.INSTANCE.i("onRefresh");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skip2 = 1;
                        word2 = "";
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("word", "");
                        combinApi.queryUserFavQuestion(input);

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                LogTool.INSTANCE.i("onLoadMore");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        skip2++;
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("word", word2);
                        input.put("page", String.valueOf(skip2));
                        input.put("pageSize", String.valueOf(top));
                        combinApi.queryUserFavQuestion(input);

                    }
                }, 1000);

            }
        });
    }

    /**
     * Unregisters only when registration is in place, so the EventBus call matches the register in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Back closes the activity, and the search icon opens SearchActivity for a result. Each tab
     * button stores its ID in type, requests page 1 only if its list is still empty, and shows
     * only its own list. Switching back to a tab that already has rows keeps those rows and its
     * page counter instead of reloading.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.imgRight:
                // onActivityResult does not check this request code and acts on any returned
                // Intent.
                startActivityForResult(new Intent(context, SearchActivity.class), 9009);
                break;

            case R.id.radioArticle:
                type = view.getId();
                // Because of the empty check, a tab loads here only once. After that, pulls,
                // search, removal and DelMsgEvent refresh it.
                if (listArticle == null || listArticle.isEmpty()) {
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("word", "");
                    combinApi.queryUserFavArticle(input);
                }

                radioArticle.setSelected(true);
                radioQuestion.setSelected(false);
                radioDynamic.setSelected(false);
                radioInterview.setSelected(false);
                radioPost.setSelected(false);

                listview5.setVisibility(View.GONE);
                listview1.setVisibility(View.VISIBLE);
                listview2.setVisibility(View.GONE);
                listview6.setVisibility(View.GONE);
                listview7.setVisibility(View.GONE);

                break;
            case R.id.radioQuestion:
                type = view.getId();
                if (listAttentionQuestion == null || listAttentionQuestion.isEmpty()) {
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("word", "");
                    combinApi.queryUserFavQuestion(input);
                }
                radioArticle.setSelected(false);
                radioQuestion.setSelected(true);
                radioDynamic.setSelected(false);
                radioInterview.setSelected(false);
                radioPost.setSelected(false);

                listview5.setVisibility(View.GONE);
                listview1.setVisibility(View.GONE);
                listview2.setVisibility(View.VISIBLE);
                listview6.setVisibility(View.GONE);
                listview7.setVisibility(View.GONE);

                break;
            case R.id.radioDynamic:
                type = view.getId();
                if (listCollectionDynamic == null || listCollectionDynamic.isEmpty()) {
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("word", "");
                    combinApi.queryUserFavContent(input);
                }

                radioDynamic.setSelected(true);
                radioArticle.setSelected(false);
                radioQuestion.setSelected(false);
                radioInterview.setSelected(false);
                radioPost.setSelected(false);
                listview1.setVisibility(View.GONE);
                listview2.setVisibility(View.GONE);

                listview5.setVisibility(View.VISIBLE);
                listview6.setVisibility(View.GONE);
                listview7.setVisibility(View.GONE);
                break;
            case R.id.radioInterview:
                type = view.getId();
                if (listCollectionInterview == null || listCollectionInterview.isEmpty()) {
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("word", "");
                    combinApi.queryUserFavInterview(input);
                }

                radioArticle.setSelected(false);
                radioQuestion.setSelected(false);
                radioDynamic.setSelected(false);
                radioInterview.setSelected(true);
                radioPost.setSelected(false);
                listview5.setVisibility(View.GONE);
                listview1.setVisibility(View.GONE);
                listview2.setVisibility(View.GONE);
                listview7.setVisibility(View.GONE);

                listview6.setVisibility(View.VISIBLE);
                break;
            case R.id.radioPost:
                type = view.getId();
                if (listCollectionPost == null || listCollectionPost.isEmpty()) {
                    Map<String, String> input = new HashMap<>();
                    input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                    input.put("word", "");
                    combinApi.queryUserFavPost(input);
                }

                radioArticle.setSelected(false);
                radioQuestion.setSelected(false);
                radioDynamic.setSelected(false);
                radioInterview.setSelected(false);
                radioPost.setSelected(true);

                listview5.setVisibility(View.GONE);
                listview1.setVisibility(View.GONE);
                listview2.setVisibility(View.GONE);
                listview6.setVisibility(View.GONE);

                listview7.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Any non-null returned Intent is treated as a search result. Its word extra filters the tab
     * chosen by type, starting from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String word = data.getStringExtra("word");
            updateData(word);
        }
    }

    /**
     * Resets the current tab's page counter to 1, stores word as that tab's search word, and
     * requests page 1 with it, so onNext replaces the list. With an empty word it reloads the tab
     * unfiltered, and with type still 0 nothing is sent.
     */
    private void updateData(String word) {
        switch (type) {
            case R.id.radioArticle:
                skip1 = 1;
                word1 = word;
                Map<String, String> input = new HashMap<>();
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("word", word1);
                combinApi.queryUserFavArticle(input);
                break;
            case R.id.radioQuestion:
                skip2 = 1;
                word2 = word;
                Map<String, String> input2 = new HashMap<>();
                input2.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input2.put("word", word2);
                combinApi.queryUserFavQuestion(input2);
                break;
            case R.id.radioDynamic:
                skip5 = 1;
                word5 = word;
                Map<String, String> input5 = new HashMap<>();
                input5.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input5.put("word", word5);
                combinApi.queryUserFavContent(input5);
                break;

            case R.id.radioInterview:
                skip6 = 1;
                word6 = word;
                Map<String, String> input6 = new HashMap<>();
                input6.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input6.put("word", word6);
                combinApi.queryUserFavInterview(input6);
                break;
            case R.id.radioPost:
                skip7 = 1;
                word7 = word;
                Map<String, String> input7 = new HashMap<>();
                input7.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input7.put("word", word7);
                combinApi.queryUserFavPost(input7);
                break;

            default:
                break;
        }
    }

    /**
     * Parses the JSON reply into a map and dispatches on the method name. An invalid-token result
     * shows the message, logs the user out and closes the screen before any list is touched. An
     * unFollowContent reply shows its message and may reload, and any other reply is read as a
     * data list for the tab whose query name the method contains.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);

        int result = Utils.To_Int(returnMap.get("result"));
        // Checked before the method name, so a reply to any request, whether a page load or a
        // removal, can end the session.
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        } else {
            // Matched by substring and checked before the query names, so removal replies never
            // reach the list-parsing branch.
            if (method.contains("unFollowContent")) {
                ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                // A result of ISUCCESS means the removal went through. The current tab then reloads
                // from page 1. methon1 only sends unFollowContent from the article and question
                // tabs, so the else branch reloads questions.
                if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))) {
                    if (type == R.id.radioArticle) {
                        skip1 = 1;
                        word1 = "";
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("word", "");
                        combinApi.queryUserFavArticle(input);
                    } else {
                        skip2 = 1;
                        word2 = "";
                        Map<String, String> input = new HashMap<>();
                        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                        input.put("word", "");
                        combinApi.queryUserFavQuestion(input);
                    }
                }
            } else {
                // The data entry is cast to a list of row maps. If the reply has no data entry,
                // get returns null and the loops below are skipped, leaving the list cleared on
                // page 1 or unchanged on later pages.
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
                if (method.contains("queryUserFavArticle")) {
                    // Page 1 replaces the list and later pages append. Example: after a refresh
                    // skip1 is 1, so the old rows are cleared and the new ones fill the list.
                    // After one load-more skip1 is 2, so the new rows follow the existing ones.
                    if (1 == skip1 && listArticle != null) {
                        listArticle.clear();
                    }
                    if (dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("title", Utils.To_String(dataList.get(i).get("title")));
                            map.put("contentId", Utils.To_String(dataList.get(i).get("contentId")));
                            map.put("source", Utils.To_String(dataList.get(i).get("source")));
                            map.put("content", Utils.To_String(dataList.get(i).get("contentBody")));
                            // Both a formatted date string and the raw publishTime long are stored
                            // for each article row.
                            map.put("date", Utils.long2Date(Utils.To_Long(dataList.get(i).get("publishTime"))));
                            map.put("publishTime", Utils.To_Long(dataList.get(i).get("publishTime")));
                            map.put("thumbImg", Utils.To_String(dataList.get(i).get("picUrl")));
                            map.put("contentType", Utils.To_String(dataList.get(i).get("contentType")));
                            listArticle.add(map);
                        }
                    }
                    // Both the load-more and refresh states are ended, since this reply may answer
                    // either gesture or a tab click.
                    adapterArticle.notifyDataSetChanged();
                    listview1.setloadMoreComplete();
                    listview1.setReFreshComplete();
                } else if (method.contains("queryUserFavQuestion")) {
                    if (1 == skip2 && listAttentionQuestion != null) {
                        listAttentionQuestion.clear();
                    }
                    if (dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("title", Utils.To_String(dataList.get(i).get("title")));
                            // questionId is stored under contentId, the key that methon1 and reply
                            // read for both tabs.
                            map.put("contentId", Utils.To_String(dataList.get(i).get("questionId")));
                            map.put("source", Utils.To_String(dataList.get(i).get("source")));
                            map.put("content", Utils.To_String(dataList.get(i).get("contentBody")));
                            map.put("date", Utils.long2Date(Utils.To_Long(dataList.get(i).get("publishTime"))));
                            map.put("thumbImg", Utils.To_String(dataList.get(i).get("picUrl")));
                            listAttentionQuestion.add(map);

                        }
                    }
                    adapterQuestion.notifyDataSetChanged();
                    listview2.setloadMoreComplete();
                    listview2.setReFreshComplete();
                } else if (method.contains("queryUserFavContent")) {
                    // Dynamic content rows become Content objects, with IDs and counters converted
                    // through Utils.To_Int and posttime through Utils.To_Long.
                    if (1 == skip5 && listCollectionDynamic != null) {
                        listCollectionDynamic.clear();
                    }
                    if (dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            Content content = new Content();
                            content.filetype = Utils.To_Int(dataList.get(i).get("fileType"));
                            content.contentBody = Utils.To_String(dataList.get(i).get("contentBody"));
                            content.thumbHead = Utils.To_String(dataList.get(i).get("thumbHead"));
                            content.nickName = Utils.To_String(dataList.get(i).get("nickName"));
                            content.contentId = Utils.To_Int(dataList.get(i).get("contentId"));
                            content.readTimes = Utils.To_Int(dataList.get(i).get("readTimes"));
                            content.praisetimes = Utils.To_Int(dataList.get(i).get("praisetimes"));

                            content.type = Utils.To_String(dataList.get(i).get("type"));
                            content.imageUrls = Utils.To_String(dataList.get(i).get("imageUrls"));
                            content.zftimes = Utils.To_Int(dataList.get(i).get("zftimes"));
                            content.commentTimes = Utils.To_Int(dataList.get(i).get("commentTimes"));
                            content.replytimes = Utils.To_Int(dataList.get(i).get("replytimes"));

                            content.retid = Utils.To_Int(dataList.get(i).get("retid"));
                            content.userId = Utils.To_Int(dataList.get(i).get("userId"));
                            content.favouriteTimes = Utils.To_Int(dataList.get(i).get("favouriteTimes"));
                            content.posttime = Utils.To_Long(dataList.get(i).get("posttime"));
                            content.showStatus = Utils.To_Int(dataList.get(i).get("showStatus"));

                            listCollectionDynamic.add(content);

                        }
                    }
                    // A single onRefreshComplete ends the loading state for either pull direction
                    // on this list view.
                    listview5.onRefreshComplete();
                    adapterCollectionDynamic.notifyDataSetChanged();
                } else if (method.contains("queryUserFavInterview")) {
                    if (1 == skip6 && listCollectionInterview != null) {
                        listCollectionInterview.clear();
                    }
                    if (dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            Interview interview = new Interview();
                            interview.interviewId = Utils.To_Int(dataList.get(i).get("interviewId"));
                            interview.title = Utils.To_String(dataList.get(i).get("title"));
                            interview.startTime = Utils.To_Long(dataList.get(i).get("startTime"));
                            interview.endTime = Utils.To_Long(dataList.get(i).get("endTime"));
                            interview.picUrl = Utils.To_String(dataList.get(i).get("picUrl"));
                            interview.state = Utils.To_Int(dataList.get(i).get("state"));
                            interview.showStatus = Utils.To_Int(dataList.get(i).get("showStatus"));
                            interview.showStatus = Utils.To_Int(dataList.get(i).get("showStatus"));
                            interview.introduce = Utils.To_String(dataList.get(i).get("introduce"));
                            interview.introduce = Utils.To_String(dataList.get(i).get("introduce"));
                            interview.readTimes = Utils.To_Int(dataList.get(i).get("readTimes"));
                            interview.commentTimes = Utils.To_Int(dataList.get(i).get("commentTimes"));
                            interview.repostTimes = Utils.To_Int(dataList.get(i).get("repostTimes"));
                            interview.favTimes = Utils.To_Int(dataList.get(i).get("favTimes"));
                            interview.favTimes = Utils.To_Int(dataList.get(i).get("favTimes"));
                            interview.isFav = Utils.To_Int(dataList.get(i).get("isFav"));
                            interview.favId = Utils.To_Int(dataList.get(i).get("favId"));
                            // Each interview carries its guests as a nested list of maps. When
                            // that list is absent, interview.guests is not assigned here and only
                            // a log line records it.
                            List<Map<String, Object>> tempList = (List<Map<String, Object>>) dataList.get(i).get("guests");
                            ArrayList<Guest> guests = new ArrayList<>();
                            if (tempList != null) {
                                for (int j = 0; j < tempList.size(); j++) {
                                    Guest guest = new Guest();
                                    guest.interviewId = Utils.To_Int(tempList.get(j).get("interviewId"));
                                    guest.interviewGuestId = Utils.To_Int(tempList.get(j).get("interviewGuestId"));
                                    guest.guestCompany = Utils.To_String(tempList.get(j).get("guestCompany"));
                                    guest.guestDuty = Utils.To_String(tempList.get(j).get("guestDuty"));
                                    guest.guestName = Utils.To_String(tempList.get(j).get("guestName"));

                                    guests.add(guest);
                                }
                                interview.guests = guests;
                            } else {
                                LogTool.INSTANCE.i("tempList  is null");
                            }


                            listCollectionInterview.add(interview);

                        }
                    }
                    listview6.onRefreshComplete();
                    adapterInterview.notifyDataSetChanged();
                } else if (method.contains("queryUserFavPost")) {
                    if (1 == skip7 && listCollectionPost != null) {
                        listCollectionPost.clear();
                    }
                    if (dataList != null) {
                        // Post rows keep IDs, counts, flags such as isLike and isCurUserStored,
                        // and favId as ints, and publishTime as a long.
                        for (int i = 0; i < dataList.size(); i++) {
                            Post post = new Post();
                            post.postId = Utils.To_Int(dataList.get(i).get("postId"));
                            post.groupId = Utils.To_Int(dataList.get(i).get("groupId"));
                            post.userId = Utils.To_Int(dataList.get(i).get("userId"));
                            post.readTimes = Utils.To_Int(dataList.get(i).get("readTimes"));
                            post.repostTimes = Utils.To_Int(dataList.get(i).get("repostTimes"));
                            post.commentTimes = Utils.To_Int(dataList.get(i).get("commentTimes"));
                            post.likeTimes = Utils.To_Int(dataList.get(i).get("likeTimes"));
                            post.groupLeaderId = Utils.To_Int(dataList.get(i).get("groupLeaderId"));
                            post.isCurUserStored = Utils.To_Int(dataList.get(i).get("isCurUserStored"));
                            post.isLike = Utils.To_Int(dataList.get(i).get("isLike"));
                            post.favId = Utils.To_Int(dataList.get(i).get("favId"));
                            post.favTimes = Utils.To_Int(dataList.get(i).get("favTimes"));

                            post.title = Utils.To_String(dataList.get(i).get("title"));
                            post.content = Utils.To_String(dataList.get(i).get("content"));
                            post.thumbHead = Utils.To_String(dataList.get(i).get("thumbHead"));
                            post.groupName = Utils.To_String(dataList.get(i).get("groupName"));
                            post.nickName = Utils.To_String(dataList.get(i).get("nickName"));
                            post.publishTime = Utils.To_Long(dataList.get(i).get("publishTime"));

                            listCollectionPost.add(post);

                        }
                    }
                    listview7.onRefreshComplete();
                    adapterPost.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Undoes the load-more increment of the failed query's counter, but only when it is above 1,
     * so a failed first-page request leaves it at 1. Every list's loading state is then ended, not
     * just the failed one, so whichever list is visible stops its spinner.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
        // Example: a pull-up on posts moves skip7 from 1 to 2. If that request fails, skip7 goes
        // back to 1, and the next pull-up asks for page 2 again.
        if (method.contains("queryUserFavArticle") && skip1 > 1) {
            skip1--;
        } else if (method.contains("queryUserFavQuestion") && skip2 > 1) {
            skip2--;
        } else if (method.contains("queryUserFavContent") && skip5 > 1) {
            skip5--;
        } else if (method.contains("queryUserFavInterview") && skip6 > 1) {
            skip6--;
        } else if (method.contains("queryUserFavPost") && skip7 > 1) {
            skip7--;
        }
        listview1.setloadMoreComplete();
        listview2.setloadMoreComplete();
        listview1.setReFreshComplete();
        listview2.setReFreshComplete();
        listview5.onRefreshComplete();
        listview6.onRefreshComplete();
        listview7.onRefreshComplete();
    }

    /**
     * Removes one favourite from the current tab by sending unFollowContent with the row's ID in
     * ids. Articles send type "1", questions send type "5", and other tabs send nothing. The list
     * is not changed here; onNext reloads the tab from page 1 once the reply reports success.
     */
    @Override
    public void methon1(int pos) {
        LogTool.INSTANCE.i("del  " + pos);
        if (type == R.id.radioArticle) {
            Map<String, Object> inputF = new HashMap<>();
            inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            inputF.put("type", "1");
            inputF.put("deviceId", deviceId);
            // The stored contentId string goes through Utils.To_Int and back to a string before it
            // is sent.
            inputF.put("ids", String.valueOf(Utils.To_Int(listArticle.get(pos).get("contentId"))));
            combinApi.unFollowContent(inputF);
        } else if (type == R.id.radioQuestion) {
            Map<String, Object> inputF = new HashMap<>();
            inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
            inputF.put("type", "5");
            inputF.put("deviceId", deviceId);
            inputF.put("ids", String.valueOf(Utils.To_Int(listAttentionQuestion.get(pos).get("contentId"))));
            combinApi.unFollowContent(inputF);
        }
    }

    /**
     * Follows or unfollows the given user depending on isFollow, passing "0" as the second
     * argument in both cases. The pos argument is only ignored here, and no list in this activity
     * is changed directly.
     */
    @Override
    public void methon2(int pos, boolean isFollow, String userId) {
        LogTool.INSTANCE.i("userId  " + userId);
        if (isFollow) {
            combinApi.followUser(SPUtils.getUserInfo(context, Constants.TOKEN), "0", userId);
        } else {
            combinApi.cancleFollow(SPUtils.getUserInfo(context, Constants.TOKEN), "0", userId);
        }
    }

    @Override
    public void update() {

    }

    /**
     * Opens the favourite at the given position of the current tab. The position arrives as the id
     * string and is parsed to an int, so "3" opens element 3 of listArticle on the article tab.
     * Articles pass their contentType into the Item, and questions open by ID as TYPE_QUESTION.
     * The content argument is not read, and other tabs do nothing.
     */
    @Override
    public void reply(String id, String content) {
        int position = Utils.To_Int(id);
        Item item;
        switch (type) {
            case R.id.radioArticle:
                LogTool.INSTANCE.i("adapterCollection onItemClick   " + position);
                item = new Item();
                item.itemId = Utils.To_Int(listArticle.get(position).get("contentId"));
                item.type = Item.TYPE_ARTICLE;
                item.contentType = Utils.To_Int(listArticle.get(position).get("contentType"));
                UIHelper.toItem(this, item);
                break;
            case R.id.radioQuestion:
                UIHelper.toItem(this, new Item(Utils.To_Int(listAttentionQuestion.get(position).get("contentId")), Item.TYPE_QUESTION));
                break;
            default:
                break;
        }
    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }

    /**
     * Shared by the three PullToRefreshListViews. The source view is ignored and type picks the
     * tab, which works because only the selected tab's list is visible. Resets that tab's page
     * counter and search word and requests page 1, so a pull-down also clears an active search.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
        switch (type) {
            case R.id.radioDynamic:
                skip5 = 1;
                word5 = "";
                Map<String, String> input = new HashMap<>();
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("word", "");
                combinApi.queryUserFavContent(input);
                break;

            case R.id.radioInterview:
                skip6 = 1;
                word6 = "";
                Map<String, String> input6 = new HashMap<>();
                input6.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input6.put("word", "");
                combinApi.queryUserFavInterview(input6);
                break;
            case R.id.radioPost:
                skip7 = 1;
                word7 = "";
                Map<String, String> input7 = new HashMap<>();
                input7.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input7.put("word", "");
                combinApi.queryUserFavPost(input7);
                break;
            default:
                break;
        }
    }

    /**
     * Loads the next page for the selected tab. It increments that tab's counter, then sends it as
     * page, with pageSize top and the tab's saved word, so paging stays inside a search. Example:
     * after a search on interviews skip6 is 1, so a pull-up sends page=2 and pageSize=20 with that
     * word.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
        switch (type) {
            case R.id.radioDynamic:
                skip5++;
                Map<String, String> input = new HashMap<>();
                input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input.put("word", word5);
                input.put("page", String.valueOf(skip5));
                input.put("pageSize", String.valueOf(top));
                combinApi.queryUserFavContent(input);
                break;

            case R.id.radioInterview:
                skip6++;
                Map<String, String> input6 = new HashMap<>();
                input6.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input6.put("word", word6);
                input6.put("page", String.valueOf(skip6));
                input6.put("pageSize", String.valueOf(top));
                combinApi.queryUserFavInterview(input6);
                break;
            case R.id.radioPost:
                skip7++;
                Map<String, String> input7 = new HashMap<>();
                input7.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
                input7.put("word", word7);
                input7.put("page", String.valueOf(skip7));
                input7.put("pageSize", String.valueOf(top));
                combinApi.queryUserFavPost(input7);
                break;
            default:
                break;
        }

    }

    /**
     * Runs on the main thread when a DelMsgEvent is posted. It reloads the current tab from page 1
     * with no search word, through updateData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(DelMsgEvent delMsgEvent) {
        LogTool.INSTANCE.i("DelMsgEvent ");
        updateData("");
    }
}
