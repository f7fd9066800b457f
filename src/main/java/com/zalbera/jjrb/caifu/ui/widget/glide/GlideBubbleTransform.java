/*
 * Clips a loaded bitmap to a rounded speech-bubble outline with a small triangular arrow on its
 * left or right side, as a Glide BitmapTransformation. transform passes the pool and source to
 * bubble. bubble takes a bitmap the size of the source, builds a Path from the configured width,
 * height and direction, and fills that path with a shader of the source, so only the part inside
 * the outline is copied. getId puts the same three settings into the cache key.
 */
package com.zalbera.jjrb.caifu.ui.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideBubbleTransform extends BitmapTransformation {
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;

    /**
     * Expected to be DIRECTION_LEFT or DIRECTION_RIGHT; with any other value the path stays empty
     * and nothing from the source is drawn.
     */
    int mDirection;
    /**
     * width and height set the outline's geometry only; the output bitmap's size comes from the
     * source.
     */
    int width;
    int height;

    /**
     * 构造函数
     */
    public GlideBubbleTransform(Context context,int width,int height,int direction) {
        super(context);
        this.mDirection = direction;
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the result keeps the source's dimensions.
        return bubble(pool,toTransform);
    }

    /**
     * 调整图像
     *
     * @param source 源图像
     * @return 调整后的图像
     */
    private Bitmap bubble(BitmapPool pool, Bitmap source) {
        Bitmap result = null;
        if (source == null){
            return null;
        }
        // A pooled ARGB_8888 bitmap of exactly the source size is reused when one is available;
        // otherwise a new one is created.
        result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null)
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The shader maps source pixels to the same canvas coordinates, so filling the path
        // reveals the source only inside the outline.
        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setShader(bitmapShader);
        Path mPath = new Path();
        if (mDirection == DIRECTION_RIGHT) {
            mPath.reset();

            // Right-facing bubble: corners come from 20x20 ovals (radius 10), the body's right
            // edge sits at width-20, and the arrow leaves at y=20, peaks at (width,30) and returns
            // at y=40; for width 200 the body spans x 0..180 and the tip is at x 200.
            mPath.moveTo(0, 10);
            mPath.arcTo(new RectF(0, 0, 20, 20), 180, 90);
            mPath.lineTo(width - 40, 0);
            mPath.arcTo(new RectF(width - 40, 0, width - 20, 20), -90, 90);
            mPath.lineTo(width - 20, 20);
            mPath.lineTo(width, 30); // 箭头开始
            mPath.lineTo(width - 20, 40); // 箭头结束
            mPath.lineTo(width - 20, height - 10);
            mPath.arcTo(new RectF(width - 40, height - 20, width - 20, height), 0, 90);
            mPath.lineTo(10, height);
            mPath.arcTo(new RectF(0, height - 20, 20, height), 90, 90);
            mPath.close();
        } else if (mDirection == DIRECTION_LEFT) {
            // Mirror of the right-facing shape: the body spans x 20..width, the arrow tip is at
            // (0,30), and negative sweep angles trace the corners in the opposite direction.
            mPath.moveTo(width, 10);
            mPath.arcTo(new RectF(width - 20, 0, width - 0, 20), 0, -90);
            mPath.lineTo(40, 0);
            mPath.arcTo(new RectF(20, 0, 40, 20), -90, -90);
            mPath.lineTo(20, 20);
            mPath.lineTo(0, 30);
            mPath.lineTo(20, 40);
            mPath.lineTo(20, height - 10);
            mPath.arcTo(new RectF(20, height - 20, 40, height), 180, -90);
            mPath.lineTo(width - 10, height);
            mPath.arcTo(new RectF(width - 20, height - 20, width - 0, height), 90, -90);
            mPath.close();
        }

        canvas.drawPath(mPath, mPaint);
        return result;
    }

    @Override
    public String getId() {
        // Bubbles with different settings get different keys; direction 1, width 200, height 100
        // gives the class name followed by "1_200_100".
        return getClass().getName() + mDirection + "_" + width + "_" + height;
    }
}
