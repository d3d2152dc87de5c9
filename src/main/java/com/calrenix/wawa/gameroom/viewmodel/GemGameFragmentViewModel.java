/*
 * Fragment view model for a button-driven machine game. It adds binding state for the start-button
 * image, countdown, player name, user panels and an auto-fire flag, and turns touches on two
 * buttons into control commands. onTouch sends DOWN to machineControlDown and UP or CANCEL to
 * machineControlUp. Each of these picks the command from the view id, toggles the view's selected
 * state and calls gameControl. gameControl passes the command to the shared PlayerManager with the
 * parent's failure callback, so errors surface on the main thread.
 */
package com.calrenix.wawa.gameroom.viewmodel;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calrenix.wawa.R;
import com.pridatra.wawajisdk.source.control.PlayerManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.base.BaseModel;

public final class GemGameFragmentViewModel extends GameRoomFragmentViewModel<BaseModel> {
    @NotNull
    private ObservableInt userDataGroupVisibility;
    @NotNull
    private ObservableInt startGameBtnRes;
    @NotNull
    private ObservableInt countdownVisibility;
    @NotNull
    private ObservableField<String> countdownText;
    @NotNull
    private ObservableField<String> playerNameText;
    @NotNull
    private ObservableInt playerGroupVisible;
    @NotNull
    private ObservableBoolean isAutoFire;

    @NotNull
    public final ObservableInt getUserDataGroupVisibility() {
        return this.userDataGroupVisibility;
    }

    /**
     * The Kotlin runtime check throws on null, so each getter keeps returning a non-null
     * observable; the same pattern repeats for every setter below.
     */
    public final void setUserDataGroupVisibility(@NotNull ObservableInt value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.userDataGroupVisibility = value;
    }

    @NotNull
    public final ObservableInt getStartGameBtnRes() {
        return this.startGameBtnRes;
    }

    public final void setStartGameBtnRes(@NotNull ObservableInt value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.startGameBtnRes = value;
    }

    @NotNull
    public final ObservableInt getCountdownVisibility() {
        return this.countdownVisibility;
    }

    public final void setCountdownVisibility(@NotNull ObservableInt value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.countdownVisibility = value;
    }

    @NotNull
    public final ObservableField<String> getCountdownText() {
        return this.countdownText;
    }

    public final void setCountdownText(@NotNull ObservableField<String> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.countdownText = value;
    }

    @NotNull
    public final ObservableField<String> getPlayerNameText() {
        return this.playerNameText;
    }

    public final void setPlayerNameText(@NotNull ObservableField<String> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.playerNameText = value;
    }

    @NotNull
    public final ObservableInt getPlayerGroupVisible() {
        return this.playerGroupVisible;
    }

    public final void setPlayerGroupVisible(@NotNull ObservableInt value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.playerGroupVisible = value;
    }

    @NotNull
    public final ObservableBoolean isAutoFire() {
        return this.isAutoFire;
    }

    public final void setAutoFire(@NotNull ObservableBoolean value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.isAutoFire = value;
    }

    /**
     * Starts with the user data group visible, the countdown invisible, the player group gone and
     * auto-fire off.
     */
    public GemGameFragmentViewModel(@NotNull Application application) {
        super(application);
        this.userDataGroupVisibility = new ObservableInt(View.VISIBLE);
        this.startGameBtnRes = new ObservableInt(R.drawable.buyu_bg_btn_start_game);
        this.countdownVisibility = new ObservableInt(View.INVISIBLE);
        this.countdownText = new ObservableField<>();
        this.playerNameText = new ObservableField<>("");
        this.playerGroupVisible = new ObservableInt(View.GONE);
        this.isAutoFire = new ObservableBoolean(false);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public boolean onTouch(@Nullable View v, @Nullable MotionEvent motionEvent) {
        // Throws if the event is null, so callers must pass a real MotionEvent.
        Intrinsics.checkNotNull(motionEvent);
        switch (motionEvent.getAction()) {
            // CANCEL is treated like UP, so a press never stays active.
            case MotionEvent.ACTION_DOWN:
                machineControlDown(v);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                machineControlUp(v);
                break;
            default:
                break;
        }
        // Consuming every event keeps the gesture with this view; returning false on DOWN would
        // stop the matching UP or CANCEL from arriving and leave a command pressed.
        return true;
    }

    private void machineControlDown(View v) {
        // Plays the key sound on every press, before the id check, including presses on views that
        // send no command; mSoundPool must be set before touches arrive.
        mSoundPool.playKeyBgm();
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }
        // Example: a press on btn_game_go fails the add test, matches go, is selected and sends
        // "start"; a null view or any other id sends nothing.
        if (viewId == null || viewId.intValue() != R.id.btn_game_add) {
            if (viewId != null && viewId.intValue() == R.id.btn_game_go) {
                if (v != null) {
                    v.setSelected(true);
                }
                gameControl("start");
                return;
            }
            return;
        }
        if (v != null) {
            v.setSelected(true);
        }
        gameControl("plus");
    }

    /**
     * Mirrors machineControlDown with the release commands "start_r" and "plus_r", clearing the
     * selected state set on press.
     */
    private void machineControlUp(View v) {
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }
        if (viewId == null || viewId.intValue() != R.id.btn_game_add) {
            if (viewId != null && viewId.intValue() == R.id.btn_game_go) {
                if (v != null) {
                    v.setSelected(false);
                }
                gameControl("start_r");
                // Lifting off the go button also switches auto-fire off.
                if (isAutoFire().get()) {
                    isAutoFire().set(false);
                }
                return;
            }
            return;
        }
        if (v != null) {
            v.setSelected(false);
        }
        gameControl("plus_r");
    }

    /**
     * Reads the field once into a local; after onDestroy the manager is null and no command is
     * sent. Failures go through machineControlCallback, which toasts on the main thread.
     */
    public final void gameControl(@Nullable String operation) {
        PlayerManager playerManager = this.gamePlayerManager;
        if (playerManager != null) {
            playerManager.gameControlOperation(operation, machineControlCallback(false));
        }
    }

}
