/*
 * Handles the joystick and rotate buttons of a portrait claw-machine room. A press sends a
 * direction or rotate-start command through gamePlayerManager, and a release or cancel sends
 * "rotate_stop" or the general stop "lr". Nothing is sent unless gameControl is set. When
 * mControlDirectionTurn is set, the four arrows map to directions a quarter turn away. The
 * constructor sets this room's start-button drawable.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.calrenix.wawa.R;

public class WawaGameFragmentViewModel extends PortraitGameRoomFragmentViewModel {


    /**
     * When true the arrows are remapped: up sends "l", down "r", left "d", right "u".
     */
    public boolean mControlDirectionTurn = false;     //命令方向定义。
    /**
     * Starts hidden; nothing in this class changes it.
     */
    public ObservableInt rotateBtnVisibility = new ObservableInt(View.GONE);
    public WawaGameFragmentViewModel(@NonNull Application application) {
        super(application);
        startBtnRes.set(R.drawable.wawa_pc_start_btbg);
    }

    private void machineMove(View v) {
        // Without control a press plays no sound and sends nothing; unlike the three-jaw room, no
        // selected state is set here.
        if (!gameControl.get()) {             //如果没有控制权。
            return;
        }
        mSoundPool.playKeyBgm();
        switch (v.getId()) {
            case R.id.btn_up:
                // Example: mControlDirectionTurn true and btn_down pressed sends "r" instead of
                // "d".
                if (mControlDirectionTurn) {
                    gamePlayerManager.control("l", null);
                } else {
                    gamePlayerManager.control("u", null);
                }
                break;
            case R.id.btn_down:
                if (mControlDirectionTurn) {
                    gamePlayerManager.control("r", null);
                } else {
                    gamePlayerManager.control("d", null);
                }
                break;
            case R.id.btn_left:
                if (mControlDirectionTurn) {
                    gamePlayerManager.control("d", null);
                } else {
                    gamePlayerManager.control("l", null);
                }
                break;
            case R.id.btn_right:
                if (mControlDirectionTurn) {
                    gamePlayerManager.control("u", null);
                } else {
                    gamePlayerManager.control("r", null);
                }
                break;
            case R.id.btn_rotate://自转。
                gamePlayerManager.control("rotate_start", null);//自转
                break;
            default:
                break;
        }
    }

    private void machineMoveStop(View v) {
        if (!gameControl.get()) {                        //如果没有控制权。
            return;
        }
            // Any view except rotate, including ids machineMove ignores, sends "lr" on release.
            switch (v.getId()) {
                case R.id.btn_rotate://自转。
                    gamePlayerManager.control("rotate_stop", null);//自转
                    break;
                default:  //移动摇杆
                    gamePlayerManager.control("lr", null);  //停止移动。
                    break;
            }
        }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes ACTION_DOWN so the matching UP or CANCEL also reaches this
        // handler and stops the machine.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                machineMove(v);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                machineMoveStop(v);
                break;
        }
        return true;
    }
}
