/*
 * Portrait-layout game room view model adding binding state for the start-button image, countdown
 * image and text, video-quality indicator, result text, control enablement and player name. It
 * adds no behaviour; subclasses and views set these fields directly.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calrenix.wawa.R;

public class PortraitGameRoomFragmentViewModel extends GameRoomFragmentViewModel {

    //*****娃娃机游戏面板标签面板*****//
    public ObservableInt switchBg = new ObservableInt(R.drawable.chat_list_bg);//聊天列表背景
    public ObservableInt startBtnRes = new ObservableInt(R.mipmap.pc_btn_sater_n); //开始按钮图片资源

    public ObservableInt countdownImgRes = new ObservableInt(R.mipmap.countdown_wawa_45); //倒计时图标
    public ObservableField<String> countdownText = new ObservableField<>("");//倒计时文本
    public ObservableInt countdownImgVisibility = new ObservableInt(View.INVISIBLE); //倒计时幕布隐藏

    /**
     * Parallel arrays: the same index picks the circle drawable and the text color (green, yellow,
     * red, gray), so a quality index must stay within 0 to 3. Index 0 is the starting state.
     */
    public static final int[] QualityColorList = {R.drawable.vt_shape_green_circle, R.drawable.vt_shape_yellow_circle, R.drawable.vt_shape_red_circle, R.drawable.vt_shape_gray_circle};
    public static final int[] QualityTextColorList = {R.color.green, R.color.yellow, android.R.color.holo_red_light, android.R.color.darker_gray};
    public ObservableInt tvQualityColorRes = new ObservableInt(QualityColorList[0]);//画质圆圈图片资源
    public ObservableInt tvQualityColor = new ObservableInt(QualityTextColorList[0]);//画质文本颜色

    public ObservableField<String> tvQualityText = new ObservableField<>("");//画质文本


    public ObservableField<String> gameDate = new ObservableField<>("");//游戏失败成功显示
    public ObservableInt gameDateVisibility = new ObservableInt(View.INVISIBLE);//游戏失败成功显示隐藏显示

    public ObservableBoolean gameControl = new ObservableBoolean(false); //开始按钮是否可控制

    //**** 视频容器标签面板 *****//
    public ObservableInt liveContentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<String> playerNameText = new ObservableField<>("");//玩家名称


    public PortraitGameRoomFragmentViewModel(@NonNull Application application) {
        super(application);
    }
    
}
