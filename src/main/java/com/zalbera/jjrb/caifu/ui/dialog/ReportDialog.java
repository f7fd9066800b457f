/*
 * Lets the user pick a report reason from a list supplied by the server, and sends a report for
 * commentId. onCreate creates an empty list, gives it to FilterAdapter, and asks CombinApi for
 * querySystemData; onNext fills that same list from the response. A tap in the grid reaches
 * methon2 through the MyEvent callback, which builds the report request. The report response shows
 * its msg and closes the dialog on success; an INVALID_TOKEN result to either call shows msg, logs
 * out and closes.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.FilterAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;
import com.zalbera.jjrb.caifu.ui.widget.MarginDecoration;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportDialog extends Dialog implements HttpOnNextListener,MyEvent {
    List<Map<String, Object>> list;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnReport)
    TextView btnReport;
    FilterAdapter adapter;
    Context context;
    BaseActivity activity;
    /**
     * Compared with Constants.REPLY to choose the report category; every other value maps to 7.
     */
    int activityFlag;
    String commentId;
    /**
     * Created in onCreate with this as the HttpOnNextListener, so both responses come back to
     * onNext and failures go to onError.
     */
    CombinApi combinApi;

    public ReportDialog(Context context, int themeResId, BaseActivity activity, int activityFlag, String commentId){
        super(context,themeResId);
        this.context = context;
        this.activity = activity;
        this.activityFlag = activityFlag;
        this.commentId = commentId;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report);
        ButterKnife.bind(this);
        setLayout();
        // The list object is made once, before the adapter, and is later cleared and refilled in
        // place, so it stays the same object the adapter was given.
        list = new ArrayList<Map<String, Object>>();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.addItemDecoration(new MarginDecoration(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new FilterAdapter(context, list, this);
        recyclerView.setAdapter(adapter);

        combinApi = new CombinApi(this, activity);
        combinApi.querySystemData(SPUtils.getUserInfo(context, Constants.TOKEN), 0);
    }



    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void methon1(int pos) {

    }

    /**
     * typeId is parsed to an int and used as an index into list, and that entry's code becomes the
     * report type; an index outside the list throws. category is "8" for REPLY and "7" for every
     * other flag, including DYNAMIC and DYNAMIC_COMMENT.
     */
    @Override
    public void methon2(int pos, boolean isFollow, String typeId) {
        Map<String, String> input = new HashMap<>();
        input.put("token", SPUtils.getUserInfo(context, Constants.TOKEN));
        input.put("type", Utils.To_String(list.get(Utils.To_Int(typeId)).get("code")));
        if(Constants.REPLY == activityFlag){
            input.put("category", "8");
        }else if(Constants.DYNAMIC == activityFlag){
            input.put("category", "7");
        }else if(Constants.DYNAMIC_COMMENT == activityFlag){
            input.put("category", "7");
        }else {
            input.put("category", "7");
        }

        // String.valueOf turns a null commentId into the text "null" rather than leaving the key
        // out.
        input.put("id", String.valueOf(commentId));
        combinApi.report(input);
    }

    @Override
    public void update() {

    }

    @Override
    public void select(String title, String url, String flag, String tel) {

    }

    @Override
    public void reply(String content, String articleId) {

    }

    /**
     * Dispatches on the method name by substring and checks querySystemData before report, so that
     * order decides any name containing both. The invalid-token check comes first and applies to
     * every call.
     */
    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext "+ method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        int result = Utils.To_Int(returnMap.get("result"));
        if (Constants.INVALID_TOKEN == result){
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
            Utils.Logout(context);
            dismiss();
        }else {
            if (method.contains("querySystemData")) {
                // An unchecked cast: data must be a list of maps, or the reads below fail with
                // ClassCastException. A missing data key leaves the current list untouched.
                List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
                if(dataList != null){
                    if(list != null){
                        list.clear();
                    }
                    for (int i =0; i < dataList.size(); i++){
                        // Each server row becomes a new map: id, code and groupId as ints, name
                        // under the key content, and description as text.
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("id", Utils.To_Int(dataList.get(i).get("id")));
                        map.put("content", Utils.To_String(dataList.get(i).get("name")));
                        map.put("code", Utils.To_Int(dataList.get(i).get("code")));
                        map.put("groupId", Utils.To_Int(dataList.get(i).get("groupId")));
                        map.put("description", Utils.To_String(dataList.get(i).get("description")));
                        list.add(map);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (method.contains("report")) {
                    ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                    // Only result ISUCCESS closes the dialog. Any other result shows msg and leaves
                    // the dialog open so another reason can be picked.
                    if (Constants.ISUCCESS == Utils.To_Int(returnMap.get("result"))){
                        dismiss();
                }
            }
        }
    }


    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException "+ e +" , method "+ method);
    }

    private void setLayout(){
        getWindow().setGravity(Gravity.TOP);
        WindowManager m = getWindow().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.x = 0;
        // Places the dialog's top at half the screen height, so on a display 1920 pixels tall it
        // starts 960 pixels down; the width is the screen width less 100.
        p.y = dm.heightPixels/2 ;
        p.width = dm.widthPixels-100;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }
}
