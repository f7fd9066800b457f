/*
 * Circle crop for Glide; Picasso also uses circle(). transform takes a square of the source's
 * shorter side, gets a bitmap from Glide's pool or creates one, and circle() paints the centred
 * source into it through a circular shader. outWidth and outHeight are not used.
 */
package com.zalbera.jjrb.caifu.ui.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops the centre square of a bitmap to a circle; outside the circle stays transparent.
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 300x200 source gives a 200 square.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // The pool may have no bitmap of this size, so a new one is created instead.
        return circle(toTransform, result != null ? result : Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
    }

    /**
     * Draws the centre of source as a circle filling the square bitmap result, and returns result.
     */
    static Bitmap circle(Bitmap source, Bitmap result) {
        float r = result.getWidth() / 2f;
        // CLAMP stretches edge pixels; this only shows when the result is larger than the source.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Puts the source's centre on the circle's centre. Example: 300x200 into a 200 square
        // gives r 100, dx 100 - 150 = -50, dy 0, so 50 px are cut from each side.
        matrix.setTranslate(r - source.getWidth() / 2f, r - source.getHeight() / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // The circle touches all four edges; the corners are not painted.
        new Canvas(result).drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public String getId() {
        // Glide's cache key; it is the same for every instance.
        return getClass().getName();
    }
}
