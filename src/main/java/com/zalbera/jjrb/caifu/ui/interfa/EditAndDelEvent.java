/*
 * Callback pair for deleting or editing an item, given its position and a string.
 */
package com.zalbera.jjrb.caifu.ui.interfa;

public interface EditAndDelEvent {
    void del(int position ,String s);
    void edit(int position,String s);
}
