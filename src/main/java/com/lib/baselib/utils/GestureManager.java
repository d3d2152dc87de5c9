/*
 * Turns raw touch events on a view into callbacks on an EventListener. Set as a view's
 * OnTouchListener, onTouch feeds every MotionEvent to a GestureDetector built in the constructor.
 * The detector calls the anonymous OnGestureListener. That listener forwards down, long press,
 * scroll, show press and single tap to the EventListener unchanged. It also turns a fling into
 * left, right, up or down by comparing its travel with screen-size thresholds, and sends the
 * result through doResult. The EventListener may be null or swapped at any time, and every
 * callback checks it when it fires.
 */
package com.lib.baselib.utils;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureManager implements View.OnTouchListener {

    private final static String TAG = "GestureManager";

    private EventListener eventListener;
    private Context mContext;
    private GestureDetector gestureDector;
    private ScreenInfo screen;

    /**
     * Direction codes passed from onFling to doResult; doResult does nothing for any other value.
     */
    public static final int RIGHT = 0;
    public static final int LEFT = 1;
    public static final int UP = 2;
    public static final int DOWN = 3;


    /**
     * Screen size is read once here, and the fling thresholds use these values for the lifetime of
     * this object.
     */
    public GestureManager(Context mContext, EventListener eventListener) {
        this.mContext = mContext;
        this.eventListener = eventListener;
        screen = ScreenInfo.getSreenInfo(mContext);
        // OnGestureListener is a field initializer, and Java runs field initializers before the
        // constructor body, so it is already set here even though it is declared below.
        gestureDector = new GestureDetector(mContext, OnGestureListener);
    }

    /**
     * Each callback reads eventListener when it fires, so a listener set later through
     * setEventListener takes effect from the next event.
     */
    private GestureDetector.OnGestureListener OnGestureListener = new

            GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            if (eventListener != null) {
                eventListener.onDown();
            }
            // Returning false reports the down as unhandled, so onTouch returns false for it. The
            // view's own onTouchEvent then decides whether the later MOVE and UP events, which
            // onFling needs, reach this listener.
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Displacement from the gesture's down event to its final event, in pixels; positive X
            // is rightward and positive Y is downward.
            float mMoveX = e2.getX() - e1.getX();
            float mMoveY = e2.getY() - e1.getY();

            // a fling only counts once it travels a quarter of the width or a fifth of the height
            int horizonalSafeDistance = screen.widthPixels / 4;
            int verticalSafeDistance = screen.heighPixel / 5;

            // Each axis is tested on its own and velocity is ignored, so a diagonal fling can fire
            // two callbacks. On a 1080x1920 screen the thresholds are 270 and 384. A fling with
            // mMoveX = -300 and mMoveY = 400 calls onLeftMove and then onDownMove, while mMoveX =
            // 200 and mMoveY = 300 fires nothing.
            if (mMoveX > horizonalSafeDistance || mMoveX < -horizonalSafeDistance) {
                if (mMoveX > 0) {
                    doResult(RIGHT);
                } else if (mMoveX <= 0) {
                    doResult(LEFT);
                }
            }
            if (mMoveY > verticalSafeDistance || mMoveY < -verticalSafeDistance) {
                if (mMoveY > 0) {
                    doResult(DOWN);
                } else if (mMoveY <= 0) {
                    doResult(UP);
                }
            }
            // The fling is reported as consumed even when neither threshold is passed.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            Log.d(TAG, "onLongPress--");
            if (eventListener != null) {
                eventListener.onLongPress();
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.d(TAG, "onScroll---");
            if (eventListener != null) {
                eventListener.onScroll();
            }
            // The listener gets no distances or events, and the scroll is left unconsumed.
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            Log.d(TAG, "onShowPress--");
            if (eventListener != null) {
                eventListener.onShowPress();
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.d(TAG, "onSingleTapUp--");
            if (eventListener != null) {
                eventListener.onSingleTapUp();
            }
            return false;
        }
    };

    /**
     * Maps a direction code to the matching EventListener callback after logging it; the null
     * check covers a listener cleared through setEventListener.
     */
    private void doResult(int direction) {
        switch (direction) {
            case LEFT:
                Log.d(TAG, "doResult--LEFT");
                if (eventListener != null){
                    eventListener.onLeftMove();
                }
                break;
            case RIGHT:
                Log.d(TAG, "doResult--RIGHT");
                if (eventListener != null){
                    eventListener.onRightMove();
                }
                break;
            case DOWN:
                Log.d(TAG, "doResult--DOWN");
                if (eventListener != null){
                    eventListener.onDownMove();
                }
                break;
            case UP:
                Log.d(TAG, "doResult--UP");
                if (eventListener != null){
                    eventListener.onUpMove();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is what the view receives as whether this event was consumed.
        return gestureDector.onTouchEvent(event);
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The four Move callbacks fire only from flings past the thresholds; the rest mirror the
     * detector callbacks of the same kind, with the event data dropped.
     */
    public interface EventListener {
        void onLeftMove();

        void onRightMove();

        void onDownMove();

        void onUpMove();

        void onDown();

        void onLongPress();

        void onScroll();

        void onShowPress();

        void onSingleTapUp();
    }
}
