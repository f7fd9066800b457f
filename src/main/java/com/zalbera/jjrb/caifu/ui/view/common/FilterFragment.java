/*
 * Builds a filter panel for the "bank", "trust" or "project" department, made of up to nine option
 * grids whose rows are maps holding an "id", a "content" label and an "isSelected" flag. initView
 * reads the department from the fragment arguments, fills some grids from local string arrays and
 * starts a chain of CombinApi requests whose replies arrive in onNext and fill the remaining
 * grids, with the shared type field telling querySystemData replies apart. Each grid keeps a full
 * list, a short prefix of it and the list actually shown, and its arrow button swaps the shown
 * list between the two. Adapters report taps through select, which stores the chosen position per
 * grid, and the confirm button turns those positions plus the search text into a map posted on the
 * default EventBus.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Event.MessageEvent;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.FilterFragmentAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.widget.MarginDecoration;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens to three sources at once: CombinApi replies through onNext and onError, adapter taps
 * through the MyEvent select callback, and view clicks through onClick; all of them read and write
 * the same per-grid fields below.
 */
public class FilterFragment extends BaseFragment implements MyEvent, HttpOnNextListener, OnItemClickListener, View.OnClickListener {
    Unbinder unbinder;
    Context context;
    FrameLayout mDrawerContent;
    DrawerLayout mDrawerLayout;
    /**
     * Built with this fragment as its HttpOnNextListener, so every reply to a request made through
     * it comes back into onNext or onError.
     */
    CombinApi combinApi;
    /**
     * Chooses titles, visible grids and requests in initView, and which adapters the reset button
     * touches; any value other than "bank", "trust" or "project" leaves only grids 1 to 3, with
     * empty lists.
     */
    String departmentName;
    /**
     * Not interpreted here; it is only handed on inside the MessageEvent posted by the confirm
     * button.
     */
    String departmentFlag;
    /**
     * Category code of the last querySystemData request; onNext reads it to decide which grid a
     * querySystemData reply fills, so it must be set before each such request and only one of them
     * may be pending at a time, since a newer request overwrites it.
     */
    int type;
    @BindView(R.id.imgOpen1)
    ImageView imgOpen1;
    @BindView(R.id.imgOpen2)
    ImageView imgOpen2;
    @BindView(R.id.imgOpen3)
    ImageView imgOpen3;
    @BindView(R.id.imgOpen4)
    ImageView imgOpen4;
    @BindView(R.id.imgOpen5)
    ImageView imgOpen5;
    @BindView(R.id.imgOpen6)
    ImageView imgOpen6;
    @BindView(R.id.imgOpen7)
    ImageView imgOpen7;
    @BindView(R.id.imgOpen8)
    ImageView imgOpen8;
    @BindView(R.id.imgOpen9)
    ImageView imgOpen9;
    @BindView(R.id.txtTitle1)
    TextView txtTitle1;
    @BindView(R.id.txtTitle2)
    TextView txtTitle2;
    @BindView(R.id.txtTitle3)
    TextView txtTitle3;
    @BindView(R.id.txtTitle4)
    TextView txtTitle4;
    @BindView(R.id.txtTitle5)
    TextView txtTitle5;
    @BindView(R.id.txtTitle6)
    TextView txtTitle6;
    @BindView(R.id.txtTitle7)
    TextView txtTitle7;
    @BindView(R.id.txtTitle8)
    TextView txtTitle8;
    @BindView(R.id.txtTitle9)
    TextView txtTitle9;
    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView4)
    RecyclerView recyclerView4;
    @BindView(R.id.recyclerView5)
    RecyclerView recyclerView5;
    @BindView(R.id.recyclerView6)
    RecyclerView recyclerView6;
    @BindView(R.id.recyclerView7)
    RecyclerView recyclerView7;
    @BindView(R.id.recyclerView8)
    RecyclerView recyclerView8;
    @BindView(R.id.recyclerView9)
    RecyclerView recyclerView9;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.layout4)
    RelativeLayout layout4;
    @BindView(R.id.layout5)
    RelativeLayout layout5;
    @BindView(R.id.layout6)
    RelativeLayout layout6;
    @BindView(R.id.layout7)
    RelativeLayout layout7;
    @BindView(R.id.layout8)
    RelativeLayout layout8;
    @BindView(R.id.layout9)
    RelativeLayout layout9;

    /**
     * For each grid N: listAllN holds every row, listReduceN holds the first few rows of listAllN,
     * and listN is the list handed to adapterN, refilled in place from one of the other two when
     * the grid is expanded or collapsed.
     */
    List<Map<String, Object>> list1;
    List<Map<String, Object>> listAll1;
    List<Map<String, Object>> listReduce1;
    List<Map<String, Object>> list2;
    List<Map<String, Object>> listAll2;
    List<Map<String, Object>> listReduce2;
    List<Map<String, Object>> list3;
    List<Map<String, Object>> listAll3;
    List<Map<String, Object>> listReduce3;
    List<Map<String, Object>> list4;
    List<Map<String, Object>> listAll4;
    List<Map<String, Object>> listReduce4;
    List<Map<String, Object>> list5;
    List<Map<String, Object>> listAll5;
    List<Map<String, Object>> listReduce5;
    List<Map<String, Object>> list6;
    List<Map<String, Object>> listAll6;
    List<Map<String, Object>> listReduce6;
    List<Map<String, Object>> list7;
    List<Map<String, Object>> listAll7;
    List<Map<String, Object>> listReduce7;
    List<Map<String, Object>> list8;
    List<Map<String, Object>> listAll8;
    List<Map<String, Object>> listReduce8;
    List<Map<String, Object>> list9;
    List<Map<String, Object>> listAll9;
    List<Map<String, Object>> listReduce9;
    /**
     * Adapter N is built with the number N as its last argument, the same number select later
     * switches on; adapters 4 to 9 are only built in the bank or trust branch of initView.
     */
    FilterFragmentAdapter adapter1, adapter2, adapter3, adapter4, adapter5, adapter6, adapter7, adapter8, adapter9;
    /**
     * True while grid N shows its full list; flipped by the grid's arrow button.
     */
    boolean isOpen1 = false, isOpen2 = false, isOpen3 = false, isOpen4 = false,
            isOpen5 = false, isOpen6 = false, isOpen7 = false, isOpen8 = false, isOpen9 = false;
    /**
     * Position tapped in grid N, or Constants.UNSELECTED. Because the collapsed list is a prefix
     * of the full one, the same position indexes listAllN whether the grid was collapsed or
     * expanded at the time of the tap.
     */
    int select1 = Constants.UNSELECTED, select2 = Constants.UNSELECTED, select3 = Constants.UNSELECTED,
            select4 = Constants.UNSELECTED, select5 = Constants.UNSELECTED, select6 = Constants.UNSELECTED,
            select7 = Constants.UNSELECTED, select8 = Constants.UNSELECTED, select9 = Constants.UNSELECTED;
    /**
     * Category codes passed to querySystemData and stored in type: an INDUSTRY reply fills grid 1,
     * PROJECT_STAGE grid 3 and CURRENCY grid 2.
     */
    private static final int INDUSTRY = 1;
    private static final int PROJECT_STAGE = 2;
    private static final int CURRENCY = 4;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patrol_filter, null);
        // Binding has to come before the listener calls below, since the @BindView fields stay
        // null until bind returns.
        unbinder = ButterKnife.bind(this, view);

        imgOpen1.setOnClickListener(this);
        imgOpen2.setOnClickListener(this);
        imgOpen3.setOnClickListener(this);
        imgOpen4.setOnClickListener(this);
        imgOpen5.setOnClickListener(this);
        imgOpen6.setOnClickListener(this);
        imgOpen7.setOnClickListener(this);
        imgOpen8.setOnClickListener(this);
        imgOpen9.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // Set before initView runs, because setManage, Utils.arr2List and the adapters all take
        // this context.
        context = getActivity();
        // The host activity must be a BaseActivity, otherwise this cast throws a
        // ClassCastException.
        combinApi = new CombinApi(this, (BaseActivity) getActivity());
        initView(view);
        return view;
    }

    /**
     * Requires fragment arguments, since getArguments() is dereferenced directly. Sets the hint
     * and titles for the department, creates the lists, fills grids backed by string arrays and
     * fires the first network request; the adapters for grids 1 to 3 are built last for every
     * department, wrapping lists that onNext fills later.
     */
    private void initView(View view) {
        departmentName = getArguments().getString("departmentName");
        departmentFlag = getArguments().getString("departmentFlag");

        mDrawerLayout = ((DrawerLayout) getActivity().findViewById(R.id.drawerLayout));
        mDrawerContent = (FrameLayout) getActivity().findViewById(R.id.layoutDrawerContent);

        // Lists for grids 1 to 3 exist for every department; lists for grids 4 to 9 are created
        // only inside the branch that shows those grids.
        list1 = new ArrayList<>();
        listAll1 = new ArrayList<>();
        listReduce1 = new ArrayList<>();
        list2 = new ArrayList<>();
        listAll2 = new ArrayList<>();
        listReduce2 = new ArrayList<>();
        list3 = new ArrayList<>();
        listAll3 = new ArrayList<>();
        listReduce3 = new ArrayList<>();

        // Bank layout: grid 1 comes from getBankInstitutions, grid 2 from the currency request
        // that reply triggers, and grids 3 to 8 from string arrays.
        if ("bank".equals(departmentName)) {
            editSearch.setHint(R.string.qingshuruchanpinmingchenghuoyinhangmingcheng);
            txtTitle1.setText(R.string.faxingyinhang);
            txtTitle2.setText(R.string.touzibizhong);
            txtTitle3.setText(R.string.shouyileixing);
            txtTitle4.setText(R.string.touziqianxian);
            txtTitle5.setText(R.string.fengxianpingji);
            txtTitle6.setText(R.string.qigoujine);

            // Grids 4 to 8 are shown for banks; layout9 is left as the layout file defines it.
            layout4.setVisibility(View.VISIBLE);
            layout5.setVisibility(View.VISIBLE);
            layout6.setVisibility(View.VISIBLE);
            layout7.setVisibility(View.VISIBLE);
            layout8.setVisibility(View.VISIBLE);
            list4 = new ArrayList<>();
            listAll4 = new ArrayList<>();
            listReduce4 = new ArrayList<>();
            list5 = new ArrayList<>();
            listAll5 = new ArrayList<>();
            listReduce5 = new ArrayList<>();
            list6 = new ArrayList<>();
            listAll6 = new ArrayList<>();
            listReduce6 = new ArrayList<>();
            list7 = new ArrayList<>();
            listAll7 = new ArrayList<>();
            listReduce7 = new ArrayList<>();
            list8 = new ArrayList<>();
            listAll8 = new ArrayList<>();
            listReduce8 = new ArrayList<>();

            // listAll3 is replaced by the rows of the array; the collapsed list takes its first
            // three row maps, which the shown list then copies as its starting content.
            listAll3 = Utils.arr2List(context, R.array.bank_income_type);
            for (int i = 0; i < 3; i++) {
                listReduce3.add(listAll3.get(i));
            }
            list3.addAll(listReduce3);

            listAll4 = Utils.arr2List(context, R.array.bank_investment_term);
            // This grid collapses to six rows instead of three, so with, say, eight terms the
            // collapsed view shows the first six and expanding adds the last two.
            for (int i = 0; i < 6; i++) {
                listReduce4.add(listAll4.get(i));
            }
            list4.addAll(listReduce4);

            listAll5 = Utils.arr2List(context, R.array.risk_rating);
            for (int i = 0; i < 3; i++) {
                listReduce5.add(listAll5.get(i));
            }
            list5.addAll(listReduce5);

            listAll6 = Utils.arr2List(context, R.array.bank_purchase_amount);
            for (int i = 0; i < 3; i++) {
                listReduce6.add(listAll6.get(i));
            }
            list6.addAll(listReduce6);

            listAll7 = Utils.arr2List(context, R.array.product_type);
            for (int i = 0; i < 3; i++) {
                listReduce7.add(listAll7.get(i));
            }
            list7.addAll(listReduce7);

            listAll8 = Utils.arr2List(context, R.array.bank_product_status);
            for (int i = 0; i < 3; i++) {
                listReduce8.add(listAll8.get(i));
            }
            list8.addAll(listReduce8);
            // Each adapter gets the grid number that select uses to route its taps, here 4 to 8.
            setManage(recyclerView4);
            adapter4 = new FilterFragmentAdapter(context, list4, this, 4);
            recyclerView4.setAdapter(adapter4);
            setManage(recyclerView5);
            adapter5 = new FilterFragmentAdapter(context, list5, this, 5);
            recyclerView5.setAdapter(adapter5);
            setManage(recyclerView6);
            adapter6 = new FilterFragmentAdapter(context, list6, this, 6);
            recyclerView6.setAdapter(adapter6);
            setManage(recyclerView7);
            adapter7 = new FilterFragmentAdapter(context, list7, this, 7);
            recyclerView7.setAdapter(adapter7);
            setManage(recyclerView8);
            adapter8 = new FilterFragmentAdapter(context, list8, this, 8);
            recyclerView8.setAdapter(adapter8);


            // Starts the bank chain: the reply fills grid 1, then onNext requests currencies for
            // grid 2 while listAll2 is still empty.
            combinApi.getBankInstitutions();
        } else if ("trust".equals(departmentName)) {
            editSearch.setHint(R.string.qingshuruchanpinmingchenghuojigoumingcheng);
            txtTitle1.setText(R.string.t_faxingjigou);
            txtTitle2.setText(R.string.touziqianxian);
            txtTitle3.setText(R.string.qitoujine);
            txtTitle4.setText(R.string.touzifangxiang);
            txtTitle5.setText(R.string.faxingdiqu);
            // Grids 4, 5 and 9 are shown for trusts; layouts 6 to 8 are left as the layout file
            // defines them.
            layout4.setVisibility(View.VISIBLE);
            layout5.setVisibility(View.VISIBLE);
            layout9.setVisibility(View.VISIBLE);
            list4 = new ArrayList<>();
            listAll4 = new ArrayList<>();
            listReduce4 = new ArrayList<>();
            list5 = new ArrayList<>();
            listAll5 = new ArrayList<>();
            listReduce5 = new ArrayList<>();
            list9 = new ArrayList<>();
            listAll9 = new ArrayList<>();
            listReduce9 = new ArrayList<>();

            // Grid 2 is filled here from the array, so listAll2 is non-empty and the institutions
            // reply does not go on to request currencies.
            listAll2 = Utils.arr2List(context, R.array.trust_investment_term);
            for (int i = 0; i < 3; i++) {
                listReduce2.add(listAll2.get(i));
            }
            list2.addAll(listReduce2);
            listAll3 = Utils.arr2List(context, R.array.trust_purchase_amount);
            for (int i = 0; i < 3; i++) {
                listReduce3.add(listAll3.get(i));
            }
            list3.addAll(listReduce3);
            listAll4 = Utils.arr2List(context, R.array.trust_investment_direction);
            // Like the bank term grid, the investment-direction grid collapses to six rows rather
            // than three.
            for (int i = 0; i < 6; i++) {
                listReduce4.add(listAll4.get(i));
            }
            list4.addAll(listReduce4);
            listAll5 = Utils.arr2List(context, R.array.trust_distribution_area);
            for (int i = 0; i < 3; i++) {
                listReduce5.add(listAll5.get(i));
            }
            list5.addAll(listReduce5);
            listAll9 = Utils.arr2List(context, R.array.trust_product_status);
            for (int i = 0; i < 3; i++) {
                listReduce9.add(listAll9.get(i));
            }
            list9.addAll(listReduce9);

            setManage(recyclerView4);
            adapter4 = new FilterFragmentAdapter(context, list4, this, 4);
            recyclerView4.setAdapter(adapter4);
            setManage(recyclerView5);
            adapter5 = new FilterFragmentAdapter(context, list5, this, 5);
            recyclerView5.setAdapter(adapter5);
            setManage(recyclerView9);
            adapter9 = new FilterFragmentAdapter(context, list9, this, 9);
            recyclerView9.setAdapter(adapter9);

            // The trust chain is this single request.
            combinApi.getTrustInstitutions();
        } else if ("project".equals(departmentName)) {
            editSearch.setHint(R.string.qingshuruxiangmumingcheng);
            txtTitle1.setText(R.string.suoshuhangye);
            txtTitle2.setText(R.string.suoshudiqu);
            txtTitle3.setText(R.string.xiangmujieduan);
            //加载项目部分选项数据
            type = INDUSTRY;
            // type is set before the call so the reply is recognised as the industry list; the
            // token comes from the user info stored through SPUtils.
            combinApi.querySystemData(SPUtils.getUserInfo(context, Constants.TOKEN), type);
        }

        // Built for every department; for project and the network-backed grids these start empty
        // and onNext fills list1 to list3 in place before calling notifyDataSetChanged.
        setManage(recyclerView1);
        adapter1 = new FilterFragmentAdapter(context, list1, this, 1);
        recyclerView1.setAdapter(adapter1);
        setManage(recyclerView2);
        adapter2 = new FilterFragmentAdapter(context, list2, this, 2);
        recyclerView2.setAdapter(adapter2);
        setManage(recyclerView3);
        adapter3 = new FilterFragmentAdapter(context, list3, this, 3);
        recyclerView3.setAdapter(adapter3);
    }

    /**
     * Lays a grid out in three columns with a MarginDecoration; each call adds another decoration,
     * so it is called once per RecyclerView.
     */
    private void setManage(RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.addItemDecoration(new MarginDecoration(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references made by ButterKnife.bind; the bound view fields must not be
        // used after this.
        unbinder.unbind();
    }

    /**
     * Apart from select, the MyEvent callbacks have empty bodies here.
     */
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
    }

    /**
     * type carries the grid number as text and pos the tapped position; id and content are
     * ignored. With type "4" and pos "2", select4 becomes 2 and adapter4 highlights row 2; numbers
     * outside 1 to 9 do nothing. Grids 4 to 9 rely on adapters built by the bank or trust branch
     * of initView.
     */
    @Override
    public void select(String id, String pos, String content, String type) {
        int where = Utils.To_Int(type);
        switch (where) {
            case 1:
                select1 = Utils.To_Int(pos);
                adapter1.setSelectedItem(select1);
                adapter1.notifyDataSetChanged();
                break;
            case 2:
                select2 = Utils.To_Int(pos);
                adapter2.setSelectedItem(select2);
                adapter2.notifyDataSetChanged();
                break;
            case 3:
                select3 = Utils.To_Int(pos);
                adapter3.setSelectedItem(select3);
                adapter3.notifyDataSetChanged();
                break;
            case 4:
                select4 = Utils.To_Int(pos);
                adapter4.setSelectedItem(select4);
                adapter4.notifyDataSetChanged();
                break;
            case 5:
                select5 = Utils.To_Int(pos);
                adapter5.setSelectedItem(select5);
                adapter5.notifyDataSetChanged();
                break;
            case 6:
                select6 = Utils.To_Int(pos);
                adapter6.setSelectedItem(select6);
                adapter6.notifyDataSetChanged();
                break;
            case 7:
                select7 = Utils.To_Int(pos);
                adapter7.setSelectedItem(select7);
                adapter7.notifyDataSetChanged();
                break;
            case 8:
                select8 = Utils.To_Int(pos);
                adapter8.setSelectedItem(select8);
                adapter8.notifyDataSetChanged();
                break;
            case 9:
                select9 = Utils.To_Int(pos);
                adapter9.setSelectedItem(select9);
                adapter9.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Dispatches on a substring of the request name in method; each branch parses resulte as JSON
     * and appends rows to the full list of the grid it fills.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        // Institution replies fill grid 1 for both bank and trust.
        if (method.contains("getBankInstitutions") || method.contains("getTrustInstitutions")) {
            try {
                Gson gson = new Gson();
                Map<String, Object> data = gson.fromJson(resulte, new TypeToken<Map<String, Object>>() {
                }.getType());
                // Gson maps the JSON array to a List, so toString gives text like "[A, B, C]".
                // Trimming the brackets and splitting on ", " (List.toString's separator) yields
                // "A", "B" and "C".
                String strData = data.get("data").toString();
                String strS = strData.substring(1, strData.length() - 1);
                String[] items = strS.split(", ");

                // at most 50 institutions are listed
                if (items.length > 50) {
                    for (int i = 0; i < 50; i++) {
                        Map<String, Object> mp = new HashMap<>();
                        // The row id is the institution's index in the reply, not a value from the
                        // server; with 72 names the rows get ids 0 to 49 and the rest are dropped.
                        mp.put("id", i);
                        mp.put("content", items[i]);
                        mp.put("isSelected", false);
                        listAll1.add(mp);
                    }
                }else {
                    for (int i = 0; i < items.length; i++) {
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("id", i);
                        mp.put("content", items[i]);
                        mp.put("isSelected", false);
                        listAll1.add(mp);
                    }
                }

                // The first three institutions become the collapsed view, which is appended to
                // list1 without clearing it first.
                for (int i = 0; i < 3; i++) {
                    listReduce1.add(listAll1.get(i));
                }
                list1.addAll(listReduce1);
                adapter1.notifyDataSetChanged();
                //加载投资币种列表
                if (method.contains("getBankInstitutions")) {
                    // Only banks need currencies, and the emptiness check keeps a repeated
                    // institutions reply from requesting them again once grid 2 is filled.
                    if (listAll2 == null || listAll2.isEmpty()) {
                        type = CURRENCY;
                        combinApi.querySystemData(SPUtils.getUserInfo(context, Constants.TOKEN), type);
                    }
                }
            } catch (Exception e) {
                // Any parsing failure lands here and is only logged; rows added before the failure
                // stay in the lists.
                e.printStackTrace();
                LogTool.INSTANCE.e("getBankInstitutions or  getTrustInstitutions " + e);
            }
        } else if (method.contains("querySystemData")) {
            // The "data" member must be a JSON array of objects; if it is missing the reply is
            // ignored, otherwise type decides which grid receives the rows.
            List<Map<String, Object>> dataList = (List<Map<String, Object>>) Utils.json2Map(resulte).get("data");
            if (dataList != null) {
                if (type == INDUSTRY) {
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> mp = new HashMap<>();
                        // Industry and stage rows take their id from the "code" member, while
                        // currency and province rows use "id".
                        mp.put("id", Utils.To_Int(dataList.get(i).get("code")));
                        mp.put("content", Utils.To_String(dataList.get(i).get("name")));
                        mp.put("isSelected", false);
                        listAll1.add(mp);
                    }
                    // Each of these collapse loops copies at most three entries, and fewer when
                    // the reply is shorter.
                    for (int i = 0; i < Math.min(3, listAll1.size()); i++) {
                        listReduce1.add(listAll1.get(i));
                    }
                    list1.addAll(listReduce1);
                    adapter1.notifyDataSetChanged();
                    //加载项目里的地区列表
                    if (listAll2 == null || listAll2.isEmpty()) {
                        combinApi.queryProvince();
                    }
                } else if (type == PROJECT_STAGE) {
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("id", Utils.To_Int(dataList.get(i).get("code")));
                        mp.put("content", Utils.To_String(dataList.get(i).get("name")));
                        mp.put("isSelected", false);
                        listAll3.add(mp);
                    }
                    for (int i = 0; i < Math.min(3, listAll3.size()); i++) {
                        listReduce3.add(listAll3.get(i));
                    }
                    list3.addAll(listReduce3);
                    // Stage rows are the last step of the project chain, so nothing further is
                    // requested here.
                    adapter3.notifyDataSetChanged();
                } else if (type == CURRENCY) {
                    for (int i = 0; i < dataList.size(); i++) {
                        Map<String, Object> mp = new HashMap<>();
                        mp.put("id", Utils.To_Int(dataList.get(i).get("id")));
                        mp.put("content", Utils.To_String(dataList.get(i).get("name")));
                        mp.put("isSelected", false);
                        listAll2.add(mp);
                    }
                    for (int i = 0; i < Math.min(3, listAll2.size()); i++) {
                        listReduce2.add(listAll2.get(i));
                    }
                    list2.addAll(listReduce2);
                    adapter2.notifyDataSetChanged();
                }
            }
        } else if (!method.contains("getFinanceOptList") && method.contains("queryProvince")) {

            List<Map<String, Object>> dataList = (List<Map<String, Object>>) Utils.json2Map(resulte).get("data");
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    Map<String, Object> mp = new HashMap<>();
                    mp.put("id", Utils.To_Int(dataList.get(i).get("id")));
                    mp.put("content", Utils.To_String(dataList.get(i).get("name")));
                    mp.put("isSelected", false);
                    // Province rows fill grid 2, the project grid whose title is the region.
                    listAll2.add(mp);
                }
                for (int i = 0; i < Math.min(3, listAll2.size()); i++) {
                    listReduce2.add(listAll2.get(i));
                }
                list2.addAll(listReduce2);
                adapter2.notifyDataSetChanged();
                //加载阶段
                if (listAll3 == null || listAll3.isEmpty()) {
                    type = PROJECT_STAGE;
                    combinApi.querySystemData(SPUtils.getUserInfo(context, Constants.TOKEN), type);
                }
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Failures are only logged: the request chain stops at the failed step and later grids
        // stay as filled so far.
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // With isOpen1 false, a tap sets it to true, refills list1 with every row of listAll1
            // and shows img_top; the next tap restores the three-row prefix and img_bottom. The
            // selected position stays valid either way. Each case below repeats this for its own
            // grid.
            case R.id.imgOpen1:
                isOpen1 = !isOpen1;
                if (list1 != null) {
                    list1.clear();
                }
                if (isOpen1) {
                    list1.addAll(listAll1);
                    imgOpen1.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    list1.addAll(listReduce1);
                    imgOpen1.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                adapter1.notifyDataSetChanged();
                break;
            case R.id.imgOpen2:
                isOpen2 = !isOpen2;
                if (list2 != null) {
                    list2.clear();
                }
                if (isOpen2) {
                    list2.addAll(listAll2);
                    imgOpen2.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    list2.addAll(listReduce2);
                    imgOpen2.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                adapter2.notifyDataSetChanged();
                break;
            case R.id.imgOpen3:
                isOpen3 = !isOpen3;
                if (list3 != null) {
                    list3.clear();
                }
                if (isOpen3) {
                    list3.addAll(listAll3);
                    imgOpen3.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    list3.addAll(listReduce3);
                    imgOpen3.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                adapter3.notifyDataSetChanged();
                break;
            case R.id.imgOpen4:
                isOpen4 = !isOpen4;
                if (list4 != null) {
                    list4.clear();
                }
                if (isOpen4) {
                    list4.addAll(listAll4);
                    imgOpen4.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    list4.addAll(listReduce4);
                    imgOpen4.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                adapter4.notifyDataSetChanged();
                break;
            case R.id.imgOpen5:
                isOpen5 = !isOpen5;
                if (list5 != null) {
                    list5.clear();
                }
                if (isOpen5) {
                    list5.addAll(listAll5);
                    imgOpen5.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    list5.addAll(listReduce5);
                    imgOpen5.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                adapter5.notifyDataSetChanged();
                break;
            case R.id.imgOpen6:
                isOpen6 = !isOpen6;
                if (list6 != null) {
                    list6.clear();
                }
                if (isOpen6) {
                    list6.addAll(listAll6);
                    imgOpen6.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    list6.addAll(listReduce6);
                    imgOpen6.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                adapter6.notifyDataSetChanged();
                break;
            case R.id.imgOpen7:
                isOpen7 = !isOpen7;
                if (list7 != null) {
                    list7.clear();
                }
                if (isOpen7) {
                    list7.addAll(listAll7);
                    imgOpen7.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    list7.addAll(listReduce7);
                    imgOpen7.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                adapter7.notifyDataSetChanged();
                break;
            case R.id.imgOpen8:
                isOpen8 = !isOpen8;
                if (list8 != null) {
                    list8.clear();
                }
                if (isOpen8) {
                    list8.addAll(listAll8);
                    imgOpen8.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    list8.addAll(listReduce8);
                    imgOpen8.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                adapter8.notifyDataSetChanged();
                break;
            case R.id.imgOpen9:
                isOpen9 = !isOpen9;
                if (list9 != null) {
                    list9.clear();
                }
                if (isOpen9) {
                    list9.addAll(listAll9);
                    imgOpen9.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    list9.addAll(listReduce9);
                    imgOpen9.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                adapter9.notifyDataSetChanged();
                break;
            // Clears highlights and stored positions but leaves the expanded state and the search
            // text as they are; the department check limits the calls to adapters that initView
            // built.
            case R.id.btn_reset:
                adapter1.setSelectedItem(Constants.UNSELECTED);
                adapter2.setSelectedItem(Constants.UNSELECTED);
                adapter3.setSelectedItem(Constants.UNSELECTED);

                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                adapter3.notifyDataSetChanged();
                if ("bank".equals(departmentName)) {
                    adapter4.setSelectedItem(Constants.UNSELECTED);
                    adapter5.setSelectedItem(Constants.UNSELECTED);
                    adapter6.setSelectedItem(Constants.UNSELECTED);
                    adapter7.setSelectedItem(Constants.UNSELECTED);
                    adapter8.setSelectedItem(Constants.UNSELECTED);

                    adapter4.notifyDataSetChanged();
                    adapter5.notifyDataSetChanged();
                    adapter6.notifyDataSetChanged();
                    adapter7.notifyDataSetChanged();
                    adapter8.notifyDataSetChanged();
                } else if ("trust".equals(departmentName)) {
                    adapter4.setSelectedItem(Constants.UNSELECTED);
                    adapter5.setSelectedItem(Constants.UNSELECTED);
                    adapter9.setSelectedItem(Constants.UNSELECTED);

                    adapter4.notifyDataSetChanged();
                    adapter5.notifyDataSetChanged();
                    adapter9.notifyDataSetChanged();
                } else if ("project".equals(departmentName)) {
                }
                // Chained assignment puts all nine positions back to UNSELECTED in one statement.
                select1 = select2 = select3 = select4 = select5 = select6 = select7 = select8 = select9 = Constants.UNSELECTED;
                break;
            case R.id.btn_confirm:
                // Only grids with a selection add their "selectN" id and "selectNValue" label, so
                // a subscriber sees a missing key for an untouched grid; "search" is added every
                // time.
                Map<String, Object> map = new HashMap<>();
                if (select1 != Constants.UNSELECTED) {
                    // select1 indexes listAll1 directly, which works whether the grid was
                    // collapsed or expanded when tapped, since the short list is a prefix of the
                    // full one.
                    String id = Utils.To_String(listAll1.get(select1).get("id"));
                    if ("-1".equals(id)) {
                    }
                    map.put("select1", id);
                    map.put("select1Value", To_Filter(listAll1.get(select1).get("content")));
                }
                if (select2 != Constants.UNSELECTED) {
                    String id = Utils.To_String(listAll2.get(select2).get("id"));
                    map.put("select2", id);
                    map.put("select2Value", To_Filter(listAll2.get(select2).get("content")));
                }
                if (select3 != Constants.UNSELECTED) {
                    String id = Utils.To_String(listAll3.get(select3).get("id"));
                    // For grids 3, 7, 8 and 9 an id of "-1" is sent as an empty string; grids 2,
                    // 4, 5 and 6 send the id unchanged.
                    if ("-1".equals(id)) {
                        id = "";
                    }
                    map.put("select3", id);
                    map.put("select3Value", To_Filter(listAll3.get(select3).get("content")));
                }
                if (select4 != Constants.UNSELECTED) {
                    map.put("select4", Utils.To_String(listAll4.get(select4).get("id")));
                    map.put("select4Value", To_Filter(listAll4.get(select4).get("content")));
                }
                if (select5 != Constants.UNSELECTED) {
                    map.put("select5", Utils.To_String(listAll5.get(select5).get("id")));
                    map.put("select5Value", To_Filter(listAll5.get(select5).get("content")));
                }
                if (select6 != Constants.UNSELECTED) {
                    map.put("select6", Utils.To_String(listAll6.get(select6).get("id")));
                    map.put("select6Value", To_Filter(listAll6.get(select6).get("content")));
                }
                if (select7 != Constants.UNSELECTED) {
                    String id = Utils.To_String(listAll7.get(select7).get("id"));
                    if ("-1".equals(id)) {
                        id = "";
                    }
                    map.put("select7", id);
                    map.put("select7Value", To_Filter(listAll7.get(select7).get("content")));
                }
                if (select8 != Constants.UNSELECTED) {
                    String id = Utils.To_String(listAll8.get(select8).get("id"));
                    if ("-1".equals(id)) {
                        id = "";
                    }
                    map.put("select8", id);
                    map.put("select8Value", To_Filter(listAll8.get(select8).get("content")));
                }
                if (select9 != Constants.UNSELECTED) {
                    String id = Utils.To_String(listAll9.get(select9).get("id"));
                    if ("-1".equals(id)) {
                        id = "";
                    }
                    map.put("select9", id);
                    map.put("select9Value", To_Filter(listAll9.get(select9).get("content")));
                }
                // The raw text of the search box, empty when nothing was typed.
                map.put("search", Utils.To_String(editSearch.getText()));
                // departmentFlag travels with the map so the subscriber can tell which
                // department's filter produced it.
                EventBus.getDefault().post(new MessageEvent(departmentFlag, map));
                break;
        }
    }

    // the "no limit" option maps to an empty filter value
    private String To_Filter(Object message) {
        // A label equal to the R.string.buxian text gives "", and any other value gives its string
        // form, so a chosen "no limit" row sends an empty value next to its id.
        return getString(R.string.buxian).equals(Utils.To_String(message)) ? "" : Utils.To_String(message);
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            default:
                return;
        }
    }
}
