/*
 * Binds a settings dialog's radio group, two seek bars and two text labels from a given view, and
 * clears them in unbind.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrenix.wawa.R;

public class PCSettingPanelDialog_ViewBinding implements Unbinder {
    private PCSettingPanelDialog target;

    public PCSettingPanelDialog_ViewBinding(PCSettingPanelDialog target, View source) {
        this.target = target;

        // Field names differ from their ids here, for example mSwitchRp is bound to rg_auto_ic.
        // Renaming a field or an id means editing the matching line in this constructor.
        target.mSwitchRp = Utils.findRequiredViewAsType(source, R.id.rg_auto_ic, "field 'mSwitchRp'", RadioGroup.class);
        target.mIcTotalSb = Utils.findRequiredViewAsType(source, R.id.seekbar_ic_total, "field 'mIcTotalSb'", SeekBar.class);
        target.mIcSpeedSb = Utils.findRequiredViewAsType(source, R.id.seekbar_ic_speed, "field 'mIcSpeedSb'", SeekBar.class);
        target.mIcTotalText = Utils.findRequiredViewAsType(source, R.id.text_ic_total, "field 'mIcTotalText'", TextView.class);
        target.mIcSpeedText = Utils.findRequiredViewAsType(source, R.id.text_ic_speed, "field 'mIcSpeedText'", TextView.class);
    }

    @Override
    public void unbind() {
        PCSettingPanelDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any dialog code that touches these seek bars or labels sees null.
        target.mSwitchRp = null;
        target.mIcTotalSb = null;
        target.mIcSpeedSb = null;
        target.mIcTotalText = null;
        target.mIcSpeedText = null;
    }
}
