/*
 * Binds a list of Content entries to reusable list rows and wires each row's taps to other
 * screens. getView reuses a ListItem1ViewHolder kept in the row's tag. It branches on filetype: a
 * repost shows a quoted-original block, and any other non-plain type shows a button that opens its
 * target. Both paths use the same nine-slot thumbnail grid, laid out as three rows of three, and
 * the same repost, comment and favorite bar. favorite() sends a store or cancel request. On
 * success it edits the matching entry in mContentList and calls notifyDataSetChanged, so the next
 * bind shows the new icon and count.
 */
package com.zalbera.jjrb.caifu.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalbera.jjrb.caifu.R;
import com.zalbera.jjrb.caifu.app.Constants;
import com.zalbera.jjrb.caifu.data.entity.Content;
import com.zalbera.jjrb.caifu.data.entity.Item;
import com.zalbera.jjrb.caifu.data.io.Request;
import com.zalbera.jjrb.caifu.data.io.content.CancelStoreContentReq;
import com.zalbera.jjrb.caifu.data.io.content.StoreContentReq;
import com.zalbera.jjrb.caifu.ui.UIHelper;
import com.zalbera.jjrb.caifu.ui.view.common.InputActivity;
import com.zalbera.jjrb.caifu.ui.view.login.LoginActivity;
import com.zalbera.jjrb.caifu.ui.view.mine.MyCollectionActivity;
import com.zalbera.jjrb.caifu.ui.viewholder.ListItem1ViewHolder;
import com.zalbera.jjrb.caifu.utils.EmojiUtil;
import com.zalbera.jjrb.caifu.utils.FormatUtils;
import com.zalbera.jjrb.caifu.utils.SPUtils;
import com.zalbera.jjrb.caifu.utils.ToastUtils;
import com.zalbera.jjrb.caifu.utils.UserManager;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ContentListAdapter extends BaseReplyAdapter {

    /**
     * The list passed to the constructor, held by reference. getCount and getItem read it, and
     * favorite() writes into its entries, so the caller and this adapter see the same objects.
     */
    ArrayList<Content> mContentList;

    /**
     * Used to start screens and read strings. Its runtime type also decides whether the bottom
     * action bar is shown.
     */
    Activity act;

    public ContentListAdapter(Activity act, ArrayList<Content> contentList) {
        mContentList = contentList;
        this.act = act;
    }

    @Override
    public int getCount() {
        // The row count is the list size at the moment of the call, so entries added to the shared
        // list appear after the next notifyDataSetChanged.
        return mContentList.size();
    }

    @Override
    public Object getItem(int position) {
        return mContentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ListItem1ViewHolder itemViewHolder;

        // A null convertView means a fresh row: the layout is inflated once, and its views are
        // injected into a new holder.
        if (convertView == null) {
            itemViewHolder = new ListItem1ViewHolder();

            // The layout is inflated with a null root, so it is not attached here; the ListView
            // attaches it when getView returns.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_list_item_1, null);

            // xUtils fills the holder's view fields from convertView. The holder is then stored as
            // the tag so recycled rows skip this lookup.
            x.view().inject(itemViewHolder, convertView);

            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ListItem1ViewHolder) convertView.getTag();
        }

        // Rows shown inside MyCollectionActivity hide the bottom action bar and its divider; every
        // other host shows both.
        if (act instanceof MyCollectionActivity) {
            itemViewHolder.layoutBottom.setVisibility(View.GONE);
            itemViewHolder.viewLine.setVisibility(View.GONE);
        } else {
            itemViewHolder.layoutBottom.setVisibility(View.VISIBLE);
            itemViewHolder.viewLine.setVisibility(View.VISIBLE);
        }
        // Recycled rows keep whatever state the previous binding left, so these visibilities and
        // texts are reset on every call before the type branches change them.
        itemViewHolder.viewListItemBootomDoubleLine.setVisibility(View.VISIBLE);
        // The display name falls back to userName when nickName is null or empty; the repost
        // prefill below uses the same rule.
        itemViewHolder.tvListItemUsername.setText(TextUtils.isEmpty(mContentList.get(position).nickName)?mContentList.get(position).userName:mContentList.get(position).nickName);
        // posttime is formatted by FormatUtils with the activity as context; the result is
        // whatever string that helper returns.
        itemViewHolder.tvListItemDate.setText(FormatUtils.timestamp2InfoString(act, mContentList.get(position).posttime));
        itemViewHolder.tvListItemDate.setVisibility(View.VISIBLE);
        itemViewHolder.btnListItemShowText.setVisibility(View.GONE);
        // Undoes the 2-line limit that TYPE_LONG_TEXT applies below.
        itemViewHolder.tvListItemContent.setMaxLines(Integer.MAX_VALUE);

        // TYPE_REPEAT_CONTENT is a repost: the quoted original is shown in its own block.
        if (mContentList.get(position).filetype == Content.TYPE_REPEAT_CONTENT) {
            itemViewHolder.layoutListItemQuote.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(mContentList.get(position).relayContentBody)) {// the quoted content has been deleted
                itemViewHolder.tvListItemQuoteUserName.setVisibility(View.GONE);
                itemViewHolder.tvListItemQuoteContent.setVisibility(View.VISIBLE);
                itemViewHolder.tvListItemQuoteContent.setText(R.string.app_this_content_is_deleted);

                itemViewHolder.btnListItemQuoteShowText.setVisibility(View.GONE);
                // Clearing the listener stops a recycled row that once held a live quote from
                // opening content when its quote is now deleted.
                itemViewHolder.layoutListItemQuote.setOnClickListener(null);
                itemViewHolder.layoutListItemQuotePicView1.setVisibility(View.GONE);
                itemViewHolder.layoutListItemQuotePicView2.setVisibility(View.GONE);
                itemViewHolder.layoutListItemQuotePicView3.setVisibility(View.GONE);
            } else {
                itemViewHolder.tvListItemQuoteUserName.setVisibility(View.VISIBLE);
                // authorName labels the quoted original, separate from the row's own nickName or
                // userName.
                itemViewHolder.tvListItemQuoteUserName.setText(mContentList.get(position).authorName);
                itemViewHolder.tvListItemQuoteContent.setVisibility(View.VISIBLE);
                itemViewHolder.tvListItemQuoteContent.setText(EmojiUtil.handleEmoj(act, mContentList.get(position).relayContentBody));

                // relayImageUrls holds the quoted original's thumbnail URLs joined by "|".
                String imgageUrls = mContentList.get(position).relayImageUrls;
                if (!TextUtils.isEmpty(imgageUrls)) {
                    // The bar is escaped because split takes a regex. Trailing empty pieces are
                    // dropped, so a value like "|" yields zero elements and reaches the length ==
                    // 0 case below.
                    String[] urlArr = imgageUrls.split("\\|");

                    // full-size image URLs for the image viewer
                    final ArrayList<String> imgUrlList = new ArrayList<>();
                    for (String url : urlArr) {
                        int index = url.lastIndexOf("/");
                        imgUrlList.add(url.substring(0, index) + "/origin" + url.substring(index));
                    }

                    // The show checks and the hide checks together set all three rows each bind.
                    // For example, 5 URLs show rows 1 and 2 and hide row 3, and 7 or more show all
                    // three.
                    if (urlArr.length > 0)
                        itemViewHolder.layoutListItemQuotePicView1.setVisibility(View.VISIBLE);
                    if (urlArr.length > 3)
                        itemViewHolder.layoutListItemQuotePicView2.setVisibility(View.VISIBLE);
                    if (urlArr.length > 6)
                        itemViewHolder.layoutListItemQuotePicView3.setVisibility(View.VISIBLE);

                    if (urlArr.length <= 6)
                        itemViewHolder.layoutListItemQuotePicView3.setVisibility(View.GONE);
                    if (urlArr.length <= 3)
                        itemViewHolder.layoutListItemQuotePicView2.setVisibility(View.GONE);
                    if (urlArr.length == 0)
                        itemViewHolder.layoutListItemQuotePicView1.setVisibility(View.GONE);

                    // Slot i maps to row i / 3 and child i % 3, so a row layout needs at least
                    // three children. URLs past the ninth get no thumbnail but stay in imgUrlList
                    // for the viewer.
                    for (int i = 0; i < 9; i++) {
                        LinearLayout picView;
                        if (i < 3)
                            picView = itemViewHolder.layoutListItemQuotePicView1;
                        else if (i < 6)
                            picView = itemViewHolder.layoutListItemQuotePicView2;
                        else
                            picView = itemViewHolder.layoutListItemQuotePicView3;

                        if (i < urlArr.length) {
                            // bindPic sets its own click listener first; the next statement
                            // replaces it on the same child with one that opens the viewer at this
                            // index.
                            bindPic(picView, i % 3, urlArr[i]);

                            // The index is copied into a final local so the anonymous listener can
                            // capture the value for this slot.
                            final int finalI = i;
                            picView.getChildAt(i % 3).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIHelper.toImage(act, imgUrlList, finalI);
                                }
                            });
                        } else {
                            // INVISIBLE rather than GONE keeps the empty slot's space, so the
                            // remaining thumbnails stay in their columns.
                            picView.getChildAt(i % 3).setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    // With no relay images, all three quote rows are hidden.
                    itemViewHolder.layoutListItemQuotePicView1.setVisibility(View.GONE);
                    itemViewHolder.layoutListItemQuotePicView2.setVisibility(View.GONE);
                    itemViewHolder.layoutListItemQuotePicView3.setVisibility(View.GONE);
                }


                // A relayFiletype of Content.TYPE_CONTENT or TYPE_REPEAT_CONTENT has no target to
                // open, so the button is hidden for them.
                if (mContentList.get(position).relayFiletype != Content.TYPE_REPEAT_CONTENT && mContentList.get(position).relayFiletype != Content.TYPE_CONTENT) {
                    itemViewHolder.btnListItemQuoteShowText.setVisibility(View.VISIBLE);
                    itemViewHolder.btnListItemQuoteShowText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new Item is built at click time from the entry read then, not from
                            // values captured at bind time.
                            Item item = new Item();
                            // Maps relayFiletype to Item.type: TYPE_REPEAT_ARTICLE->TYPE_ARTICLE,
                            // TYPE_REPEAT_POST->TYPE_POST, TYPE_REPEAT_QUESTION->TYPE_QUESTION,
                            // TYPE_LONG_TEXT->TYPE_CONTENT (with contentType TYPE_LONG_TEXT),
                            // TYPE_INTERVIEW->TYPE_INTERVIEW. The TYPE_LONG_TEXT case uses retid
                            // rather than relayRetid. TYPE_QUESTIONNAIRE has no case here and is
                            // handled below.
                            switch (mContentList.get(position).relayFiletype) {
                                case Content.TYPE_REPEAT_ARTICLE:
                                    item.itemId = mContentList.get(position).relayRetid;
                                    item.type = Item.TYPE_ARTICLE;
                                    break;
                                case Content.TYPE_REPEAT_POST:
                                    item.itemId = mContentList.get(position).relayRetid;
                                    item.type = Item.TYPE_POST;
                                    break;
                                case Content.TYPE_REPEAT_QUESTION:
                                    item.itemId = mContentList.get(position).relayRetid;
                                    item.type = Item.TYPE_QUESTION;
                                    break;
                                case Content.TYPE_LONG_TEXT:
                                    item.itemId = mContentList.get(position).retid;
                                    item.type = Item.TYPE_CONTENT;
                                    item.contentType = Content.TYPE_LONG_TEXT;
                                    break;
                                case Content.TYPE_INTERVIEW:
                                    item.itemId = mContentList.get(position).relayRetid;
                                    item.type = Item.TYPE_INTERVIEW;
                                    break;
                            }
                            // TYPE_QUESTIONNAIRE opens the vote page for relayRetid in a web view
                            // instead of toItem.
                            if (mContentList.get(position).relayFiletype == Content.TYPE_QUESTIONNAIRE) {
                                // The URL is Request.SERVER plus the vote path with relayRetid as
                                // voteId; the title comes from a string resource and the second
                                // text argument is empty.
                                UIHelper.toWebView(act, act.getString(R.string.app_participate_questionnaire),"",Request.SERVER+"/m/vote/attendVote?voteId="+ mContentList.get(position).relayRetid);
                            } else {
                                // For relay types with no case in the switch, item keeps its
                                // default fields when it is passed on.
                                UIHelper.toItem(act, item);

                            }
                        }
                    });
                } else {
                    itemViewHolder.btnListItemQuoteShowText.setVisibility(View.GONE);
                }

                // Tapping the quote block opens the reposted content by retid as TYPE_CONTENT.
                itemViewHolder.layoutListItemQuote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Item item = new Item();
                        item.itemId = mContentList.get(position).retid;
                        item.type = Item.TYPE_CONTENT;
                        UIHelper.toItem(act, item);
                    }
                });
            }
        } else {
            // A non-repost row hides the quote block; its own button is handled below.
            itemViewHolder.layoutListItemQuote.setVisibility(View.GONE);

            // Content.TYPE_CONTENT is a plain post with nothing to open, so its button stays
            // hidden.
            if (mContentList.get(position).filetype != Content.TYPE_CONTENT) {
                itemViewHolder.btnListItemShowText.setVisibility(View.VISIBLE);

                // Unlike the repost branch, the target is resolved at bind time and captured by
                // the listener. TYPE_QUESTIONNAIRE and unlisted types leave item at its defaults.
                final Item item = new Item();
                switch (mContentList.get(position).filetype) {
                    case Content.TYPE_REPEAT_ARTICLE:
                        // The non-repost branch reads retid where the repost branch reads
                        // relayRetid, and the TYPE_LONG_TEXT case opens this entry's own
                        // contentId.
                        item.itemId = mContentList.get(position).retid;
                        item.type = Item.TYPE_ARTICLE;
                        break;
                    case Content.TYPE_REPEAT_POST:
                        item.itemId = mContentList.get(position).retid;
                        item.type = Item.TYPE_POST;
                        break;
                    case Content.TYPE_REPEAT_QUESTION:
                        item.itemId = mContentList.get(position).retid;
                        item.type = Item.TYPE_QUESTION;
                        break;
                    case Content.TYPE_LONG_TEXT:
                        item.itemId = mContentList.get(position).contentId;
                        item.type = Item.TYPE_CONTENT;
                        item.contentType = Content.TYPE_LONG_TEXT;

                        // TYPE_LONG_TEXT rows clamp the body to 2 lines; the reset above restores
                        // this on reuse.
                        itemViewHolder.tvListItemContent.setMaxLines(2);
                        break;
                    case Content.TYPE_INTERVIEW:
                        item.itemId = mContentList.get(position).retid;
                        item.type = Item.TYPE_INTERVIEW;
                        break;

                }
                // The listener captures the item built above, but it re-reads filetype at click
                // time to choose between the web view and toItem.
                itemViewHolder.btnListItemShowText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mContentList.get(position).filetype==Content.TYPE_QUESTIONNAIRE){
                            // The same vote URL as the repost branch, but keyed by this entry's
                            // retid.
                            UIHelper.toWebView(act, act.getString(R.string.app_participate_questionnaire),"",Request.SERVER+"/m/vote/attendVote?voteId="+ mContentList.get(position).retid);
                        }else{
                            UIHelper.toItem(act, item);

                        }
                    }
                });
            }
        }

        // The body goes through EmojiUtil with the parent's context before display, for every row
        // type.
        itemViewHolder.tvListItemContent.setText(EmojiUtil.handleEmoj(parent.getContext(), mContentList.get(position).contentBody));
        // The avatar uses userHead, or thumbHead when userHead is empty. It is loaded circular,
        // with the same default drawable while loading and on failure.
        x.image().bind(itemViewHolder.imgListItemUserHead, TextUtils.isEmpty(mContentList.get(position).userHead)?mContentList.get(position).thumbHead:mContentList.get(position).userHead, new ImageOptions.Builder().setFailureDrawableId(R.drawable.default_image_circular).setLoadingDrawableId(R.drawable.default_image_circular).setCircular(true).build());

        // The avatar and the name both open the author's profile by userId.
        itemViewHolder.imgListItemUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toUser(act, mContentList.get(position).userId);
            }
        });

        itemViewHolder.tvListItemUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.toUser(act, mContentList.get(position).userId);
            }
        });

        // The row's own images use the same split, "/origin" rewrite and three-by-three grid as
        // the quoted block above, but with the non-quote row views.
        String imgageUrls = mContentList.get(position).imageUrls;
        if (!TextUtils.isEmpty(imgageUrls)) {
            String[] urlArr = imgageUrls.split("\\|");

            final ArrayList<String> imgUrlList = new ArrayList<>();
            for (String url : urlArr) {
                int index = url.lastIndexOf("/");
                imgUrlList.add(url.substring(0, index) + "/origin" + url.substring(index));
            }

            if (urlArr.length > 0)
                itemViewHolder.layoutListItemPicView1.setVisibility(View.VISIBLE);
            if (urlArr.length > 3)
                itemViewHolder.layoutListItemPicView2.setVisibility(View.VISIBLE);
            if (urlArr.length > 6)
                itemViewHolder.layoutListItemPicView3.setVisibility(View.VISIBLE);

            if(urlArr.length<=6)
                itemViewHolder.layoutListItemPicView3.setVisibility(View.GONE);
            if(urlArr.length<=3)
                itemViewHolder.layoutListItemPicView2.setVisibility(View.GONE);
            if (urlArr.length == 0)
                itemViewHolder.layoutListItemPicView1.setVisibility(View.GONE);

            for (int i = 0; i < 9; i++) {
                LinearLayout picView;
                if (i < 3)
                    picView = itemViewHolder.layoutListItemPicView1;
                else if (i < 6)
                    picView = itemViewHolder.layoutListItemPicView2;
                else
                    picView = itemViewHolder.layoutListItemPicView3;
                if (i < urlArr.length) {
                    bindPic(picView, i % 3, urlArr[i]);

                    final int finalI = i;
                    picView.getChildAt(i % 3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UIHelper.toImage(act, imgUrlList, finalI);
                        }
                    });
                } else {
                    picView.getChildAt(i % 3).setVisibility(View.INVISIBLE);
                }
            }
        } else {
            itemViewHolder.layoutListItemPicView1.setVisibility(View.GONE);
            itemViewHolder.layoutListItemPicView2.setVisibility(View.GONE);
            itemViewHolder.layoutListItemPicView3.setVisibility(View.GONE);
        }

        // Positive counts are formatted into the label string; zero or negative counts show the
        // bare label. For example, zftimes 3 fills _repeat_ with 3.
        if (mContentList.get(position).zftimes > 0) {
            itemViewHolder.tvListItemBottomRepeat.setText(String.format(act.getString(R.string._repeat_), mContentList.get(position).zftimes));
        } else {
            itemViewHolder.tvListItemBottomRepeat.setText(R.string.repeat);
        }

        if (mContentList.get(position).commentTimes > 0) {

            itemViewHolder.tvListItemBottomComment.setText(String.format(act.getString(R.string._comment_), mContentList.get(position).commentTimes));
        } else {
            itemViewHolder.tvListItemBottomComment.setText(R.string.comment);
        }

        if (mContentList.get(position).favouriteTimes > 0) {
            itemViewHolder.tvListItemBottomFavorite.setText(String.format(act.getString(R.string._favorite_), mContentList.get(position).favouriteTimes));
        } else {
            itemViewHolder.tvListItemBottomFavorite.setText(R.string.app_favorite);
        }

        // Only the value 1 counts as favorited; every other value shows the unselected icon.
        if (mContentList.get(position).isFavorited == 1) {
            itemViewHolder.tvListItemBottomFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03_pre, 0, 0, 0);
        } else {
            itemViewHolder.tvListItemBottomFavorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.article_ico_03, 0, 0, 0);
        }

        // The action bar container is always shown. layoutBottom, set above, is what is hidden on
        // the collection screen.
        itemViewHolder.layoutListItemBottomAction.setVisibility(View.VISIBLE);
        itemViewHolder.tvListItemBottomRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repost and comment check login by whether the stored token equals "". If it
                // does, they open LoginActivity for a result with request code 2.
                if ("".equals(SPUtils.getUserInfo(act, Constants.TOKEN))) {
                    act.startActivityForResult(new Intent(act, LoginActivity.class), 2);
                } else {
                    // Reposting a repost passes retid, and otherwise contentId. The input is
                    // prefilled as "@name:body", and the last flag is true only for plain posts
                    // (Content.TYPE_CONTENT).
                    UIHelper.toInput(act, InputActivity.ACTION_CONTENT, InputActivity.ACTION2_REPEAT, mContentList.get(position).filetype == Content.TYPE_REPEAT_CONTENT ? mContentList.get(position).retid : mContentList.get(position).contentId, "@" + (TextUtils.isEmpty(mContentList.get(position).nickName)?mContentList.get(position).userName:mContentList.get(position).nickName) + ":" + mContentList.get(position).contentBody, mContentList.get(position).filetype == Content.TYPE_CONTENT);
                }
            }
        });
        itemViewHolder.tvListItemBottomComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("".equals(SPUtils.getUserInfo(act, Constants.TOKEN))) {
                    act.startActivityForResult(new Intent(act, LoginActivity.class), 2);
                } else {
                    // Comments always target this entry's contentId, even for reposts.
                    UIHelper.toInput(act, InputActivity.ACTION_CONTENT, InputActivity.ACTION2_COMMENT, mContentList.get(position).contentId);
                }
            }
        });
        itemViewHolder.tvListItemBottomFavorite.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Favorite checks login through UserManager, not the stored token used by the two
                // buttons above, and opens the login screen through UIHelper.
                if (!UserManager.isUserLogin()) {
                    UIHelper.toLogin(act);
                } else {
                    // The position captured at bind time is passed on, and favorite() reads the
                    // entry again from the list.
                    favorite(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Toggles the favorite state of the entry at position. The request type depends on isFavorited
     * at call time. Each callback writes its result back into the list by the same position and
     * rebinds all rows with notifyDataSetChanged. Both requests use UserManager.user.token, so the
     * caller's login check has to run first.
     */
    private void favorite(final int position) {
        Content content = mContentList.get(position);

        if (content.isFavorited == 1) {
            // The last argument "0" is passed the same way to both the cancel and store requests.
            new CancelStoreContentReq(act, UserManager.user.token, content.contentId, "0").execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    mContentList.get(position).isFavorited=0;
                    // The count drops by one without a floor, so it is only as correct as the
                    // count the server sent.
                    mContentList.get(position).favouriteTimes = mContentList.get(position).favouriteTimes-1;
                    notifyDataSetChanged();
                    ToastUtils.showToast(act, R.string.app_cancel_favorite);
                }

                // Cancel errors, cancellations and finish are ignored, so the row keeps its
                // favorited state with no message.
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
        }else {
            new StoreContentReq(act, UserManager.user.token, content.contentId, "0").execute(new Request.RequestCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    mContentList.get(position).isFavorited=1;
                    // notifyDataSetChanged runs getView again, which re-reads isFavorited and
                    // favouriteTimes to redraw the icon and label.
                    mContentList.get(position).favouriteTimes = mContentList.get(position).favouriteTimes+1;
                    notifyDataSetChanged();
                    ToastUtils.showToast(act, R.string.app_success_favorite);
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // An error whose message is "0" updates the entry exactly like onSuccess, but
                    // shows no toast. Any other error only shows the failure toast and changes
                    // nothing.
                    if ("0".equals(ex.getMessage())) {
                        mContentList.get(position).isFavorited = 1;
                        mContentList.get(position).favouriteTimes = mContentList.get(position).favouriteTimes + 1;
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(act, R.string.app_fail_favorite);
                    }
                }

                // Cancellation and finish of the store request take no action.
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
     * Shows the child at index in the given row and loads url into it, using a default image while
     * loading and on failure. index must be below the row's child count, or getChildAt returns
     * null and the cast image view throws on first use. The empty click listener set here is
     * replaced by getView for every slot it binds.
     */
    private void bindPic(LinearLayout view,int index,String url){
        final ImageView imageView = (ImageView) view.getChildAt(index);

        imageView.setVisibility(View.VISIBLE);
        x.image().bind(imageView, url,new ImageOptions.Builder().setFailureDrawableId(R.mipmap.bg_default_img).setLoadingDrawableId(R.mipmap.bg_default_img).build());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
