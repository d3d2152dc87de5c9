/*
 * Builds the auto-play settings dialog for a game room. The caller supplies the machine type,
 * minimum coins, room multiplier, current coin amount and callback through the setters.
 * onCreateView then inflates the layout, and initView reads those fields to wire listeners, choose
 * which rows show and size the coin seek bar. Clicks toggle three open/close pairs that update
 * mode, fireMode and the shared background-run flag, while the seek bar keeps coinNum and its
 * label in step. Confirm hands mode, coinNum and fireMode to AutoCallBack only when auto-play is
 * open, and both confirm and cancel dismiss the dialog.
 */
package com.calrenix.wawa.gameroom.dialog.autoplay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.AutoPlayForLangameSetDialogLayBinding;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.SharedPreferencesUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds its settings in plain instance fields, so the setters must be called before the view is
 * created; initView reads them once at that point.
 */
public final class AutoPlayForLanGameSetDialog extends DialogFragment {
    /**
     * Values for mode: 0 when auto-play is closed and 1 when it is open; only 1 lets confirm call
     * the callback.
     */
    private static final int AUTO_FIRE_MODE_JSUT_FIRE = 0;
    private static final int AUTO_FIRE_MODE_BOTH = 1;
    private static final int FIRE_MODE_FOR_GEMGAME_DEFAULT = 0;
    private static final int FIRE_MODE_FOR_GEMGAME_AUTO = 1;
    private static final int FIRE_MODE_FOR_GEMGAME_TURBO = 2;
    /**
     * Values for fireMode, set by setAutoPlayLrOpen and passed unchanged to goAutoPlay.
     */
    private static final int FIRE_MODE_LR_CLOSE = 0;
    private static final int FIRE_MODE_LR_OPEN = 1;
    /**
     * Layout binding created in onCreateView and null before that; the auto-play and
     * background-run toggles skip their view updates while it is null.
     */
    @Nullable
    private AutoPlayForLangameSetDialogLayBinding binding;
    /**
     * Holds AUTO_FIRE_MODE_JSUT_FIRE or AUTO_FIRE_MODE_BOTH; the constructor sets the former and
     * initView sets it again.
     */
    private int mode;
    /**
     * Coin amount picked on the seek bar, in unscaled units: minLimitInsertCoins plus the bar
     * progress. Because progress is not negative, it is at least the minimum once initView has
     * run.
     */
    private int coinNum;
    /**
     * Lower bound for coinNum, 200 unless the caller sets another value; multiplying it by
     * gameRoomTimes gives the coins shown to the user.
     */
    private int minLimitInsertCoins;
    private int fireMode;//FIRE_MODE_LR_OPEN 或 FIRE_MODE_LR_CLOSE
    @Nullable
    private String gameMachine;
    /**
     * Multiplier from unscaled units to displayed coins, 1.0 by default; it also divides the
     * user's balance when the bar's maximum is set.
     */
    private float gameRoomTimes;
    /**
     * Previously chosen amount in displayed (scaled) coins; it only sets the bar's starting
     * position.
     */
    private int curInsertCoins;
    /**
     * Receives the chosen settings on confirm; it may stay null, and then confirm just closes the
     * dialog.
     */
    @Nullable
    private AutoCallBack autoCallBack;
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * One shared listener for all toggle views and the confirm text; each option row has an image,
     * a text and a container id that lead to the same action.
     */
    @NotNull
    private final NoMultiClickListener clickListener = new NoMultiClickListener() {
        @Override
        public void onNoMultiClick(@Nullable View view) {
            // A null view leaves id null, which fails every match below, so the click does
            // nothing.
            Integer id;
            if (view != null) {
                id = view.getId();
            } else {
                id = null;
            }

            // The nested checks test one group of ids per level, starting with the auto-play open
            // group; the first group whose image, text or container id matches runs its action in
            // the matching else branch.
            if ((id == null || id != R.id.im_auto_play_open) && (id == null || id != R.id.ll_auto_play_open) && (id == null || id != R.id.tv_auto_play_open)) {
                if ((id == null || id != R.id.im_auto_play_close) && (id == null || id != R.id.ll_auto_play_close) && (id == null || id != R.id.tv_auto_play_close)) {
                    if ((id == null || id != R.id.im_inback_play_open) && (id == null || id != R.id.ll_inback_play_open) && (id == null || id != R.id.tv_inback_play_open)) {
                        if ((id == null || id != R.id.im_inback_play_close) && (id == null || id != R.id.ll_inback_play_close) && (id == null || id != R.id.tv_inback_play_close)) {
                            if ((id == null || id != R.id.im_gemfire_go_open) && (id == null || id != R.id.ll_gemfire_go_open) && (id == null || id != R.id.tv_gemfire_go_open)) {
                                if ((id == null || id != R.id.im_gemfire_go_close) && (id == null || id != R.id.tv_gemfire_go_close)) {
                                    if ((id == null || id != R.id.im_fireplay_leftright_open) && (id == null || id != R.id.ll_fireplay_leftright_open) && (id == null || id != R.id.tv_fireplay_leftright_open)) {
                                        if ((id == null || id != R.id.im_fireplay_lr_close) && (id == null || id != R.id.ll_fireplay_lr_close) && (id == null || id != R.id.tv_fireplay_lr_close)) {
                                            // Only the confirm text gets an action at this depth:
                                            // it sends the settings when auto-play is open, then
                                            // closes the dialog.
                                            if ((id == null || id != R.id.ll_gemfire_go_close) && id != null && id == R.id.tv_confirm) {
                                                if (AutoPlayForLanGameSetDialog.this.getAutoCallBack() != null && mode == AutoPlayForLanGameSetDialog.Companion.getAUTO_FIRE_MODE_BOTH()) {
                                                    AutoCallBack callBack = AutoPlayForLanGameSetDialog.this.getAutoCallBack();
                                                    Intrinsics.checkNotNull(callBack);
                                                    callBack.goAutoPlay(mode, AutoPlayForLanGameSetDialog.this.getCoinNum(), AutoPlayForLanGameSetDialog.this.getFireMode());
                                                }

                                                // Runs even when no callback ran, so confirming with
                                                // auto-play closed only dismisses; the
                                                // background-run choice was already saved by its own
                                                // toggle.
                                                AutoPlayForLanGameSetDialog.this.dismissAllowingStateLoss();
                                            }
                                        } else {
                                            AutoPlayForLanGameSetDialog.this.setAutoPlayLrOpen(false);
                                        }
                                    } else {
                                        AutoPlayForLanGameSetDialog.this.setAutoPlayLrOpen(true);
                                    }
                                }

                            }
                        } else {
                            AutoPlayForLanGameSetDialog.this.setAutoPlayRunInBg(false);
                        }
                    } else {
                        AutoPlayForLanGameSetDialog.this.setAutoPlayRunInBg(true);
                    }
                } else {
                    AutoPlayForLanGameSetDialog.this.setAutoPlayOpen(false);
                }
            } else {
                AutoPlayForLanGameSetDialog.this.setAutoPlayOpen(true);
            }

        }
    };

    /**
     * Needs binding to be set already, and it reads the caller-supplied fields, so values set
     * after onCreateView do not reach the views.
     */
    private final void initView() {
        AutoPlayForLangameSetDialogLayBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.tvTitle.setText(this.getString(R.string.tx_auto_play_title));
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.imLangameopCancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(@Nullable View view) {
                AutoPlayForLanGameSetDialog.this.dismissAllowingStateLoss();
            }
        });
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.imAutoPlayOpen.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.tvAutoPlayOpen.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.imAutoPlayClose.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.tvAutoPlayClose.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.imInbackPlayOpen.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.tvInbackPlayOpen.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.imInbackPlayClose.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.tvInbackPlayClose.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.imGemfireGoOpen.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.tvGemfireGoOpen.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.imGemfireGoClose.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.tvGemfireGoClose.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.tvConfirm.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.llFireplayLrClose.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.llFireplayLeftrightOpen.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.llInbackPlayClose.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.llInbackPlayOpen.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.llAutoPlayClose.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.llAutoPlayOpen.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.llGemfireGoClose.setOnClickListener(this.clickListener);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.llGemfireGoOpen.setOnClickListener(this.clickListener);
        // Stays empty when gameMachine matches neither value below, which leaves both optional
        // rows and the bottom tip as the layout defines them.
        String tips = "";
        String machine = gameMachine;
        // The "buyu" machine shows the left-right fire row and hides the gem row, and "gem" does
        // the reverse.
        if (Intrinsics.areEqual(machine, "buyu")) {
            tips = this.getString(R.string.tx_buyu_auto_insert_fire_tips);
            Intrinsics.checkNotNullExpressionValue(tips, "getString(...)");
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.llFireplayLr.setVisibility(View.VISIBLE);
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.llGemGo.setVisibility(View.GONE);
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.tvBottomTips.setText(this.getString(R.string.tx_buyu_autoplay_dialog_bottom_tips));
        } else if (Intrinsics.areEqual(machine, "gem")) {
            tips = this.getString(R.string.tx_gemgame_autoplay_fire_tips);
            Intrinsics.checkNotNullExpressionValue(tips, "getString(...)");
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.llFireplayLr.setVisibility(View.GONE);
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.llGemGo.setVisibility(View.VISIBLE);
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.tvBottomTips.setText(this.getString(R.string.tx_gemgame_autoplay_dialog_bottom_tips));
        }

        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.tvAutofireTips.setText(tips);
        // Shows the current shared background-run flag; since the toggle method also saves it,
        // opening the dialog writes the same value back to preferences.
        setAutoPlayRunInBg(BaseGameFragment.isRunOnBack);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.imGemfireGoOpen.setSelected(true);
        // Every dialog opens with auto-play closed and left-right fire closed, whatever was chosen
        // before, because mode and fireMode are reset here.
        setAutoPlayOpen(false);
        setAutoPlayLrOpen(false);
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        // Registered before setMax and setProgress so that a non-zero initial position goes
        // through onProgressChanged and sets coinNum and the label.
        viewBinding.insertCoinBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
                // Example with minimum 200 and multiplier 2.0: progress 50 gives coinNum 250 and
                // the label 200*2 + 50*2 = 500.
                if (progress > 0) {
                    AutoPlayForLanGameSetDialog.this.setCoinNum(AutoPlayForLanGameSetDialog.this.getMinLimitInsertCoins() + progress);
                    AutoPlayForLangameSetDialogLayBinding viewBinding = binding;
                    Intrinsics.checkNotNull(viewBinding);
                    // The sum is computed in float and cut to int, so a fractional multiplier
                    // drops the remainder: 200*1.5 + 3*1.5 = 304.5 shows as 304.
                    viewBinding.tvInsertcoinRighttips.setText((int) (AutoPlayForLanGameSetDialog.this.getMinLimitInsertCoins() * AutoPlayForLanGameSetDialog.this.getGameRoomTimes() + progress * AutoPlayForLanGameSetDialog.this.getGameRoomTimes()) + "币");
                } else {
                    // At progress 0, coinNum is the minimum and the label shows its scaled value,
                    // for example 200 at multiplier 1.0.
                    AutoPlayForLanGameSetDialog.this.setCoinNum(AutoPlayForLanGameSetDialog.this.getMinLimitInsertCoins());
                    AutoPlayForLangameSetDialogLayBinding viewBinding = binding;
                    Intrinsics.checkNotNull(viewBinding);
                    viewBinding.tvInsertcoinRighttips.setText((int) (AutoPlayForLanGameSetDialog.this.getMinLimitInsertCoins() * AutoPlayForLanGameSetDialog.this.getGameRoomTimes()) + "币");
                }

            }

            @Override
            public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
            }
        });
        // Balance left after paying the minimum, in displayed coins: a balance of 1000 with
        // minimum 200 and multiplier 2.0 leaves 600.
        float availableCoins = (float)App.getInstance().getUserBean().getCoin() - (float)this.minLimitInsertCoins * this.gameRoomTimes;
        float roomTimes = this.gameRoomTimes;
        viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        // Dividing back by the multiplier turns this into bar steps: 600 / 2.0 = 300, so the
        // largest coinNum is 200 + 300 = 500.
        viewBinding.insertCoinBar.setMax((int)(availableCoins / roomTimes));
        // curInsertCoins is in displayed coins, so it is compared with the scaled minimum; a value
        // at or below it starts the bar at 0.
        if (curInsertCoins > 0 && (float)curInsertCoins > (float)minLimitInsertCoins * gameRoomTimes) {
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            // Example: curInsertCoins 600, minimum 200 and multiplier 2.0 give (600 - 400) / 2 =
            // 100, which the listener turns into coinNum 300.
            viewBinding.insertCoinBar.setProgress((int)(((float)curInsertCoins - (float)minLimitInsertCoins * gameRoomTimes) / gameRoomTimes));
        } else {
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.insertCoinBar.setProgress(0);
            // The bar may already be at 0, which reports no change, so set the minimum here.
            setCoinNum(minLimitInsertCoins);
            viewBinding.tvInsertcoinRighttips.setText((int) (minLimitInsertCoins * gameRoomTimes) + "币");
        }

    }

    /**
     * Unlike the other two toggles it checks binding with checkNotNull, so it must only run once
     * the view exists.
     */
    private final void setAutoPlayLrOpen(boolean isOpen) {
        if (isOpen) {
            fireMode = FIRE_MODE_LR_OPEN;
            AutoPlayForLangameSetDialogLayBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.imFireplayLeftrightOpen.setSelected(true);
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.imFireplayLrClose.setSelected(false);
        } else {
            fireMode = FIRE_MODE_LR_CLOSE;
            AutoPlayForLangameSetDialogLayBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.imFireplayLeftrightOpen.setSelected(false);
            viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            viewBinding.imFireplayLrClose.setSelected(true);
        }

    }

    /**
     * Sets mode and marks one image of the pair as selected; mode still changes when the binding
     * is missing, and only the view updates are skipped.
     */
    private final void setAutoPlayOpen(boolean isOpen) {
        if (isOpen) {
            AutoPlayForLangameSetDialogLayBinding viewBinding = binding;
            if (viewBinding != null) {
                ImageView openView = viewBinding.imAutoPlayOpen;
                if (openView != null) {
                    openView.setSelected(true);
                }
            }

            viewBinding = binding;
            if (viewBinding != null) {
                ImageView closeView = viewBinding.imAutoPlayClose;
                if (closeView != null) {
                    closeView.setSelected(false);
                }
            }

            mode = AUTO_FIRE_MODE_BOTH;
        } else {
            AutoPlayForLangameSetDialogLayBinding viewBinding = binding;
            if (viewBinding != null) {
                ImageView openView = viewBinding.imAutoPlayOpen;
                if (openView != null) {
                    openView.setSelected(false);
                }
            }

            viewBinding = binding;
            if (viewBinding != null) {
                ImageView closeView = viewBinding.imAutoPlayClose;
                if (closeView != null) {
                    closeView.setSelected(true);
                }
            }

            mode = AUTO_FIRE_MODE_JSUT_FIRE;
        }

    }

    /**
     * Changes state shared beyond this dialog: the static BaseGameFragment.isRunOnBack flag and
     * the stored preference. Both change at once on each click rather than on confirm.
     */
    private final void setAutoPlayRunInBg(boolean isRun) {
        if (isRun) {
            BaseGameFragment.isRunOnBack = true;
            SharedPreferencesUtil.getInstance().saveBgRun(true);
            AutoPlayForLangameSetDialogLayBinding viewBinding = binding;
            if (viewBinding != null) {
                ImageView openView = viewBinding.imInbackPlayOpen;
                if (openView != null) {
                    openView.setSelected(true);
                }
            }

            viewBinding = binding;
            if (viewBinding != null) {
                ImageView closeView = viewBinding.imInbackPlayClose;
                if (closeView != null) {
                    closeView.setSelected(false);
                }
            }
        } else {
            BaseGameFragment.isRunOnBack = false;
            SharedPreferencesUtil.getInstance().saveBgRun(false);
            AutoPlayForLangameSetDialogLayBinding viewBinding = binding;
            if (viewBinding != null) {
                ImageView openView = viewBinding.imInbackPlayOpen;
                if (openView != null) {
                    openView.setSelected(false);
                }
            }

            viewBinding = binding;
            if (viewBinding != null) {
                ImageView closeView = viewBinding.imInbackPlayClose;
                if (closeView != null) {
                    closeView.setSelected(true);
                }
            }
        }

    }

    /**
     * Inflates without attaching to the container and runs initView before returning the root, so
     * listeners and initial values are in place before the view is shown.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = DataBindingUtil.inflate(inflater, R.layout.auto_play_for_langame_set_dialog_lay, container, false);
        this.initView();
        AutoPlayForLangameSetDialogLayBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        return viewBinding.getRoot();
    }

    /**
     * Defaults used when the caller sets nothing: auto-play closed, minimum 200 coins and
     * multiplier 1.0.
     */
    public AutoPlayForLanGameSetDialog() {
        mode = AUTO_FIRE_MODE_JSUT_FIRE;
        minLimitInsertCoins = 200;
        gameRoomTimes = 1.0F;
    }

    public final int getCoinNum() {
        return coinNum;
    }

    public final int getMinLimitInsertCoins() {
        return minLimitInsertCoins;
    }

    public final int getFireMode() {
        return fireMode;
    }

    @Nullable
    public final String getGameMachine() {
        return gameMachine;
    }

    public final float getGameRoomTimes() {
        return gameRoomTimes;
    }

    public final int getCurInsertCoins() {
        return curInsertCoins;
    }

    @Nullable
    public final AutoCallBack getAutoCallBack() {
        return autoCallBack;
    }

    /**
     * The seek bar listener and initView also write this field, so a value set here before the
     * view is built is replaced.
     */
    public final void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public final void setMinLimitInsertCoins(int minLimitInsertCoins) {
        this.minLimitInsertCoins = minLimitInsertCoins;
    }

    public final void setFireMode(int fireMode) {
        this.fireMode = fireMode;
    }

    /**
     * initView matches this against "buyu" and "gem"; any other value, null included, leaves the
     * layout's default rows.
     */
    public final void setGameMachine(@Nullable String gameMachine) {
        this.gameMachine = gameMachine;
    }

    public final void setGameRoomTimes(float gameRoomTimes) {
        this.gameRoomTimes = gameRoomTimes;
    }

    public final void setCurInsertCoins(int curInsertCoins) {
        this.curInsertCoins = curInsertCoins;
    }

    public final void setAutoCallBack(@Nullable AutoCallBack autoCallBack) {
        this.autoCallBack = autoCallBack;
    }

    /**
     * Exposes the private constants to other classes through getters.
     */
    public static final class Companion {
        public final int getAUTO_FIRE_MODE_JSUT_FIRE() {
            return AUTO_FIRE_MODE_JSUT_FIRE;
        }

        public final int getAUTO_FIRE_MODE_BOTH() {
            return AUTO_FIRE_MODE_BOTH;
        }

        public final int getFIRE_MODE_FOR_GEMGAME_DEFAULT() {
            return FIRE_MODE_FOR_GEMGAME_DEFAULT;
        }

        public final int getFIRE_MODE_FOR_GEMGAME_AUTO() {
            return FIRE_MODE_FOR_GEMGAME_AUTO;
        }

        public final int getFIRE_MODE_FOR_GEMGAME_TURBO() {
            return FIRE_MODE_FOR_GEMGAME_TURBO;
        }

        public final int getFIRE_MODE_LR_CLOSE() {
            return FIRE_MODE_LR_CLOSE;
        }

        public final int getFIRE_MODE_LR_OPEN() {
            return FIRE_MODE_LR_OPEN;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Called once on confirm when auto-play is open, with the mode, the unscaled coinNum and one
     * of the left-right fireMode values.
     */
    public interface AutoCallBack {
        void goAutoPlay(int mode, int coinNum, int fireMode);
    }
}
