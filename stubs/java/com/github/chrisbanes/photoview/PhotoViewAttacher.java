// Stand-in for PhotoView 2.x com.github.chrisbanes.photoview.PhotoViewAttacher: puts a gesture
// detector on an ImageView and reports single taps on the displayed image (OnPhotoTapListener) and
// flings (OnSingleFlingListener). Zoom is not provided; the image keeps the view's own scale type.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    private final ImageView mImageView;
    private final GestureDetector mGestureDetector;
    /** Where the drawable is shown, in the view's coordinates; empty when there is no drawable. */
    private final RectF mDisplayRect = new RectF();
    private OnPhotoTapListener mPhotoTapListener;
    private OnSingleFlingListener mSingleFlingListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Taking the down event is what lets the rest of the gesture reach this view.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mPhotoTapListener == null) {
                    return false;
                }
                update();
                float x = e.getX();
                float y = e.getY();
                if (mDisplayRect.isEmpty() || !mDisplayRect.contains(x, y)) {
                    return false;
                }
                mPhotoTapListener.onPhotoTap(mImageView,
                        (x - mDisplayRect.left) / mDisplayRect.width(),
                        (y - mDisplayRect.top) / mDisplayRect.height());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return mSingleFlingListener != null
                        && mSingleFlingListener.onFling(e1, e2, velocityX, velocityY);
            }
        });
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        mSingleFlingListener = listener;
    }

    /** Recomputes where the current drawable is displayed; call after the drawable changes. */
    public void update() {
        Drawable drawable = mImageView.getDrawable();
        int contentWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int contentHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        if (drawable == null) {
            mDisplayRect.setEmpty();
        } else if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            // A drawable without a size is stretched over the whole content area.
            mDisplayRect.set(0, 0, contentWidth, contentHeight);
        } else {
            mDisplayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mImageView.getImageMatrix().mapRect(mDisplayRect);
        }
        mDisplayRect.offset(mImageView.getPaddingLeft(), mImageView.getPaddingTop());
        mImageView.invalidate();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }
}
