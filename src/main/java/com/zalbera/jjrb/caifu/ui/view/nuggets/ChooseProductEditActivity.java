/*
 * Shows a passed-in list of products for choosing, lets the user select or deselect all of them,
 * hide those with a given status and open a filter drawer, then hands the list back. onCreate
 * copies the intent's list into a working list that the adapter renders, while listAll keeps the
 * full original; both hold the same map objects, so selection flags written through one are seen
 * through the other. onViewClicked changes list in place and calls notifyDataSetChanged after each
 * change, with isChooseAll and isHide tracking the two toggles.
 */
package com.zalbera.jjrb.caifu.ui.view.nuggets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.adapter.ChooseProductAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.view.common.FilterFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseProductEditActivity extends BaseActivity {
    @BindView(R.id.imgLeft)
    ImageView imgLeft;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtRight)
    TextView txtRight;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutDrawerContent)
    FrameLayout layoutDrawerContent;

    Context context;
    /**
     * Rows shown by the adapter; the adapter gets this same instance, so it is changed in place
     * and never reassigned.
     */
    List<Map<String, Object>> list;
    ChooseProductAdapter chooseProductAdapter;
    @BindView(R.id.layoutEdit)
    LinearLayout layoutEdit;
    @BindView(R.id.txtChooseAll)
    TextView txtChooseAll;
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    @BindView(R.id.txtFilter)
    TextView txtFilter;
    @BindView(R.id.txtFinish)
    TextView txtFinish;
    boolean isChooseAll = false;
    @BindView(R.id.txtHideProduct)
    TextView txtHideProduct;
    boolean isHide = false;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * Full list from the intent, not changed after onCreate; the source for rebuilding list when
     * the hide toggle flips.
     */
    List<Map<String, Object>> listAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_product_edit);
        ButterKnife.bind(this);
        context = this;
        txtTitle.setText(getIntent().getStringExtra("title"));
        // The caller must supply a Serializable list of maps under "list"; if it is absent,
        // list.addAll below throws a NullPointerException.
        listAll = (List<Map<String, Object>>) getIntent().getSerializableExtra("list");

        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true); //如果想要listview和外层的scrollview滑动匹配，就将这一项设置为true
        recyclerView.setLayoutManager(lm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        list = new ArrayList<>();
        list.addAll(listAll);
        // The "flag" extra goes to the adapter unchanged; this class does not read it.
        chooseProductAdapter = new ChooseProductAdapter(context, list, getIntent().getStringExtra("flag"));
        recyclerView.setAdapter(chooseProductAdapter);

        Fragment fragment = new FilterFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("departmentName", "bank");
        fragment.setArguments(bundle);
        // The drawer shows a FilterFragment whose arguments give "bank" as the department name.
        fragmentManager.beginTransaction().replace(R.id.layoutDrawerContent, fragment).commit();

        // Locking the right drawer closed stops swipe gestures from opening it; txtFilter opens it
        // from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
    }

    @OnClick({R.id.imgLeft, R.id.txtCancel, R.id.txtChooseAll, R.id.txtFinish, R.id.txtFilter, R.id.txtHideProduct})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtChooseAll:
                isChooseAll = !isChooseAll;
                Drawable image = null;
                if (isChooseAll) {
                    image = getResources().getDrawable(R.mipmap.img_choose_all);//(下)前面为左边
                    // Only rows currently in list are marked: with 5 products of which 2 are
                    // hidden, choose-all flags 3, and the hidden maps keep their old "isSelected"
                    // value.
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> mp = list.get(i);
                        mp.put("isSelected", "1");
                        list.set(i, mp);
                    }
                } else {
                    image = getResources().getDrawable(R.mipmap.img_choose_none);
                    for (int i = 0; i < list.size(); i++) {
                        Map<String, Object> mp = list.get(i);
                        mp.put("isSelected", "0");
                        list.set(i, mp);
                    }
                }
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first or the icon would not show.
                image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
                txtChooseAll.setCompoundDrawables(image, null, null, null);
                chooseProductAdapter.notifyDataSetChanged();
                break;
            // Back and cancel both close without setting a result, so the caller receives
            // RESULT_CANCELED with no data.
            case R.id.imgLeft:
                finish();
                break;
            case R.id.txtCancel:
                finish();
                break;
            // Returns the current list, which is the filtered subset while hiding is on, in the
            // "list" extra; the caller must read it under RESULT_CANCELED.
            case R.id.txtFinish:
                Intent intent = new Intent();
                intent.putExtra("list", (Serializable) list);
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.txtFilter:
                drawerLayout.openDrawer(layoutDrawerContent);
                break;
            case R.id.txtHideProduct:
                // Both branches below rebuild list from listAll after this clear.
                if (list != null) {
                    list.clear();
                }
                isHide = !isHide;
                Drawable image2 = null;
                if (isHide) {
                    for (int i = 0; i < listAll.size(); i++) {
                        // A product is hidden when its STATUS equals the R.string.tingshou text;
                        // entries with no STATUS are kept. Example: 4 products, 1 with that
                        // status, leaves 3 rows.
                        if (!getString(R.string.tingshou).equals(listAll.get(i).get("STATUS"))) {
                            list.add(listAll.get(i));
                        }
                    }
                    image2 = getResources().getDrawable(R.mipmap.img_choose_all);//(下)前面为左边
                } else {
                    // Showing again restores every product in its original order; isChooseAll and
                    // its icon are left as they were.
                    list.addAll(listAll);
                    image2 = getResources().getDrawable(R.mipmap.img_choose_none);
                }
                image2.setBounds(0, 0, image2.getMinimumWidth(), image2.getMinimumHeight());
                txtHideProduct.setCompoundDrawables(image2, null, null, null);
                chooseProductAdapter.notifyDataSetChanged();
                break;
        }
    }
}
