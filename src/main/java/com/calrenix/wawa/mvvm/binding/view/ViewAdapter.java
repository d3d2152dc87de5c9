/*
 * Data-binding adapters for XML attributes. onMultipleClick forwards RxView clicks to a
 * BindingCommand, and onMultipleTouch sends each touch to a ResponseCommand whose Boolean result
 * tells Android whether the touch was consumed.
 */
package com.calrenix.wawa.mvvm.binding.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.calrenix.wawa.mvvm.binding.command.ResponseCommand;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    public static final int CLICK_INTERVAL = 1;

    @BindingAdapter(
            requireAll = false,
            value = {"onMultipleClick", "isThrottleFirst"}
    )
    public static void onMultipleClick(View view, final BindingCommand clickCommand, boolean isThrottleFirst) {
        // When isThrottleFirst is true, every click is forwarded. When it is false, or left out of
        // the layout (requireAll is false, so it defaults to false), the other branch throttles.
        if (isThrottleFirst) {
            RxView.clicks(view).subscribe(new Consumer<Object>() {
                public void accept(Object o) throws Exception {
                    if (clickCommand != null) {
                        clickCommand.execute(view);
                    }

                }
            });
        } else {
            // throttleFirst passes a click and drops the rest for one second: clicks at 0, 0.4 and
            // 1.2 s forward only those at 0 and 1.2 s.
            RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                public void accept(Object o) throws Exception {
                    if (clickCommand != null) {
                        clickCommand.execute(view);
                    }

                }
            });
        }

    }

    @BindingAdapter({"onMultipleTouch"})
    public static void onMultipleTouch(View view, final ResponseCommand<View, MotionEvent, Boolean> onTouchCommand) {
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // With no command the touch is reported as not consumed, so the view's other touch
                // handling goes on.
                return onTouchCommand != null ? onTouchCommand.execute(v, event) : false;
            }
        });
    }
}
