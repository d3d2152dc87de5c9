/*
 * Control panel holding a single RockerView. The base constructor inflates
 * view_rocker_control_panel and calls initView, which finds the rocker; this class's init then
 * sets the rocker's callback mode. setListener registers a listener with a fixed direction mode
 * and returns the panel for chaining.
 */
package com.calrenix.wawa.custom.buyu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.calrenix.wawa.R;
import com.garnetro.rockerlibrary.view.RockerView;

public class RockerControlPanel extends RoomControlPanel {

    /**
     * No initializer here: the field is assigned in initView during the base constructor, and an
     * initializer would reset it to null afterwards.
     */
    RockerView mBtnRocker;

    public RockerControlPanel(Context context) {
        super(context);
    }

    public RockerControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_rocker_control_panel;
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        // super.init must run first, because it calls initView and mBtnRocker is null until then.
        super.init(context, attrs);
        mBtnRocker.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
    }

    @Override
    public void initView(View root) {
        mBtnRocker = (RockerView) root.findViewById(R.id.btn_rocker);
    }

    public RockerControlPanel setListener(RockerView.c listener) {
        // Every listener is registered with DIRECTION_4_ROTATE_45; callers cannot choose another
        // direction mode through this method.
        mBtnRocker.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, listener);
        return this;
    }



}
