/*
 * Collects the registration password, lets the user switch it between masked and plain text, and
 * submits it with the stored token through CombinApi. The activity is the listener for that call.
 * A reply whose result, as a string, equals the success constant opens SetNickNameActivity and
 * closes this screen, so registration moves on to the nickname step. Other results toast the
 * server's msg, and failed requests toast the exception message. On each eye tap the code reads
 * isShow, swaps the icon and the transformation method, and then flips the flag, so the flag and
 * the icon change together.
 */
package com.zalbera.jjrb.caifu.ui.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.Map;

public class SetPasswordActivity extends RxAppCompatActivity implements HttpOnNextListener, View.OnClickListener{

    Context context;

    CombinApi combinApi;

    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtNext)
    TextView txtNext;
    @BindView(R.id.imgWatchPassword)
    ImageView imgWatchPassword;
    @BindView(R.id.editPassword)
    EditText editPassword;//登录密码

    /**
     * True while the password is shown as plain text. It starts false, so the first tap of the eye
     * icon reveals the text.
     */
    boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);

        context = this;
        ButterKnife.bind(this);
        imgLeft.setOnClickListener(this);
        imgWatchPassword.setOnClickListener(this);
        txtNext.setOnClickListener(this);
        txtTitle.setText(R.string.shezhimima);

        combinApi = new CombinApi(this,this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgLeft:
                finish();
                break;
            case R.id.imgWatchPassword:
                // A shown password is masked again with the show-eye icon; a masked one is
                // revealed through HideReturnsTransformationMethod with the hide-eye icon.
                if(isShow){
                    imgWatchPassword.setBackgroundResource(R.mipmap.img_eye_show);
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    imgWatchPassword.setBackgroundResource(R.mipmap.img_eye_hide);
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text and typing continues after the last character.
                editPassword.setSelection(editPassword.getText().length());
                // The flag flips only after the icon and the method are updated, so the next tap
                // takes the other branch.
                isShow = !isShow;
                break;
            case R.id.txtNext:
                //完成注册
                combinApi.setRegPassword(editPassword.getText().toString(), SPUtils.getUserInfo(context, Constants.TOKEN));
                break;
        }
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext");

        LogTool.INSTANCE.i("resulte "+resulte);
        Map<String,Object> returnMap = Utils.json2Map(resulte);
        // String.valueOf avoids a NullPointerException when result is absent; the comparison then
        // sees the text "null".
        if(Constants.SUCCESS.equals(String.valueOf(returnMap.get("result")))){
            // The nickname screen opens before this one finishes, so pressing back from the
            // nickname step does not return to the password screen.
            startActivity(new Intent(context,SetNickNameActivity.class));
            finish();
        }else{
            Toast.makeText(context, Utils.To_String(returnMap.get("msg")), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // Network or API failures toast the raw exception message and leave the entered password
        // in place.
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
