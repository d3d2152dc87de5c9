package com.calrenix.wawa.utils.viewgrouptogray;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a view, children included, with its colours desaturated: 0 is grey, 1 the normal colours.
 * The view gets a hardware layer whose paint carries the colour filter; at 1 the layer is removed.
 */
public class SaturationView {
    private static SaturationView instance;

    private SaturationView() {
    }

    public static synchronized SaturationView getInstance() {
        if (instance == null) {
            instance = new SaturationView();
        }
        return instance;
    }

    public void saturationView(View view, float saturation) {
        if (saturation >= 1.0f) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            return;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
