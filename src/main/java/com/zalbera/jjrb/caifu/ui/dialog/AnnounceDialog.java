/*
 * Announcement dialog that only its right button can close. That button stores 1 under
 * Constants.ANNO through SPUtils, sets isFinish and dismisses. The left button only calls the
 * SelectEvent with an empty string and leaves the dialog open.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.ui.interfa.SelectEvent;
import com.zalbera.jjrb.caifu.utils.SPUtils;

public class AnnounceDialog extends Dialog {

    Context context;
    SelectEvent se;

    public AnnounceDialog(@NonNull Context context, SelectEvent se) {
        super(context);
        this.context = context;
        this.se = se;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_announce);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.txtLeft, R.id.txtRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtLeft:
                se.calc("");
                break;
            case R.id.txtRight:
                SPUtils.putIntInfo(context, Constants.ANNO, 1);
                isFinish = true;
                dismiss();
                break;
        }
    }

    boolean isFinish = false;

    // 只有点击右侧按钮后才允许关闭
    @Override
    public void dismiss() {
        // Back presses and outside touches also reach this method through cancel, so they are
        // ignored until isFinish is set.
        if (isFinish) {
            super.dismiss();
        }
    }
}
