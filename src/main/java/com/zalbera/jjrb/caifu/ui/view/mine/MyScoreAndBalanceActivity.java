/*
 * Shows either the user's point history or trade history in a paged list with pull-to-refresh and
 * load-more, chosen by the "activityFlag" extra. onCreate sets the titles, sends the first request
 * at offset 0, and wires list handlers that repeat the same request after a one second delay.
 * Replies arrive in onNext, which turns each record into a row map, appends it to the list shared
 * with the adapter, and ends both loading states. skip is a row offset shared by refresh,
 * load-more and onError, and an invalid-token reply logs the user out and closes the screen.
 */
package com.zalbera.jjrb.caifu.ui.view.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.adapter.MyScoreAndBalanceAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;
import com.xudq.sideslip.view.MyRecycleview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyScoreAndBalanceActivity extends BaseActivity implements HttpOnNextListener {
	@BindView(R.id.imgLeft)
	ImageView imgLeft;
	@BindView(R.id.txtTitle)
	TextView txtTitle;
	@BindView(R.id.txtScoreTitle)
	TextView txtScoreTitle;
	@BindView(R.id.txtScoreContent)
	TextView txtScoreContent;
	@BindView(R.id.txtListTitle)
	TextView txtListTitle;
	@BindView(R.id.recyclerView)
	MyRecycleview recyclerView;

	Context context;
	/**
	 * Falls back to MINE_ASSETS_SCORE when the extra is absent; any other value selects balance
	 * mode.
	 */
	private int activityFlag;
	CombinApi combinApi;
	MyScoreAndBalanceAdapter adapter;
	private List<Map<String, Object>> list;
	/**
	 * Row offset of the next request, moved in steps of top: the pages ask for offsets 0, top,
	 * 2*top and so on.
	 */
	int skip=0;
	int top= Constants.TOP;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_score_and_balance);
		context=this;
		combinApi=new CombinApi(this,this);
		// Every later branch between point and trade requests depends on this value.
		activityFlag=getIntent().getIntExtra("activityFlag",Constants.MINE_ASSETS_SCORE);
		ButterKnife.bind(this);
		txtScoreContent.setText(getIntent().getStringExtra("score"));
		if(Constants.MINE_ASSETS_SCORE==activityFlag){//我的积分
			txtTitle.setText(R.string.wodejifen);
			txtScoreTitle.setText(R.string.jifenleiji);
			txtListTitle.setText(R.string.jifenmingxi);
			//获取积分明细列表
			combinApi.getPointDetailByUser(SPUtils.getUserInfo(context,Constants.TOKEN),skip,top);
		}else{//我的余额
			txtTitle.setText(R.string.wodeyue);
			txtScoreTitle.setText(R.string.jifenleiji);
			txtListTitle.setText(R.string.shouzhimingxi);
			//获取交易明细列表
			combinApi.getTradeDetails(SPUtils.getUserInfo(context,Constants.TOKEN),skip,top);
		}

		LinearLayoutManager lm = new LinearLayoutManager(context);
		lm.setOrientation(LinearLayoutManager.VERTICAL);
		lm.setSmoothScrollbarEnabled(true);
		lm.setAutoMeasureEnabled(true);
		recyclerView.setLayoutManager(lm);
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(false);
		// This same list instance is given to the adapter and filled by onNext, so
		// notifyDataSetChanged alone shows the new rows.
		list=new ArrayList<>();
		adapter=new MyScoreAndBalanceAdapter(context,list);
		recyclerView.setAdapter(adapter);
		recyclerView.setRefreshAndLoadMoreListener(new MyRecycleview.OnRefreshAndLoadMoreListener() {

			@Override
			public void onRefresh() {
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						// Refresh empties the list before the request goes out, so the old rows
						// are gone while the reply is pending.
						if (list != null) {
							list.clear();
						}
						skip=0;
						if(Constants.MINE_ASSETS_SCORE==activityFlag){//我的积分
							combinApi.getPointDetailByUser(SPUtils.getUserInfo(context,Constants.TOKEN),skip,top);
						}else{//我的余额
							//获取收支明细列表
							combinApi.getTradeDetails(SPUtils.getUserInfo(context,Constants.TOKEN),skip,top);
						}
					}
				}, 1000);
			}

			@Override
			public void onLoadMore() {
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						// The offset is advanced before the request; onError steps it back by one
						// page if the request fails.
						skip += top;
						if(Constants.MINE_ASSETS_SCORE==activityFlag){//我的积分
							combinApi.getPointDetailByUser(SPUtils.getUserInfo(context,Constants.TOKEN),skip,top);
						}else{//我的余额
							//获取收支明细列表

							combinApi.getTradeDetails(SPUtils.getUserInfo(context,Constants.TOKEN),skip,top);
						}
					}
				}, 1000);
			}
		});
	}



	@OnClick(R.id.imgLeft)
	public void onViewClicked() {
		finish();
	}

	@Override
	public void onNext(String resulte, String method) {
		LogTool.INSTANCE.i("onNext " + method);
		Map<String, Object> returnMap = Utils.json2Map(resulte);
		// The result code is checked before the payload, so an invalid token ends the screen
		// whatever method replied.
		int result = Utils.To_Int(returnMap.get("result"));
		if (Constants.INVALID_TOKEN == result) {
			ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
			Utils.Logout(context);
			finish();
			return;
		}
		// Only a non-null data array updates the list and ends the refresh and load-more states.
		List<Map<String,Object>> dataList= (List<Map<String, Object>>) returnMap.get("data");
		if (dataList!=null) {
			// The reply is routed by a substring match on the method name.
			if (method.contains("getPointDetailByUser")){//获取积分明细列表
				for (int i = 0; i < dataList.size(); i++) {
					Map<String, Object> mp = new HashMap<>();
					mp.put("title", Utils.To_String(dataList.get(i).get("des")));
					int point= Utils.To_Int(dataList.get(i).get("point"));
					// Positive points get a sign prefix and become a String: 5 gives "+5", while
					// -3 and 0 stay Integers.
					mp.put("content", point > 0 ? "+"+point:point);
					mp.put("date", Utils.long2Date(Utils.To_Long(dataList.get(i).get("createTime"))));
					list.add(mp);
				}
			} else if (method.contains("getTradeDetails")){//获取交易明细列表
				for (int i = 0; i < dataList.size(); i++) {
					Map<String, Object> mp = new HashMap<>();
					mp.put("title", Utils.To_String(dataList.get(i).get("des")));
					// Trade rows store the plain integer from the "point" field, with no sign
					// prefix.
					mp.put("content", Utils.To_Int(dataList.get(i).get("point")));
					mp.put("date", Utils.long2Date(Utils.To_Long(dataList.get(i).get("createTime"))));
					list.add(mp);
				}
			}
			adapter.notifyDataSetChanged();
			recyclerView.setloadMoreComplete();
			recyclerView.setReFreshComplete();
		}
	}

	@Override
	public void onError(ApiException e, String method) {
		LogTool.INSTANCE.i("onError ");
		LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
		// On error the offset of a failed load-more is taken back and both states are ended.
		if (skip >= top) {
			// For example, a failed load-more at offset 2*top returns skip to top, while a failure
			// at offset 0 leaves it at 0.
			skip -= top;
		}
		recyclerView.setloadMoreComplete();
		recyclerView.setReFreshComplete();
	}
}
