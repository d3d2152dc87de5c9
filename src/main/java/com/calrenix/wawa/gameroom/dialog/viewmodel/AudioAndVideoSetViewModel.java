/*
 * Backs a settings dialog's cancel button: the host hands in a CacelCallBack through
 * setCacelCallBack, and btnCancelOnClick, bound to the button, posts an EventC with code
 * MEDIASETPORT on the default EventBus and then calls cancel.
 */
package com.calrenix.wawa.gameroom.dialog.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.interfaces.CacelCallBack;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.base.BaseModel;

public class AudioAndVideoSetViewModel<M extends BaseModel> extends MVVMBaseViewModel<M> {

    public CacelCallBack cacelCallBack = null;

    public AudioAndVideoSetViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCacelCallBack(CacelCallBack cacelCallBack) {
        this.cacelCallBack = cacelCallBack;
    }

    public BindingCommand btnCancelOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a registered callback a click does nothing, so the event is posted only
            // together with a cancel, and always before it.
            if (cacelCallBack != null){
                EventBus.getDefault().post(new EventC(EventC.EventCode.MEDIASETPORT));
                cacelCallBack.cancel();
            }
        }
    });

}
