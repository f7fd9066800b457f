/*
 * Builds a side filter panel whose nine option groups are filled per department, and sends the
 * chosen values out over EventBus. initView reads departmentName to pick which groups appear and
 * where their options come from: resource arrays, or a chain of CombinApi requests whose responses
 * arrive in onNext. Each group keeps three lists: every option, a short preview, and the list its
 * adapter shows, which onClick swaps between the other two. select records a chosen position per
 * group, confirm turns those positions into ids and labels plus the search text, and reset clears
 * them. The int field type is shared between each querySystemData request and its response, so
 * those requests are chained one after another.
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

public class FilterFragment2 extends BaseFragment implements MyEvent, HttpOnNextListener, OnItemClickListener, View.OnClickListener {
    /**
     * The type values the querySystemData requests below pass, one per option group they load.
     */
    private static final int CURRENCY = 4;
    /**
     * onNext tells querySystemData responses apart only by which of these values the type field
     * holds, not by anything in the response, so type must be set just before each request.
     */
    private static final int INDUSTRY = 1;
    private static final int PROJECT_STAGE = 2;
    /**
     * adapterN is built with listN and group number N, and with this fragment. Adapters 1 to 3
     * exist for every department, 4 to 8 only for bank, and 4, 5 and 9 only for trust.
     */
    FilterFragmentAdapter adapter1;
    FilterFragmentAdapter adapter2;
    FilterFragmentAdapter adapter3;
    FilterFragmentAdapter adapter4;
    FilterFragmentAdapter adapter5;
    FilterFragmentAdapter adapter6;
    FilterFragmentAdapter adapter7;
    FilterFragmentAdapter adapter8;
    FilterFragmentAdapter adapter9;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_reset)
    Button btnReset;
    /**
     * Created in onCreateView with this fragment as its listener, so request results come back
     * through onNext and onError.
     */
    CombinApi combinApi;
    Context context;
    /**
     * departmentFlag is sent with each confirm event, while departmentName chooses the titles,
     * visible groups and data sources in initView and the adapters to clear on reset.
     */
    String departmentFlag;
    String departmentName;
    @BindView(R.id.editSearch)
    EditText editSearch;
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
     * listN is the list object handed to adapterN. It is cleared and refilled from listReduceN or
     * listAllN, never reassigned after initView. listReduceN holds the first few entries of
     * listAllN in the same order, so a position in listN is also a position in listAllN, which
     * confirm relies on.
     */
    List<Map<String, Object>> list1;
    List<Map<String, Object>> list2;
    List<Map<String, Object>> list3;
    List<Map<String, Object>> list4;
    List<Map<String, Object>> list5;
    List<Map<String, Object>> list6;
    List<Map<String, Object>> list7;
    List<Map<String, Object>> list8;
    List<Map<String, Object>> list9;
    List<Map<String, Object>> listAll1;
    List<Map<String, Object>> listAll2;
    List<Map<String, Object>> listAll3;
    List<Map<String, Object>> listAll4;
    List<Map<String, Object>> listAll5;
    List<Map<String, Object>> listAll6;
    List<Map<String, Object>> listAll7;
    List<Map<String, Object>> listAll8;
    List<Map<String, Object>> listAll9;
    List<Map<String, Object>> listReduce1;
    List<Map<String, Object>> listReduce2;
    List<Map<String, Object>> listReduce3;
    List<Map<String, Object>> listReduce4;
    List<Map<String, Object>> listReduce5;
    List<Map<String, Object>> listReduce6;
    List<Map<String, Object>> listReduce7;
    List<Map<String, Object>> listReduce8;
    List<Map<String, Object>> listReduce9;
    FrameLayout mDrawerContent;
    DrawerLayout mDrawerLayout;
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
    /**
     * Shared between a querySystemData request and its response: CURRENCY routes the response to
     * group 2 for bank, INDUSTRY to group 1 and PROJECT_STAGE to group 3 for project.
     */
    int type;
    Unbinder unbinder;
    /**
     * false means the group shows its preview, which matches the initial fill of each listN from
     * listReduceN.
     */
    boolean isOpen1 = false;
    boolean isOpen2 = false;
    boolean isOpen3 = false;
    boolean isOpen4 = false;
    boolean isOpen5 = false;
    boolean isOpen6 = false;
    boolean isOpen7 = false;
    boolean isOpen8 = false;
    boolean isOpen9 = false;
    /**
     * Each holds a position in the matching group's listAllN, or Constants.UNSELECTED when nothing
     * is chosen. Confirm skips any group still UNSELECTED.
     */
    int select1 = Constants.UNSELECTED;
    int select2 = Constants.UNSELECTED;
    int select3 = Constants.UNSELECTED;
    int select4 = Constants.UNSELECTED;
    int select5 = Constants.UNSELECTED;
    int select6 = Constants.UNSELECTED;
    int select7 = Constants.UNSELECTED;
    int select8 = Constants.UNSELECTED;
    int select9 = Constants.UNSELECTED;

    /**
     * Empty bodies here; calling these four methods changes no state in this fragment.
     */
    public void methon1(int pos) {
    }

    public void methon2(int pos, boolean isFollow, String userId) {
    }

    public void reply(String id, String content) {
    }

    public void update() {
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the view is not attached here; the fragment framework
        // attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_patrol_filter, null);
        // Binding must come before the listener calls below, because the @BindView fields are null
        // until ButterKnife fills them.
        this.unbinder = ButterKnife.bind(this, view);
        this.imgOpen1.setOnClickListener(this);
        this.imgOpen2.setOnClickListener(this);
        this.imgOpen3.setOnClickListener(this);
        this.imgOpen4.setOnClickListener(this);
        this.imgOpen5.setOnClickListener(this);
        this.imgOpen6.setOnClickListener(this);
        this.imgOpen7.setOnClickListener(this);
        this.imgOpen8.setOnClickListener(this);
        this.imgOpen9.setOnClickListener(this);
        this.btnReset.setOnClickListener(this);
        this.btnConfirm.setOnClickListener(this);
        // context and combinApi are set before initView because initView uses context for resource
        // arrays and grid setup and uses combinApi to start the loading requests.
        this.context = getActivity();
        this.combinApi = new CombinApi(this, (BaseActivity) getActivity());
        initView(view);
        return view;
    }

    /**
     * Handles taps on the nine expand arrows, on confirm and on reset. Any other view id returns
     * without effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                return;
            case R.id.imgOpen1:
                // Toggle first, then rebuild the shown list. Example: the first tap on a collapsed
                // group 1 sets isOpen1 true, list1 goes from its three preview entries to every
                // entry of listAll1, and the arrow becomes img_top. A second tap restores the
                // preview and img_bottom.
                isOpen1 = !isOpen1;
                // Clearing and refilling keeps list1 the same object adapter1 was built with, so
                // notifyDataSetChanged redraws from the new contents.
                if (null != this.list1)
                    this.list1.clear();
                if (this.isOpen1) {
                    this.list1.addAll(this.listAll1);
                    this.imgOpen1.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    this.list1.addAll(this.listReduce1);
                    this.imgOpen1.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                // Collapsing does not touch select1, so a choice beyond the preview stays recorded
                // and is still sent on confirm.
                this.adapter1.notifyDataSetChanged();
                return;
            case R.id.imgOpen2:
                isOpen2 = !isOpen2;
                if (null != this.list2)
                    this.list2.clear();
                if (this.isOpen2) {
                    this.list2.addAll(this.listAll2);
                    this.imgOpen2.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    this.list2.addAll(this.listReduce2);
                    this.imgOpen2.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                this.adapter2.notifyDataSetChanged();
                return;
            case R.id.imgOpen3:
                isOpen3 = !isOpen3;
                if (null != this.list3)
                    this.list3.clear();
                if (this.isOpen3) {
                    this.list3.addAll(this.listAll3);
                    this.imgOpen3.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    this.list3.addAll(this.listReduce3);
                    this.imgOpen3.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                this.adapter3.notifyDataSetChanged();
                return;
            case R.id.imgOpen4:
                isOpen4 = !isOpen4;
                if (null != this.list4)
                    this.list4.clear();
                if (this.isOpen4) {
                    this.list4.addAll(this.listAll4);
                    this.imgOpen4.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    this.list4.addAll(this.listReduce4);
                    this.imgOpen4.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                this.adapter4.notifyDataSetChanged();
                return;
            case R.id.imgOpen5:
                isOpen5 = !isOpen5;
                if (null != this.list5)
                    this.list5.clear();
                if (this.isOpen5) {
                    this.list5.addAll(this.listAll5);
                    this.imgOpen5.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    this.list5.addAll(this.listReduce5);
                    this.imgOpen5.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                this.adapter5.notifyDataSetChanged();
                return;
            case R.id.imgOpen6:
                isOpen6 = !isOpen6;
                if (null != this.list6)
                    this.list6.clear();
                if (this.isOpen6) {
                    this.list6.addAll(this.listAll6);
                    this.imgOpen6.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    this.list6.addAll(this.listReduce6);
                    this.imgOpen6.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                this.adapter6.notifyDataSetChanged();
                return;
            case R.id.imgOpen7:
                isOpen7 = !isOpen7;
                if (null != this.list7)
                    this.list7.clear();
                if (this.isOpen7) {
                    this.list7.addAll(this.listAll7);
                    this.imgOpen7.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    this.list7.addAll(this.listReduce7);
                    this.imgOpen7.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                this.adapter7.notifyDataSetChanged();
                return;
            case R.id.imgOpen8:
                isOpen8 = !isOpen8;
                if (null != this.list8)
                    this.list8.clear();
                if (this.isOpen8) {
                    this.list8.addAll(this.listAll8);
                    this.imgOpen8.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    this.list8.addAll(this.listReduce8);
                    this.imgOpen8.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                this.adapter8.notifyDataSetChanged();
                return;
            case R.id.imgOpen9:
                isOpen9 = !isOpen9;
                if (null != this.list9)
                    this.list9.clear();
                if (this.isOpen9) {
                    this.list9.addAll(this.listAll9);
                    this.imgOpen9.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_top));
                } else {
                    this.list9.addAll(this.listReduce9);
                    this.imgOpen9.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_bottom));
                }
                this.adapter9.notifyDataSetChanged();
                return;
            // Builds the filter map from the recorded positions. Example: if select2 is 1,
            // listAll2.get(1) gives "select2" as its id in text form and "select2Value" as its
            // label passed through To_Filter, while groups still UNSELECTED add no keys.
            case R.id.btn_confirm:
                Map<String, Object> map = new HashMap<>();
                if (select1 != Constants.UNSELECTED) {
                    // The id is whatever the group's options store: the list index for
                    // institutions and for resource arrays as built by arr2List, "code" for
                    // industry and stage, "id" for currency and provinces.
                    map.put("select1", Utils.To_String(listAll1.get(select1).get("id")));
                    map.put("select1Value", To_Filter(listAll1.get(select1).get("content")));
                }
                if (select2 != Constants.UNSELECTED) {
                    map.put("select2", Utils.To_String(listAll2.get(select2).get("id")));
                    map.put("select2Value", To_Filter(listAll2.get(select2).get("content")));
                }
                if (select3 != Constants.UNSELECTED) {
                    map.put("select3", Utils.To_String(listAll3.get(select3).get("id")));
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
                    map.put("select7", Utils.To_String(listAll7.get(select7).get("id")));
                    map.put("select7Value", To_Filter(listAll7.get(select7).get("content")));
                }
                if (select8 != Constants.UNSELECTED) {
                    map.put("select8", Utils.To_String(listAll8.get(select8).get("id")));
                    map.put("select8Value", To_Filter(listAll8.get(select8).get("content")));
                }
                if (select9 != Constants.UNSELECTED) {
                    map.put("select9", Utils.To_String(listAll9.get(select9).get("id")));
                    map.put("select9Value", To_Filter(listAll9.get(select9).get("content")));
                }
                // "search" is always put, even when the box is empty, so receivers get the key on
                // every confirm.
                map.put("search", Utils.To_String(this.editSearch.getText()));
                // The map goes out as one event tagged with departmentFlag. This fragment does not
                // close the drawer or clear anything after posting.
                EventBus.getDefault().post(new MessageEvent(this.departmentFlag, map));
                break;
            // Clears the highlight in adapters 1 to 3 for every department, then in 4 to 8 for
            // bank or in 4, 5 and 9 for trust, matching the adapters initView created. Every path
            // ends with all nine select fields set to UNSELECTED, and no event is posted.
            case R.id.btn_reset:
                this.adapter1.setSelectedItem(Constants.UNSELECTED);
                this.adapter2.setSelectedItem(Constants.UNSELECTED);
                this.adapter3.setSelectedItem(Constants.UNSELECTED);
                this.adapter1.notifyDataSetChanged();
                this.adapter2.notifyDataSetChanged();
                this.adapter3.notifyDataSetChanged();
                if ("bank".equals(this.departmentName)) {
                    this.adapter4.setSelectedItem(Constants.UNSELECTED);
                    this.adapter5.setSelectedItem(Constants.UNSELECTED);
                    this.adapter6.setSelectedItem(Constants.UNSELECTED);
                    this.adapter7.setSelectedItem(Constants.UNSELECTED);
                    this.adapter8.setSelectedItem(Constants.UNSELECTED);
                    this.adapter4.notifyDataSetChanged();
                    this.adapter5.notifyDataSetChanged();
                    this.adapter6.notifyDataSetChanged();
                    this.adapter7.notifyDataSetChanged();
                    this.adapter8.notifyDataSetChanged();
                } else {
                    if ("trust".equals(this.departmentName)) {
                        this.adapter4.setSelectedItem(Constants.UNSELECTED);
                        this.adapter5.setSelectedItem(Constants.UNSELECTED);
                        this.adapter9.setSelectedItem(Constants.UNSELECTED);
                        this.adapter4.notifyDataSetChanged();
                        this.adapter5.notifyDataSetChanged();
                        this.adapter9.notifyDataSetChanged();
                    } else {
                        // Departments other than bank, trust and project also reach here. They
                        // reset only adapters 1 to 3 and the selections, the same end state as the
                        // shared code below.
                        if (!"project".equals(this.departmentName)) {
                            this.select9 = Constants.UNSELECTED;
                            this.select8 = Constants.UNSELECTED;
                            this.select7 = Constants.UNSELECTED;
                            this.select6 = Constants.UNSELECTED;
                            this.select5 = Constants.UNSELECTED;
                            this.select4 = Constants.UNSELECTED;
                            this.select3 = Constants.UNSELECTED;
                            this.select2 = Constants.UNSELECTED;
                            this.select1 = Constants.UNSELECTED;
                            return;
                        }
                    }
                }
                // Bank, trust and project all arrive here after their adapter resets.
                this.select9 = Constants.UNSELECTED;
                this.select8 = Constants.UNSELECTED;
                this.select7 = Constants.UNSELECTED;
                this.select6 = Constants.UNSELECTED;
                this.select5 = Constants.UNSELECTED;
                this.select4 = Constants.UNSELECTED;
                this.select3 = Constants.UNSELECTED;
                this.select2 = Constants.UNSELECTED;
                this.select1 = Constants.UNSELECTED;
                break;
        }
    }

    // The "no limit" option maps to an empty filter value
    private String To_Filter(Object content) {
        // Example: if content's text equals the string resource buxian, the result is "". Any
        // other content is returned as its text via Utils.To_String.
        return getString(R.string.buxian).equals(Utils.To_String(content)) ? "" : Utils.To_String(content);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are cleared, so onClick or onNext running after this would
        // reach views that are no longer bound.
        this.unbinder.unbind();
    }

    /**
     * Only logs. No retry is made, so a failed step ends the loading chain and the groups later in
     * that chain stay empty.
     */
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    /**
     * No view id has a case, so every item click returns without effect.
     */
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            default:
                return;
        }
    }

    /**
     * Responses are routed by checking whether the method name contains a request name. Bank and
     * trust institution results fill group 1, querySystemData is split by the type field, and
     * queryProvince fills group 2.
     */
    public void onNext(String data, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        if ((method.contains("getBankInstitutions")) || (method.contains("getTrustInstitutions"))) {
            try {
                Gson gson = new Gson();
                // Gson reads the JSON array as a Java list, so toString yields text like "[A, B]".
                // After the brackets are stripped and the text is split on ", " (List.toString's
                // separator), that gives "A" and "B". An empty array gives one empty entry.
                String institutionsText = ((Map) gson.fromJson(data, new TypeToken<Map<String, Object>>() {
                }.getType())).get("data").toString();
                // "data" is a list; strip its brackets and split the entries
                String[] orgArray = institutionsText.substring(1, institutionsText.length() - 1).split(", ");
                Map<String, Object> map;
                // At most 50 institutions are kept. Example: 80 names give ids 0 to 49, and the
                // other 30 are dropped. A list of 20 gives ids 0 to 19.
                if (orgArray.length > 50) {
                    for (int i1 = 0; i1 < 50; i1++) {
                        map = new HashMap<>();
                        // The id is the position in the parsed array, not a server value, so
                        // confirm sends that index as select1.
                        map.put("id", Integer.valueOf(i1));
                        map.put("content", orgArray[i1]);
                        map.put("isSelected", false);
                        this.listAll1.add(map);
                    }
                } else {
                    for (int i1 = 0; i1 < orgArray.length; i1++) {
                        map = new HashMap<>();
                        map.put("id", Integer.valueOf(i1));
                        map.put("content", orgArray[i1]);
                        map.put("isSelected", false);
                        this.listAll1.add(map);
                    }
                }
                // The preview is always the first three institutions, and list1 starts from that
                // preview, matching isOpen1 being false.
                for (int i1 = 0; i1 < 3; i1++)
                    this.listReduce1.add(this.listAll1.get(i1));
                this.list1.addAll(this.listReduce1);
                this.adapter1.notifyDataSetChanged();
                // Only the bank panel continues, and only while listAll2 is still empty. It then
                // loads group 2 (currency) with type CURRENCY. Trust stops here.
                if (!((method.contains("getBankInstitutions")) && ((null == this.listAll2) || (this.listAll2.isEmpty()))))
                    return;
                // Set before the request because the response is recognised in onNext only by this
                // value.
                this.type = CURRENCY;
                this.combinApi.querySystemData(SPUtils.getUserInfo(this.context, Constants.TOKEN), this.type);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                LogTool.INSTANCE.e("getBankInstitutions or  getTrustInstitutions " + e);
                return;
            }
        }
        Map<String, Object> map;
        int i;
        // One onNext branch serves all querySystemData results. The type field decides which group
        // gets the data, and a type not covered below returns without changes.
        if (method.contains("querySystemData")) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) Utils.json2Map(data).get("data");
            // A response with no "data" list leaves the group empty and ends the chain at this
            // step.
            if (null == list)
                return;
            // Type INDUSTRY is the first project request and fills group 1.
            if (this.type == INDUSTRY) {
                // Each entry becomes an option map with id, content from "name", and isSelected
                // false, the same shape the other groups use.
                for (int i1 = 0; i1 < list.size(); i1++) {
                    map = new HashMap<>();
                    // INDUSTRY and PROJECT_STAGE options take their id from "code". CURRENCY and the
                    // province options take it from "id".
                    map.put("id", Utils.To_Int(list.get(i1).get("code")));
                    map.put("content", Utils.To_String(list.get(i1).get("name")));
                    map.put("isSelected", false);
                    this.listAll1.add(map);
                }
                // Copies at most three entries, and fewer when the response is shorter.
                for (int i1 = 0; i1 < Math.min(3, this.listAll1.size()); i1++)
                    this.listReduce1.add(this.listAll1.get(i1));
                this.list1.addAll(this.listReduce1);
                this.adapter1.notifyDataSetChanged();
                // Project loading order is type INDUSTRY into group 1, then provinces into group 2,
                // then type PROJECT_STAGE into group 3. Each step runs only while its target list
                // is still empty.
                if (!((null == this.listAll2) || (this.listAll2.isEmpty())))
                    return;
                // The province response arrives in the queryProvince branch below, which then
                // sends the stage request.
                this.combinApi.queryProvince();
                return;
            }
            // PROJECT_STAGE is the last request of the project chain, so this branch fills group 3
            // and sends nothing more.
            if (this.type == PROJECT_STAGE) {
                for (int i1 = 0; i1 < list.size(); i1++) {
                    map = new HashMap<>();
                    map.put("id", Utils.To_Int(list.get(i1).get("code")));
                    map.put("content", Utils.To_String(list.get(i1).get("name")));
                    map.put("isSelected", false);
                    this.listAll3.add(map);
                }
                for (int i1 = 0; i1 < Math.min(3, this.listAll3.size()); i1++)
                    this.listReduce3.add(this.listAll3.get(i1));
                this.list3.addAll(this.listReduce3);
                this.adapter3.notifyDataSetChanged();
                return;
            }
            // Type CURRENCY is the bank currency request, sent after the bank institutions arrive.
            // It fills group 2.
            if (this.type != CURRENCY)
                return;
            // Entries are appended, so a second currency response would add its options after the
            // first set.
            for (int i1 = 0; i1 < list.size(); i1++) {
                map = new HashMap<>();
                map.put("id", Utils.To_Int(list.get(i1).get("id")));
                map.put("content", Utils.To_String(list.get(i1).get("name")));
                map.put("isSelected", false);
                this.listAll2.add(map);
            }
            // The same capped preview rule as the other groups: with two currencies the preview
            // holds two, with ten it holds three.
            for (i = 0; i < Math.min(3, this.listAll2.size()); i++)
                this.listReduce2.add(this.listAll2.get(i));
            this.list2.addAll(this.listReduce2);
            this.adapter2.notifyDataSetChanged();
            return;
        }
        // In the shown code queryProvince is only requested from the INDUSTRY step of the project
        // chain, so this always fills group 2 with regions.
        if (method.contains("queryProvince")) {
            List<Map<String, Object>> list = (List<Map<String, Object>>) Utils.json2Map(data).get("data");
            if (null == list)
                return;
            for (int i1 = 0; i1 < list.size(); i1++) {
                map = new HashMap<>();
                map.put("id", Utils.To_Int(list.get(i1).get("id")));
                map.put("content", Utils.To_String(list.get(i1).get("name")));
                map.put("isSelected", false);
                this.listAll2.add(map);
            }
            for (i = 0; i < Math.min(3, this.listAll2.size()); i++)
                this.listReduce2.add(this.listAll2.get(i));
            this.list2.addAll(this.listReduce2);
            this.adapter2.notifyDataSetChanged();
            // Last step for project: request type PROJECT_STAGE for group 3, unless listAll3
            // already has entries.
            if (!((null == this.listAll3) || (this.listAll3.isEmpty())))
                return;
            // type is changed only after group 2 is filled, since the INDUSTRY branch would
            // otherwise still match a late response.
            this.type = PROJECT_STAGE;
            this.combinApi.querySystemData(SPUtils.getUserInfo(this.context, Constants.TOKEN), this.type);
        }
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Records a choice for one group. type is parsed as the group number 1 to 9, and any other
     * number is ignored. Example: type "2" with position "4" sets select2 to 4 and highlights
     * entry 4 in adapter2.
     */
    public void select(String column, String position, String content, String type) {
        switch (Utils.To_Int(type)) {
            default:
                return;
            case 1:
                // position is stored as given, so it must be an index into both list1 and
                // listAll1, which holds because the preview is a prefix of the full list.
                this.select1 = Utils.To_Int(position);
                this.adapter1.setSelectedItem(this.select1);
                this.adapter1.notifyDataSetChanged();
                return;
            case 2:
                select2 = Utils.To_Int(position);
                adapter2.setSelectedItem(select2);
                adapter2.notifyDataSetChanged();
                return;
            case 3:
                select3 = Utils.To_Int(position);
                adapter3.setSelectedItem(select3);
                adapter3.notifyDataSetChanged();
                return;
            case 4:
                select4 = Utils.To_Int(position);
                adapter4.setSelectedItem(select4);
                adapter4.notifyDataSetChanged();
                return;
            case 5:
                select5 = Utils.To_Int(position);
                adapter5.setSelectedItem(select5);
                adapter5.notifyDataSetChanged();
                return;
            case 6:
                select6 = Utils.To_Int(position);
                adapter6.setSelectedItem(select6);
                adapter6.notifyDataSetChanged();
                return;
            case 7:
                select7 = Utils.To_Int(position);
                adapter7.setSelectedItem(select7);
                adapter7.notifyDataSetChanged();
                return;
            case 8:
                select8 = Utils.To_Int(position);
                adapter8.setSelectedItem(select8);
                adapter8.notifyDataSetChanged();
                return;
            case 9:
                select9 = Utils.To_Int(position);
                adapter9.setSelectedItem(select9);
                adapter9.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Expects arguments holding departmentName and departmentFlag, and an activity that hosts the
     * drawer views. getArguments returning null would throw here.
     */
    private void initView(View view) {
        int i;

        departmentName = getArguments().getString("departmentName");
        departmentFlag = getArguments().getString("departmentFlag");
        mDrawerLayout = (DrawerLayout) getActivity().findViewById(R.id.drawerLayout);
        mDrawerContent = (FrameLayout) getActivity().findViewById(R.id.layoutDrawerContent);
        // Lists 1 to 3 are created for every department because adapters 1 to 3 are always built
        // at the end of this method.
        list1 = new ArrayList<>();
        listAll1 = new ArrayList<>();
        listReduce1 = new ArrayList<>();

        list2 = new ArrayList<>();
        listAll2 = new ArrayList<>();
        listReduce2 = new ArrayList<>();

        list3 = new ArrayList<>();
        listAll3 = new ArrayList<>();
        listReduce3 = new ArrayList<>();
        // Bank: groups 3 to 8 come from resource arrays, group 1 from the bank institutions
        // request, and group 2 from the currency request sent after it.
        if ("bank".equals(departmentName)) {
            editSearch.setHint(R.string.qingshuruchanpinmingchenghuoyinhangmingcheng);
            txtTitle1.setText(R.string.faxingyinhang);
            txtTitle2.setText(R.string.touzibizhong);
            txtTitle3.setText(R.string.shouyileixing);
            txtTitle4.setText(R.string.touziqianxian);
            txtTitle5.setText(R.string.fengxianpingji);
            txtTitle6.setText(R.string.qigoujine);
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

            // listAll3 is replaced by the resource list. listReduce3 and list3 stay the objects
            // created above, and the preview is copied from the new list.
            listAll3 = Utils.arr2List(context, R.array.bank_income_type);
            for (i = 0; i < 3; i++) {
                listReduce3.add(listAll3.get(i));
            }
            list3.addAll(listReduce3);

            listAll4 = Utils.arr2List(context, R.array.bank_investment_term);
            // Group 4 previews six options while every other group previews three, so the array
            // behind it must have at least six entries.
            for (i = 0; i < 6; i++)
                listReduce4.add(listAll4.get(i));
            list4.addAll(listReduce4);

            listAll5 = Utils.arr2List(context, R.array.risk_rating);
            for (i = 0; i < 3; i++)
                listReduce5.add(listAll5.get(i));
            list5.addAll(listReduce5);

            listAll6 = Utils.arr2List(context, R.array.bank_purchase_amount);
            for (i = 0; i < 3; i++)
                listReduce6.add(listAll6.get(i));
            list6.addAll(listReduce6);

            listAll7 = Utils.arr2List(context, R.array.product_type);
            for (i = 0; i < 3; i++)
                listReduce7.add(listAll7.get(i));
            list7.addAll(listReduce7);

            listAll8 = Utils.arr2List(context, R.array.bank_product_status);
            for (i = 0; i < 3; i++)
                listReduce8.add(listAll8.get(i));
            list8.addAll(listReduce8);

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

            // Starts the bank chain. Its response fills list1, which adapter1 shows once it is
            // created below.
            combinApi.getBankInstitutions();
        } else if ("trust".equals(this.departmentName)) {
            this.editSearch.setHint(R.string.qingshuruchanpinmingchenghuojigoumingcheng);
            this.txtTitle1.setText(R.string.t_faxingjigou);
            this.txtTitle2.setText(R.string.touziqianxian);
            this.txtTitle3.setText(R.string.qitoujine);
            this.txtTitle4.setText(R.string.touzifangxiang);
            this.txtTitle5.setText(R.string.faxingdiqu);
            this.layout4.setVisibility(View.VISIBLE);
            this.layout5.setVisibility(View.VISIBLE);
            this.layout9.setVisibility(View.VISIBLE);
            this.list4 = new ArrayList();
            this.listAll4 = new ArrayList();
            this.listReduce4 = new ArrayList();
            this.list5 = new ArrayList();
            this.listAll5 = new ArrayList();
            this.listReduce5 = new ArrayList();
            this.list9 = new ArrayList();
            this.listAll9 = new ArrayList();
            this.listReduce9 = new ArrayList();

            this.listAll2 = Utils.arr2List(context, R.array.trust_investment_term);
            for (i = 0; i < 3; i++)
                this.listReduce2.add(this.listAll2.get(i));
            this.list2.addAll(this.listReduce2);

            this.listAll3 = Utils.arr2List(context, R.array.trust_purchase_amount);
            for (i = 0; i < 3; i++)
                this.listReduce3.add(this.listAll3.get(i));
            this.list3.addAll(this.listReduce3);

            this.listAll4 = Utils.arr2List(context, R.array.trust_investment_direction);
            for (i = 0; i < 6; i++)
                this.listReduce4.add(this.listAll4.get(i));
            this.list4.addAll(this.listReduce4);

            this.listAll5 = Utils.arr2List(context, R.array.trust_distribution_area);
            for (i = 0; i < 3; i++)
                this.listReduce5.add(this.listAll5.get(i));
            this.list5.addAll(this.listReduce5);

            this.listAll9 = Utils.arr2List(context, R.array.trust_product_status);
            for (i = 0; i < 3; i++)
                this.listReduce9.add(this.listAll9.get(i));
            this.list9.addAll(this.listReduce9);

            setManage(this.recyclerView4);
            this.adapter4 = new FilterFragmentAdapter(this.context, this.list4, this, 4);
            this.recyclerView4.setAdapter(this.adapter4);
            setManage(this.recyclerView5);
            this.adapter5 = new FilterFragmentAdapter(this.context, this.list5, this, 5);
            this.recyclerView5.setAdapter(this.adapter5);

            setManage(this.recyclerView9);
            this.adapter9 = new FilterFragmentAdapter(this.context, this.list9, this, 9);
            this.recyclerView9.setAdapter(this.adapter9);
            this.combinApi.getTrustInstitutions();

        } else if ("project".equals(this.departmentName)) {
            this.editSearch.setHint(R.string.qingshuruxiangmumingcheng);
            this.txtTitle1.setText(R.string.suoshuhangye);
            this.txtTitle2.setText(R.string.suoshudiqu);
            this.txtTitle3.setText(R.string.xiangmujieduan);

            // Type INDUSTRY marks this querySystemData response as group 1 in onNext.
            this.type = INDUSTRY;
            this.combinApi.querySystemData(SPUtils.getUserInfo(this.context, Constants.TOKEN), this.type);
        }
        // Adapters 1 to 3 are built last, after each branch has set up list1 to list3 for its
        // department.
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
     * Puts the view on a three-column grid with a MarginDecoration. Each call adds another
     * decoration, so each view is passed here once, from initView.
     */
    private void setManage(RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.addItemDecoration(new MarginDecoration(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);

    }
}
