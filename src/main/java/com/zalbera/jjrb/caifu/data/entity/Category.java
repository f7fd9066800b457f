/*
 * Serializable category record with a debug toString. The one-argument constructor sets only
 * categoryName and leaves every int at 0 and icon null, so new Category("x") prints id=0 and
 * icon='null'.
 */
package com.zalbera.jjrb.caifu.data.entity;

public class Category extends BaseEntity {

    public int id;//父类目编号
    public int categoryId;//父类目编号
    public String categoryName;//父类目名称

    public int questionCount;//问题数
    public int isVisible;//是否可见
    public int parentId;//父分类
    public String icon;//图标
    public int isFocus;

    public Category() {
    }

    public Category(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        return "Category{" +
                "id=" + id +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", questionCount=" + questionCount +
                ", isVisible=" + isVisible +
                ", parentId=" + parentId +
                ", icon='" + icon + '\'' +
                ", isFocus=" + isFocus +
                '}';
    }
}
