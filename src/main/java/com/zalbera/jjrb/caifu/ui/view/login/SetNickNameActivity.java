/*
 * Lets the user submit a nickname. Tapping the finish text sends the edit box's text and the
 * stored token through CombinApi, and this activity, as that call's listener, handles the reply in
 * onNext or onError. A reply whose result passes the success checks closes the screen; any other
 * result shows the server's msg in a toast, and a failed request toasts the exception message. The
 * back image closes the screen without sending anything.
 */
package com.zalbera.jjrb.caifu.ui.view.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.Map;

/**
 * 设置昵称页面
 */

public class SetNickNameActivity extends RxAppCompatActivity implements HttpOnNextListener, View.OnClickListener{

    Context context;

    CombinApi combinApi;

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtFinish)
    TextView txtFinish;
    @BindView(R.id.editNickName)
    EditText editNickName;//输入框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_nick_name);

        // Kept as a field so the toast and SPUtils calls inside the callbacks have a Context.
        context = this;
        // Binding has to follow setContentView, since ButterKnife looks the annotated ids up in
        // the inflated layout; until then the view fields are null and the listener calls below
        // would throw.
        ButterKnife.bind(this);
        imgLeft.setOnClickListener(this);
        txtFinish.setOnClickListener(this);
        txtTitle.setText(R.string.shezhinicheng);

        // The activity fills both constructor arguments; because it implements HttpOnNextListener,
        // replies for requests made through combinApi are meant to come back to onNext and onError
        // here.
        combinApi = new CombinApi(this,this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgLeft:
                finish();
                break;
            // The nickname goes out exactly as typed, paired with the token read from SPUtils
            // under Constants.TOKEN.
            case R.id.txtFinish:
                //完成设置昵称
                combinApi.setRegNickName(editNickName.getText().toString(), SPUtils.getUserInfo(context, Constants.TOKEN));
                break;
        }
    }


    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext");
        Map<String,Object> returnMap = Utils.json2Map(resulte);
        // Two checks must both pass before the screen closes: result converted to an int must
        // equal ISUCCESS, and then its string form must equal SUCCESS. A value that passes only
        // the first check leaves the screen open with no toast.
        if(Constants.ISUCCESS==Utils.To_Int(returnMap.get("result"))){
            if(Constants.SUCCESS.equals(returnMap.get("result").toString())){
                finish();
            }
        }else{
            // Any other result shows the server's msg text.
            ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
        }

    }

    @Override
    public void onError(ApiException e, String method) {
        // Request failures surface the exception message as a toast and keep the screen open for
        // another try.
        ToastUtils.showToast(context, Utils.To_String(e.getMessage()));
    }
}
