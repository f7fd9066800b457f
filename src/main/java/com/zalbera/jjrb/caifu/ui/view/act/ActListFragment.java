/*
 * Shows a paged, pull-to-refresh list of Act rows, optionally topped by a picture carousel header,
 * and opens a row's detail screen when it is tapped. onViewCreated wires up the list and its
 * adapter, adds the carousel header when showLunbo is set, and calls loadData with id at 0. Each
 * successful page moves id to the last row's contentId, which becomes the cursor for the next
 * request. Pull-down replaces mActList and pull-up appends to it, and both ArticleListAdapter and
 * onItemClick index into that same list. A separate quote request parses three market index
 * entries into a stock header view and colours each by the sign of its change.
 */
package com.zalbera.jjrb.caifu.ui.view.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Act;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Img;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.entity.Picture;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.act.GetPageActivityListReq;
import com.zalbera.jjrb.caifu.data.io.article.GetFocusPicListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.widget.CirclePageIndicator;
import com.zalbera.jjrb.caifu.ui.widget.LoopViewPager;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.LogTool;
import com.zalbera.jjrb.caifu.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_article_list)
public class ActListFragment extends BaseFragment implements
        PullToRefreshBase.OnRefreshListener2,
        AdapterView.OnItemClickListener {

    @ViewInject(R.id.listview)
    PullToRefreshListView listview;

    /**
     * These carousel views live inside headerView and are looked up only in initLunbo, so they
     * stay null when showLunbo is false.
     */
    LoopViewPager lunboView;
    CirclePageIndicator indicator;
    View headerView;
    View stockMktView;

    /**
     * Pictures for the carousel: created in initLunbo, refilled by loadLunbo and read by
     * Image2Adapter.getCount.
     */
    private ArrayList<Picture> lunboList;
    Image2Adapter mLunboAdapter;
    ArticleListAdapter mListAdapter;
    Context context;
    /**
     * Passed as is to GetFocusPicListReq; the no-argument constructor leaves it at 0 and leaves
     * showLunbo false.
     */
    int contentType;
    /**
     * Rows shown by ArticleListAdapter and looked up by onItemClick; loadData clears it on a pull
     * from the top and otherwise appends to it.
     */
    ArrayList<Act> mActList;
    boolean showLunbo;
    /**
     * Number of rows asked for in each page request.
     */
    int pageSize = 10;
    /**
     * Paging cursor sent to GetPageActivityListReq: 0 for the first page, then the contentId of
     * the last row loaded. In onItemClick a parameter with the same name hides it.
     */
    int id;

    public ActListFragment() {
    }

    @SuppressLint({"NewApi", "ValidFragment"})
    public ActListFragment(int contentType, boolean showLunbo) {
        this.contentType = contentType;
        this.showLunbo = showLunbo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host activity is kept for the login check and the intent in onItemClick.
        context = getActivity();
        mActList = new ArrayList<>();

        // BOTH lets the user pull from the top to refresh and from the bottom for the next page;
        // loadData reads the current mode to decide whether to clear the list.
        listview.setMode(PullToRefreshBase.Mode.BOTH);
        mListAdapter = new ArticleListAdapter();
        listview.setAdapter(mListAdapter);
        listview.setOnRefreshListener(this);
        listview.setOnItemClickListener(this);

        // The header is inflated with the list as parent but not attached, then given the
        // AbsListView layout params type that a ListView child uses; only initLunbo adds it to the
        // list.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_article_list_header, listview, false);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        if (showLunbo)
            initLunbo();

        // Start from the first page before the initial load.
        id = 0;
        loadData();
    }

    @Override
    public void reload() {
        super.reload();
        // After the base reload, scroll the list back to its first row.
        listview.getRefreshableView().setSelection(0);
    }

    /**
     * Looks up the stock header inside headerView and starts the quote request; loadMktData does
     * nothing while stockMktView is null.
     */
    private void initStock() {
        stockMktView = headerView.findViewById(R.id.stockview);
        loadMktData();
    }

    private void initLunbo() {
        // The header is added before any carousel data arrives, so the carousel row sits at the
        // top of the list from the start.
        listview.getRefreshableView().addHeaderView(headerView);
        lunboView = (LoopViewPager) headerView.findViewById(R.id.loop_view_pager);
        indicator = (CirclePageIndicator) headerView.findViewById(R.id.indicator);

        lunboList = new ArrayList<>();
        lunboView.setClipToPadding(false);
        lunboView.setBoundaryCaching(true);
        // The adapter is created here but is set on the pager only once loadLunbo has pictures.
        mLunboAdapter = new Image2Adapter();
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LoopViewPager.toRealPosition(position, lunboList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (lunboList.size() > 0) {
            LoopViewPager.toRealPosition(lunboView.getCurrentItem(), lunboList.size());
        }
        loadLunbo();
    }

    /**
     * On a non-null result the list is refilled first, and only then are the adapter set and the
     * indicator bound, so both see the new page count. A null result, an error or a cancel leaves
     * the carousel as it was.
     */
    private void loadLunbo() {
        new GetFocusPicListReq(getActivity(), contentType).execute(new Request.RequestCallback<ArrayList<Picture>>() {

            @Override
            public void onSuccess(ArrayList<Picture> pics) {

                if (pics != null) {
                    lunboList.clear();
                    lunboList.addAll(pics);
                    lunboView.setAdapter(mLunboAdapter);
                    indicator.setViewPager(lunboView);
                }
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

    /**
     * Requests one page of pageSize rows with cursor id and keeps the returned handle in
     * httpCallback, a field of BaseFragment.
     */
    private void loadData() {
        httpCallback = new GetPageActivityListReq(getActivity(), "", "", id, pageSize, 0)
                .execute(new Request.RequestCallback<ArrayList<Act>>() {

                    @Override
                    public void onSuccess(ArrayList<Act> acts) {
                        LogTool.INSTANCE.i("loadData  ...");

                        if (acts != null && acts.size() > 0) {
                            // Only a pull from the top replaces the list; in any other mode the
                            // new page is appended after the existing rows.
                            if (listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                                mActList.clear();
                            }
                            for (Act act : acts) {
                                mActList.add(act);
                            }

                            // Advance the cursor to the last row now held. For example, if the
                            // last row has contentId 31, the next pull-up sends 31.
                            id = mActList.get(mActList.size() - 1).contentId;
                            mListAdapter.notifyDataSetChanged();
                        } else {
                            // An empty or null page tells the user there is nothing more only when
                            // they pulled from the bottom and the fragment is visible; in every
                            // case the current rows stay.
                            if (getUserVisibleHint() && listview.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END)
                                Toast.makeText(getActivity(), R.string.no_more, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                        // Stops the pull-to-refresh indicator once the request ends.
                        listview.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        int lastID = id;
        // Zero makes this request fetch the first page; loadData reads id while it builds the
        // request, so the reset only has to last through that call.
        id = 0;
        loadData();
        // A refresh that fails or brings no rows keeps the old rows, so the cursor stays after them.
        id = lastID;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Uses the cursor left by the last successful page to fetch the next one.
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An empty stored token sends the user to LoginActivity for a result instead of opening
        // the row.
        if ("".equals(SPUtils.getUserInfo(context,Constants.TOKEN))) {
            Intent intent = new Intent(context,LoginActivity.class);
            startActivityForResult(intent,0);
        } else {
            // The id parameter is used as the index, not the field of the same name. It comes from
            // ArticleListAdapter.getItemId, which returns the position in mActList, so header rows
            // above the list do not shift it.
            UIHelper.toItem(getActivity(),new Item(mActList.get((int)id).contentId,Item.TYPE_ACTIVITY));
        }

    }

    // ============== List Adapter ===============

    class ArticleListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mActList.size();
        }

        @Override
        public Object getItem(int position) {
            return mActList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            // Picks the row layout by contentType: TYPE_PIC is the picture layout, TYPE_VIDEO the
            // video layout, and TYPE_ARTICLE or any other value the plain article layout.
            switch (mActList.get(position).contentType) {
                case Article.TYPE_ARTICLE:
                    view = bindAct(mActList.get(position), parent.getContext());
                    break;
                case Article.TYPE_PIC:
                    view = bindPic(mActList.get(position), parent.getContext());
                    break;
                case Article.TYPE_VIDEO:
                    view = bindVideo(mActList.get(position), parent.getContext());
                    break;
                default:
                    view = bindAct(mActList.get(position), parent.getContext());
                    break;
            }

            return view;
        }

        /**
         * Inflates a new plain-article row on every call. The image loads only for a non-empty
         * picUrl, and the comment count is hidden in this layout.
         */
        private View bindAct(Act act, Context context) {
            View actView = LayoutInflater.from(context).inflate(R.layout.item_article_list, null);

            ImageView imgArticleListItemPic = (ImageView) actView.findViewById(R.id.imgArticleListItemPic);
            TextView tvArticleListItemTitle = (TextView) actView.findViewById(R.id.tvArticleListItemTitle);
            TextView tvArticleListItemDate = (TextView) actView.findViewById(R.id.tvArticleListItemDate);
            TextView tvArticleListItemCommentCount = (TextView) actView.findViewById(R.id.tvArticleListItemCommentCount);

            String picUrl = act.picUrl;
            if (picUrl != null && !"".equals(picUrl))
                Glide.with(context).load(picUrl)
                        .placeholder(R.mipmap.bg_default_img)
                        .error(R.mipmap.bg_default_img)
                        .into(imgArticleListItemPic);
            tvArticleListItemTitle.setText(act.title);
            tvArticleListItemDate.setText(FormatUtils.timestamp2InfoString(context, act.publishTime, FormatUtils.SDF_DATE));
            tvArticleListItemCommentCount.setVisibility(View.GONE);
            return actView;
        }

        /**
         * Works like bindAct with the video layout, except that the comment count is shown,
         * formatted from app__comment with commentTimes.
         */
        private View bindVideo(Act act, Context context) {
            View actView = LayoutInflater.from(context).inflate(R.layout.item_article_list_video, null);

            ImageView imgArticleListVideoItemPic = (ImageView) actView.findViewById(R.id.imgArticleListVideoItemPic);
            TextView tvArticleListVideoItemTitle = (TextView) actView.findViewById(R.id.tvArticleListVideoItemTitle);
            TextView tvArticlelistVideoItemDate = (TextView) actView.findViewById(R.id.tvArticlelistVideoItemDate);
            TextView tvArticleListVideoItemCommentCount = (TextView) actView.findViewById(R.id.tvArticleListVideoItemCommentCount);

            String picUrl = act.picUrl;
            if (picUrl != null && !"".equals(picUrl))
                Glide.with(context).load(picUrl)
                        .placeholder(R.mipmap.bg_default_img)
                        .error(R.mipmap.bg_default_img)
                        .into(imgArticleListVideoItemPic);
            tvArticleListVideoItemTitle.setText(act.title);
            tvArticlelistVideoItemDate.setText(FormatUtils.timestamp2InfoString(context, act.publishTime, FormatUtils.SDF_DATE));
            tvArticleListVideoItemCommentCount.setText(String.format(context.getString(R.string.app__comment), act.commentTimes));
            return actView;
        }

        /**
         * Fills up to three thumbnails from act.picList in order and ignores entries past the
         * third. A null list, a shorter list or an empty filePath leaves the matching ImageView as
         * inflated.
         */
        private View bindPic(Act act, Context context) {
            View actView = LayoutInflater.from(context).inflate(R.layout.item_article_list_pic, null);

            TextView tvArticleListPicTitle = (TextView) actView.findViewById(R.id.tvArticleListPicTitle);
            TextView tvArticleListItemPicDate = (TextView) actView.findViewById(R.id.tvArticleListItemPicDate);
            TextView tvArticleListItemPicCommentCount = (TextView) actView.findViewById(R.id.tvArticleListItemPicCommentCount);

            ImageView imgArticleListPic1 = (ImageView) actView.findViewById(R.id.imgArticleListPic1);
            ImageView imgArticleListPic2 = (ImageView) actView.findViewById(R.id.imgArticleListPic2);
            ImageView imgArticleListPic3 = (ImageView) actView.findViewById(R.id.imgArticleListPic3);

            ArrayList<Img> picList = act.picList;
            if (picList != null) {
                if (picList.size() > 0) {
                    String picUrl = picList.get(0).filePath;
                    if (picUrl != null && !"".equals(picUrl))
                        Glide.with(context).load(picUrl)
                                .placeholder(R.mipmap.bg_default_img)
                                .error(R.mipmap.bg_default_img)
                                .into(imgArticleListPic1);
                }

                if (picList.size() > 1) {
                    String picUrl = picList.get(1).filePath;
                    if (picUrl != null && !"".equals(picUrl))
                        Glide.with(context).load(picUrl)
                                .placeholder(R.mipmap.bg_default_img)
                                .error(R.mipmap.bg_default_img)
                                .into(imgArticleListPic2);
                }

                if (picList.size() > 2) {
                    String picUrl = picList.get(2).filePath;
                    if (picUrl != null && !"".equals(picUrl))
                        Glide.with(context).load(picUrl)
                                .placeholder(R.mipmap.bg_default_img)
                                .error(R.mipmap.bg_default_img)
                                .into(imgArticleListPic3);
                }
            }

            tvArticleListPicTitle.setText(act.title);
            tvArticleListItemPicDate.setText(FormatUtils.timestamp2InfoString(context, act.publishTime, FormatUtils.SDF_DATE));
            tvArticleListItemPicCommentCount.setText(String.format(context.getString(R.string.app__comment), act.commentTimes));

            return actView;
        }
    }

    // ============== Lunbo Adapter ===============

    class Image2Adapter extends PagerAdapter {

        /**
         * The page count follows lunboList, which loadLunbo fills before it sets this adapter.
         */
        @Override
        public int getCount() {
            return lunboList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Each page is a new ImageView stretched by FIT_XY. The view itself is returned as the
         * page key, which isViewFromObject matches by identity and destroyItem removes from the
         * container.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            x.image().bind(view, "http://news.baidu.com/resource/img/logo_news_276_88.png?date=20150104");
            container.addView(view);
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "百度新闻";
        }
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
     * Runs only once the stock header has been looked up and the fragment is attached, since the
     * result is bound into stockMktView and getColor needs getResources.
     */
    private void loadMktData() {
        if (stockMktView != null && isAdded()) {
            RequestParams params = new RequestParams("http://qt.gtimg.cn/q=s_sh000001,s_sz399001,s_sz399006"); // 沪深、创业板指数
            x.http().get(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    // The body is split into one segment per ';', and segments without '=' are
                    // skipped.
                    String[] stocks = result.split(";");
                    String stock;
                    String[] data;
                    List<String[]> realTimeDatas = new ArrayList<>();
                    if (stocks != null) {
                        //当前价格,涨跌值，涨跌百分比
                        for (int i = 0; i < stocks.length; i++) {
                            if (stocks[i].indexOf("=") != -1) {
                                stock = stocks[i];
                                // Each kept segment is cut from its '=' up to, but not including,
                                // its last character, then split on '~'. For k=a~b~c! this gives
                                // [=a, b, c], so field 0 keeps the '=' and later fields are read
                                // by index.
                                data = stock.substring(stock.indexOf("="), stock.length() - 1).split("~");
                                realTimeDatas.add(data);
                            }
                        }

                        // realTimeDatas keeps the order of the response segments, which
                        // bindStockData relies on.
                        bindStockData(stockMktView, realTimeDatas);
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * Entries 0, 1 and 2 go to the mkt_sh, mkt_sz and mkt_cyb views, the same order as the three
     * codes in the request. Fewer than three parsed entries throws IndexOutOfBoundsException.
     */
    private void bindStockData(View stockMktView, List<String[]> realTimeDatas) {
        View mkt_sh = stockMktView.findViewById(R.id.mkt_sh);
        View mkt_sz = stockMktView.findViewById(R.id.mkt_sz);
        View mkt_cyb = stockMktView.findViewById(R.id.mkt_cyb);

        bindMktData(mkt_sh, realTimeDatas.get(0), R.string.mkt_sh);
        bindMktData(mkt_sz, realTimeDatas.get(1), R.string.mkt_sz);
        bindMktData(mkt_cyb, realTimeDatas.get(2), R.string.mkt_cyb);
    }

    /**
     * Fields 3, 4 and 5 of a parsed entry fill the value, the change and the change percent (with
     * '%' appended). All four texts share the colour that getColor derives from field 4.
     */
    private void bindMktData(View mkt_view, String[] stock, int stockname) {
        TextView item_name = (TextView) mkt_view.findViewById(R.id.tv_mkt_item_name);
        TextView delta = (TextView) mkt_view.findViewById(R.id.tv_mkt_delta);
        TextView delta_percent = (TextView) mkt_view.findViewById(R.id.tv_mkt_delta_percent);
        TextView item_value = (TextView) mkt_view.findViewById(R.id.tv_mkt_item_value);

        int color = getColor(stock[4]);

        item_name.setText(stockname);
        item_name.setTextColor(color);

        delta.setText(stock[4]);
        delta.setTextColor(color);

        delta_percent.setText(stock[5] + "%");
        delta_percent.setTextColor(color);

        item_value.setText(stock[3]);
        item_value.setTextColor(color);
    }

    /**
     * Returns red for a positive change, green for a negative one, and grey for zero, null or
     * "--". For example, "-1.25" parses to -1.25 and gives stock_green.
     */
    private int getColor(String zd) {
        int color;
        if (zd != null && !zd.equals("--")) {
            float delta = Float.parseFloat(zd);
            if (delta > 0) {
                color = getResources().getColor(R.color.stock_red);
            } else if (delta < 0) {
                color = getResources().getColor(R.color.stock_green);
            } else {
                color = getResources().getColor(R.color.stock_grey);
            }
        } else {
            color = getResources().getColor(R.color.stock_grey);
        }
        return color;
    }
}
