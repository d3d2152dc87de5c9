/*
 * A ViewPager that stops intercepting when the superclass's interception step throws, so the touch
 * event passes on to the child views.
 */
package com.gallania.img;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that swallows the pointer index exceptions thrown while
 * intercepting touch events.
 */
public class HackyViewPager extends ViewPager {

    private static final String TAG = "HackyViewPager";

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            Log.e(TAG,"hacky viewpager error1");

            // Returning false leaves the event with the children, so the current page stays where
            // it is.
            return false;
        } catch (ArrayIndexOutOfBoundsException e) {
            Log.e(TAG,"hacky viewpager error2");
            return false;
        }
    }

}
