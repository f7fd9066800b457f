/*
 * Callback that passes one selected value, as a string, for calculation.
 */
package com.zalbera.jjrb.caifu.ui.interfa;

public interface SelectEvent {
    void calc(String value);
}
