/*
 * Sets up a small menu screen: onCreate inflates the layout, binds the five views, sets the bar
 * title and makes the activity the single click listener for the back arrow and the three rows.
 * onClick then picks an action by the tapped view's id.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.user.MyGroupActivity;

/**
 * My groups menu: join a group (the group list), or my groups and my posts (MyGroupActivity).
 */
public class MyGroupsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.layoutAddGroup)
    LinearLayout layoutAddGroup;
    @BindView(R.id.layoutMyGroup)
    LinearLayout layoutMyGroup;
    @BindView(R.id.layoutMyPost)
    LinearLayout layoutMyPost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_groups);
        // Must come after setContentView, because binding searches the window's content for these
        // ids and throws if they are absent.
        ButterKnife.bind(this);
        txtTitle.setText(R.string.wodequnzu);
        imgLeft.setOnClickListener(this);
        layoutAddGroup.setOnClickListener(this);
        layoutMyGroup.setOnClickListener(this);
        layoutMyPost.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.layoutAddGroup:
                UIHelper.toGroup(this);
                break;
            // The default branch serves both layoutMyGroup and layoutMyPost, which open
            // MyGroupActivity the same way with no extras; any other view later given this
            // listener would also end up here.
            default:
                startActivity(new Intent(this, MyGroupActivity.class));
                break;
        }
    }
}
