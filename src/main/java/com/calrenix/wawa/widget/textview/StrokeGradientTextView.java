/*
 * Paints a text view's glyphs with a vertical four-colour gradient running from the top of the
 * view to its bottom. The colours are fixed in the constructor, and onLayout rebuilds the shader
 * on the text paint so it matches the current height.
 */
package com.calrenix.wawa.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;

public final class StrokeGradientTextView extends AppCompatTextView {

    @NotNull
    private int[] colors;
    @NotNull
    private final float[] positions;
    @NotNull
    public final float[] getPositions() {
        return this.positions;
    }

    /**
     * Colours are listed top to bottom: gold, yellow, white, pale yellow.
     */
    public StrokeGradientTextView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);

        int gold = Color.parseColor("#FFC13C");
        int yellow = Color.parseColor("#FFE25A");
        int white = Color.parseColor("#FFFFFF");
        int paleYellow = Color.parseColor("#FFED77");

        this.colors = new int[]{gold, yellow, white, paleYellow};
        this.positions = new float[]{0.0F, 0.5F, 1.0F};
    }

    @Override
    protected void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Vertical gradient over the full text height
        LinearGradient linearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, this.getHeight(), this.colors, null, Shader.TileMode.CLAMP);
        // Set on the view's own text paint, so all text drawn afterwards uses the gradient.
        this.getPaint().setShader(linearGradient);
    }
}
