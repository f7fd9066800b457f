/*
 * Shows a paged, pull-to-refresh list of articles for one contentType, with a list header that can
 * hold an image slider and, for contentType 5, three market rows and four entry buttons.
 * onViewCreated builds the adapter and header. onResume loads page 1 when the list is empty, and
 * pull-down or pull-up set page before loadData, whose callbacks replace or append to mArticleList
 * and undo the page change on error or cancel. Slider pictures arrive through loadLunbo into
 * lunboList, which Image2Adapter and the title listener read. Market rows are filled by mHandler
 * from messages that StockService sends once the ServiceConnection starts it, and the binding is
 * released in onDestroy.
 */
package com.zalbera.jjrb.caifu.ui.view.article;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.App;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Picture;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.GetFocusPicListReq;
import com.zalbera.jjrb.caifu.data.io.article.GetPageArticleList2Req;
import com.zalbera.jjrb.caifu.service.StockService;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.adapter.ArticleListAdapter;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.widget.CirclePageIndicator;
import com.zalbera.jjrb.caifu.ui.widget.LoopViewPager;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.xudq.rxbella.bean.HistoryRecordsDao;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_article_list)
public class ArticleListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2,AdapterView.OnItemClickListener{

    @ViewInject(R.id.listview)
    PullToRefreshListView listview;
    LoopViewPager lunboView;
    CirclePageIndicator indicator;
    TextView tvIndicatorTitle;
    Image2Adapter mLunboAdapter;
    ArticleListAdapter mListAdapter;
    /**
     * The same list instance is handed to ArticleListAdapter, so changing it and then calling
     * notifyDataSetChanged is how new rows appear.
     */
    ArrayList<Article> mArticleList;
    /**
     * Created only in initHeadView when showLunbo is true, so it stays null otherwise and only
     * slider code may touch it.
     */
    private ArrayList<Picture> lunboList;
    int pageSize = 10;
        HistoryRecordsDao historyDao;
    int id;
    View headerView;
    View stockMktView;

    /**
     * Only messages with what UPDATE_STOCK are handled, and their obj is cast to ArrayList<String[]>
     * without a check. Messages that arrive after the activity starts finishing are dropped.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getActivity() == null || getActivity().isFinishing())
                return;
            switch (msg.what) {
                case StockService.UPDATE_STOCK:
                    bindStockData(stockMktView, (ArrayList<String[]>) msg.obj);
                    break;
            }
        }
    };

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to StockService.StockBinder, and the service is started with
            // mHandler so its updates come back as UPDATE_STOCK messages on this fragment's
            // handler.
            stockService = ((StockService.StockBinder) service).getService();
            if (stockService != null) {
                stockService.start(mHandler);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The service is stopped but stockService keeps its reference, so a later onResume
            // still calls restart on it.
            if (stockService != null) {
                stockService.stop();
            }
        }
    };
    private StockService stockService;

    /**
     * One-based page number sent with each list request, paired with pageSize.
     */
    int page = 1;
    //下拉刷新前的页码
    int pageBeforeRefresh;

    /**
     * 内容类型
     */
    int contentType;

    /**
     * true 列表为推荐. 此时数据是 轮播图片  </br>
     * false 列表为正常的实时    </br>
     */
    boolean showLunbo;

    /**
     * Leaves contentType at 0 and showLunbo false unless setContentType is called.
     */
    public ArticleListFragment() {
    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public ArticleListFragment(int contentType, boolean showLunbo) {
        this.contentType = contentType;
        this.showLunbo = showLunbo;
    }

    /**
     * Must be called before onViewCreated for the header to follow it, because initHeadView reads
     * both values once; loadData reads contentType on every call.
     */
    public void setContentType(int contentType, boolean showLunbo) {
        this.contentType = contentType;
        this.showLunbo = showLunbo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        historyDao = App.getInstance().getDaoSession().getHistoryRecordsDao();
        mArticleList = new ArrayList<>();
        // BOTH lets the list call onPullDownToRefresh and onPullUpToRefresh, which drive all
        // paging.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        mListAdapter = new ArticleListAdapter(mArticleList);
        listview.setAdapter(mListAdapter);
        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(this);
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_article_list_header, listview, false);
        // ListView header rows need AbsListView.LayoutParams; this makes the header full width and
        // as tall as its content.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        // Needs listview and headerView already set, which the lines above ensure.
        initHeadView();
    }

    // 刷新内容
    @Override
    public void reload() {
        super.reload();
        // Selection 0 is the header row, so this scrolls back to the very top.
        listview.getRefreshableView().setSelection(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads page 1 only while no articles are shown, so returning to the screen keeps the
        // loaded pages.
        if (mArticleList != null && mArticleList.size() == 0) {
            page = 1;
            loadData();
        }
        // Only runs once the connection has delivered the service; the first start happens in
        // onServiceConnected instead.
        if (stockService != null) {
            stockService.restart(mHandler);
        }

    }

    private void initStock() {
        // Set before binding because the connection callback and handler messages arrive later and
        // bind into this view.
        stockMktView = headerView.findViewById(R.id.stockview);
        Intent intent = new Intent(getActivity(), StockService.class);
        // BIND_AUTO_CREATE creates the service if needed; onDestroy unbinds with the same conn.
        getActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private void initAction() {
        // Each of the four header entries opens its screen through UIHelper using the hosting
        // activity.
        headerView.findViewById(R.id.tvArticleListHeaderActionCaiShang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toQuestion(getActivity());
            }
        });

        headerView.findViewById(R.id.tvArticleListHeaderActionGongShe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toGroup(getActivity());
            }
        });
        headerView.findViewById(R.id.tvArticleListHeaderActionFangTan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toInterview(getActivity());
            }
        });
        headerView.findViewById(R.id.tvArticleListHeaderActionHuoDong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toAct(getActivity());
            }
        });
    }

    /**
     * 轮播等view
     */
    private void initHeadView() {
        listview.getRefreshableView().addHeaderView(headerView);
        headerView.findViewById(R.id.layout_header_slider);
        if (showLunbo) {
            lunboView = (LoopViewPager) headerView.findViewById(R.id.loop_view_pager);
            indicator = (CirclePageIndicator) headerView.findViewById(R.id.indicator);
            tvIndicatorTitle = (TextView) headerView.findViewById(R.id.tvIndicatorTitle);
            lunboList = new ArrayList<Picture>();
            lunboView.setClipToPadding(false);
            lunboView.setBoundaryCaching(true);
            mLunboAdapter = new Image2Adapter();
            // Titles are changed by the listener that loadLunbo adds to the pager, not by this
            // one.
            indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    LoopViewPager.toRealPosition(position, lunboList.size());
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

            });
            if (lunboList.size() >0){
                int currentItem = lunboView.getCurrentItem();
                int realPosition = LoopViewPager.toRealPosition(currentItem, lunboList.size());
                tvIndicatorTitle.setText(lunboList.get(realPosition).title);
            }
            // First fetch of slider pictures; a pull-down fetches them again.
            loadLunbo();
        }
        // Binding here and unbinding in onDestroy both test contentType 5, so they stay paired
        // only if contentType is not changed in between.
        if (contentType == 5) { // 显示行情指数和栏目入口
            initStock();
            initAction();
        }
    }

    private void loadLunbo() { // 加载轮播图
        // Requests the picture list for this contentType; only onSuccess acts, and on a null
        // result the old pictures stay in place.
        new GetFocusPicListReq(getActivity(), contentType).execute(new Request.RequestCallback<ArrayList<Picture>>() {
            @Override
            public void onSuccess(ArrayList<Picture> result) {
                // 轮播图
                if (result == null) return;
                // Replacing rather than appending keeps a repeat fetch from a pull-down from
                // doubling the pictures.
                lunboList.clear();
                lunboList.addAll(result);
                // The adapter and indicator are attached only after lunboList is filled, and each
                // success attaches them again.
                lunboView.setAdapter(mLunboAdapter);
                indicator.setViewPager(lunboView);
                // -- 重新设置宽度以确保居中
                Float radius = 3 * indicator.getRadius() + 2 * indicator.getStrokeWidth();
                int indicatorW = (int) (radius * lunboList.size()) + indicator.getPaddingLeft() + indicator.getPaddingRight();
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) indicator.getLayoutParams();
                lp.width = indicatorW;
                indicator.setLayoutParams(lp);
                mLunboAdapter.notifyDataSetChanged();
                lunboView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Reads the pager's current item mapped through toRealPosition, so the
                        // title follows the picture shown instead of the raw scrolled position.
                        tvIndicatorTitle.setText(lunboList.get(LoopViewPager.toRealPosition(lunboView.getCurrentItem(), lunboList.size())).title);
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    private void loadData() {
        // Logged-in users send their token and others send an empty string; the returned handle is
        // kept in httpCallback.
        httpCallback = new GetPageArticleList2Req(getActivity(), UserManager.isUserLogin() ? UserManager.user.token : "", contentType, page, pageSize).execute(false, new Request.RequestCallback<ArrayList<Article>>() {
            @Override
            public void onSuccess(ArrayList<Article> result) {
                // 对象列表
                if (result != null && result.size() > 0) {
                    for (Article article : result) {
                    }
                    // A pull-down asked for page 1, so it replaces the list; any other mode
                    // appends the new page.
                    if (listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        mArticleList.clear();
                    }
                    mArticleList.addAll(result);
                    mListAdapter.notifyDataSetChanged();
                } else {
                    // An empty or null result leaves the list as is; the no-more toast shows only
                    // on a pull-up while this fragment is the visible one.
                    if (getUserVisibleHint()) { // 即是当前fragment
                        if (listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                            Toast.makeText(getActivity(), R.string.no_more, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment made by onPullUpToRefresh, so the next pull-up asks for the
                // same page again. A failed pull-down restores the page from before it. onCancelled
                // does the same.
                if (listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) page--;
                else page = pageBeforeRefresh;
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                if (listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) page--;
                else page = pageBeforeRefresh;
            }

            @Override
            public void onFinished() {
                // Runs after success, error and cancel alike, so the refresh indicator is always
                // hidden once a request ends.
                listview.onRefreshComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Saved so a failed or cancelled refresh can put page back; for example page 3 becomes 1
        // and returns to 3 on error.
        pageBeforeRefresh = page;
        page = 1;
        // The slider pictures are reloaded with the list only when the slider exists, since
        // lunboList is null otherwise.
        if (showLunbo) {
            loadLunbo();
        }
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // From page 3 this asks for page 4; if that request fails, onError brings page back to 3.
        page++;
        loadData();
    }

    // 点击进入详情
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows report a negative id and are ignored.
        if (id < 0) return;
        Item item = new Item();
        // The id is used as the index into mArticleList, so the adapter's item ids must equal list
        // positions; position would instead also count the header rows.
        item.itemId = mArticleList.get((int) id).contentId;
        item.type = Item.TYPE_ARTICLE;
        item.contentType = mArticleList.get((int) id).contentType;
        item.fileUrl = mArticleList.get((int) id).fileUrl;
        item.title = mArticleList.get((int) id).title;
        item.content = mArticleList.get((int) id).content;
        item.picList = mArticleList.get((int) id).picList;
        item.commentTimes = mArticleList.get((int) id).commentTimes;
        item.repeatTimes = mArticleList.get((int) id).repostTimes;
        item.favouriteTimes = mArticleList.get((int) id).favouriteTimes;
        item.isCurUserStored = mArticleList.get((int) id).isCurUserStored;
        item.isComment = mArticleList.get((int) id).isComment;
        // The Item carries a copy of the row's fields so the detail screen can show them before
        // any further request.
        UIHelper.toItem(getActivity(), item);
    }

    class StockViewHolder {
        @ViewInject(R.id.tv_mkt_item_name)
        TextView item_name;
        @ViewInject(R.id.tv_mkt_delta)
        TextView delta;
        @ViewInject(R.id.tv_mkt_delta_percent)
        TextView delta_percent;
        @ViewInject(R.id.tv_mkt_item_value)
        TextView item_value;
    }


    /**
     * stockMktView is null unless initStock ran, and isAdded guards getColor, which needs the
     * fragment's resources.
     */
    private void bindStockData(View mView, List<String[]> stockData) {
        if (mView != null && isAdded()) {
            View mkt_sh = mView.findViewById(R.id.mkt_sh);
            View mkt_sz = mView.findViewById(R.id.mkt_sz);
            View mkt_cyb = mView.findViewById(R.id.mkt_cyb);
            // The list must hold at least three arrays: entries 0, 1 and 2 fill the mkt_sh, mkt_sz
            // and mkt_cyb rows in that order.
            bindMktData(mkt_sh, stockData.get(0), "");
            bindMktData(mkt_sz, stockData.get(1), "");
            bindMktData(mkt_cyb, stockData.get(2), "");
        }
    }

    /**
     * data must have at least six entries: index 1 gives the name unless str is non-empty, 3 the
     * value, 4 the delta and 5 the percent, and all four texts share one color.
     */
    private void bindMktData(View v, String[] data, String str) {

        TextView[] twh = new TextView[4];
        twh[0] = (TextView) v.findViewById(R.id.tv_mkt_item_name);
        twh[1] = (TextView) v.findViewById(R.id.tv_mkt_delta);
        twh[2] = (TextView) v.findViewById(R.id.tv_mkt_delta_percent);
        twh[3] = (TextView) v.findViewById(R.id.tv_mkt_item_value);
        // The color comes from data[4] alone, so, for example, data[4] of "-0.3" paints all four
        // texts with stock_green.
        int color = getColor(data[4]);
        twh[0].setText(TextUtils.isEmpty(str) ? data[1] : str);
        twh[0].setTextColor(color);
        twh[1].setText(data[4]);
        twh[1].setTextColor(color);
        // A percent field of "0.52" is shown as "0.52%".
        twh[2].setText(data[5] + "%");
        twh[2].setTextColor(color);
        twh[3].setText(data[3]);
        twh[3].setTextColor(color);
    }

    /**
     * Chooses stock_grey for null, "--" or zero, stock_red for a positive number and stock_green
     * for a negative one; "1.25" gives red and "0.00" gives grey.
     */
    private int getColor(String zd) {
        int mColor = 0;
        if (zd == null || zd.equals("--")) {
            mColor = getResources().getColor(R.color.stock_grey);
        } else {
            // Any other text that is not a number makes parseFloat throw NumberFormatException.
            float fZD = Float.parseFloat(zd);
            if (fZD > 0) {
                mColor = getResources().getColor(R.color.stock_red);
            } else if (fZD < 0) {
                mColor = getResources().getColor(R.color.stock_green);
            } else {
                mColor = getResources().getColor(R.color.stock_grey);
            }
        }
        return mColor;
    }

    // 轮播图适配
    class Image2Adapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count is the size of lunboList, so the adapter may only be used once
            // lunboList exists.
            return lunboList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the inflated views themselves, so identity is all that is checked.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without a parent; the view is added to the container below.
            View v = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.layout_lunbo, null);

            ImageView imgLunboPic = (ImageView) v.findViewById(R.id.imgLunboPic);
            TextView tvLunboTitle = (TextView) v.findViewById(R.id.tvLunboTitle);
            // With a null or empty linkDir no image load starts and the image view keeps what the
            // layout gives it.
            if (lunboList.get(position).linkDir != null && !"".equals(lunboList.get(position).linkDir)) {

                // Glide shows bg_default_img while loading and when the load fails.
                Glide.with(getActivity()).load(lunboList.get(position).linkDir).placeholder(R.mipmap.bg_default_img).error(R.mipmap.bg_default_img).into(imgLunboPic);
            }

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click opens the picture's picId as an item with type TYPE_ARTICLE.
                    Item item = new Item(lunboList.get(position).picId, Item.TYPE_ARTICLE);
                    UIHelper.toItem(getActivity(), item);
                }
            });
            // The same view that is added is returned, which lets isViewFromObject and destroyItem
            // recognize it.
            container.addView(v);
            return v;
        }

    }


    /**
     * Releases the stock binding made in initStock; any exception is caught and printed so
     * destruction goes on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            lunboView = null;
            mListAdapter = null;
            mListAdapter = null;
            // Same condition as in initHeadView, so the service is unbound only where it was
            // bound.
            if (contentType == 5) {
                getActivity().unbindService(conn);
            }
            System.gc();
            System.gc();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
