/*
 * Portrait room view model that sends game operations through the SDK's controlMlbGame call and
 * starts with the PC start-button image.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.L;
import com.pridatra.wawajisdk.source.control.PlayerManager;

public class TTQGameRoomFragmentViewModel extends PortraitGameRoomFragmentViewModel {

    public ObservableField<String> autoIcSurplus = new ObservableField<>("");//自动投币剩余币数

    public ObservableField<String> earnScore = new ObservableField<>("");//收益的分数显示


    public TTQGameRoomFragmentViewModel(@NonNull Application application) {
        super(application);
        startBtnRes.set(R.drawable.wawa_pc_start_btbg);
    }

    /**
     * Success is only logged. A failure code goes straight to dealSocketErrorCode without a toast,
     * so only 51007 has a visible effect. gamePlayerManager is dereferenced directly, so this must
     * run before onDestroy.
     */
    public void gameControl(final String operate) {
        gamePlayerManager.controlMlbGame(operate, new PlayerManager.Callback() {
            @Override
            public void success(JSONObject src) {
                L.d("gameControl", "controlMlbGame--Take---success");
            }

            @Override
            public void failure(int i, String error, JSONObject src) {
                L.d("gameControl", "controlMlbGame--Take---failure");
                dealSocketErrorCode(i);
            }
        });
    }

}
