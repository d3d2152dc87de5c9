/*
 * Settings page with four on/off radio groups for sound switches. initView finds the groups. main
 * then reads each stored switch from SharedPreferencesUtil and checks the matching open or close
 * button. It attaches this fragment as the listener only after that, so the initial checks are
 * neither written back nor reported. Each later change is saved to preferences and passed to the
 * listener with an option key and the new state.
 */
package com.calrenix.wawa.custom.dialog.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.AbsFragment;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

public class GameAudioOptionFragment extends AbsFragment implements RadioGroup.OnCheckedChangeListener {

    RadioGroup mBgmGroup;
    RadioGroup mLiveBgmGroup;
    RadioGroup mGameBgmGroup;
    RadioGroup mKeyBgmGroup;

    /**
     * Receives each change. It must be set through setGameAudioOptionListener before the user taps
     * a button, because onCheckedChanged calls it with no null check.
     */
    protected GameAudioOptionListener gameOptionListener;

    @Override
    public void initView(View contentView) {
        mKeyBgmGroup = contentView.findViewById(R.id.radiogroup_bgm_key);
        mGameBgmGroup = contentView.findViewById(R.id.radiogroup_bgm_game);
        mLiveBgmGroup = contentView.findViewById(R.id.radiogroup_bgm_live);
        mBgmGroup = contentView.findViewById(R.id.radiogroup_bgm);
    }

    @Override
    protected void main() {
        SharedPreferencesUtil manager = SharedPreferencesUtil.getInstance();
        // A stored true selects the open button and false the close button; e.g.
        // readLiveBgmSwitch() returning false checks radio_bgm_live_close.
        mBgmGroup.check(manager.readBgmSwitch() ? R.id.radio_bgm_open : R.id.radio_bgm_close);
        mLiveBgmGroup.check(manager.readLiveBgmSwitch() ? R.id.radio_bgm_live_open : R.id.radio_bgm_live_close);
        mGameBgmGroup.check(manager.readGameBgmSwitch() ? R.id.radio_bgm_game_open : R.id.radio_bgm_game_close);
        mKeyBgmGroup.check(manager.readKeyBgmSwitch() ? R.id.radio_bgm_key_open : R.id.radio_bgm_key_close);

        // Listeners are attached after the check() calls above. Attaching them first would make
        // those initial checks fire onCheckedChanged, re-saving the same values and notifying the
        // listener on startup.
        mBgmGroup.setOnCheckedChangeListener(this);
        mLiveBgmGroup.setOnCheckedChangeListener(this);
        mGameBgmGroup.setOnCheckedChangeListener(this);
        mKeyBgmGroup.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SharedPreferencesUtil manager = SharedPreferencesUtil.getInstance();

        // All four groups share this one method, so the selected button id alone tells which
        // setting changed and in which direction. An id matching no case is ignored.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_bgm_close:
                manager.saveBgmSwitch(false);
                gameOptionListener.onCheckedChanged("bgm",false);
                break;
            case R.id.radio_bgm_open:
                manager.saveBgmSwitch(true);
                gameOptionListener.onCheckedChanged("bgm",true);
                break;
            case R.id.radio_bgm_live_close:
                manager.saveLiveBgmSwitch(false);
                gameOptionListener.onCheckedChanged("live_bgm",false);
                break;
            case R.id.radio_bgm_live_open:
                manager.saveLiveBgmSwitch(true);
                gameOptionListener.onCheckedChanged("live_bgm",true);
                break;
            case R.id.radio_bgm_game_close:
                manager.saveGameBgmSwitch(false);
                gameOptionListener.onCheckedChanged("bgm_game",false);
                break;
            case R.id.radio_bgm_game_open:
                manager.saveGameBgmSwitch(true);
                gameOptionListener.onCheckedChanged("bgm_game",true);
                break;
            case R.id.radio_bgm_key_close:
                manager.saveKeyBgmSwitch(false);
                gameOptionListener.onCheckedChanged("bgm_key",false);
                break;
            case R.id.radio_bgm_key_open:
                manager.saveKeyBgmSwitch(true);
                gameOptionListener.onCheckedChanged("bgm_key",true);
                break;
        }
    }

    public void setGameAudioOptionListener(GameAudioOptionListener listener) {
        gameOptionListener = listener;
    }

    /**
     * The option keys sent are "bgm", "live_bgm", "bgm_game" and "bgm_key"; status is true for an
     * open button and false for a close button.
     */
    public interface GameAudioOptionListener {
        void onCheckedChanged(String option, boolean status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_audio_option;
    }
}
