/*
 * Holds binding state for an auto coin-insert panel: an on/off switch, a background-run switch, a
 * speed level and a coin total capped by a maximum. Two BindingCommands receive checkbox changes.
 * The background command also saves the choice to preferences and copies it into
 * BaseGameFragment's static flag, which each new instance reads as its starting value.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.WordUtil;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.base.BaseModel;

public class PCAutoICPanelFragmentViewModel<M extends BaseModel> extends MVVMBaseViewModel<M> {

    /**
     * Speed levels run from 0 to 3 in order of increasing speed.
     */
    public static final int IC_SPEED_1 = 0; // 最慢
    public static final int IC_SPEED_2 = 1;
    public static final int IC_SPEED_3 = 2;
    public static final int IC_SPEED_4 = 3; // 最快

    public int speedType = IC_SPEED_2;//自动投币速度类型
    public boolean minCoinLimit = false;//是否限制最小投币
    public ObservableBoolean isAutoIc = new ObservableBoolean(false);//是否自动投币
    /**
     * Read once from the static flag at construction, so a new panel starts from the last saved
     * choice.
     */
    public ObservableBoolean isRunOnBackground = new ObservableBoolean(BaseGameFragment.isRunOnBack);//是否后台自动运行
    public ObservableField<String> autoIcText = new ObservableField<>(WordUtil.getString(R.string.SWITCH_OFF));//自动开关文本
    public ObservableInt icTotal = new ObservableInt(0);//自动投币总数量
    public ObservableInt maxIcTotal = new ObservableInt(10);//自动投币总数量上限
    public ObservableInt icSpeed = new ObservableInt(IC_SPEED_1);//自动投币速度
    public ObservableField<String> icTotalText = new ObservableField<>("");//自动投币总数量
    public ObservableField<String> icSpeedText = new ObservableField<>("");//自动投币速度

    public PCAutoICPanelFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 自动投币按钮点击事件
     */
    public BindingCommand<Boolean> onAutoIcCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {
            isAutoIc.set(isChecked);
        }
    });

    /**
     * 后台自动开关按钮点击事件
     */
    public BindingCommand<Boolean> onBgCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {
            isRunOnBackground.set(isChecked);
            //保存后台自动运行开关状态
            SharedPreferencesUtil.getInstance().saveBooleanValue("AUTOGAME_IN_BACKGROUD", isChecked);
            // Keeping the static flag in step lets game fragments and the next panel instance see
            // the new value without reading preferences.
            BaseGameFragment.isRunOnBack = isChecked;
        }
    });

    @Override
    public void onClick(View view) {
    }

    /**
     * Caps at the current maximum: with the default 10, setIcTotal(15) stores 10 and setIcTotal(7)
     * stores 7. There is no lower bound, so negatives pass through.
     */
    public void setIcTotal(int total) {
        icTotal.set(total > maxIcTotal.get() ? maxIcTotal.get() : total);
    }

    /**
     * Does not re-cap the current total: lowering the maximum to 5 while the total is 8 leaves 8
     * until the next setIcTotal.
     */
    public void setMaxIcTotal(int total) {
        maxIcTotal.set(total);
    }
}
