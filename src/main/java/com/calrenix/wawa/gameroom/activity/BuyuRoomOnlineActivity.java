/*
 * Shows a landscape screen of seat positions for one buyu room and lets the player pick a seat to
 * enter. main reads the room id from the intent and calls getRoomDataInfo. Its success callback
 * loads the background image, builds a seat layout sized by positionTotal, adds it to rootLayout,
 * and only then calls getOnlineRoomsData. That order matters because the online-list callback
 * fills seats only when roomPositionView already exists. click maps a tapped seat index back to an
 * entry of mRoomList and hands it to GoGameRoomUtils.checkRoom.
 */
package com.calrenix.wawa.gameroom.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.AbsActivity;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.GoGameRoomUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.widget.game.RoomGame10PosView;
import com.calrenix.wawa.widget.game.RoomGame4PosView;
import com.calrenix.wawa.widget.game.RoomGame5PosView;
import com.calrenix.wawa.widget.game.RoomGame6PosView;
import com.calrenix.wawa.widget.game.RoomGame8PosView;
import com.calrenix.wawa.widget.game.RoomGamePosView;

import java.util.ArrayList;
import java.util.List;

public class BuyuRoomOnlineActivity extends AbsActivity implements RoomGamePosView.OnItemClickListner {

    private static final String TAG = "BuyuRoomOnlineActivity";

    RelativeLayout rootLayout;
    RoomGamePosView roomPositionView;
    ImageView bgImg;
    private String roomId;


    /**
     * Replaced wholesale by each online-list response and may become null if the response has no
     * "list" field, which is why readers null-check it.
     */
    private List<LiveBean> mRoomList = new ArrayList<>();
    private List<LiveRoomBean> liveRoomBeans = new ArrayList<>();

    private LiveBean mLiveBean;
    /**
     * Stays 0 until room info arrives; it picks the seat layout and bounds the scan in click.
     */
    private int buyuGamePosTotal = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place when the inherited setup
        // runs.
        fullScreen = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyu_room_online;
    }

    @Override
    protected int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void initView() {
        rootLayout = findViewById(R.id.rootLayout);
        bgImg = findViewById(R.id.bg_img);

    }



    @Override
    protected void main() {
        Bundle intent = getIntent().getExtras();

        // May be null or empty when the extra is missing; getOnlineRoomsData then returns early,
        // while getRoomDataInfo passes it on unchanged.
        roomId = getIntent().getStringExtra(LiveRoomBean.ROOM_ID);


        getRoomDataInfo();



    }

    /**
     * 查询在线列表下面的房间
     */
    private void getOnlineRoomsData(){
        if (TextUtils.isEmpty(roomId)){
            return;
        }
        // roomId must be a decimal integer string here, since Integer.parseInt throws
        // NumberFormatException otherwise.
        HttpUtil.onlineRoomList(Integer.parseInt(roomId), new HttpDellCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(BuyuRoomOnlineActivity.this);
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // A positive code is treated as an error and only its message is shown; zero or
                // below counts as success.
                if (code > 0) {
                    ToastUtil.show(msg);
                } else {
                    if (info != null && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        mRoomList = JSON.parseArray(obj.getString("list"), LiveBean.class);
                        Log.d(TAG,"onlineRoomList--" + (mRoomList == null ? 0 : mRoomList.size()) + info[0]);
                        if (roomPositionView != null && mRoomList != null && mRoomList.size() > 0) {
                            for (int i = 0; i < mRoomList.size(); i++) {

                                // An entry with buyu data and at least one player is placed by its
                                // first player's 1-based online_no, so online_no 3 fills seat
                                // index 2; other entries fill the seat matching their list
                                // position. Room status 2 locks the seat.
                                if (mRoomList.get(i).getBuyu() != null && mRoomList.get(i).players != null && mRoomList.get(i).players.size() > 0) {
                                    roomPositionView.minNobleLevel = mRoomList.get(i).disableWatchNobleLevel;
                                    if (mRoomList.get(i).getRoom_status() != 2) {
                                        roomPositionView.playerLock = false;
                                    } else {
                                        roomPositionView.playerLock = true;
                                    }
                                    roomPositionView.initPosView(mRoomList.get(i).players.get(0).online_no - 1, mRoomList.get(i).players.get(0), mRoomList.get(i));

                                }else {
                                    roomPositionView.playerLock = false;
                                    roomPositionView.initPosView(i, null, mRoomList.get(i));
                                }

                            }
                        }
                    }
                }
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }


    /**
     * Fetches the room's details, builds the seat layout from them and then triggers the
     * online-list query.
     */
    private void getRoomDataInfo() {
        HttpUtil.getRoomInfo(roomId, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                if (code > 0) {
                    ToastUtil.show(msg);
                } else {
                    if (info != null && info.length > 0) {

                        // info[0] is parsed as an array and only its first element is kept; an
                        // empty array leaves mLiveBean unchanged.
                        List<LiveBean> liveRoomBeanList = JSON.parseArray(info[0], LiveBean.class);
                        if (liveRoomBeanList != null && liveRoomBeanList.size() > 0) {
                            mLiveBean = liveRoomBeanList.get(0);
                        }

                        if (mLiveBean != null && mLiveBean.getBuyu() != null && mLiveBean.getBuyu().positionImg != null) {
                            ImgLoader.display(mLiveBean.getBuyu().positionImg, bgImg);
                        }

                        if (mLiveBean != null && mLiveBean.getBuyu() != null) {
                            buyuGamePosTotal = mLiveBean.getBuyu().positionTotal;
                        }

                        // Only totals of 4, 5, 6, 8 and 10 have their own layouts; any other
                        // value, including 0 when no buyu data came back, falls back to the 4-seat
                        // view.
                        switch (buyuGamePosTotal) {
                            case 4:
                                roomPositionView = new RoomGame4PosView(BuyuRoomOnlineActivity.this);
                                break;
                            case 5:
                                roomPositionView = new RoomGame5PosView(BuyuRoomOnlineActivity.this);
                                break;
                            case 6:
                                roomPositionView = new RoomGame6PosView(BuyuRoomOnlineActivity.this);
                                break;
                            case 8:
                                roomPositionView = new RoomGame8PosView(BuyuRoomOnlineActivity.this);
                                break;
                            case 10:
                                roomPositionView = new RoomGame10PosView(BuyuRoomOnlineActivity.this);
                                break;
                            default:
                                roomPositionView = new RoomGame4PosView(BuyuRoomOnlineActivity.this);
                                break;

                        }

                        // Routes seat taps back into click on this activity.
                        roomPositionView.setmListener(BuyuRoomOnlineActivity.this);
                        rootLayout.addView(roomPositionView);


                    }
                }

                //調用一次在線房間列表
                getOnlineRoomsData();

            }


        });
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the inherited callback flag is set, the activity finishes directly instead of using
        // the default back handling.
        if (mHandlingBackViaCallback) {
            super.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void click(int index) {
        if (mRoomList != null && mRoomList.size() > 0) {
            for (int i = 0; i < buyuGamePosTotal; i++) {
                if (i >= mRoomList.size()) {
                    ToastUtil.show("position not right");
                    return;
                }
                LiveBean bean = mRoomList.get(i);
                if (bean.getOnlineNo() - 1 == index) {
                    Log.d(TAG,"GoBuYu--" + roomId + "--" + bean.getOnlineRoomId());
                    // These shared GoGameRoomUtils settings and the current list are set before
                    // checkRoom so that it sees them when it runs.
                    GoGameRoomUtils.isFinishActivity = true;
                    GoGameRoomUtils.derectedGo = true;
                    GoGameRoomUtils.mOnlineRoomList = this.mRoomList;
                    GoGameRoomUtils.checkRoom(bean, 1, BuyuRoomOnlineActivity.this);
                    break;
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
