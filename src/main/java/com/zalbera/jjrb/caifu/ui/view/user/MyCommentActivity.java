/*
 * Switches between the received and sent comment lists with a radio group. Both fragments are
 * added to one container once in onCreate. Each change of the checked button hides both and shows
 * only the fragment that matches it, so the two lists keep their state while hidden.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_my_comment)
public class MyCommentActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @ViewInject(R.id.radio_group)
    RadioGroup radioGroup;

    @ViewInject(R.id.recived)
    RadioButton recivedBtn;

    MyCommentFragment recivedFragment;
    MyCommentFragment sendFragment;
    FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fm = getSupportFragmentManager();

        // Each fragment is given the id of its radio button, R.id.recived or R.id.send.
        recivedFragment = new MyCommentFragment(R.id.recived);
        sendFragment = new MyCommentFragment(R.id.send);
        // Added together, both fragments are visible until a check change hides one.
        fm.beginTransaction().add(R.id.container,recivedFragment).add(R.id.container,sendFragment).commit();

        radioGroup.setOnCheckedChangeListener(this);
        // The listener is attached first, so that this check, when it changes the selection, goes
        // through onCheckedChanged and leaves only the received list showing.
        recivedBtn.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Hiding both first leaves only the checked fragment visible; an id other than the two
        // buttons leaves both hidden.
        fm.beginTransaction().hide(recivedFragment).hide(sendFragment).commit();
        switch (checkedId){
            case R.id.recived:
                fm.beginTransaction().show(recivedFragment).commit();
                break;
            case R.id.send:
                fm.beginTransaction().show(sendFragment).commit();
                break;
        }
    }

    @Event(R.id.imgMyCommentBack)
    private void back(View v){
        finish();
    }
}
