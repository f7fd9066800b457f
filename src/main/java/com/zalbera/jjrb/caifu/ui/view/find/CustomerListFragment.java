/*
 * Shows a customer list inside a fragment with two tabs, all and followed, and opens the customer
 * introduction screen when a row is tapped. onCreateView inflates the layout, binds the views and
 * wires the tab listeners. onViewCreated then sets up the RecyclerView and its adapter over a list
 * that it fills with three empty maps. Tapping a tab toggles the selected state of the two tab
 * labels and swaps which of the two content layouts is visible.
 */
package com.zalbera.jjrb.caifu.ui.view.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.ui.adapter.CustomerListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerListFragment extends BaseFragment implements OnItemClickListener, View.OnClickListener {
    /**
     * Set from getActivity in onCreateView and used afterwards for the layout manager, adapter and
     * navigation, so it is null until the view is created.
     */
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CustomerListAdapter customerListAdapter;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.txtAttention)
    TextView txtAttention;
    @BindView(R.id.layoutAttention)
    LinearLayout layoutAttention;
    @BindView(R.id.layoutAll)
    LinearLayout layoutAll;
    /**
     * The same list instance is handed to the adapter, so rows are added to it here and then
     * announced with notifyDataSetChanged instead of being passed again.
     */
    List<Map<String, Object>> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_list, container, false);
        // Binding has to come before the listener calls below, since the view fields are null
        // until then.
        ButterKnife.bind(this, view);
        txtAll.setOnClickListener(this);
        txtAttention.setOnClickListener(this);
        context = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts on the all tab; only the label selection is set here, matching the first two
        // steps of the txtAll branch in onClick.
        txtAll.setSelected(true);
        txtAttention.setSelected(false);
        //布局管理
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        //设置LayoutManager
        recyclerView.setLayoutManager(lm);
        // setHasFixedSize tells RecyclerView that adapter content changes do not alter its own
        // size, so it can skip relaying out itself on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        list = new ArrayList<>();
        customerListAdapter = new CustomerListAdapter(context, list);
        recyclerView.setAdapter(customerListAdapter);
        customerListAdapter.setOnItemClickListener(this);

        // Three empty maps give the adapter three items, so the list size is 3 after the loop;
        // they appear once the change is announced.
        for (int i = 0; i < 3; i++) {
            Map<String, Object> mp = new HashMap<>();
            list.add(mp);
        }
        customerListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every row opens CustomerIntroduceActivity; the tapped position is not passed on.
     */
    @Override
    public void onItemClick(View view, int position) {
        //查看详情
        context.startActivity(new Intent(context, CustomerIntroduceActivity.class));
    }

    @Override
    public void onClick(View view) {
        // Ids other than the two tab labels match no case and are ignored.
        switch (view.getId()) {
            //全部
            case R.id.txtAll:
                txtAll.setSelected(true);
                txtAttention.setSelected(false);
                layoutAll.setVisibility(View.VISIBLE);
                layoutAttention.setVisibility(View.GONE);
                break;
            //关注
            case R.id.txtAttention:
                txtAll.setSelected(false);
                txtAttention.setSelected(true);
                layoutAll.setVisibility(View.GONE);
                layoutAttention.setVisibility(View.VISIBLE);
                break;
        }
    }
}
