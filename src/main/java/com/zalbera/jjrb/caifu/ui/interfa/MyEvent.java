/*
 * Callback for list-item actions, filter selection with a date range, replies and refresh.
 */
package com.zalbera.jjrb.caifu.ui.interfa;

public interface MyEvent {
    void methon1(int position);
    void methon2(int position,boolean b,String s);
    void select(String s,String name,String date_start,String date_end);
    void reply(String id,String content);
    void update();
}
