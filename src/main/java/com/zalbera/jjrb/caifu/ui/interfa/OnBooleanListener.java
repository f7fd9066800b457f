/*
 * Callback that receives one boolean checked state when a control is clicked.
 */
package com.zalbera.jjrb.caifu.ui.interfa;

public interface OnBooleanListener {

    void onClick(boolean isChecked);

}
