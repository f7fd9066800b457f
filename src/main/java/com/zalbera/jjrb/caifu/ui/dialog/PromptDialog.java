/*
 * Shows a confirm dialog with a title and two buttons. The left button only closes it; the right
 * one calls me.methon1 with the pos given at construction and then closes. The shorter constructor
 * fills the button texts from the quxiao and queding string resources.
 */
package com.zalbera.jjrb.caifu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.interfa.MyEvent;

public class PromptDialog extends Dialog {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtLeft)
    TextView txtLeft;
    @BindView(R.id.txtRight)
    TextView txtRight;
    String title;
    Context context;
    String leftBtnText,rightBtnText;
    MyEvent me;
    int pos;

    /**
     * pos is stored only so it can be handed back unchanged through methon1.
     */
    public PromptDialog(Context context,String title,String leftBtnText,String rightBtnText,MyEvent me,int pos){
        super(context);
        this.title=title;
        this.leftBtnText=leftBtnText;
        this.rightBtnText=rightBtnText;
        this.context=context;
        this.me=me;
        this.pos=pos;
    }

    public PromptDialog(Context context,String title,MyEvent me,int pos){
        super(context);
        this.title=title;
        this.context=context;
        this.leftBtnText = context.getString(R.string.quxiao);
        this.rightBtnText = context.getString(R.string.queding);
        this.me=me;
        this.pos=pos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        ButterKnife.bind(this);
        txtTitle.setText(title);
        txtLeft.setText(leftBtnText);
        txtRight.setText(rightBtnText);
    }


    /**
     * ButterKnife.bind in onCreate attaches this handler, so nothing responds to these views
     * before the dialog is created.
     */
    @OnClick({R.id.txtLeft, R.id.txtRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtLeft:
                dismiss();
                break;
            case R.id.txtRight:
                // The callback runs before dismiss, so it sees the dialog still showing.
                me.methon1(pos);
                dismiss();
                break;
        }
    }

}
