/*
 * Callback that reports a clicked risk item's position and an accompanying string.
 */
package com.zalbera.jjrb.caifu.ui.interfa;

public interface RiskEvent {
    void clickRisk(int position, String s);
}
