package com.zalbera.jjrb.caifu.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Img;
import com.zalbera.jjrb.caifu.utils.FormatUtils;

import java.util.ArrayList;

/**
 * Description:资讯content 更多资讯聚合 
 */

public class ArticleListAdapter extends BaseAdapter{
    /**
     * Keeps a reference to the caller's list. Callers must call notifyDataSetChanged() after
     * changing it.
     */
    ArrayList<Article> mArticleList;

    public ArticleListAdapter(ArrayList<Article> mArticleList) {
        this.mArticleList = mArticleList;
    }

    @Override
    public int getCount() {
        return mArticleList.size();
    }

    @Override
    public Object getItem(int i) {
        return mArticleList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * The recycled view argument is ignored and a new layout is inflated on every call. Rows of
     * the three layouts therefore never reuse each other's views, at the cost of an inflate per
     * row.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Stays null only if a bind method returns null; the return then retries with the article
        // layout.
        View pageViewHolder = null;
        // contentType 0 uses the article layout, 1 the picture layout and 3 the video layout. Any
        // other value, including 2, falls back to the article layout.
        switch (mArticleList.get(i).contentType) {
            //分情况
            case 0:
                pageViewHolder = bindArticle(mArticleList.get(i), viewGroup.getContext());
                break;
            case 1:
                pageViewHolder = bindPic(mArticleList.get(i), viewGroup.getContext());
                break;
            case 3:
                pageViewHolder = bindVideo(mArticleList.get(i), viewGroup.getContext());
                break;
            default:
                pageViewHolder = bindArticle(mArticleList.get(i), viewGroup.getContext());
                break;
        }

        //若未生成布局，采用最通用的布局
        return pageViewHolder == null ? bindArticle(mArticleList.get(i), viewGroup.getContext()) : pageViewHolder;
    }

    /**
     * 绑定文章
     */
    private View bindArticle(Article article, Context context) {
        // Inflating with a null parent drops the root layout params declared in the XML.
        View pageViewHolder = LayoutInflater.from(context).inflate(R.layout.item_article_list, null);
        ImageView imgArticleListItemPic = (ImageView) pageViewHolder.findViewById(R.id.imgArticleListItemPic);
        TextView tvArticleListItemTitle = (TextView) pageViewHolder.findViewById(R.id.tvArticleListItemTitle);
        TextView txtIntroduce = (TextView) pageViewHolder.findViewById(R.id.txtIntroduce);
        TextView tvArticleListItemDate = (TextView) pageViewHolder.findViewById(R.id.tvArticleListItemDate);
        TextView tvArticleListItemCommentCount = (TextView) pageViewHolder.findViewById(R.id.tvArticleListItemCommentCount);

        // A null or empty URL loads nothing, and the new ImageView keeps its layout default. No
        // old image can show, because views are never reused.
        if (article.picUrl != null && !"".equals(article.picUrl)) {
            Glide.with(context).load(article.picUrl).placeholder(R.mipmap.bg_default_img)
                    .error(R.mipmap.bg_default_img).into(imgArticleListItemPic);
        }
        tvArticleListItemTitle.setText(article.title);
        // The source goes into the date view. INVISIBLE keeps its space, so the row does not shift
        // when there is no source.
        if (!TextUtils.isEmpty(article.source)) {
            tvArticleListItemDate.setText(article.source);
        } else {
            tvArticleListItemDate.setVisibility(View.INVISIBLE);
        }
        // Despite its id, this view shows publishTime formatted with SDF_DATE.
        tvArticleListItemCommentCount.setText(FormatUtils.timestamp2InfoString(context, article.publishTime, FormatUtils.SDF_DATE));
        txtIntroduce.setText(article.introduce);
        return pageViewHolder;
    }

    /**
     * 绑定视频
     */
    private View bindVideo(Article article, Context context) {
        // Same as bindArticle with the video layout and without the introduce text.
        View pageViewHolder = LayoutInflater.from(context).inflate(R.layout.item_article_list_video, null);
        ImageView imgArticleListVideoItemPic = (ImageView) pageViewHolder.findViewById(R.id.imgArticleListVideoItemPic);
        TextView tvArticleListVideoItemTitle = (TextView) pageViewHolder.findViewById(R.id.tvArticleListVideoItemTitle);
        TextView tvArticlelistVideoItemDate = (TextView) pageViewHolder.findViewById(R.id.tvArticlelistVideoItemDate);
        TextView tvArticleListVideoItemCommentCount = (TextView) pageViewHolder.findViewById(R.id.tvArticleListVideoItemCommentCount);

        if (article.picUrl != null && !"".equals(article.picUrl)) {
            Glide.with(context).load(article.picUrl).placeholder(R.mipmap.bg_default_img)
                    .error(R.mipmap.bg_default_img).into(imgArticleListVideoItemPic);
        }
        tvArticleListVideoItemTitle.setText(article.title);
        if (!TextUtils.isEmpty(article.source)) {
            tvArticlelistVideoItemDate.setText(article.source);
        } else {
            tvArticlelistVideoItemDate.setVisibility(View.INVISIBLE);
        }
        tvArticleListVideoItemCommentCount.setText(FormatUtils.timestamp2InfoString(context, article.publishTime, FormatUtils.SDF_DATE));
        return pageViewHolder;
    }

    /**
     * 绑定图片
     */
    private View bindPic(Article article, Context context) {
        View pageViewHolder = LayoutInflater.from(context).inflate(R.layout.item_article_list_pic, null);
        TextView tvArticleListPicTitle = (TextView) pageViewHolder.findViewById(R.id.tvArticleListPicTitle);
        TextView tvArticleListItemPicDate = (TextView) pageViewHolder.findViewById(R.id.tvArticleListItemPicDate);
        TextView tvArticleListItemPicCommentCount = (TextView) pageViewHolder.findViewById(R.id.tvArticleListItemPicCommentCount);
        ImageView imgArticleListPic1 = (ImageView) pageViewHolder.findViewById(R.id.imgArticleListPic1);
        ImageView imgArticleListPic2 = (ImageView) pageViewHolder.findViewById(R.id.imgArticleListPic2);
        ImageView imgArticleListPic3 = (ImageView) pageViewHolder.findViewById(R.id.imgArticleListPic3);

        // Fills up to three slots in order, each guarded by size. A list of two fills slots 1 and
        // 2 and leaves slot 3 at its default. Entries after the third are ignored.
        ArrayList<Img> picList = article.picList;
        if (picList != null) {

            if (picList.size() > 0) {
                String path = picList.get(0).filePath;
                if (path != null && !"".equals(path)) {
                    Glide.with(context).load(path).placeholder(R.mipmap.bg_default_img)
                            .error(R.mipmap.bg_default_img).into(imgArticleListPic1);
                }
            }

            if (picList.size() > 1) {
                String path = picList.get(1).filePath;
                if (path != null && !"".equals(path)) {
                    Glide.with(context).load(path).placeholder(R.mipmap.bg_default_img)
                            .error(R.mipmap.bg_default_img).into(imgArticleListPic2);
                }
            }

            if (picList.size() > 2) {
                String path = picList.get(2).filePath;
                if (path != null && !"".equals(path)) {
                    Glide.with(context).load(path).placeholder(R.mipmap.bg_default_img)
                            .error(R.mipmap.bg_default_img).into(imgArticleListPic3);
                }
            }

        }
        tvArticleListPicTitle.setText(article.title);
        if (!TextUtils.isEmpty(article.source)) {
            tvArticleListItemPicDate.setText(article.source);
        } else {
            tvArticleListItemPicDate.setVisibility(View.INVISIBLE);
        }
        tvArticleListItemPicCommentCount.setText(FormatUtils.timestamp2InfoString(context, article.publishTime, FormatUtils.SDF_DATE));
        return pageViewHolder;
    }
}
