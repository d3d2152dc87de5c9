// Stand-in for PhotoView 2.x com.github.chrisbanes.photoview.OnPhotoTapListener: told of a single tap
// that lands on the displayed image.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /**
     * @param view the ImageView that was tapped
     * @param x    where the tap fell, as a fraction (0..1) of the displayed image's width
     * @param y    where the tap fell, as a fraction (0..1) of the displayed image's height
     */
    void onPhotoTap(ImageView view, float x, float y);
}
