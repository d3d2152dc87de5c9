/*
 * Draws a text view framed by two nested rectangular stroke borders, an outer and an inner one,
 * with the text painted over them. Stroke widths and colours come from XML attributes when
 * present, otherwise from the field defaults. The constructors read these values first and then
 * build the two paints. onDraw strokes both rectangles before the normal text drawing.
 */
package com.calrenix.wawa.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.calrenix.wawa.R;

public class MultiBorderTextView extends AppCompatTextView {

  /**
   * Defaults in pixels, used when the attribute is absent or the view is built in code.
   */
  private int outerStrokeWidth = 8;
  private int innerStrokeWidth = 4;

  private int outerColor = Color.BLACK;
  private int innerColor = Color.WHITE;

  private Paint outerPaint;
  private Paint innerPaint;

  public MultiBorderTextView(Context context) {
    super(context);
    init();
  }

  public MultiBorderTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    if(attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiBorderTX_Style);
      // getDimension returns pixels as a float, and the int cast truncates, so 4.7px becomes 4.
      outerStrokeWidth = (int) typedArray.getDimension(R.styleable.MultiBorderTX_Style_outer_stroke_width, outerStrokeWidth);
      innerStrokeWidth = (int) typedArray.getDimension(R.styleable.MultiBorderTX_Style_inner_stroke_width, innerStrokeWidth );

      outerColor       = typedArray.getColor(R.styleable.MultiBorderTX_Style_outer_color, outerColor);
      innerColor       = typedArray.getColor(R.styleable.MultiBorderTX_Style_inner_color, innerColor);
      typedArray.recycle();
    }
    // Must run after the attributes are read so the paints pick up the parsed widths and colours.
    // Later changes to the fields would not reach the paints.
    init();
  }

  private void init() {
    outerPaint = new Paint();
    outerPaint.setStyle(Paint.Style.STROKE);
    outerPaint.setColor(outerColor);
    outerPaint.setStrokeWidth(outerStrokeWidth);

    innerPaint = new Paint();
    innerPaint.setStyle(Paint.Style.STROKE);
    innerPaint.setColor(innerColor);
    innerPaint.setStrokeWidth(innerStrokeWidth);
  }

  @Override
  protected void onDraw(Canvas canvas) {

    // The stroke is centred on the rectangle edge, so it is inset by half its width. With width 8
    // the edge sits at 4 and the stroke covers 0 to 8, staying inside the view.
    canvas.drawRect(
            outerStrokeWidth / 2f,
            outerStrokeWidth / 2f,
            getWidth() - outerStrokeWidth / 2f,
            getHeight() - outerStrokeWidth / 2f,
            outerPaint);

    // Inner border sits 5px inside the outer one
    canvas.drawRect(
            outerStrokeWidth + 5 + innerStrokeWidth / 2f,
            outerStrokeWidth + 5 + innerStrokeWidth / 2f,
            getWidth() - outerStrokeWidth - 5 - innerStrokeWidth / 2f,
            getHeight() - outerStrokeWidth - 5 - innerStrokeWidth / 2f,
            innerPaint);

    // Called last so the text is painted on top of both borders.
    super.onDraw(canvas);
  }
}
