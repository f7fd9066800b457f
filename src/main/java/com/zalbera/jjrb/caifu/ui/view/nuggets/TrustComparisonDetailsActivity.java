/*
 * Shows trust products side by side as columns in a horizontal list, one column per uuid received
 * in the "list" intent extra. Ids go to CombinApi, and each reply reaches onNext, which replaces
 * the column data and computes a flag per attribute with Utils.isListKeyEq. It stores extremes in
 * paramMap, appends one empty-uuid placeholder column when there are fewer than three entries, and
 * installs a new adapter. A ComparisonEvent from EventBus adds a uuid and refetches, while the
 * adapter's callback either removes a column or opens a dialog for the placeholder. The hide-same
 * toggle dims rows whose flag is true and copies the flags into the first column's map for the
 * adapter. addedUuid lets onError undo an add whose request failed.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Event.ComparisonEvent;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.TrustComparisonDetailsAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.dialog.ListDialog;
import com.zalbera.jjrb.caifu.ui.interfa.CompareEvent;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.bean.CompareTrustDao;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrustComparisonDetailsActivity extends BaseActivity implements CompareEvent, HttpOnNextListener {


    /**
     * The activity itself, assigned in onCreate after ButterKnife binding.
     */
    Context context;
    CombinApi combinApi;
   /**
    * Uuids currently being compared, taken from the intent. If the extra is missing it stays null
    * and Event ignores every ComparisonEvent.
    */
   List<String> showList;
    /**
     * Column data: one map per product from the server, plus at most one trailing placeholder
     * whose uuid is "". The first map also carries the hide flags that the adapter reads.
     */
    List<Map<String,Object>> list;
    /**
     * Passed to each adapter; onNext fills it with the maximum and minimum values computed over
     * the columns.
     */
    Map<String,Object> paramMap;
    /**
     * Replaced with a new instance on every successful onNext, rather than notified.
     */
    TrustComparisonDetailsAdapter trustComparisonDetailsAdapter;
    CompareTrustDao compareTrustDao;
    @BindView(R.id.txtRight)
    TextView txtRight;
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtHideSame)
    TextView txtHideSame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.trustCompany)
    TextView trustCompany;
    @BindView(R.id.trustSize)
    TextView trustSize;
    @BindView(R.id.expectedReturn)
    TextView expectedReturn;
    @BindView(R.id.investmentTerm)
    TextView investmentTerm;
    @BindView(R.id.investmentField)
    TextView investmentField;
    @BindView(R.id.region)
    TextView region;
    @BindView(R.id.initialAmount)
    TextView initialAmount;
    @BindView(R.id.interestType)
    TextView interestType;
    @BindView(R.id.riskWarning)
    TextView riskWarning;
    @BindView(R.id.matchingDegree)
    TextView matchingDegree;
    @BindView(R.id.evaluationResult)
    TextView evaluationResult;


    /**
     * Whether hide-same mode is on. resetHide sets it back to false.
     */
    boolean isHide = false;
    /**
     * Uuid appended by the most recent ComparisonEvent. onNext and onError both clear it, so it is
     * non-null only while that request is pending.
     */
    String addedUuid;

    /**
     * Recomputed by onNext from Utils.isListKeyEq. When hiding is on, a true flag dims its row.
     */
    boolean istrustCompany = false;
    boolean istrustSize = false;
    boolean isexpectedReturn = false;
    boolean isinvestmentTerm = false;
    boolean isinvestmentField = false;
    boolean isregion = false;
    boolean isinitialAmount= false;
    boolean isinterestType= false;
    boolean isriskWarning= false;
    /**
     * These three are not shown on their own; they only combine into isEvaluationResult.
     */
    boolean isrisk = false;
    boolean isprofit = false;
    boolean isflow = false;
    boolean isEvaluationResult= false;
    boolean ismatchingDegree= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trust_comparison_details);
        // Must follow setContentView, so every @BindView field is set before it is used below.
        ButterKnife.bind(this);
        // This activity is the listener, so every getTrustByIds reply arrives in onNext or
        // onError.
        combinApi = new CombinApi(this,this);
        compareTrustDao = App.getInstance().getDaoSession().getCompareTrustDao();
        // Registered so Event receives ComparisonEvent on the main thread; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        context = this;

        txtTitle.setText(R.string.duibiqingdan);

        // Horizontal orientation lays out each product as a column.
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);


        // list and paramMap are created before the adapter, which is given these same instances.
        list = new ArrayList<>();

        paramMap = new HashMap<>();
        trustComparisonDetailsAdapter = new TrustComparisonDetailsAdapter(context,list,paramMap,this);
        recyclerView.setAdapter(trustComparisonDetailsAdapter);
        // Unchecked cast from Serializable; the extra is expected to hold uuid strings.
        showList = (List) getIntent().getSerializableExtra("list");

        if(showList!=null){
            // Copies the ids into an array for the API call, which also sends the stored login
            // token.
            String[] arrList = new String[showList.size()];
            for (int i=0;i<showList.size();i++){
                arrList[i]=showList.get(i);
            }
            combinApi.getTrustByIds(arrList,SPUtils.getUserInfo(context,Constants.TOKEN));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ComparisonEvent messageEvent) {
        Map<String,Object> filterMap = messageEvent.getMp();

        int i = -1;
        if(showList!=null){
            // The loop does not break, so i ends at the last match, but only whether it is still
            // -1 matters.
            for (int b=0;b<showList.size();b++){
                if(showList.get(b).equals(Utils.To_String(filterMap.get("uuid")))){
                    i=b;
                }
            }
            if(i==-1){
                // For example, with showList [a, b] and an event uuid c, showList becomes [a, b,
                // c] and all three ids are requested again.
                showList.add(Utils.To_String(filterMap.get("uuid")));
                String[] arrList = new String[showList.size()];

                for (int j=0;j<showList.size();j++){
                    arrList[j]=showList.get(j);
                }



                // Remembered so onError can take c back out if the request fails; otherwise a
                // retry would be refused as already added.
                addedUuid = Utils.To_String(filterMap.get("uuid"));
                combinApi.getTrustByIds(arrList,SPUtils.getUserInfo(context,Constants.TOKEN));
            }else{
                ToastUtils.showToast(context,getString(R.string.shujuyitianjia));
            }
        }
    }

    @OnClick({R.id.imgLeft, R.id.txtHideSame})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.txtHideSame:

                // The count includes the placeholder. Two products plus the placeholder make 3 and
                // are allowed, while one product plus the placeholder make 2 and are refused.
                if(list.size()<3){
                    ToastUtils.showToast(context,getString(R.string.wufashiyongcigongneng));
                }else {
                    isHide = !isHide;

                    if (isHide) {
                        Drawable image = getResources().getDrawable(R.mipmap.img_choose_all);

                        // weak_text dims a row whose flag is true; all other rows stay dark_text.
                        trustCompany.setTextColor(istrustCompany ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                        trustSize.setTextColor(istrustSize ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                        expectedReturn.setTextColor(isexpectedReturn ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                        investmentTerm.setTextColor(isinvestmentTerm ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                        investmentField.setTextColor(isinvestmentField ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                        region.setTextColor(isregion ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                        initialAmount.setTextColor(isinitialAmount ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                        interestType.setTextColor(isinterestType ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                        riskWarning.setTextColor(isriskWarning ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                        matchingDegree.setTextColor(ismatchingDegree ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));
                        evaluationResult.setTextColor(isEvaluationResult ? getResources().getColor(R.color.weak_text) : getResources().getColor(R.color.dark_text));


                        // This branch runs only when list.size() is at least 3, so get(0) exists.
                        // The adapter reads the flags from this first map.
                        list.get(0).put("istrustCompany", istrustCompany);
                        list.get(0).put("istrustSize", istrustSize);
                        list.get(0).put("isexpectedReturn", isexpectedReturn);
                        list.get(0).put("isinvestmentTerm", isinvestmentTerm);
                        list.get(0).put("isinvestmentField", isinvestmentField);
                        list.get(0).put("isregion", isregion);
                        list.get(0).put("isinitialAmount", isinitialAmount);
                        list.get(0).put("isinterestType", isinterestType);
                        list.get(0).put("isriskWarning", isriskWarning);
                        list.get(0).put("ismatchingDegree", ismatchingDegree);
                        list.get(0).put("isEvaluationResult", isEvaluationResult);
                        // setCompoundDrawables draws nothing unless bounds are set, so the
                        // intrinsic minimum size is applied first.
                        image.setBounds(0, 0, image.getMinimumWidth(),
                                image.getMinimumHeight());
                        txtHideSame.setCompoundDrawables(image, null, null, null);

                    } else {
                        // resetHide restores the colours and icon only; the flags stored in the
                        // map are cleared just below.
                        resetHide();

                        list.get(0).put("istrustCompany", false);
                        list.get(0).put("istrustSize", false);
                        list.get(0).put("isexpectedReturn", false);
                        list.get(0).put("isinvestmentTerm", false);
                        list.get(0).put("isinvestmentField", false);
                        list.get(0).put("isregion", false);
                        list.get(0).put("isinitialAmount", false);
                        list.get(0).put("isinterestType", false);
                        list.get(0).put("isriskWarning", false);
                        list.get(0).put("ismatchingDegree", false);
                        list.get(0).put("isEvaluationResult", false);

                    }

                    trustComparisonDetailsAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    public void method(int pos,String content) {
        LogTool.INSTANCE.i("pos  "+pos);
        if("".equals(content)){
            List<String> diaList = new ArrayList<>();
            // Without a stored token, the dialog offers only the all-products source plus cancel;
            // with a token it offers three sources plus cancel.
            if("".equals(SPUtils.getUserInfo(context,Constants.TOKEN))){
                diaList.add(getString(R.string.congquanbuchanpintianjia));
            }else{
                diaList.add(getString(R.string.congguanzhuchanpintianjia));
                diaList.add(getString(R.string.congtuijianchanpintianjia));
                diaList.add(getString(R.string.congquanbuchanpintianjia));
            }
            diaList.add(getString(R.string.quxiao));
            ListDialog dlg = new ListDialog(context, 0,diaList,"trust","detail");
            Window dialogWindow = dlg.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // With RIGHT|TOP gravity, the x and y offsets below are measured from the right and
            // top edges.
            dialogWindow.setGravity(Gravity.RIGHT|Gravity.TOP);
            lp.x = 100; //新位置X

            lp.y = 100; //新位置Y
            lp.width = 200;//宽度
            dialogWindow.setAttributes(lp);

            if(!dlg.isShowing()){
                dlg.show();
            }
        }else{
            try{

                // The uuid is read from list before list.remove(pos), so both collections lose the
                // same product.
                showList.remove(Utils.To_String(list.get(pos).get("uuid")));
                list.remove(pos);


                // Looks for an existing placeholder column. For example, removing one of three
                // products leaves two and no placeholder, so one is appended to allow adding
                // again.
                int i = -1;
                for (int j=0;j<list.size();j++){
                    if("".equals(Utils.To_String(list.get(j).get("uuid")))){
                        i = j;
                    }
                }

                if(-1==i){
                    Map<String,Object> mp = new HashMap<>();
                    mp.put("uuid", "");
                    list.add(mp);
                }

                trustComparisonDetailsAdapter.notifyDataSetChanged();
                // Columns have changed, so any dimming computed for the old set is dropped.
                resetHide();
                // The remaining ids are refetched so the flags and extremes are recomputed. With
                // none left, no request is sent and only the placeholder column stays.
                if(!showList.isEmpty()){
                    combinApi.getTrustByIds(showList.toArray(new String[showList.size()]),SPUtils.getUserInfo(context,Constants.TOKEN));
                }

            }catch (Exception e){
                LogTool.INSTANCE.e("method  "+e);
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext "+method);
        // The request finished, so a pending add no longer needs rolling back.
        addedUuid = null;
        int result = 0;
        Map<String,Object> returnMap = Utils.json2Map(resulte);
        result = Utils.To_Int(returnMap.get("result"));

        if(Constants.INVALID_TOKEN==result){
            ToastUtils.showToast(context,Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            finish();
        }else{
            if(list!=null){
                list.clear();
            }

            // Unchecked cast. A missing "data" leaves list empty, and it then receives only the
            // placeholder below.
            List<Map<String,Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");

            if(dataList!=null){
                list.addAll(dataList);
            }


            istrustCompany = Utils.isListKeyEq(list,"trustCompany");
            istrustSize = Utils.isListKeyEq(list,"trustSize");
            isexpectedReturn = Utils.isListKeyEq(list,"expectedReturn");
            isinvestmentTerm = Utils.isListKeyEq(list,"investmentTerm");
            isinvestmentField = Utils.isListKeyEq(list,"investmentField");
            isregion = Utils.isListKeyEq(list,"region");
            isinitialAmount= Utils.isListKeyEq(list,"initialAmount");
            isinterestType= Utils.isListKeyEq(list,"interestType");
            isriskWarning= Utils.isListKeyEq(list,"riskWarning");
            ismatchingDegree= Utils.isListKeyEq(list,"matchingDegree");





            isrisk = Utils.isListKeyEq(list,"risk");
            isprofit = Utils.isListKeyEq(list,"profitability");
            isflow = Utils.isListKeyEq(list,"mobility");

            // The evaluation row counts as matching only when the risk, profitability and mobility
            // flags are all true.
            isEvaluationResult = isrisk&&isprofit&&isflow;


            // A fresh load always shows every row undimmed and turns hiding off. The computed
            // booleans are kept for the next time hiding is toggled on.
            resetHide();
            // Guarded because a reply without data leaves list empty.
            if(!list.isEmpty()){
                list.get(0).put("istrustCompany",false);
                list.get(0).put("istrustSize",false);
                list.get(0).put("isexpectedReturn",false);
                list.get(0).put("isinvestmentTerm",false);
                list.get(0).put("isinvestmentField",false);
                list.get(0).put("isregion",false);
                list.get(0).put("isinitialAmount",false);
                list.get(0).put("isinterestType",false);
                list.get(0).put("isriskWarning",false);
                list.get(0).put("ismatchingDegree",false);
                list.get(0).put("isEvaluationResult",false);
            }


            // The extremes are computed before the placeholder is appended, so the empty column
            // cannot affect them.
            int maxexpectedReturn = Utils.getMaxList(list,"expectedReturn");
            paramMap.put("maxexpectedReturn",maxexpectedReturn);

            int mininvestmentTerm = Utils.getMinList(list,"investmentTerm");
            paramMap.put("mininvestmentTerm",mininvestmentTerm);

            int mininitialAmount = Utils.getMinList(list,"initialAmount");
            LogTool.INSTANCE.i("initialAmount  "+mininitialAmount);
            paramMap.put("mininitialAmount",mininitialAmount);


            // Adds one empty-uuid column when there are fewer than three entries; the adapter's
            // callback treats that column as the add slot.
            if(list.size()<3){
                Map<String,Object> mp = new HashMap<>();
                mp.put("uuid", "");
                list.add(mp);
            }



            // A fresh adapter is built with the new list and paramMap instead of calling
            // notifyDataSetChanged.
            trustComparisonDetailsAdapter = new TrustComparisonDetailsAdapter(context,list,paramMap,this);

            recyclerView.setAdapter(trustComparisonDetailsAdapter);
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException "+e+" , method "+method);
        if(addedUuid!=null){
            showList.remove(addedUuid);
            addedUuid = null;
        }
    }

    /**
     * Turns hide-same off, restores every attribute row to dark_text, and shows the unselected
     * icon. The flags and the first map's entries are left for callers to update.
     */
    private void resetHide() {
        isHide = false;
        for (TextView tv : new TextView[]{trustCompany, trustSize, expectedReturn, investmentTerm, investmentField, region, initialAmount, interestType, riskWarning, matchingDegree, evaluationResult}) {
            tv.setTextColor(getResources().getColor(R.color.dark_text));
        }
        Drawable image = getResources().getDrawable(R.mipmap.img_choose_none);
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        txtHideSame.setCompoundDrawables(image, null, null, null);
    }


}
