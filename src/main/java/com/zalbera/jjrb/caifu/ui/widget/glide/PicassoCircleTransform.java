/*
 * Picasso circle crop. It reuses GlideCircleTransform.circle on a new square of the shorter side,
 * then recycles the source, as Picasso expects when a new bitmap is returned.
 */
package com.zalbera.jjrb.caifu.ui.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso form of GlideCircleTransform: the centre square of the picture as a circle.
 */
public class PicassoCircleTransform implements Transformation {

    public PicassoCircleTransform(Context context) {
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap result = GlideCircleTransform.circle(source, Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Fixed cache key shared by every instance.
        return "circle";
    }
}
