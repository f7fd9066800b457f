/*
 * Hosts four child fragments in one container and switches between them with a radio group. All
 * four are created and added in one transaction when the view is created. Checking a radio button
 * hides all four, tells MainActivity to update its app bar for that button id, and then shows the
 * matching fragment. The article button is checked at the end of setup, and that fires the
 * listener, so the article fragment is shown first. reload is forwarded to whichever of the
 * article, project or act fragments is currently visible.
 */
package com.zalbera.jjrb.caifu.ui.view.article;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.activity.MainActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.act.ActFragment;
import com.zalbera.jjrb.caifu.ui.view.communicate.CommunicateFragment;
import com.zalbera.jjrb.caifu.ui.view.index.ArticleFragment;
import com.zalbera.jjrb.caifu.ui.view.project.ProjectFragment;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_touzi)
public class TouziFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    @ViewInject(R.id.radiogroupTouziMenu)
    private RadioGroup radiogroupTouziMenu;
    @ViewInject(R.id.radiobtnTouziArticle)
    private RadioButton radiobtnTouziArticle;

    ArticleFragment articleFragment;
    ProjectFragment projectFragment;
    ActFragment actFragment;
    CommunicateFragment communicateFragment;

    /**
     * Assigned in onViewCreated, and showFragment depends on it, so no switch may happen before
     * the view is created.
     */
    FragmentManager fm;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fm = getChildFragmentManager();

        articleFragment = new ArticleFragment();
        projectFragment = new ProjectFragment();
        actFragment = new ActFragment();
        communicateFragment = new CommunicateFragment();
        // All four fragments are added up front and then toggled with hide and show, so each keeps
        // its state across switches instead of being recreated.
        fm.beginTransaction()
                .add(R.id.frameTouziLayout, articleFragment)
                .add(R.id.frameTouziLayout, projectFragment)
                .add(R.id.frameTouziLayout, actFragment)
                .add(R.id.frameTouziLayout, communicateFragment)
                .commit();

        // The listener is registered before setChecked so that this first check reaches
        // showFragment and puts a page on screen.
        radiogroupTouziMenu.setOnCheckedChangeListener(this);
        radiobtnTouziArticle.setChecked(true);
    }

    @Override
    public void reload() {
        super.reload();
        // Only visible children are reloaded; communicateFragment is not part of this check.
        if (articleFragment.isVisible()) {
            articleFragment.reload();
        }
        if (projectFragment.isVisible()) {
            projectFragment.reload();
        }
        if (actFragment.isVisible()) {
            actFragment.reload();
        }
    }
    /**
     * checkedId is a radio button id. An id with no matching case leaves all four fragments
     * hidden, because the first transaction hides everything.
     */
    public void showFragment(int checkedId) {
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // though the change may then be missing from that saved state.
        fm.beginTransaction()
                .hide(articleFragment)
                .hide(projectFragment)
                .hide(actFragment)
                .hide(communicateFragment)
                .commitAllowingStateLoss();
        MainActivity mainActivity = (MainActivity) getActivity();
        // The host activity is cast to MainActivity, and its app bar is updated with the same id
        // before the page is shown.
        mainActivity.initAppbar(checkedId);
        switch (checkedId) {
            case R.id.radiobtnTouziArticle:
                fm.beginTransaction().show(articleFragment).commitAllowingStateLoss();
                break;
            case R.id.radiobtnTouziProject:
                fm.beginTransaction().show(projectFragment).commitAllowingStateLoss();
                break;
            case R.id.radiobtnTouziActivity:
                fm.beginTransaction().show(actFragment).commitAllowingStateLoss();
                break;
            case R.id.radiobtnTouziCommunicate:
                fm.beginTransaction().show(communicateFragment).commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        showFragment(checkedId);
    }
}
