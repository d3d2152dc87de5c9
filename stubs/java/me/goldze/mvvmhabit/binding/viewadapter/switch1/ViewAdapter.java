// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): binding.viewadapter.switch1.ViewAdapter,
// the "switchState" / "onCheckedChangeCommand" binding adapters for android.widget.Switch.
package me.goldze.mvvmhabit.binding.viewadapter.switch1;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    @BindingAdapter(value = {"switchState"}, requireAll = false)
    public static void setSwitchState(Switch mSwitch, boolean isChecked) {
        mSwitch.setChecked(isChecked);
    }

    @BindingAdapter(value = {"onCheckedChangeCommand"}, requireAll = false)
    public static void onCheckedChangeCommand(Switch mSwitch, final BindingCommand<Boolean> changeListener) {
        if (changeListener == null) {
            mSwitch.setOnCheckedChangeListener(null);
            return;
        }
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                changeListener.execute(isChecked);
            }
        });
    }
}
