/*
 * Event carrying the chosen categories; the list is stored as passed, so later changes to it show
 * through the event.
 */
package com.zalbera.jjrb.caifu.data.entity.Event;

import com.zalbera.jjrb.caifu.data.entity.BaseEntity;
import com.zalbera.jjrb.caifu.data.entity.Category;

import java.util.ArrayList;

/**
 * 选择栏目事件
 */
public class CategoryEvent extends BaseEntity {
    public ArrayList<Category> categories;

    public CategoryEvent(ArrayList<Category> categories) {
        this.categories = categories;
    }
}
