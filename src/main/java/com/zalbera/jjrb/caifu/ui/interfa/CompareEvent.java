/*
 * Callback that reports a position and a string for a compare action.
 */
package com.zalbera.jjrb.caifu.ui.interfa;

public interface CompareEvent {
    void method(int position, String s);
}
