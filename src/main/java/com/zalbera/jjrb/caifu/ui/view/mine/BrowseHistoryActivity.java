/*
 * Shows the locally stored browsing history of products, filtered to this month, this week or
 * today, in a vertical RecyclerView. Each range button's click handler reads HistoryRecords
 * through DBUtils, turns them into row maps, caches them per range and copies them into `list`,
 * the one list instance shared with the adapter. The field `type` remembers which range button was
 * clicked last; search results (onActivityResult), single or full deletion (updateList) and
 * reloads all act on that range. The adapter calls back through the MyEvent methods to delete a
 * row, follow a product through CombinApi or open the product's detail screen, and follow
 * responses return to onNext/onError.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.BrowerHistoryListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.view.common.SearchActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.BankProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.TrustProductIntroduceActivity;
import com.zalbera.jjrb.caifu.utils.DBUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.bean.HistoryRecords;
import com.xudq.rxbella.bean.HistoryRecordsDao;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
*
* 浏览历史
*
*/
public class BrowseHistoryActivity extends BaseActivity implements View.OnClickListener, MyEvent, HttpOnNextListener {

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.radioCurrentMonth)
    RadioButton radioCurrentMonth;
    @BindView(R.id.radioCurrentWeek)
    RadioButton radioCurrentWeek;
    @BindView(R.id.radioCurrentToday)
    RadioButton radioCurrentToday;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.btnComparison)
    Button btnComparison;

    /**
     * Built in onCreate around `list`, so every refresh works by mutating `list` in place and then
     * calling notifyDataSetChanged.
     */
    BrowerHistoryListAdapter historyListAdapter;
    Context context;
    /**
     * Rows currently on screen; this exact instance is handed to the adapter, so it is cleared and
     * refilled rather than reassigned, which would leave the adapter showing the old list.
     */
    List<Map<String, Object>> list;
    /**
     * Per-range caches of row maps. Each stays null until its range is first loaded and is emptied
     * by updateList; an empty cache counts as a miss, so the range is queried again on its next
     * click.
     */
    List<Map<String, Object>> listMonth;
    List<Map<String, Object>> listWeek;
    List<Map<String, Object>> listToday;

    /**
     * Read at the end of onCreate and sent with every follow request in methon2.
     */
    String deviceId;

    /**
     * View id of the last clicked range button, set by each range branch of onClick;
     * onActivityResult and updateList switch on it to decide which range to reload.
     */
    int type;

    CombinApi combinApi;

    /**
     * Obtained from the application's DAO session and passed to every DBUtils query and delete in
     * this class.
     */
    HistoryRecordsDao historyDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields would not be
        // found.
        setContentView(R.layout.activity_mine_browse_history);

        context = this;
        ButterKnife.bind(this);
        historyDao = App.getInstance().getDaoSession().getHistoryRecordsDao();
        imgLeft.setOnClickListener(this);
        imgRight.setOnClickListener(this);
        radioCurrentMonth.setOnClickListener(this);
        radioCurrentWeek.setOnClickListener(this);
        radioCurrentToday.setOnClickListener(this);
        btnComparison.setOnClickListener(this);
        // The activity is passed as both context and HttpOnNextListener, so follow results arrive
        // at onNext/onError below.
        combinApi = new CombinApi(this, this);
        imgRight.setImageDrawable(getResources().getDrawable(R.drawable.app_main_head_search));
        txtTitle.setText(R.string.liulanlishi);

        // Created before the adapter so the adapter and the click handlers share the same list
        // object.
        list = new ArrayList<>();

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(OrientationHelper.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        listview.setLayoutManager(lm);
        listview.setHasFixedSize(true);
        // Nested scrolling is turned off and auto-measure is on, so the list is laid out at its
        // full height.
        listview.setNestedScrollingEnabled(false);// 禁止滑动
        historyListAdapter = new BrowerHistoryListAdapter(context, list, this);
        listview.setAdapter(historyListAdapter);
        // Runs the month branch of onClick, which sets `type` and fills the first data. It must
        // come after setAdapter because that branch calls historyListAdapter.notifyDataSetChanged.
        radioCurrentMonth.performClick();

        deviceId = Utils.getDeviceId(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:// 返回
                this.finish();
                break;
            case R.id.imgRight:// 搜索
                Intent intent = new Intent(context, SearchActivity.class);
                // onActivityResult does not check this request code; any returned Intent with data
                // is treated as a search result.
                startActivityForResult(intent, 9009);
                break;
            case R.id.btnComparison: // 删除全部记录
                // After every record is deleted, updateList empties the caches and re-clicks the
                // current range, so the list reloads from the now empty store.
                DBUtils.deleteAllHistory(historyDao);
                updateList();
                break;
            case R.id.radioCurrentMonth:
                // Remembered so that search, deletion and reload later target this same range.
                type = view.getId();
                radioCurrentMonth.setSelected(true);
                radioCurrentWeek.setSelected(false);
                radioCurrentToday.setSelected(false);
                if (list != null) {
                    list.clear();
                }

                // Cache hit: reuse the rows built earlier and skip the database query.
                if (listMonth != null && !listMonth.isEmpty()) {
                    list.addAll(listMonth);
                    historyListAdapter.notifyDataSetChanged();
                    break;
                }

                // Each record becomes a map keyed by the names the adapter reads; isEdit and
                // isSelected start at "0", and adapterFlag carries the same value as type.
                List<HistoryRecords> monthList = DBUtils.queryHistoryList(historyDao, "month");
                if (monthList != null) {
                    listMonth = new ArrayList<Map<String, Object>>();
                    for (int i = 0; i < monthList.size(); i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("NAME", monthList.get(i).getProductName());
                        map.put("STATUS", monthList.get(i).getStatus());
                        map.put("RATE", monthList.get(i).getExpectedReturn());
                        map.put("TERM", monthList.get(i).getInvestmentDays());
                        map.put("AMOUNT", monthList.get(i).getInitialAmount());

                        map.put("uuid", monthList.get(i).getUuid());
                        map.put("type", monthList.get(i).getType());
                        map.put("adapterFlag", monthList.get(i).getType());
                        // 默认值
                        map.put("isEdit", "0");
                        map.put("isSelected", "0");
                        // Month and week rows carry COUNT 20; today rows are built without a COUNT
                        // key.
                        map.put("COUNT", 20);
                        listMonth.add(map);
                    }
                    // If the query returns null, listMonth keeps its old value and `list` stays
                    // empty, but the adapter is still notified, so the screen shows an empty list.
                    list.addAll(listMonth);
                }
                historyListAdapter.notifyDataSetChanged();
                break;
            // Same flow as the month branch, using the "today" range and the listToday cache.
            case R.id.radioCurrentToday:
                type = view.getId();
                radioCurrentToday.setSelected(true);
                radioCurrentMonth.setSelected(false);
                radioCurrentWeek.setSelected(false);

                if (list != null) {
                    list.clear();
                }

                if (listToday != null && !listToday.isEmpty()) {
                    list.addAll(listToday);
                    historyListAdapter.notifyDataSetChanged();
                    break;
                }

                List<HistoryRecords> todayList = DBUtils.queryHistoryList(historyDao, "today");
                if (todayList != null) {
                    listToday = new ArrayList<Map<String, Object>>();
                    for (int i = 0; i < todayList.size(); i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("NAME", todayList.get(i).getProductName());
                        map.put("STATUS", todayList.get(i).getStatus());
                        map.put("RATE", todayList.get(i).getExpectedReturn());
                        map.put("TERM", todayList.get(i).getInvestmentDays());
                        map.put("AMOUNT", todayList.get(i).getInitialAmount());

                        map.put("uuid", todayList.get(i).getUuid());
                        map.put("type", todayList.get(i).getType());
                        map.put("adapterFlag", todayList.get(i).getType());
                        map.put("adapterFlag", todayList.get(i).getType());
                        // 默认值
                        map.put("isEdit", "0");
                        map.put("isSelected", "0");
                        listToday.add(map);
                    }
                    list.addAll(listToday);
                }
                historyListAdapter.notifyDataSetChanged();
                break;
            // Same flow as the month branch, using the "week" range and the listWeek cache.
            case R.id.radioCurrentWeek:
                type = view.getId();
                radioCurrentWeek.setSelected(true);
                radioCurrentMonth.setSelected(false);
                radioCurrentToday.setSelected(false);
                if (list != null) {
                    list.clear();
                }

                if (listWeek != null && !listWeek.isEmpty()) {
                    list.addAll(listWeek);
                    historyListAdapter.notifyDataSetChanged();
                    break;
                }

                List<HistoryRecords> weekList = DBUtils.queryHistoryList(historyDao, "week");
                if (weekList != null) {
                    listWeek = new ArrayList<Map<String, Object>>();
                    for (int i = 0; i < weekList.size(); i++) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("NAME", weekList.get(i).getProductName());
                        map.put("STATUS", weekList.get(i).getStatus());
                        map.put("RATE", weekList.get(i).getExpectedReturn());
                        map.put("TERM", weekList.get(i).getInvestmentDays());
                        map.put("AMOUNT", weekList.get(i).getInitialAmount());

                        map.put("uuid", weekList.get(i).getUuid());
                        map.put("type", weekList.get(i).getType());
                        map.put("adapterFlag", weekList.get(i).getType());
                        // 默认值
                        map.put("isEdit", "0");
                        map.put("isSelected", "0");
                        map.put("COUNT", 20);
                        listWeek.add(map);
                    }
                    list.addAll(listWeek);
                }
                historyListAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    /**
     * Receives the search word from SearchActivity and re-queries only the range stored in `type`,
     * filtered by that word.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the search with no returned Intent leaves the list and the caches
        // untouched.
        if (data != null) {
            String word = data.getStringExtra("word");
            if (list != null) {
                list.clear();
            }

            switch (type) {
                case R.id.radioCurrentMonth:
                    // The filtered rows replace listMonth itself, so switching away and back to
                    // this tab shows the filtered result again (non-empty cache hit) until
                    // updateList clears the caches.
                    List<HistoryRecords> monthList = DBUtils.queryHistoryList(historyDao, "month", word);

                    if (monthList != null) {
                        listMonth = new ArrayList<Map<String, Object>>();
                        for (int i = 0; i < monthList.size(); i++) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("NAME", monthList.get(i).getProductName());
                            map.put("STATUS", monthList.get(i).getStatus());
                            map.put("RATE", monthList.get(i).getExpectedReturn());
                            map.put("TERM", monthList.get(i).getInvestmentDays());
                            map.put("AMOUNT", monthList.get(i).getInitialAmount());

                            map.put("uuid", monthList.get(i).getUuid());
                            map.put("type", monthList.get(i).getType());
                            map.put("adapterFlag", monthList.get(i).getType());
                            // 默认值
                            map.put("isEdit", "0");
                            map.put("isSelected", "0");
                            map.put("COUNT", 20);
                            listMonth.add(map);
                        }
                        list.addAll(listMonth);
                    }
                    historyListAdapter.notifyDataSetChanged();
                    break;
                case R.id.radioCurrentToday:

                    // The today cache is replaced by the filtered rows in the same way as the
                    // month case.
                    List<HistoryRecords> todayList = DBUtils.queryHistoryList(historyDao, "today", word);
                    if (todayList != null) {
                        listToday = new ArrayList<Map<String, Object>>();
                        for (int i = 0; i < todayList.size(); i++) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("NAME", todayList.get(i).getProductName());
                            map.put("STATUS", todayList.get(i).getStatus());
                            map.put("RATE", todayList.get(i).getExpectedReturn());
                            map.put("TERM", todayList.get(i).getInvestmentDays());
                            map.put("AMOUNT", todayList.get(i).getInitialAmount());

                            map.put("uuid", todayList.get(i).getUuid());
                            map.put("type", todayList.get(i).getType());
                            map.put("adapterFlag", todayList.get(i).getType());
                            map.put("adapterFlag", todayList.get(i).getType());
                            // 默认值
                            map.put("isEdit", "0");
                            map.put("isSelected", "0");
                            listToday.add(map);
                        }
                        list.addAll(listToday);
                    }
                    historyListAdapter.notifyDataSetChanged();
                    break;
                case R.id.radioCurrentWeek:
                    // The week cache is replaced by the filtered rows in the same way as the month
                    // case.
                    List<HistoryRecords> weekList = DBUtils.queryHistoryList(historyDao, "week", word);

                    if (weekList != null) {
                        listWeek = new ArrayList<Map<String, Object>>();
                        for (int i = 0; i < weekList.size(); i++) {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("NAME", weekList.get(i).getProductName());
                            map.put("STATUS", weekList.get(i).getStatus());
                            map.put("RATE", weekList.get(i).getExpectedReturn());
                            map.put("TERM", weekList.get(i).getInvestmentDays());
                            map.put("AMOUNT", weekList.get(i).getInitialAmount());

                            map.put("uuid", weekList.get(i).getUuid());
                            map.put("type", weekList.get(i).getType());
                            map.put("adapterFlag", weekList.get(i).getType());
                            // 默认值
                            map.put("isEdit", "0");
                            map.put("isSelected", "0");
                            map.put("COUNT", 20);
                            listWeek.add(map);
                        }
                        list.addAll(listWeek);
                    }
                    historyListAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Adapter callback to delete one row: pos indexes `list`, and the row's uuid picks the
     * database record to remove before the current range is reloaded.
     */
    @Override
    public void methon1(int pos) {
        LogTool.INSTANCE.i("pos " + pos + "   uuid " + list.get(pos).get("uuid"));
        DBUtils.deleteHistory(historyDao, Utils.To_String(list.get(pos).get("uuid")));
        updateList();
    }

    /**
     * Clears all three caches instead of nulling them. The next onClick sees an empty cache,
     * re-queries the database, and the deletion shows up in whichever range is opened later.
     */
    private void updateList() {
        if (listMonth != null) {
            listMonth.clear();
        }
        if (listWeek != null) {
            listWeek.clear();
        }
        if (listToday != null) {
            listToday.clear();
        }

        // performClick re-enters onClick for the current range, which clears `list`, misses the
        // now empty cache and rebuilds the rows.
        switch (type) {
            case R.id.radioCurrentMonth:
                radioCurrentMonth.performClick();
                break;
            case R.id.radioCurrentToday:
                radioCurrentToday.performClick();
                break;
            case R.id.radioCurrentWeek:
                radioCurrentWeek.performClick();
                break;
        }
    }

    /**
     * Adapter callback that sends a follow request for the row at pos, built from that row's uuid
     * and its type.
     */
    @Override
    public void methon2(int pos, boolean isFollow, String userId) {
        String uuid = Utils.To_String(list.get(pos).get("uuid"));
        // This local `type` is the row's product type string and shadows the range-id field of the
        // same name.
        String type = Utils.To_String(list.get(pos).get("type"));
        Map<String, Object> inputF = new HashMap<>();
        inputF.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        inputF.put("deviceId", deviceId);
        inputF.put("id", uuid);
        // A row whose type is "bank" is sent as content type "6"; any other value, null included,
        // is sent as "7".
        if ("bank".equals(type)) {
            inputF.put("type", "6");
        } else {
            inputF.put("type", "7");
        }
        // The server response comes back asynchronously through onNext or onError.
        combinApi.followContent(inputF);
    }

    @Override
    public void update() {

    }

    /**
     * `id` carries the row position as a string. It is parsed into an index into `list`, and the
     * "bank" type picks the detail screen; any other type opens the trust product screen.
     */
    @Override
    public void reply(String id, String content) {
        int pos = Utils.To_Int(id);
        Intent intent = new Intent();
        if ("bank".equals(Utils.To_String(list.get(pos).get("type")))) {
            intent.setClass(context, BankProductIntroduceActivity.class);
        } else {
            intent.setClass(context, TrustProductIntroduceActivity.class);
        }
        //将value切换成数据库中的uuid
        intent.putExtra("id", Utils.To_String(list.get(pos).get("uuid")));
        // The detail screen receives the record's uuid under the key "id".
        startActivity(intent);
    }

    @Override
    public void select(String id, String pos, String content, String type) {

    }

    /**
     * Parses the JSON response and reads its result code. Every response shows its msg as a toast;
     * only the invalid-token code also logs the user out and closes this screen.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        // 令牌失效时注销并关闭页面
        if (Constants.INVALID_TOKEN == result) {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            this.finish();
        } else {
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
        }
    }

    /**
     * Failures are only logged; the user sees no message and the list is not changed.
     */
    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }
}
