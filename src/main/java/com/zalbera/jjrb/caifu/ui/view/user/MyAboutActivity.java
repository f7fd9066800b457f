/*
 * Hosts two MyAboutFragment instances, built with 0 and 1, in one container and switches between
 * them with a two-button radio group. Both fragments are added once. Each check change hides both
 * and then shows the chosen one, passing the stored position to it through setCutViewpager.
 * initAppbar and hideAppbar set that position and show or hide the radio group.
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
public class MyAboutActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @ViewInject(R.id.radio_group)
    RadioGroup radioGroup;
    @ViewInject(R.id.send)
    RadioButton sendBtn;
    @ViewInject(R.id.recived)
    RadioButton recivedBtn;

    FragmentManager fm;
    MyAboutFragment entityFragment;
    MyAboutFragment commentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fm = getSupportFragmentManager();
        entityFragment = new MyAboutFragment(0);
        commentFragment = new MyAboutFragment(1);
        // Both fragments stay added, and switching only hides and shows them, so neither one is
        // recreated.
        fm.beginTransaction()
                .add(R.id.container, entityFragment)
                .add(R.id.container, commentFragment)
                .commit();
        radioGroup.setOnCheckedChangeListener(this);
        // Checked after the listener is registered, so onCheckedChanged runs and shows
        // entityFragment first.
        recivedBtn.setChecked(true);
    }


    /**
     * Sets the position forwarded on the next check change, and relabels the buttons: strLeft goes
     * on recivedBtn and strRight on sendBtn.
     */
    public void initAppbar(int position,int strLeft, int strRight) {
        this.position = position;
        recivedBtn.setText(strLeft);
        sendBtn.setText(strRight);
        radioGroup.setVisibility(View.VISIBLE);
    }

    public void hideAppbar(int position){
        this.position = position;
        radioGroup.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Hiding both first leaves at most one fragment visible after the show that follows.
        fm.beginTransaction()
                .hide(entityFragment)
                .hide(commentFragment)
                .commit();

        switch (checkId) {
            case R.id.recived:
                recivedBtn.setBackgroundResource(R.drawable.bg_oval_red_left);
                sendBtn.setBackgroundResource(R.drawable.bg_oval_white_right);
                entityFragment.setCutViewpager(position);
                fm.beginTransaction()
                        .show(entityFragment)
                        .commit();
                break;
            case R.id.send:
                recivedBtn.setBackgroundResource(R.drawable.bg_oval_white_left);
                sendBtn.setBackgroundResource(R.drawable.bg_oval_red_right);
                commentFragment.setCutViewpager(position);
                fm.beginTransaction()
                        .show(commentFragment)
                        .commit();
                break;
        }
    }

    /**
     * Stays 0 until initAppbar or hideAppbar sets it.
     */
    public int position;

    @Event(value = R.id.back)
    private void back(View view) {
        finish();
    }


}
