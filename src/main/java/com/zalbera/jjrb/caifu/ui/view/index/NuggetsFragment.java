/*
 * Displays two product lists (bank and trust), a headline ticker and an image banner, all loaded
 * through a chain of network calls. `initData` sends the bank request. The bank response fills
 * `bankList` and then sends the trust request. The trust response fills `trustList` and, while the
 * banner is still empty, requests the focus content that feeds the ticker and the banner. Tapping
 * a row records it in the read-history table and opens a detail screen for a result, which then
 * marks that row read. The choose links hide the scrolling page and push a child fragment into
 * `frameLayout`; `finishFragment` pops it and shows the page again.
 */
package com.zalbera.jjrb.caifu.ui.view.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Event.IndexMsgEvent;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Picture;
import com.zalbera.jjrb.caifu.net.CombinApi;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.activity.Main2Activity;
import com.zalbera.jjrb.caifu.ui.adapter.NuggetsAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.base.IFragment;
import com.zalbera.jjrb.caifu.ui.interfa.RiskEvent;
import com.zalbera.jjrb.caifu.ui.view.common.OnItemClickListener;
import com.zalbera.jjrb.caifu.ui.view.nuggets.BankProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.ChooseBankFragment;
import com.zalbera.jjrb.caifu.ui.view.nuggets.ChooseTrustFragment;
import com.zalbera.jjrb.caifu.ui.view.nuggets.InfoPublicityActivity;
import com.zalbera.jjrb.caifu.ui.view.nuggets.TrustProductIntroduceActivity;
import com.zalbera.jjrb.caifu.ui.widget.LoopViewPager;
import com.zalbera.jjrb.caifu.ui.widget.VerticalTextview;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.xudq.rxbella.bean.HistoryRead;
import com.xudq.rxbella.bean.HistoryReadDao;
import com.xudq.rxbella.exception.ApiException;
import com.xudq.rxbella.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Serves as the network callback for `CombinApi` (`onNext`/`onError`), the click handler for the
 * four choose links, the `RiskEvent` target handed to both adapters, and the `IFragment` handed to
 * the child choose fragments.
 */
public class NuggetsFragment extends BaseFragment implements IFragment, HttpOnNextListener, View.OnClickListener, RiskEvent {
    Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewTrust)
    RecyclerView recyclerViewTrust;
    @BindView(R.id.txtChooseBank)
    TextView txtChooseBank;
    @BindView(R.id.txtChooseBankProduct)
    TextView txtChooseBankProduct;
    @BindView(R.id.layoutChooseBank)
    LinearLayout layoutChooseBank;
    @BindView(R.id.txtChooseTrust)
    TextView txtChooseTrust;
    @BindView(R.id.txtChooseTrustProduct)
    TextView txtChooseTrustProduct;
    @BindView(R.id.layoutChooseTrust)
    LinearLayout layoutChooseTrust;

    @BindView(R.id.txtFindMore)
    TextView txtFindMore;
    @BindView(R.id.txtTrustFindMore)
    TextView txtTrustFindMore;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.verticalTextview)
    VerticalTextview verticalTextview;

    @BindView(R.id.loop_view_pager)
    LoopViewPager lunboView;
    /**
     * Shared with `Image2Adapter`, which reads it for page count and content; an empty list is
     * also what lets the trust response request the banner data.
     */
    ArrayList<Picture> lunboList;
    Image2Adapter mLunboAdapter;

    Unbinder unbinder;
    /**
     * Each row is a map keyed STATUS, RATE, NAME, uuid, TERM, AMOUNT, COUNT, isSignRisk,
     * riskWarning and isRead. The adapters hold these same list objects, so responses clear and
     * refill them in place rather than reassigning them.
     */
    List<Map<String, Object>> bankList, trustList;
    NuggetsAdapter bankAdapter, trustAdapter;

    CombinApi combinApi;
    int contentType = 5;
    int pageSize = 10;

    /**
     * Headline strings for the ticker, kept in the same order as the `texts` array so a ticker
     * index maps back to its source entry.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Assigned only in `onClick`; `finishFragment` pops through `fm`, so it must follow an
     * `onClick` that opened a child.
     */
    FragmentManager fm;
    FragmentTransaction fragmentTransaction;
    ChooseBankFragment chooseBankFragment;
    ChooseTrustFragment chooseTrustFragment;

    HistoryReadDao historyReadDao;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept as a field because adapters, toasts, intents and the token lookup all use it after
        // this method returns.
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_nuggets, container, false);
        // Binding must come before the listener calls below, since the `@BindView` fields are null
        // until then.
        unbinder = ButterKnife.bind(this, view);
        //添加点击事件
        layoutChooseBank.setOnClickListener(this);
        layoutChooseTrust.setOnClickListener(this);
        txtFindMore.setOnClickListener(this);
        txtTrustFindMore.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in `onDestroyView`, so the subscription lives exactly as long
        // as the view.
        EventBus.getDefault().register(this);
        historyReadDao = App.getInstance().getDaoSession().getHistoryReadDao();

        //轮播图
        lunboList = new ArrayList<Picture>();
        recyclerView.setFocusable(false);
        lunboView.setClipToPadding(false);
        lunboView.setBoundaryCaching(true);
        // Created here but attached to the pager only once banner pictures arrive in `onNext`.
        mLunboAdapter = new Image2Adapter();
        initData();
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the surrounding `NestedScrollView` scrolls the whole page and
        // each list lays out at full height inside it.
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager trustLayoutManager = new LinearLayoutManager(context);
        trustLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        trustLayoutManager.setSmoothScrollbarEnabled(true);
        trustLayoutManager.setAutoMeasureEnabled(true);
        recyclerViewTrust.setLayoutManager(trustLayoutManager);
        recyclerViewTrust.setHasFixedSize(true);
        recyclerViewTrust.setNestedScrollingEnabled(false);

        bankList = new ArrayList<>();
        trustList = new ArrayList<>();

        // The "bank"/"trust" tag tells the shared adapter which kind of row it shows; passing
        // `this` lets it call back into `clickRisk`.
        bankAdapter = new NuggetsAdapter(context, bankList, "bank", this);
        recyclerView.setAdapter(bankAdapter);

        trustAdapter = new NuggetsAdapter(context, trustList, "trust", this);
        recyclerViewTrust.setAdapter(trustAdapter);

        // Responses for every request made through this object arrive in `onNext`/`onError` here,
        // told apart by the method string.
        combinApi = new CombinApi(this, (BaseActivity) getActivity());
        // Starts the load chain; the trust and focus requests are sent only from inside `onNext`.
        combinApi.getBankMainList(SPUtils.getUserInfo(context, Constants.TOKEN));

        bankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Remembered so `onActivityResult` knows which row to mark read when the detail
                // screen returns.
                selectedBankPosition = position;
                try {
                    HistoryRead historyRead = new HistoryRead();
                    // The current time in milliseconds serves as the history row's id.
                    historyRead.setId(System.currentTimeMillis());
                    historyRead.setUuid(Utils.To_String(bankList.get(position).get("uuid")));
                    historyRead.setType("bank");
                    com.zalbera.jjrb.caifu.utils.DBUtils.insertHistoryRead(historyReadDao, historyRead);

                    Intent intent = new Intent(context, BankProductIntroduceActivity.class);
                    intent.putExtra("id", Utils.To_String(bankList.get(position).get("uuid")));
                    // Request code 100 marks a bank detail in `onActivityResult`.
                    startActivityForResult(intent, 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        trustAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedTrustPosition = position;
                HistoryRead historyRead = new HistoryRead();
                historyRead.setId(System.currentTimeMillis());
                historyRead.setUuid(Utils.To_String(trustList.get(position).get("uuid")));
                historyRead.setType("trust");
                com.zalbera.jjrb.caifu.utils.DBUtils.insertHistoryRead(historyReadDao, historyRead);

                Intent intent = new Intent(context, TrustProductIntroduceActivity.class);
                intent.putExtra("id", Utils.To_String(trustList.get(position).get("uuid")));
                // Request code 200 marks a trust detail in `onActivityResult`.
                startActivityForResult(intent, 200);
            }
        });
    }

    int selectedBankPosition = 0, selectedTrustPosition = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The row is marked read whatever the result code. The size check skips the update if a
        // refresh shrank the list meanwhile, e.g. position 7 with only 5 rows left.
        if (requestCode == 100 && selectedBankPosition < bankList.size()) {//银行
            bankList.get(selectedBankPosition).put("isRead", "Y");
            bankAdapter.notifyDataSetChanged();
        } else if (requestCode == 200 && selectedTrustPosition < trustList.size()) {//信托
            trustList.get(selectedTrustPosition).put("isRead", "Y");
            trustAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Guarded so a second `onDestroyView`, or one without a prior register, does not
        // unregister twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A fresh transaction per click; the manager is kept in `fm` for the later pop in
        // `finishFragment`.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();

        ((Main2Activity) getActivity()).ShowTitle(false);
        Main2Activity.isShowTitle = false;
        nestedScrollView.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.layoutChooseBank:
            case R.id.txtFindMore:
                chooseBankFragment = new ChooseBankFragment();
                // The instance from `newInstance(this)` replaces the one just constructed; `this`
                // is handed over as the `IFragment` whose `finishFragment` undoes this screen.
                chooseBankFragment = chooseBankFragment.newInstance(this);
                fragmentTransaction.replace(R.id.frameLayout, chooseBankFragment);
                break;

            case R.id.layoutChooseTrust:
            case R.id.txtTrustFindMore:
                chooseTrustFragment = new ChooseTrustFragment();
                chooseTrustFragment = chooseTrustFragment.newInstance(this);
                fragmentTransaction.replace(R.id.frameLayout, chooseTrustFragment);

                break;
        }
        // Putting the replace on the back stack is what lets `popBackStack` in `finishFragment`
        // remove the child again.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


    @Override
    public void finishFragment() {
        // Reverses `onClick`: removes the child fragment, then shows the page and the activity
        // title again.
        fm.popBackStack();
        nestedScrollView.setVisibility(View.VISIBLE);

        ((Main2Activity) getActivity()).ShowTitle(true);
        Main2Activity.isShowTitle = true;
    }

    @Override
    public void onNext(String resulte, String method) {
        LogTool.INSTANCE.i("onNext " + method);
        Map<String, Object> returnMap = Utils.json2Map(resulte);
        if (method.contains("getBankMainList")) {
            try {
                int result = Utils.To_Int(returnMap.get("result"));
                // On an invalid token the user is notified and logged out, and the trust request
                // is never sent, so the rest of the chain stops.
                if (Constants.INVALID_TOKEN == result) {
                    ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                    Utils.Logout(context);
                } else {
                    List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
                    if (bankList != null) bankList.clear();
                    if (dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            Map<String, Object> mp = new HashMap<>();
                            long startTime = Utils.To_Long(dataList.get(i).get("startDate"));//开始时间
                            long endTime = Utils.To_Long(dataList.get(i).get("endDate"));//结束时间
                            long currentTime = System.currentTimeMillis();
                            mp.put("STATUS", Utils.To_String(dataList.get(i).get("saleState")));
                            // The "--" marker passes through unchanged; any other returned string
                            // gets a percent sign, e.g. 4.50 becomes "4.50%".
                            String expectedReturn = Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn"));
                            if ("--".equals(expectedReturn)) {
                                mp.put("RATE", "--");
                            } else {
                                mp.put("RATE", Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn")) + "%");
                            }
                            mp.put("NAME", Utils.To_String(dataList.get(i).get("productName")));
                            mp.put("uuid", Utils.To_String(dataList.get(i).get("uuid")));
                            // Bank rows take TERM from `investmentDays`; the trust branch uses
                            // `productDeadline` instead.
                            mp.put("TERM", Utils.To_Int(dataList.get(i).get("investmentDays")));
                            // The integer initial amount is followed by two string resources,
                            // forming the minimum-investment label.
                            mp.put("AMOUNT", Utils.To_Int(dataList.get(i).get("initialAmount")) + getString(R.string.wan) + getString(R.string.qitou));
                            mp.put("COUNT", dataList.get(i).get("matchedDegree"));
                            mp.put("isSignRisk", dataList.get(i).get("isSignRisk"));//是否签订风险揭示书
                            mp.put("riskWarning", dataList.get(i).get("riskWarning"));
                            // Read state comes from the local history table, so rows opened in an
                            // earlier session still show as read.
                            mp.put("isRead", com.zalbera.jjrb.caifu.utils.DBUtils.queryHistoryRead(historyReadDao, Utils.To_String(dataList.get(i).get("uuid"))));//是否读取
                            bankList.add(mp);
                        }
                        bankAdapter.notifyDataSetChanged();
                    }
                    // Sent whenever the token is valid, even if the bank data list was null, so
                    // the trust section still loads.
                    combinApi.getTrustMainList(SPUtils.getUserInfo(context, Constants.TOKEN));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (method.contains("getTrustMainList")) {
            try {
                int result = Utils.To_Int(returnMap.get("result"));
                if (Constants.INVALID_TOKEN == result) {
                    ToastUtils.showToast(context, Utils.To_String(returnMap.get("msg")));
                    Utils.Logout(context);
                } else {
                    List<Map<String, Object>> dataList = (List<Map<String, Object>>) returnMap.get("data");
                    if (trustList != null) trustList.clear();
                    if (dataList != null) {
                        for (int i = 0; i < dataList.size(); i++) {
                            Map<String, Object> mp = new HashMap<>();
                            long startTime = Utils.To_Long(dataList.get(i).get("startDate"));//开始时间
                            long endTime = Utils.To_Long(dataList.get(i).get("endDate"));//结束时间
                            long currentTime = System.currentTimeMillis();
                            mp.put("STATUS", Utils.To_String(dataList.get(i).get("saleState")));
                            String expectedReturn = Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn"));
                            if ("--".equals(expectedReturn)) {
                                mp.put("RATE", "--");
                            } else {
                                mp.put("RATE", Utils.To_Double_NOT_NULL(dataList.get(i).get("expectedReturn")) + "%");
                            }
                            mp.put("NAME", Utils.To_String(dataList.get(i).get("productName")));
                            mp.put("uuid", Utils.To_String(dataList.get(i).get("uuid")));
                            mp.put("TERM", Utils.To_Int(dataList.get(i).get("productDeadline")));
                            mp.put("AMOUNT", Utils.To_Int(dataList.get(i).get("initialAmount")) + getString(R.string.wan) + getString(R.string.qitou));
                            mp.put("COUNT", dataList.get(i).get("matchedDegree"));
                            mp.put("isRead", com.zalbera.jjrb.caifu.utils.DBUtils.queryHistoryRead(historyReadDao, Utils.To_String(dataList.get(i).get("uuid"))));//是否读取
                            mp.put("isSignRisk", dataList.get(i).get("isSignRisk"));//是否签订风险揭示书
                            mp.put("riskWarning", dataList.get(i).get("riskWarning"));
                            trustList.add(mp);
                        }
                        trustAdapter.notifyDataSetChanged();
                        // Banner and ticker data are fetched only while the banner is empty, so
                        // later trust refreshes do not reload them. This happens only when the
                        // trust data list is non-null.
                        if (lunboList == null || lunboList.isEmpty())
                            combinApi.queryFinanceFocus();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (method.contains("queryFinanceFocus")) {
            try {
                // Declared `final` so the ticker's click listener can look up the tapped entry
                // later.
                final List<Map<String, Object>> textsList = (List<Map<String, Object>>) returnMap.get("texts");
                if (titleList != null) titleList.clear();
                if (textsList != null) {
                    for (int i = 0; i < textsList.size(); i++) {
                        titleList.add(Utils.To_String(textsList.get(i).get("title")));
                    }
                    // The ticker restarts at index 0 on each response, showing each headline for
                    // the still time with the given animation timings.
                    verticalTextview.setTextList(titleList);
                    verticalTextview.setTextSize(12);
                    verticalTextview.setCurrentIndex(0);
                    verticalTextview.startAutoScroll();
                    verticalTextview.setAnimTime(1000);
                    verticalTextview.setStillTime(2000);
                    verticalTextview.setDuring(500);
                    verticalTextview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The tapped headline is the entry one before the ticker's current
                                // index, e.g. index 3 opens `textsList` entry 2. An out-of-range
                                // lookup falls into the catch and is only logged.
                                int pos = verticalTextview.getCurrentIndex() - 1;
                                Item item = new Item(Utils.To_Int(textsList.get(pos).get("picId")), Item.TYPE_ARTICLE);
                                UIHelper.toItem(getActivity(), item);
                            } catch (Exception e) {
                                LogTool.INSTANCE.e("Exception  " + e);
                                e.printStackTrace();
                            }
                        }
                    });
                }

                List<Map<String, Object>> picsList = (List<Map<String, Object>>) returnMap.get("pics");
                if (picsList != null) {
                    // Cleared only when `pics` is present, so a response without pictures keeps
                    // the existing banner.
                    lunboList.clear();
                    for (int i = 0; i < picsList.size(); i++) {
                        Picture pic = new Picture();
                        pic.picId = Utils.To_Int(picsList.get(i).get("picId"));//id
                        pic.title = Utils.To_String(picsList.get(i).get("title"));//标题
                        pic.linkDir = Utils.To_String(picsList.get(i).get("linkDir"));//照片地址
                        pic.relatedLink = Utils.To_String(picsList.get(i).get("relatedLink"));//跳转地址
                        pic.sdcardPath = "";
                        lunboList.add(pic);
                    }
                    LogTool.INSTANCE.i("picsList  " + picsList.size() + " , lunboList  " + lunboList.size());
                    // Setting the adapter again rather than notifying makes the pager rebuild its
                    // pages from the refilled list.
                    lunboView.setAdapter(mLunboAdapter);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        LogTool.INSTANCE.i("onError ");
        LogTool.INSTANCE.i("ApiException " + e + " , method " + method);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(IndexMsgEvent indexMsgEvent) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ticker scrolling follows the visible lifecycle: started here and stopped in `onPause`.
        verticalTextview.startAutoScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        verticalTextview.stopAutoScroll();
    }

    /**
     * Supplies banner pages from `lunboList`, inflating a new view for each position the pager
     * asks for.
     */
    class Image2Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return lunboList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view is its own key object, so a view matches only the object returned for
            // it.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_lunbo, null);
            ImageView imgLunboPic = (ImageView) view.findViewById(R.id.imgLunboPic);
            TextView tvLunboTitle = (TextView) view.findViewById(R.id.tvLunboTitle);

            // With an empty list the view is returned without being added to the container.
            if (null != lunboList && lunboList.size() >= 1) {

                // The same banner drawable is shown while loading and on failure, and the image is
                // stretched to fill the view.
                x.image().bind(imgLunboPic, lunboList.get(position).linkDir, new ImageOptions.Builder()
                        .setLoadingDrawableId(R.mipmap.bg_main_banner)
                        .setFailureDrawableId(R.mipmap.bg_main_banner)
                        .setImageScaleType(ImageView.ScaleType.FIT_XY)
                        .setPlaceholderScaleType(ImageView.ScaleType.FIT_XY).build());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // `position` is captured as final so the tap opens the article whose id
                        // belongs to this page.
                        Item item = new Item(lunboList.get(position).picId, Item.TYPE_ARTICLE);
                        UIHelper.toItem(getActivity(), item);
                    }
                });
                container.addView(view);
            }
            return view;
        }
    }

    @Override
    public void clickRisk(int pos, String type) {
        Intent intent = new Intent();
        intent.setClass(context, InfoPublicityActivity.class);
        if ("0".equals(type)) {
            intent.putExtra("type", "0");
            intent.putExtra("riskWarning", Utils.To_String(bankList.get(pos).get("riskWarning")));
            intent.putExtra("id", Utils.To_String(bankList.get(pos).get("uuid")));
        } else {
            intent.putExtra("type", "1");
            intent.putExtra("riskWarning", Utils.To_String(trustList.get(pos).get("riskWarning")));
            intent.putExtra("id", Utils.To_String(trustList.get(pos).get("uuid")));
        }
        startActivity(intent);
    }
}
