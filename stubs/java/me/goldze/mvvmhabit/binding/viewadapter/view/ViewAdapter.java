// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): binding.viewadapter.view.ViewAdapter,
// the "onClickCommand" binding adapter the generated *BindingImpl classes call statically.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** Clicks closer together than this are dropped unless isThrottleFirst is true. */
    public static final int CLICK_INTERVAL = 1;

    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -1;

            @Override
            @SuppressWarnings("unchecked")
            public void onClick(View v) {
                if (!isThrottleFirst) {
                    long now = SystemClock.elapsedRealtime();
                    if (last >= 0 && now - last < CLICK_INTERVAL * 1000L) {
                        return;
                    }
                    last = now;
                }
                clickCommand.execute(v);
            }
        });
    }
}
