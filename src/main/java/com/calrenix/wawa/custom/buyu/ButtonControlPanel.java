/*
 * Wires four direction controls of the panel layout to one replaceable listener. initView must run
 * on the inflated root before the controls react, since it attaches the touch listeners, and each
 * listener carries its fixed RockerView direction.
 */
package com.calrenix.wawa.custom.buyu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.calrenix.wawa.R;
import com.garnetro.rockerlibrary.view.RockerView;

/**
 * Four direction buttons. Every touch on a button goes to the listener together with that
 * button's direction.
 */
public class ButtonControlPanel extends RoomControlPanel {

    public interface OnTouchListener {
        boolean onTouch(View v, RockerView.Direction direction, MotionEvent event);
    }

    View mBtnBg;
    /**
     * The up control is kept as a plain View, so it need not be a Button; the other three are cast
     * and must be.
     */
    View mBtnUp;
    Button mBtnDown;
    Button mBtnLeft;
    Button mBtnRight;

    private OnTouchListener mListener;

    public ButtonControlPanel(Context context) {
        super(context);
    }

    public ButtonControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_button_control_panel;
    }

    @Override
    public void initView(View root) {
        mBtnBg = root.findViewById(R.id.btn_bg);
        mBtnUp = root.findViewById(R.id.btn_up);
        mBtnDown = (Button) root.findViewById(R.id.btn_down);
        mBtnLeft = (Button) root.findViewById(R.id.btn_left);
        mBtnRight = (Button) root.findViewById(R.id.btn_right);

        bindDirection(mBtnUp, RockerView.Direction.DIRECTION_UP);
        bindDirection(mBtnDown, RockerView.Direction.DIRECTION_DOWN);
        bindDirection(mBtnLeft, RockerView.Direction.DIRECTION_LEFT);
        bindDirection(mBtnRight, RockerView.Direction.DIRECTION_RIGHT);
    }

    /**
     * direction is final so the anonymous listener can capture it.
     */
    private void bindDirection(View button, final RockerView.Direction direction) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // False, including when no listener is set, lets the control's own onTouchEvent
                // handle the event; true consumes it, so the control shows no press or click.
                return mListener != null && mListener.onTouch(v, direction, event);
            }
        });
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }
}
