/*
 * Backs a dialog's cancel button: the host registers a CacelCallBack with setCacelCallBack, and
 * btnCancelOnClick calls its cancel when clicked. Unlike the audio-and-video view model, it posts
 * no EventBus event.
 */
package com.calrenix.wawa.gameroom.dialog.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calrenix.wawa.interfaces.CacelCallBack;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LansAudioVideoGameViewModel extends MVVMBaseViewModel {

    public CacelCallBack cacelCallBack = null;

    public LansAudioVideoGameViewModel(@NonNull Application application) {
        super(application);
    }

    public void setCacelCallBack(CacelCallBack cacelCallBack) {
        this.cacelCallBack = cacelCallBack;
    }

    public BindingCommand btnCancelOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A click before any callback is registered is ignored.
            if (cacelCallBack != null){
                cacelCallBack.cancel();
            }
        }
    });



}
