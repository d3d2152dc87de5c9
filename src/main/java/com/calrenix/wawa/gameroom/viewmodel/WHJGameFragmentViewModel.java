/*
 * Adds two special buttons, btn_nsk and btn_ssk, on top of the parent's touch handling. Only when
 * the parent's onTouch leaves an event unconsumed does this class act: it looks up the view id in
 * a press or release map and sends the operation through buyuControl. setBtnRes picks the button
 * images for a level and fills those maps, so it must run before the buttons are touched. Every
 * unconsumed event is also republished through onTouchEvent.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.calrenix.wawa.R;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WHJGameFragmentViewModel extends BuyuGameFragmentViewModel {
    public SingleLiveEvent<MotionEvent> onTouchEvent = new SingleLiveEvent<>();
    public ObservableInt nskBtnRes = new ObservableInt(); // 根据等级变动
    public ObservableInt sskBtnRes = new ObservableInt();

    //记录按下和抬起时的操作指令
    SparseArray<String> actionDown2Operation = new SparseArray<>();
    SparseArray<String> actionUp2Operation = new SparseArray<>();

    protected int[] nskBtnIdList = {R.drawable.whj_bg_btn_nsk_1, R.drawable.whj_bg_btn_nsk_2,
            R.drawable.whj_bg_btn_nsk_3, R.drawable.whj_bg_btn_nsk_4, R.drawable.whj_bg_btn_nsk_5};
    protected int[] sskBtnIdList = {R.drawable.whj_bg_btn_ssk_1, R.drawable.whj_bg_btn_ssk_2,
            R.drawable.whj_bg_btn_ssk_3, R.drawable.whj_bg_btn_ssk_4, R.drawable.whj_bg_btn_ssk_5};


    public WHJGameFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The parent gets the first chance; a true result from it means this class does nothing
        // with the event.
        if (!super.onTouch(v, event)) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://开炮
                    v.setPressed(true);
                    mSoundPool.playKeyBgm();
                    // Press and release both use machineControlCallback(true); only the operation
                    // string differs, e.g. "nsk" on press and "nsk_r" on release.
                    gamePlayerManager.buyuControl(actionDown2Operation.get(v.getId()), machineControlCallback(true));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setPressed(false);
                    gamePlayerManager.buyuControl(actionUp2Operation.get(v.getId()), machineControlCallback(true));
                    break;
                default:
                    break;
            }
            // Observers see every event the parent did not consume, including MOVE, which sends no
            // command here.
            onTouchEvent.setValue(event);
        }
        return true;
    }


    /**
     * 设置普通神扫 和 水神扫按钮的图片
     *
     * @param level
     */
    public void setBtnRes(int level) {
        // level must be 1 to 5 to index the five-entry arrays: level 1 picks index 0, while 0 or 6
        // throws ArrayIndexOutOfBoundsException.
        nskBtnRes.set(nskBtnIdList[level - 1]);
        sskBtnRes.set(sskBtnIdList[level - 1]);

        // The operations do not depend on level, and calling this again just overwrites the same
        // keys.
        actionDown2Operation.put(R.id.btn_nsk, "nsk");
        actionDown2Operation.put(R.id.btn_ssk, "ssk");
        actionUp2Operation.put(R.id.btn_nsk, "nsk_r");
        actionUp2Operation.put(R.id.btn_ssk, "ssk_r");
    }


}
