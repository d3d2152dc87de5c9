/*
 * Settings page with a single on/off radio group for auto fire. main checks the button matching
 * the stored BuyuAutoFire value, then attaches this fragment as the listener, so the initial check
 * is not saved or reported. A later tap saves the new value through SharedPreferencesUtil and
 * reports it to the listener under the key "BUYU_AUTO_FIRE".
 */
package com.calrenix.wawa.custom.dialog.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.AbsFragment;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

public class GameControlOptionFragment extends AbsFragment implements RadioGroup.OnCheckedChangeListener {

    RadioGroup mAutoFireGroup;

    /**
     * Must be set before the user taps, since onCheckedChanged calls it without a null check.
     */
    protected GameControlOptionListener gameOptionListener;

    @Override
    public void initView(View contentView) {
        mAutoFireGroup = contentView.findViewById(R.id.radiogroup_auto_fire);
    }

    @Override
    protected void main() {
        SharedPreferencesUtil manager = SharedPreferencesUtil.getInstance();
        mAutoFireGroup.check(manager.readBuyuAutoFire() ? R.id.radio_auto_fire_open : R.id.radio_auto_fire_close);
        mAutoFireGroup.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SharedPreferencesUtil manager = SharedPreferencesUtil.getInstance();

        // Any id other than the two auto fire buttons falls through without saving or notifying.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_auto_fire_close:
                manager.saveBuyuAutoFire(false);
                gameOptionListener.onCheckedChanged("BUYU_AUTO_FIRE",false);
                break;
            case R.id.radio_auto_fire_open:
                manager.saveBuyuAutoFire(true);
                gameOptionListener.onCheckedChanged("BUYU_AUTO_FIRE",true);
                break;
        }
    }

    public void setGameControlOptionListener(GameControlOptionListener listener) {
        gameOptionListener = listener;
    }

    public interface GameControlOptionListener {
        void onCheckedChanged(String option, boolean status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_control_option;
    }
}
