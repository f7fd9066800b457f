package com.zalbera.jjrb.caifu.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.xutils.common.Callback;
import org.xutils.x;

/**
 * 基本Fragment: the view comes from the subclass's @ContentView, with @ViewInject/@Event bound.
 */
public class BaseFragment extends Fragment {

    /** The running request of the subclass; cancelled when the fragment is destroyed. */
    protected Callback.Cancelable httpCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x.view().inject(this, inflater, container);
    }

    /** Loads the content again; subclasses that show data override it. */
    public void reload() {
    }

    @Override
    public void onDestroy() {
        if (httpCallback != null) httpCallback.cancel();
        super.onDestroy();
    }
}
