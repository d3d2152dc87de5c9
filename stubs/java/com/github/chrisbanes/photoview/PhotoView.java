// Stand-in for PhotoView 2.x com.github.chrisbanes.photoview.PhotoView: the image view a
// PhotoViewAttacher is put on. The project attaches its own PhotoViewAttacher, so this is a plain
// ImageView that keeps its own scale type (fit centre by default).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
