/*
 * Shows a set of images in a swipeable full-screen pager with a page counter, a caption and an
 * overlay that a tap hides or shows. onCreate reads the image URLs, the start position, the item
 * id and the item type from the launching intent, asks for permissions and calls loadData.
 * loadData binds the intent's images at once and, for an article item with a nonzero id, fetches
 * the article asynchronously and rebinds the title, the counts and the pictures from the response.
 * The favorite, repost, comment and share handlers read the shared id, title, content and counters
 * that bindArticleData fills. onActivityResult updates the repost and comment counters when a
 * child screen returns.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Article;
import com.zalbera.jjrb.caifu.data.entity.Event.DelMsgEvent;
import com.zalbera.jjrb.caifu.data.entity.Img;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.article.CancelStoreArticleReq;
import com.zalbera.jjrb.caifu.data.io.article.GetArticleReq;
import com.zalbera.jjrb.caifu.data.io.article.StoreArticleReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.base.BaseActivity;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;
import com.zalbera.jjrb.caifu.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Full-screen image pager. For itemType Item.TYPE_ARTICLE with a nonzero id it also loads the
 * article and shows title, text, counts and the comment, repost, favorite and share actions.
 */
@ContentView(R.layout.activity_image)
public class ImageActivity extends BaseActivity {

    @ViewInject(R.id.imgImageBack)
    View imgImageBack;

    @ViewInject(R.id.tvImageTag)
    TextView tvImageTag;

    @ViewInject(R.id.tvImageTitle)
    TextView tvImageTitle;

    @ViewInject(R.id.tvImageContent)
    TextView tvImageContent;

    @ViewInject(R.id.tvImageComment)
    TextView tvImageComment;

    @ViewInject(R.id.tvImageRepeat)
    TextView tvImageRepeat;

    @ViewInject(R.id.tvImageShare)
    TextView tvImageShare;

    @ViewInject(R.id.tvImageFavorite)
    TextView tvImageFavorite;

    /**
     * layoutImageActionView and layoutImageView, together with imgImageBack and tvImageTag, form
     * the overlay that the tap handler hides and shows as one group.
     */
    @ViewInject(R.id.layoutImageActionView)
    View layoutImageActionView;

    @ViewInject(R.id.layoutImageView)
    View layoutImageView;

    @ViewInject(R.id.viewpagerImageView)
    ViewPager viewpagerImageView;

    /**
     * Coordinates of the last ACTION_DOWN on the pager, kept between touch events so that
     * ACTION_UP can measure how far the finger moved.
     */
    float initX;
    float initY;
    /**
     * The counters shown beside the action buttons start from the article response and are then
     * changed locally by the favorite, repost and comment results.
     */
    int commentCount;
    int repeatCount;
    int favoriteCount;
    /**
     * Article id from the "itemid" extra; 0, the default when the extra is absent, skips the
     * article fetch.
     */
    int id;
    /**
     * Item type from "itemtype", default 0; only Item.TYPE_ARTICLE enables the fetch and lets the
     * tap handler bring back the action bar.
     */
    int itemType;
    String title;
    String content;
    /**
     * isComment decides whether the comment button is visible; isFavorite picks the favorite icon
     * and chooses which request the favorite handler sends.
     */
    boolean isComment;
    boolean isFavorite;

    /**
     * Image URLs and their captions, matched by index. The intent supplies only URLs, so
     * imgIntroduceList stays null until an article arrives.
     */
    ArrayList<String> imgUrlList;
    ArrayList<String> imgIntroduceList;
    /**
     * The page to open first, taken from the "position" extra with a default of 0; it also sets
     * the initial counter text.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when the extra is missing; in that case nothing is bound until the article fetch
        // supplies pictures.
        imgUrlList = getIntent().getStringArrayListExtra("imgurllist");

        position = getIntent().getIntExtra("position", 0);
        id = getIntent().getIntExtra("itemid", 0);
        itemType = getIntent().getIntExtra("itemtype", 0);

        Utils.requestPermission(this);

        // loadData runs here and again in onRequestPermissionsResult, so data is loaded both
        // before and after the user answers the permission prompt.
        loadData(Utils.getDeviceId(this));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Reloading here repeats the article request for articles and binds the pager again with a
        // new adapter.
        loadData(Utils.getDeviceId(this));
    }

    /**
     * The article request is asynchronous, so the check at the end of this method binds the
     * intent's images first. When the response arrives, the lists are replaced by the article's
     * pictures and bound again.
     */
    private void loadData(String deviceId) {
        if (id != 0 && itemType == Item.TYPE_ARTICLE) {
            // An empty token is sent when no user is logged in.
            new GetArticleReq(this, UserManager.isUserLogin() ? UserManager.user.token : "", id, deviceId).setShowServerMsg(false).execute(new Request.RequestCallback<Article>() {
                @Override
                public void onSuccess(Article article) {
                    if (article != null) {
                        try {
                            bindArticleData(article);
                            // Both lists are rebuilt side by side from picList, so each caption
                            // has the same index as its image.
                            imgUrlList = new ArrayList<String>();
                            imgIntroduceList = new ArrayList<String>();
                            for (Img img : article.picList) {
                                imgUrlList.add(img.filePath);
                                imgIntroduceList.add(img.introduce);
                                // The pager is bound again after each picture is added, so the
                                // last pass covers the full list.
                                bindImgData();
                            }
                        } catch (Exception e) {
                            // Any exception while binding is printed and swallowed, which leaves
                            // whatever had already been bound on screen.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A failed fetch shows a toast, posts a DelMsgEvent built from an empty string
                    // for other subscribers, and closes the screen.
                    ToastUtils.showToast(ImageActivity.this, getString(R.string.wangluoxinhaobuhaohuoneirongbeishanchu));
                    EventBus.getDefault().post(new DelMsgEvent(""));
                    finish();
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }

        // This runs before any article response and uses the intent's list; it is skipped when
        // that list is null or empty.
        if (imgUrlList != null && imgUrlList.size() > 0) {
            bindImgData();
        }
    }

    /**
     * A new adapter is installed on every call, and it reads imgUrlList at the moment the pager
     * asks for pages.
     */
    private void bindImgData() {
        ImageViewPagerAdapter mAdapter = new ImageViewPagerAdapter(getSupportFragmentManager());

        // The counter is one-based: position 2 in a list of 5 shows "3/5".
        tvImageTag.setText((position + 1) + "/" + imgUrlList.size());

        viewpagerImageView.setAdapter(mAdapter);
        viewpagerImageView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager passes the first page that is currently visible, so during a drag the
                // counter can change before the swipe settles.
                tvImageTag.setText((position + 1) + "/" + imgUrlList.size());
                // The caption comes from imgIntroduceList at the same index; nothing changes while
                // that list is null, as it is for images that came from the intent.
                if (imgIntroduceList != null && imgIntroduceList.size() <= imgUrlList.size()) {
                    tvImageContent.setText(imgIntroduceList.get(position));
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Moves to the start page once the adapter is set; the counter text set above already
        // shows this page.
        viewpagerImageView.setCurrentItem(position);
        viewpagerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A tap (not a swipe) toggles the overlay views
        viewpagerImageView.setOnTouchListener(new View.OnTouchListener() {
            // Example: a touch down at (100, 200) and up at (105, 203) moves 5 and 3 pixels, both
            // within 10, so the overlay toggles; an up at (130, 200) moves 30 and returns early.
            // Every path returns false, which leaves the event to the ViewPager so that swiping
            // still works.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        initX = event.getX();
                        initY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float dx = event.getX() - initX;
                        float dy = event.getY() - initY;
                        if (Math.abs(dx) > 10 || Math.abs(dy) > 10) return false;
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // When the overlay is visible, all four views are hidden. Showing it
                            // again restores three of them at once.
                            if (layoutImageView.getVisibility() == View.VISIBLE) {
                                layoutImageView.setVisibility(View.GONE);
                                layoutImageActionView.setVisibility(View.GONE);
                                imgImageBack.setVisibility(View.GONE);
                                tvImageTag.setVisibility(View.GONE);
                            } else {
                                layoutImageView.setVisibility(View.VISIBLE);
                                // The action bar comes back only for article items (itemType
                                // Item.TYPE_ARTICLE).
                                if (itemType == Item.TYPE_ARTICLE) {
                                    layoutImageActionView.setVisibility(View.VISIBLE);
                                }
                                imgImageBack.setVisibility(View.VISIBLE);
                                tvImageTag.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }

                return false;
            }
        });
    }

    /**
     * Copies the article into the fields that the action handlers read, then updates the texts.
     * Title and content are shown only when non-empty, and each count only when above 0; otherwise
     * the view keeps its layout text. The stored and comment flags count as true only when their
     * value is exactly 1.
     */
    private void bindArticleData(Article article) {
        layoutImageActionView.setVisibility(View.VISIBLE);
        title = article.title;
        content = article.introduce;
        commentCount = article.commentTimes;
        repeatCount = article.repostTimes;
        favoriteCount = article.favouriteTimes;
        isFavorite = article.isCurUserStored == 1;
        isComment = article.isComment == 1;

        if (!TextUtils.isEmpty(title)) {
            tvImageTitle.setText(title);
            tvImageTitle.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(content)) {
            tvImageContent.setText(content);
            tvImageContent.setVisibility(View.VISIBLE);
        }

        if (commentCount > 0) {
            tvImageComment.setText(commentCount + "");
        }

        if (repeatCount > 0) {
            tvImageRepeat.setText(repeatCount + "");
        }

        if (favoriteCount > 0) {
            tvImageFavorite.setText(favoriteCount + "");
        }

        // Only the favorited icon is set here; an article that is not favorited keeps the icon
        // from the layout.
        if (isFavorite) {
            tvImageFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03_pre, 0, 0, 0);
        }

        if (isComment) {
            tvImageComment.setVisibility(View.VISIBLE);
        } else {
            tvImageComment.setVisibility(View.GONE);
        }
    }

    @Event(R.id.imgImageBack)
    private void back(View view) {
        finish();
    }

    @Event(R.id.tvImageComment)
    private void comment(View view) {

        Intent intent = new Intent();
        intent.setClass(ImageActivity.this, CommentListActivity.class);
        intent.putExtra("contentId", id);
        startActivity(intent);
    }

    @Event(R.id.tvImageRepeat)
    private void repeat(View view) {
        // Opens the input screen to repost this article; a RESULT_OK return with request code
        // UIHelper.CODE_INPUT raises the repost count in onActivityResult.
        UIHelper.toInput(ImageActivity.this, InputActivity.ACTION_ARTICLE, InputActivity.ACTION2_REPEAT, id, title, true);
    }

    /**
     * A guest is sent to log in first. Otherwise isFavorite chooses between storing and
     * cancelling. The flag, the icon and the counter change only in onSuccess, so a failed request
     * leaves them as they were.
     */
    @Event(R.id.tvImageFavorite)
    private void favorite(View view) {
        if (!UserManager.isUserLogin()) {
            UIHelper.toLogin(this);
        } else {
            if (!isFavorite) {
                new StoreArticleReq(this, UserManager.user.token, id).execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        isFavorite = true;
                        tvImageFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03_pre, 0, 0, 0);
                        // Example: 4 becomes 5 and the text shows "5".
                        favoriteCount += 1;
                        if (favoriteCount > 0) {
                            tvImageFavorite.setText(favoriteCount + "");
                        } else {
                            tvImageFavorite.setText("");
                        }
                        ToastUtils.showToast(ImageActivity.this, R.string.app_success_favorite);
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
            } else {
                new CancelStoreArticleReq(this, UserManager.user.token, id).execute(new Request.RequestCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        isFavorite = false;
                        tvImageFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03, 0, 0, 0);
                        // Example: 1 becomes 0, and the text is cleared instead of showing "0".
                        favoriteCount -= 1;
                        if (favoriteCount > 0) {
                            tvImageFavorite.setText(favoriteCount + "");
                        } else {
                            tvImageFavorite.setText("");
                        }
                        ToastUtils.showToast(ImageActivity.this, R.string.app_cancel_favorite);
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
        }
    }

    @Event(R.id.tvImageShare)
    private void share(View view) {

        // The thumbnail is the first image URL when there are any images; otherwise it is the app
        // icon decoded from resources.
        UMImage image;
        if (imgUrlList != null && imgUrlList.size() != 0) {
            image = new UMImage(ImageActivity.this, imgUrlList.get(0));//网络图片
        } else {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
            image = new UMImage(ImageActivity.this, bmp);
        }

        // The link is the server base plus the article path, so id 42 gives SERVER +
        // "/m/article/42/detail". Title and content stay null if no article has been loaded.
        UMWeb web = new UMWeb(Request.SERVER + "/m/article/" + id + "/detail");
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(content);//描述
        new ShareAction(ImageActivity.this).setDisplayList(Constants.displaylist).withMedia(web).open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK returns change the counters.
        if (RESULT_OK == resultCode) {

            // 转发文章
            if (requestCode == UIHelper.CODE_INPUT) {
                // The repost is counted locally, so 3 becomes 4 without a server round trip.
                repeatCount += 1;
                if (repeatCount > 0) {
                    tvImageRepeat.setText(repeatCount + "");
                } else {
                    tvImageRepeat.setText("");
                }
            }

            // 评论文章
            if (requestCode == UIHelper.CODE_COMMENT) {
                // The comment screen reports its total in the "count" extra, default 0, and that
                // value replaces the local count instead of adding to it.
                commentCount = data.getIntExtra("count", 0);
                if (commentCount > 0) {
                    tvImageComment.setText(commentCount + "");
                } else {
                    tvImageComment.setText("");
                }
            }
        }
    }

    /**
     * Serves one ImageFragment per URL. getItem and getCount read imgUrlList when they are called,
     * so the list must be non-null whenever the pager asks for pages.
     */
    class ImageViewPagerAdapter extends FragmentPagerAdapter {

        public ImageViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return new ImageFragment(imgUrlList.get(position));
        }

        @Override
        public int getCount() {
            return imgUrlList.size();
        }
    }
}
