/*
 * Abstract base for control panels. Each constructor calls init, which inflates the subclass's
 * layout into this panel, lets the subclass find its views in initView, and then clears the
 * panel's own touch and click listeners. Because this happens inside the base constructor,
 * subclass fields assigned in initView are set before the subclass constructor body runs.
 */
package com.calrenix.wawa.custom.buyu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class RoomControlPanel extends RelativeLayout {

    public RoomControlPanel(Context context) {
        super(context);
        init(context, null);
    }

    public RoomControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoomControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    protected abstract int getLayoutId();

    public abstract void initView(View root);

    protected void init(Context context, AttributeSet attrs) {
        // With attachToRoot set to true, the layout's children join this panel and the returned
        // view is the panel itself, so initView searches this panel's subtree.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView(view);

        // 清除触摸与点击监听
        setOnTouchListener(null);
        // Because this runs after initView, it drops any touch or click listener a subclass set on
        // the panel itself there; listeners on child views stay.
        setOnClickListener(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
