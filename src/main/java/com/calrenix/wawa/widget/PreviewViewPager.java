package com.calrenix.wawa.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that lets the neighbouring pages show beside the current one (as a preview): its
 * children are not clipped to the page, so with side padding or a page margin the previous and
 * next pages stay visible.
 */
public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
        setClipChildren(false);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
