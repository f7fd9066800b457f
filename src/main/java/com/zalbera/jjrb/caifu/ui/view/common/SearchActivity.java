/*
 * A search screen that stacks two fragments in one container: the hot-search fragment is shown
 * first, and the result fragment stays hidden until a non-empty keyword is searched. doSearch
 * takes the keyword either from a caller or from the edit box, together with the type label's
 * text. If the activity was started for a result, it returns the word instead of showing results.
 * The type popup sets that label, and closing the popup runs the search again whenever the box
 * holds text.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.DeviceUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_search)
public class SearchActivity extends BaseActivity {

    @ViewInject(R.id.editSearchKeyWord)
    EditText editSearchKeyWord;
    @ViewInject(R.id.tvSearchChooseType)
    TextView tvSearchChooseType;

    FragmentManager mFragmentManager;
    SearchHotFragment mSearchHotFragment;
    SearchResultFragment mSearchResultFragment;

    PopupWindow mPopupWindow;

    int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        mSearchHotFragment = new SearchHotFragment();
        mSearchResultFragment = new SearchResultFragment();
        // Both fragments are added in one transaction, and the result fragment is then hidden in a
        // second one, so only the hot list is visible at first.
        mFragmentManager.beginTransaction().add(R.id.layoutSearchView, mSearchHotFragment).add(R.id.layoutSearchView, mSearchResultFragment).commit();
        mFragmentManager.beginTransaction().hide(mSearchResultFragment).commit();
    }

    @Event(R.id.tvBack)
    private void onBack(View view) {
        finish();
    }

    @Event(R.id.tvSearch)
    private void search(View view) {
        DeviceUtils.toggleKeyboard(this);
        doSearch("");
    }

    /**
     * A non-empty argument replaces the box text and puts the cursor at its end. The search then
     * always reads back the box's trimmed text. For example, doSearch("  ") writes two spaces into
     * the box, trims them to "" and searches nothing.
     */
    public void doSearch(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            editSearchKeyWord.setText(keyword);
            editSearchKeyWord.setSelection(keyword.length());
        }
        keyword = editSearchKeyWord.getText().toString().trim();
        // The type is the label's displayed text, passed unchanged to the result fragment.
        String type = tvSearchChooseType.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            // Started for a result (the mine lists' search): hand the word back instead.
            if (getCallingActivity() != null) {
                setResult(RESULT_OK, new Intent().putExtra("word", keyword));
                finish();
                return;
            }
            mFragmentManager.beginTransaction().hide(mSearchHotFragment).show(mSearchResultFragment).commit();
            mSearchResultFragment.search(keyword, type);
        }
    }

    @Event(R.id.searchChooseType)
    private void chooseType(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_search_choose_type, null);
        // The popup is created focusable and wraps its content. The window is dimmed to alpha 0.5
        // while the popup is open, and the dismiss listener restores it to 1.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.search_nav_kuang));
        mPopupWindow.setTouchable(true);
        // Each of the five options copies its own label text into tvSearchChooseType and then
        // closes the popup, which fires the dismiss listener below.
        contentView.findViewById(R.id.tvSearchChooseTypeArticle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSearchChooseType.setText(((TextView) v).getText().toString());
                mPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tvSearchChooseTypeContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSearchChooseType.setText(((TextView) v).getText().toString());
                mPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tvSearchChooseTypeQuestion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSearchChooseType.setText(((TextView) v).getText().toString());
                mPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tvSearchChooseTypeGroup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSearchChooseType.setText(((TextView) v).getText().toString());
                mPopupWindow.dismiss();
            }
        });
        contentView.findViewById(R.id.tvSearchChooseTypeUser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSearchChooseType.setText(((TextView) v).getText().toString());
                mPopupWindow.dismiss();
            }
        });
        //添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                DeviceUtils.backgroundAlpha(SearchActivity.this, 1f);
                // Runs on every dismiss, including one made without choosing an option, and
                // searches again with the current box text and type.
                if (!TextUtils.isEmpty(editSearchKeyWord.getText().toString().trim())) {
                    doSearch("");
                }
            }
        });
        DeviceUtils.backgroundAlpha(SearchActivity.this, 0.5f);//0.0-1.0
        mPopupWindow.showAsDropDown(view);
    }

    @Event(R.id.searchTitle)
    private void egg(View view) {
        // Counts taps on the title for the life of the activity; nothing resets it.
        count++;
        if (count == 3) {

        }
    }

}
