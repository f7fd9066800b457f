/*
 * Groups the views of one list row so an adapter can bind a recycled row without calling
 * findViewById again. The row has an author, text content, three picture containers, an optional
 * quoted block with its own pictures, and two action areas. The fields stay null until xUtils
 * injection runs on an inflated row, and a field whose id is absent from that layout gets no view.
 */
package com.zalbera.jjrb.caifu.ui.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbera.jjrb.caifu.R;

import org.xutils.view.annotation.ViewInject;

public class ListItem1ViewHolder {
    @ViewInject(R.id.imgListItemUserHead)
    public ImageView imgListItemUserHead;
    /**
     * 用户昵称
     */
    @ViewInject(R.id.tvListItemUsername)
    public TextView tvListItemUsername;
    /**
     * 用户标签
     */
    @ViewInject(R.id.tvListItemUsernameTag)
    public TextView tvListItemUsernameTag;
    /**
     * 内容
     */
    @ViewInject(R.id.tvListItemContent)
    public TextView tvListItemContent;
    /**
     * 查看全文
     */
    @ViewInject(R.id.btnListItemShowText)
    public Button btnListItemShowText;
    /**
     * 标示提问的内容
     */
    @ViewInject(R.id.tvListItemAlert)
    public TextView tvListItemAlert;
    /**
     * The three picture containers are separate fields, so binding code must address each one by
     * name rather than by index.
     */
    @ViewInject(R.id.layoutListItemPicView1)
    public LinearLayout layoutListItemPicView1;
    @ViewInject(R.id.layoutListItemPicView2)
    public LinearLayout layoutListItemPicView2;
    @ViewInject(R.id.layoutListItemPicView3)
    public LinearLayout layoutListItemPicView3;
    /**
     * 来源
     */
    @ViewInject(R.id.tvListItemFrom)
    public TextView tvListItemFrom;
    /**
     * 时间
     */
    @ViewInject(R.id.tvListItemTime)
    public TextView tvListItemTime;
    /**
     * 引用内容块
     */
    @ViewInject(R.id.layoutListItemQuote)
    public LinearLayout layoutListItemQuote;
    /**
     * 引用用户名
     */
    @ViewInject(R.id.tvListItemQuoteUserName)
    public TextView tvListItemQuoteUserName;
    /**
     * 引用内容
     */
    @ViewInject(R.id.tvListItemQuoteContent)
    public TextView tvListItemQuoteContent;
    /**
     * 查看引用全文
     */
    @ViewInject(R.id.btnListItemQuoteShowText)
    public TextView btnListItemQuoteShowText;
    /**
     * 引用内容图集
     */
    @ViewInject(R.id.layoutListItemQuotePicView1)
    public LinearLayout layoutListItemQuotePicView1;
    @ViewInject(R.id.layoutListItemQuotePicView2)
    public LinearLayout layoutListItemQuotePicView2;
    @ViewInject(R.id.layoutListItemQuotePicView3)
    public LinearLayout layoutListItemQuotePicView3;
    /**
     * 操作栏
     */
    @ViewInject(R.id.layoutListItemBottomAction)
    public View layoutListItemBottomAction;
    /**
     * 点赞
     */
    @ViewInject(R.id.tvListItemBottomFavorite)
    public TextView tvListItemBottomFavorite;
    /**
     * 转发
     */
    @ViewInject(R.id.tvListItemBottomRepeat)
    public TextView tvListItemBottomRepeat;
    /**
     * 评论
     */
    @ViewInject(R.id.tvListItemBottomComment)
    public TextView tvListItemBottomComment;

    @ViewInject(R.id.viewLine)
    public View viewLine;

    /**
     * A second action area, separate from layoutListItemBottomAction, with its own follow, reply,
     * delete, praise and cancel entries and a date.
     */
    @ViewInject(R.id.layoutBottom)
    public LinearLayout layoutBottom;
    @ViewInject(R.id.tvListItemFollow)
    public TextView tvListItemFollow;
    @ViewInject(R.id.tvListItemReply)
    public TextView tvListItemReply;
    @ViewInject(R.id.tvListItemDelete)
    public TextView tvListItemDelete;
    @ViewInject(R.id.tvListItemPraise)
    public TextView tvListItemPraise;
    @ViewInject(R.id.tvListItemCancel)
    public TextView tvListItemCancel;
    @ViewInject(R.id.tvListItemDate)
    public TextView tvListItemDate;
    /**
     * The field name mirrors the resource id, so renaming the id in the layout also means updating
     * this annotation.
     */
    @ViewInject(R.id.viewListItemBootomDoubleLine)
    public View viewListItemBootomDoubleLine;
    @ViewInject(R.id.tvListItemAllMessage)
    public TextView tvListItemAllMessage;
}
