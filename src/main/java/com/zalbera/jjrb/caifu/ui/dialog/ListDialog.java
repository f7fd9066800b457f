/*
 * Shows a plain list of strings near the top of the screen. A tap either closes the dialog or
 * opens ChooseProductActivity with the tapped text as its title. Which row only closes, and which
 * pos is sent, depends on whether the stored token is empty: with an empty token, row 1 closes and
 * every other row sends pos 2; otherwise, row 3 closes and every other row sends its own position.
 * activityFlag and flag are forwarded unchanged in every launched intent.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.view.nuggets.ChooseProductActivity;
import com.zalbera.jjrb.caifu.utils.SPUtils;

import java.util.List;

public class ListDialog extends Dialog {
    @BindView(R.id.listView)
    ListView listView;

    private Context context;
    private List<String> list;
    String activityFlag;
    String flag;

    public ListDialog(Context context, int themeResId,List<String> list,String activityFlag,String flag) {
        super(context, themeResId);
        this.context = context;
        this.list = list;
        this.activityFlag = activityFlag;
        this.flag = flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_list);
        ButterKnife.bind(this);

        listView.setAdapter(new ArrayAdapter<String>(context, R.layout.item_list_dialog, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // The token is read on each tap, not cached, so a change to the stored token while
                // the dialog is open changes which branch runs.
                if("".equals(SPUtils.getUserInfo(context, Constants.TOKEN))){
                    if(1 == position){
                        dismiss();
                    }else{
                        Intent intent = new Intent(context, ChooseProductActivity.class);
                        // Fixed at 2 here whatever row was tapped; the title extra still carries
                        // the tapped row's text.
                        intent.putExtra("pos", 2);
                        intent.putExtra(Constants.ACTIVITY_FLAG, activityFlag);
                        intent.putExtra("flag", flag);
                        intent.putExtra("title",list.get(position));
                        // The dialog's own context starts the activity, and each launch is
                        // followed by dismiss so the list does not stay open behind it.
                        ListDialog.this.context.startActivity(intent);
                        dismiss();
                    }
                }else{
                    if(3 == position){
                        dismiss();
                    }else{
                        Intent intent = new Intent(context, ChooseProductActivity.class);
                        intent.putExtra("pos", position);
                        intent.putExtra(Constants.ACTIVITY_FLAG, activityFlag);
                        intent.putExtra("flag", flag);
                        intent.putExtra("title",list.get(position));
                        ListDialog.this.context.startActivity(intent);
                        dismiss();
                    }
                }
            }
        });
        setLayout();
    }

    private void setLayout(){
        getWindow().setGravity(Gravity.TOP);
        WindowManager m = getWindow().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.x = 0;
        // Pixel offsets: 100 down from the top, and a width 100 less than the screen's.
        p.y = 100;
        p.width = dm.widthPixels-100;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }
}
