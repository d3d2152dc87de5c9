/*
 * Draws a joystick: a circular area centred in the padded content box and a smaller knob that
 * follows the finger but is held inside it. onSizeChanged works out the centre and both radii,
 * onTouchEvent moves the knob and drives the listener's onStart, direction and onFinish calls, and
 * onDraw paints both circles at the current knob position. The direction comes from the knob's
 * angle once it is past a dead zone, split into four or eight sectors by the DirectionMode, and
 * CallBackMode decides whether repeated directions are reported. Setting the listener also sets
 * the DirectionMode.
 */
package com.garnetro.rockerlibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garnetro.rockerlibrary.R;

/**
 * Joystick: a round area with a knob that follows the finger inside it. While the knob is held,
 * its angle from the centre is turned into a {@link Direction} according to the
 * {@link DirectionMode} and reported to the {@link c} listener: on every move, or only when the
 * direction changes ({@link CallBackMode}). Touch down reports onStart, release onFinish.
 */
public class RockerView extends View {

    /**
     * Wished-for size on each axis when the parent doesn't impose one; onMeasure converts it to
     * pixels.
     */
    private static final int DEFAULT_SIZE_DP = 160;
    /**
     * ARGB colours used when the matching attribute is missing or is not a plain colour drawable:
     * a translucent black area and a mostly opaque white knob.
     */
    private static final int DEFAULT_AREA_COLOR = 0x66000000;
    private static final int DEFAULT_ROCKER_COLOR = 0xCCFFFFFF;

    /**
     * Inside this fraction of the free travel the knob reports no direction.
     */
    private static final float DEAD_ZONE = 0.2f;

    /**
     * DIRECTION_CENTER is reported inside the dead zone and is the reset value on touch down and
     * release; the diagonal values come only from DIRECTION_8 mode.
     */
    public enum Direction {
        DIRECTION_LEFT,
        DIRECTION_RIGHT,
        DIRECTION_UP,
        DIRECTION_DOWN,
        DIRECTION_UP_LEFT,
        DIRECTION_UP_RIGHT,
        DIRECTION_DOWN_LEFT,
        DIRECTION_DOWN_RIGHT,
        DIRECTION_CENTER
    }

    /**
     * DIRECTION_4_ROTATE_45: four 90-degree sectors turned 45 degrees from the quadrants, so the
     * reported directions are up, down, left and right. DIRECTION_8: eight 45-degree sectors,
     * diagonals included.
     */
    public enum DirectionMode {
        DIRECTION_4_ROTATE_45,
        DIRECTION_8
    }

    /**
     * CALL_BACK_MODE_MOVE reports the direction on every move; CALL_BACK_MODE_STATE_CHANGE only
     * when it differs from the last one reported.
     */
    public enum CallBackMode {
        CALL_BACK_MODE_MOVE,
        CALL_BACK_MODE_STATE_CHANGE
    }

    /**
     * Rocker events: onStart on touch down, direction while moving, onFinish on release.
     */
    public interface c {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    /**
     * Adds no members to c, so an instance can be passed wherever a c listener is taken.
     */
    public interface OnShakeListener extends c {
    }

    private final Paint mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRockerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used only for bitmap drawables, with filtering so that scaling into the circle's square is
     * smoothed.
     */
    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    private Drawable mAreaBackground;
    private Drawable mRockerBackground;
    /**
     * Knob radius from the rockerRadius attribute in pixels; 0 when unset, which makes
     * onSizeChanged use a third of the area radius.
     */
    private int mRockerRadiusAttr;

    /**
     * Area centre and current knob centre in view pixels; both are set in onSizeChanged, and the
     * knob returns to the centre on release.
     */
    private final Point mCenterPoint = new Point();
    private final Point mRockerPosition = new Point();
    private int mAreaRadius;
    private int mRockerRadius;

    /**
     * May be null; each call site checks it before calling.
     */
    private c mOnShakeListener;
    private DirectionMode mDirectionMode = DirectionMode.DIRECTION_8;
    private CallBackMode mCallBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    /**
     * Compared against in state-change mode; reset to CENTER on touch down and release, so the
     * first direction of a touch is compared against CENTER.
     */
    private Direction mLastDirection = Direction.DIRECTION_CENTER;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read with defStyleAttr and no default style resource; the TypedArray has to be recycled
        // once the values are copied out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RockerView, defStyleAttr, 0);
        mAreaBackground = typedArray.getDrawable(R.styleable.RockerView_areaBackground);
        mRockerBackground = typedArray.getDrawable(R.styleable.RockerView_rockerBackground);
        mRockerRadiusAttr = typedArray.getDimensionPixelOffset(R.styleable.RockerView_rockerRadius, 0);
        typedArray.recycle();

        // The paints only matter when drawCircle draws a plain circle, so a ColorDrawable's colour
        // is taken and any other drawable leaves the default.
        mAreaPaint.setColor(colorOf(mAreaBackground, DEFAULT_AREA_COLOR));
        mRockerPaint.setColor(colorOf(mRockerBackground, DEFAULT_ROCKER_COLOR));
    }

    private static int colorOf(Drawable drawable, int defaultColor) {
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        }
        return defaultColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize gives the default for UNSPECIFIED, the smaller of the default and the spec
        // size for AT_MOST, and the spec size for EXACTLY; for example 160dp at density 2 is
        // 320px.
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP,
                getResources().getDisplayMetrics());
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The area fits the smaller padded side: in a 400x300 view with 10px padding all round,
        // size is 280, the centre is (200, 150) and the area radius is 140.
        int size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        mCenterPoint.set(getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight()) / 2,
                getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2);
        // Held at 0 when the padding is larger than the view; drawCircle then draws nothing.
        mAreaRadius = Math.max(size / 2, 0);
        // A set rockerRadius is capped at the area radius; otherwise a third is used, so an area
        // radius of 140 gives a knob of 46 by integer division.
        mRockerRadius = mRockerRadiusAttr > 0 ? Math.min(mRockerRadiusAttr, mAreaRadius) : mAreaRadius / 3;
        // A resize recentres the knob.
        mRockerPosition.set(mCenterPoint.x, mCenterPoint.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The area is drawn first so that the knob lies on top of it.
        drawCircle(canvas, mAreaBackground, mAreaPaint, mCenterPoint.x, mCenterPoint.y, mAreaRadius);
        drawCircle(canvas, mRockerBackground, mRockerPaint, mRockerPosition.x, mRockerPosition.y, mRockerRadius);
    }

    /**
     * Colours are drawn as circles; an image or other drawable is drawn into the circle's square.
     */
    private void drawCircle(Canvas canvas, Drawable drawable, Paint paint, int cx, int cy, int radius) {
        // A zero or negative radius, as in a zero-size view, draws nothing.
        if (radius <= 0) {
            return;
        }
        // With no drawable or a colour drawable the paint is used; the constructor took the
        // paint's colour from that drawable.
        if (drawable == null || drawable instanceof ColorDrawable) {
            canvas.drawCircle(cx, cy, radius, paint);
        } else if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF dst = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawBitmap(bitmap, src, dst, mBitmapPaint);
        } else {
            // Any other drawable is placed in the same square by setting its bounds on every draw.
            drawable.setBounds(cx - radius, cy - radius, cx + radius, cy + radius);
            drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view returns false, so it does not consume the touch.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parents such as scrolling containers from taking the gesture while the
                // knob is dragged; undone on UP or CANCEL.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Reset before the first move so that, in state-change mode, the first direction
                // away from the centre is reported.
                mLastDirection = Direction.DIRECTION_CENTER;
                if (mOnShakeListener != null) {
                    mOnShakeListener.onStart();
                }
                // The knob jumps straight to the touch point, so a single tap also reports a
                // direction.
                moveRocker(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                moveRocker(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // CANCEL is handled like release: the knob is recentred, the state is reset and
                // onFinish is called, with no final CENTER direction.
                mRockerPosition.set(mCenterPoint.x, mCenterPoint.y);
                invalidate();
                mLastDirection = Direction.DIRECTION_CENTER;
                if (mOnShakeListener != null) {
                    mOnShakeListener.onFinish();
                }
                break;
            default:
                break;
        }
        // Returns true for every event while enabled, so MOVE and UP keep coming to this view
        // after DOWN.
        return true;
    }

    /**
     * Puts the knob under the finger, held inside the area, and reports the direction.
     */
    private void moveRocker(float x, float y) {
        // Offset of the finger from the area centre in view pixels.
        float dx = x - mCenterPoint.x;
        float dy = y - mCenterPoint.y;
        double distance = Math.sqrt(dx * dx + dy * dy);
        // The distance the knob centre can travel is the area radius less the knob radius, at
        // least 1 so a knob as large as the area still has some travel; radii of 140 and 46 give
        // 94.
        int travel = Math.max(mAreaRadius - mRockerRadius, 1);
        // Past the travel, the offset is scaled back along the same line: a finger 188px right of
        // the centre with a travel of 94 puts the knob 94px right.
        if (distance > travel) {
            float scale = (float) (travel / distance);
            mRockerPosition.set((int) (mCenterPoint.x + dx * scale), (int) (mCenterPoint.y + dy * scale));
        } else {
            // Inside the travel the knob centre follows the finger exactly.
            mRockerPosition.set((int) x, (int) y);
        }
        invalidate();

        Direction direction;
        // The dead zone uses the unclamped distance: with a travel of 94, anything under 18.8px
        // reports CENTER.
        if (distance < travel * DEAD_ZONE) {
            direction = Direction.DIRECTION_CENTER;
        } else {
            // 0 degrees points right and angles grow clockwise, as screen y grows downwards.
            double angle = Math.toDegrees(Math.atan2(dy, dx));
            // atan2 gives -180 to 180 degrees; adding 360 maps this to 0 up to 360, so the sector
            // tests need no negative bounds.
            if (angle < 0) {
                angle += 360;
            }
            direction = directionOf(angle);
        }
        notifyDirection(direction);
    }

    private Direction directionOf(double angle) {
        // The sectors are half-open; 315 up to 360 and 0 up to 45 fall through to RIGHT. For
        // example, 100 degrees (below and slightly left) gives DOWN.
        if (mDirectionMode == DirectionMode.DIRECTION_4_ROTATE_45) {
            if (angle >= 45 && angle < 135) {
                return Direction.DIRECTION_DOWN;
            } else if (angle >= 135 && angle < 225) {
                return Direction.DIRECTION_LEFT;
            } else if (angle >= 225 && angle < 315) {
                return Direction.DIRECTION_UP;
            }
            return Direction.DIRECTION_RIGHT;
        }
        // Eight 45-degree sectors centred on the axes and diagonals; 337.5 up to 360 and 0 up to
        // 22.5 fall through to RIGHT. For example, 60 gives DOWN_RIGHT and 300 gives UP_RIGHT.
        if (angle >= 22.5 && angle < 67.5) {
            return Direction.DIRECTION_DOWN_RIGHT;
        } else if (angle >= 67.5 && angle < 112.5) {
            return Direction.DIRECTION_DOWN;
        } else if (angle >= 112.5 && angle < 157.5) {
            return Direction.DIRECTION_DOWN_LEFT;
        } else if (angle >= 157.5 && angle < 202.5) {
            return Direction.DIRECTION_LEFT;
        } else if (angle >= 202.5 && angle < 247.5) {
            return Direction.DIRECTION_UP_LEFT;
        } else if (angle >= 247.5 && angle < 292.5) {
            return Direction.DIRECTION_UP;
        } else if (angle >= 292.5 && angle < 337.5) {
            return Direction.DIRECTION_UP_RIGHT;
        }
        return Direction.DIRECTION_RIGHT;
    }

    private void notifyDirection(Direction direction) {
        // In state-change mode a repeat is dropped without touching mLastDirection; in move mode
        // every call is reported, repeats included.
        if (mCallBackMode == CallBackMode.CALL_BACK_MODE_STATE_CHANGE && direction == mLastDirection) {
            return;
        }
        // Stored even when there is no listener, so in state-change mode a listener set later
        // hears nothing until the direction changes.
        mLastDirection = direction;
        if (mOnShakeListener != null) {
            mOnShakeListener.direction(direction);
        }
    }

    /**
     * Takes effect from the next move; mLastDirection is kept, so a switch during a drag compares
     * against the last direction stored.
     */
    public void setCallBackMode(CallBackMode mode) {
        mCallBackMode = mode;
    }

    /**
     * Sets the direction mode and the listener together; passing null removes the listener but
     * keeps the mode.
     */
    public void setOnShakeListener(DirectionMode directionMode, c listener) {
        mDirectionMode = directionMode;
        mOnShakeListener = listener;
    }

    /**
     * Listens in eight directions.
     */
    public void setListener(c listener) {
        // Replaces any DirectionMode set earlier with DIRECTION_8.
        setOnShakeListener(DirectionMode.DIRECTION_8, listener);
    }
}
