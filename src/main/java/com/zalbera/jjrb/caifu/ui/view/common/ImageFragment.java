/*
 * Builds a single page that shows the image at url, loaded through xUtils into an ImageView
 * created in code.
 */
package com.zalbera.jjrb.caifu.ui.view.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalbera.jjrb.caifu.R;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * One page of ImageActivity: the picture at url, fitted to the screen.
 */
public class ImageFragment extends Fragment {
    /**
     * Read once, by onCreateView, when the page's view is built.
     */
    String url;

    /**
     * The url is taken through the constructor and kept in a field rather than in the fragment's
     * arguments.
     */
    public ImageFragment(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView img = new ImageView(getActivity());
        // xUtils loads url into the view and scales it with FIT_CENTER; bg_default_img is shown if
        // the load fails.
        x.image().bind(img, url, new ImageOptions.Builder().setFailureDrawableId(R.mipmap.bg_default_img).setImageScaleType(ImageView.ScaleType.FIT_CENTER).build());
        return img;
    }
}
