/*
 * Holds bound state for the game room screens: the sound icon, the room and PK titles, and the wc
 * id, name and status. Changes to isShowWcGameTitle, wcName and wcStatus are also sent through
 * Messenger, so code that does not observe these fields directly can react to them.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calrenix.wawa.R;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.base.BaseModel;

public class GameRoomActivityViewModel<M extends BaseModel> extends MVVMBaseViewModel<M> {

    public ObservableInt soundIconRes = new ObservableInt(R.mipmap.icon_sound_open);

    public boolean mIsCanScroll = false;
    
    /**
     * Messenger tokens for the three forwarded fields; receivers register under the same strings.
     */
    public static final String SHOWWCTITLE = "SHOWWCTITLE";
    public static final String WCNAMES = "WCNAMES";
    public static final String WCSTATUS = "WCSTATUS";
    public ObservableInt wcId = new ObservableInt(-1);
    /**
     * Declared with a raw type, so reads return Object and callers must cast to String.
     */
    public ObservableField wcName = new ObservableField<String>("");
    /**
     * Starts at -1, so the first set to any other value sends WCSTATUS.
     */
    public ObservableInt wcStatus = new ObservableInt(-1);
    public ObservableField<String>pkTitleName = new ObservableField<>("");
    public ObservableBoolean isShowWcGameTitle = new ObservableBoolean(false);
    public ObservableInt iconPkVisible = new ObservableInt(View.GONE);
    public ObservableField<String>pkTitleTime = new ObservableField<>("");

    public String pkName;
    public ObservableField<String> roomTitle = new ObservableField<>("");

    public GameRoomActivityViewModel(@NonNull Application application) {
        super(application);

        // Each change is announced through Messenger with no payload, under the token named above.
        // Setting an unchanged value notifies nothing, so no token is sent.
        isShowWcGameTitle.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Messenger.getDefault().sendNoMsg(SHOWWCTITLE);
            }
        });

        // Forwards the name the same way, and below it the status, each under its own token.
        wcName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Messenger.getDefault().sendNoMsg(WCNAMES);
            }
        });
        wcStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Messenger.getDefault().sendNoMsg(WCSTATUS);
            }
        });
    }


}
