/*
 * Builds one feed row per article, choosing one of three layouts by the article's contentType.
 * Each bind method inflates a new layout and loads images with Glide, using the default image as
 * both placeholder and error. It also shows the source text or hides that view, and writes
 * publishTime formatted with SDF_DATE. getView never reuses the recycled view, so a row cannot
 * show values left over from another article.
 */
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
     * Stored as passed, and count and items are read straight from it, so its owner must notify
     * this adapter after changing it.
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
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Null only until the switch assigns it. The final check falls back to the article layout.
        View itemView = null;
        // contentType TYPE_ARTICLE uses the article layout, TYPE_PIC the picture layout and
        // TYPE_VIDEO the video layout. Any other value, including 2, falls back to the article
        // layout.
        switch (mArticleList.get(i).contentType) {
            //分情况
            case Article.TYPE_ARTICLE:
                itemView = bindArticle(mArticleList.get(i), viewGroup.getContext());
                break;
            case Article.TYPE_PIC:
                itemView = bindPic(mArticleList.get(i), viewGroup.getContext());
                break;
            case Article.TYPE_VIDEO:
                itemView = bindVideo(mArticleList.get(i), viewGroup.getContext());
                break;
            default:
                itemView = bindArticle(mArticleList.get(i), viewGroup.getContext());
                break;
        }

        //若未生成布局，采用最通用的布局
        return itemView == null ? bindArticle(mArticleList.get(i), viewGroup.getContext()) : itemView;
    }

    /**
     * 绑定文章
     */
    private View bindArticle(Article article, Context context) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_article_list, null);
        ImageView imgArticleListItemPic = (ImageView) itemView.findViewById(R.id.imgArticleListItemPic);
        TextView tvArticleListItemTitle = (TextView) itemView.findViewById(R.id.tvArticleListItemTitle);
        TextView txtIntroduce = (TextView) itemView.findViewById(R.id.txtIntroduce);
        TextView tvArticleListItemDate = (TextView) itemView.findViewById(R.id.tvArticleListItemDate);
        TextView tvArticleListItemCommentCount = (TextView) itemView.findViewById(R.id.tvArticleListItemCommentCount);

        // A null or empty URL skips loading and leaves the image the layout was inflated with.
        // Since the row is freshly inflated, it cannot keep a picture from an earlier article.
        if (article.picUrl != null && !"".equals(article.picUrl)) {
            Glide.with(context).load(article.picUrl).placeholder(R.mipmap.bg_default_img)
                    .error(R.mipmap.bg_default_img).into(imgArticleListItemPic);
        }
        tvArticleListItemTitle.setText(article.title);
        // When source is empty the view is set INVISIBLE rather than GONE, so it keeps its space
        // and the other views in the row do not shift.
        if (!TextUtils.isEmpty(article.source)) {
            tvArticleListItemDate.setText(article.source);
        } else {
            tvArticleListItemDate.setVisibility(View.INVISIBLE);
        }
        // The view named for a comment count receives the formatted publish date here.
        tvArticleListItemCommentCount.setText(FormatUtils.timestamp2InfoString(context, article.publishTime, FormatUtils.SDF_DATE));
        // Only this layout sets an introduction; bindVideo and bindPic do not.
        txtIntroduce.setText(article.introduce);
        return itemView;
    }

    /**
     * 绑定视频
     */
    private View bindVideo(Article article, Context context) {
        // Same steps as bindArticle, but against the video layout and without the introduction.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_article_list_video, null);
        ImageView imgArticleListVideoItemPic = (ImageView) itemView.findViewById(R.id.imgArticleListVideoItemPic);
        TextView tvArticleListVideoItemTitle = (TextView) itemView.findViewById(R.id.tvArticleListVideoItemTitle);
        TextView tvArticlelistVideoItemDate = (TextView) itemView.findViewById(R.id.tvArticlelistVideoItemDate);
        TextView tvArticleListVideoItemCommentCount = (TextView) itemView.findViewById(R.id.tvArticleListVideoItemCommentCount);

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
        // As in the other layouts, the comment-count view receives the publish date formatted with
        // SDF_DATE.
        tvArticleListVideoItemCommentCount.setText(FormatUtils.timestamp2InfoString(context, article.publishTime, FormatUtils.SDF_DATE));
        return itemView;
    }

    /**
     * 绑定图片
     */
    private View bindPic(Article article, Context context) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_article_list_pic, null);
        TextView tvArticleListPicTitle = (TextView) itemView.findViewById(R.id.tvArticleListPicTitle);
        TextView tvArticleListItemPicDate = (TextView) itemView.findViewById(R.id.tvArticleListItemPicDate);
        TextView tvArticleListItemPicCommentCount = (TextView) itemView.findViewById(R.id.tvArticleListItemPicCommentCount);
        ImageView imgArticleListPic1 = (ImageView) itemView.findViewById(R.id.imgArticleListPic1);
        ImageView imgArticleListPic2 = (ImageView) itemView.findViewById(R.id.imgArticleListPic2);
        ImageView imgArticleListPic3 = (ImageView) itemView.findViewById(R.id.imgArticleListPic3);

        // Up to the first three images are shown, one per ImageView in order, and entries past the
        // third are ignored. Example: a list of two loads pictures 1 and 2 and leaves picture 3 as
        // inflated; a null list loads none.
        ArrayList<Img> picList = article.picList;
        if (picList != null) {

            if (picList.size() > 0) {
                String path = picList.get(0).filePath;
                // Each null or empty path is skipped on its own, so a blank first entry does not
                // stop the second from loading.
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
        // Title, source and date are handled exactly as in bindArticle.
        tvArticleListPicTitle.setText(article.title);
        if (!TextUtils.isEmpty(article.source)) {
            tvArticleListItemPicDate.setText(article.source);
        } else {
            tvArticleListItemPicDate.setVisibility(View.INVISIBLE);
        }
        tvArticleListItemPicCommentCount.setText(FormatUtils.timestamp2InfoString(context, article.publishTime, FormatUtils.SDF_DATE));
        return itemView;
    }
}
