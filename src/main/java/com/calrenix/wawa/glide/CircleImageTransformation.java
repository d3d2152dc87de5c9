/*
 * A Glide bitmap transformation that crops the largest centred square out of the source and draws
 * it as an antialiased circle, with an optional border stroke inside its edge. transform draws
 * into a bitmap taken from the pool. equals, hashCode and updateDiskCacheKey identify an instance
 * by its class ID, border color and border width, so cached results with different borders are
 * kept apart.
 */
package com.calrenix.wawa.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆形图片，可带一圈边框。The image is center-cropped to a square and the border is drawn inside
 * its edge.
 */
public class CircleImageTransformation extends BitmapTransformation {

    private static final String ID = "com.calrenix.wawa.glide.CircleImageTransformation";
    /**
     * These are the UTF-8 bytes of ID, computed once and fed to every disk cache digest.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int mBorderColor;
    private final int mBorderWidth;

    /**
     * Border width 0 makes transform skip the stroke.
     */
    public CircleImageTransformation(Context context) {
        this(context, 0, 0);
    }

    /**
     * @param borderWidth border width in pixels, 0 for none
     */
    public CircleImageTransformation(Context context, int borderColor, int borderWidth) {
        mBorderColor = borderColor;
        mBorderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result size comes from the source alone: a 300x200 source gives a 200x200 result,
        // whatever outWidth and outHeight ask for.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Marks the bitmap as having alpha, so the corners outside the circle stay transparent.
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifts the shader so the square window sits in the middle of the source: for 300x200 the
        // translation is (-50, 0), which shows source columns 50 to 249.
        matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        Canvas canvas = new Canvas(result);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        if (mBorderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(mBorderColor);
            borderPaint.setStrokeWidth(mBorderWidth);
            // A stroke is centred on its path, so a radius of r minus half the width keeps the
            // border inside the bitmap: size 200 and width 10 give radius 95, with the stroke
            // covering radii 90 to 100.
            canvas.drawCircle(r, r, r - mBorderWidth / 2f, borderPaint);
        }
        // Stops the canvas from holding the bitmap that is returned.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CircleImageTransformation) {
            CircleImageTransformation other = (CircleImageTransformation) o;
            return mBorderColor == other.mBorderColor && mBorderWidth == other.mBorderWidth;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the same color and width always give the same value.
        return ID.hashCode() + mBorderColor * 31 + mBorderWidth * 17;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Writes 8 bytes, the color then the width as big-endian ints, so the disk key changes
        // when either value changes.
        messageDigest.update(ByteBuffer.allocate(8).putInt(mBorderColor).putInt(mBorderWidth).array());
    }
}
