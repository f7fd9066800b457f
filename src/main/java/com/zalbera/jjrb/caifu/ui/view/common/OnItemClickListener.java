/*
 * Callback contract passing the clicked view and its position.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.view.View;

public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
