/*
 * Maps presses on the fruit game's bet buttons to machine commands. A DOWN plays the key sound,
 * selects the view and sends "bet1" to "bet8" or "bet"; the matching UP or CANCEL deselects the
 * view and sends the same name with "_r". Both mapping methods feed slotControl, which forwards
 * the string through gamePlayerManager.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.L;
import com.pridatra.wawajisdk.source.control.PlayerManager;

public class FruitGameFragmentViewModel extends PortraitGameRoomFragmentViewModel {
    private static final String TAG = "FruitGameFragmentViewModel";

    /**
     * Bound text for the auto coin count and the earned score; both start empty.
     */
    public ObservableField<String> autoIcSurplus = new ObservableField<>("");
    public ObservableField<String> earnScore = new ObservableField<>("");


    public FruitGameFragmentViewModel(@NonNull Application application) {
        super(application);

        // Sets the start button drawable for this game.
        startBtnRes.set(R.drawable.wawa_pc_start_btbg);
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mSoundPool.playKeyBgm();
                view.setSelected(true);
                machineMove(view);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                view.setSelected(false);
                machineMoveStop(view);
                break;
        }
        // Always consumes the event, so the release that sends the "_r" command reaches this
        // listener.
        return true;
    }
    private void machineMove(View view){
        // An id outside the switch leaves control empty, and the empty string is still passed to
        // slotControl.
        String control = "";
        switch (view.getId()) {
            case R.id.bet_1:
                control = "bet1";
                break;
            case R.id.bet_2:
                control = "bet2";
                break;
            case R.id.bet_3:
                control = "bet3";
                break;
            case R.id.bet_4:
                control = "bet4";
                break;
            case R.id.bet_5:
                control = "bet5";
                break;
            case R.id.bet_6:
                control = "bet6";
                break;

            case R.id.bet_7:
                control = "bet7";
                break;
            case R.id.bet_8:
                control = "bet8";
                break;

            // bt_betcontrol sends the bare "bet" command rather than a numbered one.
            case R.id.bt_betcontrol:
                control = "bet";
                break;
        }
        slotControl(control);
    }

    private void machineMoveStop(View view){
        // Mirrors machineMove: each id maps to its press command plus "_r". A button added to one
        // switch needs a matching case in the other, or its release sends an empty string.
        String control = "";
        switch (view.getId()) {
            case R.id.bet_1:
                control = "bet1_r";
                break;
            case R.id.bet_2:
                control = "bet2_r";
                break;
            case R.id.bet_3:
                control = "bet3_r";
                break;
            case R.id.bet_4:
                control = "bet4_r";
                break;
            case R.id.bet_5:
                control = "bet5_r";
                break;

            case R.id.bet_6:
                control = "bet6_r";
                break;
            case R.id.bet_7:
                control = "bet7_r";
                break;
            case R.id.bet_8:
                control = "bet8_r";
                break;
            case R.id.bt_betcontrol:
                control = "bet_r";
                break;
        }
        slotControl(control);
    }

    /**
     * Without gamePlayerManager the command is dropped. Success is only logged, and a failure code
     * goes to dealSocketErrorCode.
     */
    public void slotControl(String data) {
        if(gamePlayerManager != null) {
            gamePlayerManager.gameControlOperation(data, new PlayerManager.Callback() {
                @Override
                public void success(JSONObject json) {
                    L.d(TAG, "slotControl--success");
                }

                @Override
                public void failure(int errorCode, String operation, JSONObject data) {
                    L.d(TAG, "slotControl--failure");
                    dealSocketErrorCode(errorCode);
                }
            });
        }
    }

}
