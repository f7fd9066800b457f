/*
 * Public-field holder for one picture entry, with a toString that prints every field for logging.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class Picture extends BaseEntity{
    /**
     * isVisible is an int flag while isSeleted is a boolean, so they are checked in different
     * ways.
     */
    public int id;

    //0:轮播图片，1:版块置顶图
    public int picId;

    //图片说明
    public String title;

    //文章链接或专题链接
    public String linkDir;

    //1:是否可见
    public int isVisible;

    //sd卡地址
    public String sdcardPath;

    //是否被选中
    public boolean isSeleted;

    //相关的链接
    public String relatedLink;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null' and looks the
        // same as the text null.
        return "Picture{" +
                "id=" + id +
                ", picId=" + picId +
                ", title='" + title + '\'' +
                ", linkDir='" + linkDir + '\'' +
                ", isVisible=" + isVisible +
                ", sdcardPath='" + sdcardPath + '\'' +
                ", isSeleted=" + isSeleted +
                ", relatedLink='" + relatedLink + '\'' +
                '}';
    }
}
