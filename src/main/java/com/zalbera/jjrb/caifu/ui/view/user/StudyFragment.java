/*
 * Shows the signed-in user's research reports or paid research reports in a pull-to-refresh list,
 * picked by the "type" argument. onViewCreated sets up the list and sends the first request. A
 * pull down restarts from the top and a pull up asks for more, both through loadData and the one
 * shared callback. The callback appends to or replaces mArticleList, which the inner ListAdapter
 * draws, and keeps the paging state in step with the rows shown: endID for type 0, and cpage with
 * lastPage for type 1. Tapping a row builds an Item from that article and hands it to UIHelper.
 */
package com.zalbera.jjrb.caifu.ui.view.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.user.GetPaidResearchReportListReq;
import com.zalbera.jjrb.caifu.data.io.user.GetResearchReportListReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseFragment;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 我的研究 研究报告
 */
@ContentView(R.layout.fragment_study)
public class StudyFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {

    /**
     * 类型 0研究报告 1付费研究报告
     */
    int type;
    /**
     * Page number for type 1 requests, starting at 1; a pull up increments it before the request
     * is sent.
     */
    int cpage = 1;
    /**
     * Page held before a pull down reset cpage to 1, so a failed or cancelled refresh can put
     * cpage back.
     */
    int lastPage = 1;
    /**
     * Cursor for type 0 requests: the contentId of the last row shown, or 0 to start again from
     * the top.
     */
    int endID;
    /**
     * Rows in the order received, read by the adapter and by the click handler; they are cleared
     * only when a pull down brings back rows.
     */
    ArrayList<Article> mArticleList;

    @ViewInject(R.id.listMyStudyView)
    PullToRefreshListView listMyStudyView;

    @ViewInject(R.id.layoutMyStudyNoInfoView)
    View layoutMyStudyNoInfoView;

    @ViewInject(R.id.tvNoInfoLabel)
    TextView tvNoInfoLabel;//无数据提示

    ListAdapter mListAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before loadData, because the callback writes to mArticleList and
        // mListAdapter, which initView creates.
        initView();
        loadData();
    }

    private void initView() {
        // With no arguments, type stays 0, the research report list.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }

        mArticleList = new ArrayList<>();

        mListAdapter = new ListAdapter();
        listMyStudyView.setAdapter(mListAdapter);
        listMyStudyView.setOnItemClickListener(this);
        // BOTH enables both pull directions; the callback reads getCurrentMode to tell which pull
        // started the request.
        listMyStudyView.setMode(PullToRefreshBase.Mode.BOTH);
        listMyStudyView.setOnRefreshListener(this);

        tvNoInfoLabel.setText(String.format(getString(R.string.app_no__info), getString(R.string.app_study)));
    }

    /**
     * Each request asks for 10 rows. A type other than 0 or 1 sends no request at all.
     */
    private void loadData() {
        if (type == 0) {
            // Reads UserManager.user.token, so a user must be set before this runs.
            new GetResearchReportListReq(getActivity(), UserManager.user.token, endID, 10).execute(callback);
        } else if (type == 1) {
            new GetPaidResearchReportListReq(getActivity(), UserManager.user.token, cpage, 10).execute(callback);
        }

    }

    /**
     * Shared by both request types; each handler checks the list's current mode to decide between
     * replacing, appending and rolling back.
     */
    Request.RequestCallback<ArrayList<Article>> callback = new Request.RequestCallback<ArrayList<Article>>() {
        @Override
        public void onSuccess(ArrayList<Article> articles) {
            // A null or empty result leaves the list as it was.
            if (articles != null && articles.size() > 0) {
                if (listMyStudyView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    mArticleList.clear();
                    // Confirms the reset once the refresh has succeeded, so that page 1 is now the
                    // real position.
                    lastPage = 1;
                }

                mArticleList.addAll(articles);
                // Example: rows with contentId 90, 85 and 80 are appended, so endID becomes 80 and
                // is passed as the cursor on the next type 0 pull up.
                endID = mArticleList.get(mArticleList.size() - 1).contentId;
                mListAdapter.notifyDataSetChanged();
            } else {
                // Shows "no more" only for an empty pull up, not for an empty first load or
                // refresh.
                if (listMyStudyView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    ToastUtils.showToast(getActivity(), R.string.no_more);
                }
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // Undo the increment from the pull up, so the next pull up asks for the same page
            // again rather than skipping one. A failed pull down restores the page it reset.
            if (listMyStudyView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                cpage--;
            } else {
                cpage = lastPage;
            }
        }

        // A cancel rolls back the page the same way a failure does.
        @Override
        public void onCancelled(Callback.CancelledException cex) {
            if (listMyStudyView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                cpage--;
            } else {
                cpage = lastPage;
            }
        }

        @Override
        public void onFinished() {
            // Runs after every outcome, so the refresh spinner stops and the empty view matches
            // the list.
            listMyStudyView.onRefreshComplete();
            if (mArticleList.size() == 0) {
                layoutMyStudyNoInfoView.setVisibility(View.VISIBLE);
            } else {
                // A failed pull down reset endID too: type 0 goes on after the last row shown.
                endID = mArticleList.get(mArticleList.size() - 1).contentId;
                layoutMyStudyNoInfoView.setVisibility(View.GONE);
            }
        }
    };


    /**
     * id comes from ListAdapter.getItemId, which returns the adapter position, so it indexes
     * mArticleList directly.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = new Item();
        // Example: refContentId 0 and contentId 57 give itemId 57; refContentId 12 gives itemId 12
        // whatever the contentId is.
        item.itemId = mArticleList.get((int) id).refContentId == 0 ? mArticleList.get((int) id).contentId : mArticleList.get((int) id).refContentId;
        item.type = Item.TYPE_ARTICLE;
        item.contentType = mArticleList.get((int) id).contentType;
        item.fileUrl = mArticleList.get((int) id).fileUrl;
        item.title = mArticleList.get((int) id).title;
        item.content = mArticleList.get((int) id).content;
        item.picList = mArticleList.get((int) id).picList;
        item.commentTimes = mArticleList.get((int) id).commentTimes;
        // A zero refContentId marks the user's own unpublished study, as in getView.
        item.isStudy = mArticleList.get((int) id).refContentId == 0;
        item.isStudyPay = type == 1;
        UIHelper.toItem(getActivity(), item);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Example: at page 3 a pull down sets lastPage 3 and cpage 1; if the request fails,
        // onError puts cpage back to 3.
        lastPage = cpage;
        endID = 0;
        cpage = 1;
        loadData();

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Example: cpage goes from 2 to 3 and page 3 is requested; on failure or cancel it drops
        // back to 2.
        cpage++;
        loadData();
    }

    /**
     * Draws mArticleList and reads the fragment's type directly, so notifyDataSetChanged is needed
     * after every change to the list.
     */
    class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mArticleList.size();
        }

        @Override
        public Object getItem(int position) {
            return mArticleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StudyViewHolder mHolder;
            // Reuses a recycled row and its holder from the tag; otherwise it inflates a new row
            // and injects the holder once.
            if (convertView == null) {
                mHolder = new StudyViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_list, null);
                x.view().inject(mHolder, convertView);
                convertView.setTag(mHolder);
            } else {
                mHolder = (StudyViewHolder) convertView.getTag();
            }

            mHolder.tvStudyTitle.setText(mArticleList.get(position).title);

            // Type 0 rows show a status label and a read count; type 1 rows show a charge tag and
            // a publish date instead.
            if (type == 0) {
                mHolder.tvStudyLabel.setVisibility(View.VISIBLE);
                mHolder.tvStudyRead.setText(String.format(getString(R.string.app_read_num), mArticleList.get(position).readTimes));

                // A nonzero refContentId marks a published article: a gray label, with the read
                // count visible.
                if (mArticleList.get(position).refContentId != 0) {
                    mHolder.tvStudyLabel.setText(R.string.app_published);
                    mHolder.tvStudyLabel.setTextColor(getResources().getColor(R.color.app_gray));
                    mHolder.layoutStudyReadView.setVisibility(View.VISIBLE);
                } else {
                    mHolder.layoutStudyReadView.setVisibility(View.GONE);
                    // For unpublished rows the state picks the label text and color: 1 accepted in
                    // gray, 2 awaiting review in blue, 3 not passed in pinkish red.
                    switch (mArticleList.get(position).state) {
                        case 1:
                            mHolder.tvStudyLabel.setText(R.string.app_accepted);
                            mHolder.tvStudyLabel.setTextColor(getResources().getColor(R.color.app_gray));
                            break;
                        case 2://待审核
                            mHolder.tvStudyLabel.setText(R.string.app_wait_accept);
                            mHolder.tvStudyLabel.setTextColor(getResources().getColor(R.color.app_blue));
                            break;
                        case 3:
                            mHolder.tvStudyLabel.setText(R.string.app_no_pass);
                            mHolder.tvStudyLabel.setTextColor(getResources().getColor(R.color.app_pinkish_red));
                            break;
                    }
                }
                // The charge tag shows only when isFree is exactly 0; null or any other value
                // hides it.
                if (mArticleList.get(position).isFree != null && mArticleList.get(position).isFree == 0) {
                    mHolder.tvStudyCharge.setVisibility(View.VISIBLE);
                } else {
                    mHolder.tvStudyCharge.setVisibility(View.GONE);
                }
            } else if (type == 1) {
                // Every paid report row shows the charge tag, with publishTime formatted through
                // SDF_TIME.
                mHolder.tvStudyCharge.setVisibility(View.VISIBLE);
                mHolder.tvStudyDate.setVisibility(View.VISIBLE);
                mHolder.tvStudyDate.setText(FormatUtils.timestamp2String(mArticleList.get(position).publishTime, FormatUtils.SDF_TIME));
            }

            return convertView;
        }

    }

    /**
     * Fields are filled by x.view().inject from the ids in item_study_list.
     */
    class StudyViewHolder {
        @ViewInject(R.id.tvStudyLabel)
        private TextView tvStudyLabel;

        @ViewInject(R.id.tvStudyTitle)
        private TextView tvStudyTitle;

        @ViewInject(R.id.layoutStudyReadView)
        private View layoutStudyReadView;

        @ViewInject(R.id.tvStudyRead)
        private TextView tvStudyRead;

        @ViewInject(R.id.tvStudyDate)
        private TextView tvStudyDate;

        @ViewInject(R.id.tvStudyCharge)
        private TextView tvStudyCharge;

    }


}
