/*
 * Contract for a fragment that can be told to finish itself.
 */
package com.zalbera.jjrb.caifu.ui.base;

public interface IFragment {

    void finishFragment();

}
