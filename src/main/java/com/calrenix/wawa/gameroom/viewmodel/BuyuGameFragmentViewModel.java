/*
 * View model for a game room fragment. Its observable fields hold the start button background,
 * countdown text and visibility, the user data group visibility, the fire button's pressed state
 * and several image resources that the layout binds to. onTouch mirrors each press in the view's
 * selected state and forwards touches on the two fire buttons through fireOnTouch.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calrenix.wawa.R;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BuyuGameFragmentViewModel extends GameRoomFragmentViewModel {
    public ObservableInt startGameBtnRes = new ObservableInt(R.drawable.buyu_bg_btn_start_game);//开始按钮的背景资源
    public ObservableField<String> countdownText = new ObservableField<>(); //倒计时的文本
    public ObservableInt countdownVisibility = new ObservableInt(View.INVISIBLE);//倒计时的显示
    public ObservableInt userDataGroupVisibility = new ObservableInt(View.VISIBLE);//用户数据组件显示
    public SingleLiveEvent<MotionEvent> fireOnTouch = new SingleLiveEvent<>();  //发射按钮的onTouch
    public ObservableBoolean fireBtnPressed = new ObservableBoolean(false);
    public ObservableInt autoFireSetImgRes = new ObservableInt(R.mipmap.im_buyu_game_autofire_close);
    public ObservableInt quickFireStyleImgRes = new ObservableInt(R.mipmap.im_buyugame_powerful_open);
    public ObservableInt quickFireStyleMainImgRes = new ObservableInt(R.drawable.buyugame_powerful_bg);
    protected int roomUserAmount;


    public BuyuGameFragmentViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The selected state follows the finger: set on down, cleared on up or cancel, so the
        // button's selector shows the press.
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                v.setSelected(false);
                break;
            case MotionEvent.ACTION_DOWN:
                v.setSelected(true);
                break;
            default:
                break;
        }
        // Both fire buttons post the same event, so the observer handles them alike. Returning
        // true consumes the gesture so its later events keep arriving, while other views return
        // false and fall back to their own touch handling.
        switch (v.getId()) {
            case R.id.btn_fire:
                fireOnTouch.setValue(event);
                return true;
            case R.id.bt_buyugame_powerful_fire:
                fireOnTouch.setValue(event);
                return true;
            default:
                break;
        }
        return false;
    }

}
