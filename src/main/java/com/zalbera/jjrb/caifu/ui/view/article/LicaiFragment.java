package com.zalbera.jjrb.caifu.ui.view.article;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.DB;
import com.zalbera.jjrb.caifu.data.entity.logic.NewMessage;
import com.zalbera.jjrb.caifu.ui.activity.MainActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.cash.CashFragment;
import com.zalbera.jjrb.caifu.ui.view.index.ArticleFragment;
import com.zalbera.jjrb.caifu.ui.view.index.ContentFragment;
import com.zalbera.jjrb.caifu.ui.view.index.FindFragment;
import com.zalbera.jjrb.caifu.ui.view.index.MineFragment;
import com.zalbera.jjrb.caifu.ui.view.index.NuggetsFragment;
import com.zalbera.jjrb.caifu.ui.view.message.MessageFragment;
import com.zalbera.jjrb.caifu.ui.view.project.ProjectFragment;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Hosts eight child fragments in one frame and switches between them by hiding and showing, so
 * each keeps its state.
 */
@ContentView(R.layout.fragment_licai)
public class LicaiFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

	@ViewInject(R.id.radiogroupLicaiMenu)
	private RadioGroup radiogroupLicaiMenu;

	@ViewInject(R.id.radiobtnNuggetsArticle)
	private RadioButton radiobtnNuggetsArticle;

	@ViewInject(R.id.radiobtnLicaiArticle)
	private RadioButton radiobtnLicaiArticle;

	@ViewInject(R.id.radiobtnFindArticle)
	private RadioButton radiobtnFindArticle;

	@ViewInject(R.id.radiobtnDynamicArticle)
	private RadioButton radiobtnDynamicArticle;

	@ViewInject(R.id.radiobtnNewsArticle)
	private RadioButton radiobtnNewsArticle;

	@ViewInject(R.id.radiobtnLicaiMine)
	private RadioButton radiobtnLicaiMine;

	@ViewInject(R.id.imgMainUserYellowPoint)
	private ImageView imgMainUserYellowPoint;


	ArticleFragment articleFragment;
	NuggetsFragment nuggetsFragment;
	FindFragment findFragment;// 发现
	ContentFragment dynamicFragment;//找动态
	CashFragment cashFragment;
	ProjectFragment projectFragment;
	MessageFragment messageFragment;
	MineFragment mineFragment;


	FragmentManager fm;
	Context context;


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		context = getActivity();
		// Uses the child manager so the tabs live and die with this fragment.
		fm = getChildFragmentManager();

		articleFragment = new ArticleFragment();
		nuggetsFragment = new NuggetsFragment();
		findFragment = new FindFragment();// 发现
		dynamicFragment = new ContentFragment();//找动态
		cashFragment = new CashFragment();
		projectFragment = new ProjectFragment();
		messageFragment = new MessageFragment();
		mineFragment = new MineFragment();


		// Every tab is added once, all visible. The initial check below hides all but one.
		fm.beginTransaction()
				.add(R.id.frameLicaiLayout, nuggetsFragment)
				.add(R.id.frameLicaiLayout, findFragment)
				.add(R.id.frameLicaiLayout, articleFragment)
				.add(R.id.frameLicaiLayout, dynamicFragment)
				.add(R.id.frameLicaiLayout, cashFragment)
				.add(R.id.frameLicaiLayout, projectFragment)
				.add(R.id.frameLicaiLayout, messageFragment)
				.add(R.id.frameLicaiLayout, mineFragment)
				.commit();

		// The listener must be set before setChecked so the initial check runs showFragment.
		radiogroupLicaiMenu.setOnCheckedChangeListener(this);
		radiobtnNuggetsArticle.setChecked(true);
	}

	public void updateMessageYellowPoint() {
		// Guards against a call before the view has been injected.
		if (imgMainUserYellowPoint != null) {
			long newCount = 0;
			try {
				newCount = DB.getDbManager().selector(NewMessage.class).count();
			} catch (DbException e) {
				// If the count query fails, only the user counters decide the dot.
				e.printStackTrace();
			}
			// The dot shows only for a logged-in user with a positive combined count of comments,
			// mentions, messages and stored NewMessage rows.
			if (UserManager.isUserLogin() && (UserManager.user.comments + UserManager.user.atNum + UserManager.user.msgNum + newCount > 0))
				imgMainUserYellowPoint.setVisibility(View.VISIBLE);
			else
				imgMainUserYellowPoint.setVisibility(View.GONE);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Register and unregister are paired in onStart and onStop. EventBus rejects a second
		// register of the same subscriber, and events reach this fragment only while it is
		// started.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Delivered on the main thread because the handler touches views.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(NewMessage newMessage) {
		updateMessageYellowPoint();
		messageFragment.reload();
	}

	@Override
	public void reload() {
		super.reload();
		// Only the visible tab reloads; hidden tabs keep their current content.
		if (articleFragment.isVisible())
			articleFragment.reload();
		if (dynamicFragment.isVisible())
			dynamicFragment.reload();
	}

	public void showFragment(int radioButtonID) {
		// Hides every tab first, then shows the chosen one in a separate commit. An unmatched id
		// leaves every tab hidden. commitAllowingStateLoss lets the switch run even after state
		// has been saved.
		fm.beginTransaction()
				.hide(nuggetsFragment)
				.hide(articleFragment)
				.hide(findFragment)
				.hide(dynamicFragment)
				.hide(cashFragment)
				.hide(projectFragment)
				.hide(messageFragment)
				.hide(mineFragment)
				.commitAllowingStateLoss();
		((MainActivity) getActivity()).initAppbar(radioButtonID);
		switch (radioButtonID) {
			case R.id.radiobtnNuggetsArticle:
				fm.beginTransaction().show(nuggetsFragment).commitAllowingStateLoss();
				break;
			case R.id.radiobtnLicaiArticle:
				fm.beginTransaction().show(articleFragment).commitAllowingStateLoss();
				break;
			case R.id.radiobtnFindArticle:
				fm.beginTransaction().show(findFragment).commitAllowingStateLoss();
				break;
			case R.id.radiobtnDynamicArticle:
				fm.beginTransaction().show(dynamicFragment).commitAllowingStateLoss();
				break;
			// News and Licai content reuse the article and dynamic tabs rather than separate
			// fragments.
			case R.id.radiobtnNewsArticle:
				fm.beginTransaction().show(articleFragment).commitAllowingStateLoss();
				break;
			case R.id.radiobtnLicaiContent:
				fm.beginTransaction().show(dynamicFragment).commitAllowingStateLoss();
				break;
			case R.id.radiobtnLicaiCash:
				fm.beginTransaction().show(cashFragment).commitAllowingStateLoss();
				break;
			case R.id.radiobtnLicaiProject:
				fm.beginTransaction().show(projectFragment).commitAllowingStateLoss();
				break;
			case R.id.radiobtnLicaiMessage:
				fm.beginTransaction().show(messageFragment).commitAllowingStateLoss();
				break;
			case R.id.radiobtnLicaiMine:
				fm.beginTransaction().show(mineFragment).commitAllowingStateLoss();
			default:
				break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		LogTool.INSTANCE.i("#############  " + checkedId);
		showFragment(checkedId);
	}
}
