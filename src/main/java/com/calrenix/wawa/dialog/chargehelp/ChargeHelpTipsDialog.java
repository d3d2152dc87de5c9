/*
 * Shows a charge-help offer: reward rows for coins, diamonds and game cards, the price from the
 * item's charge rule, and a countdown to the item's expiry. The caller sets the item before the
 * view is created. onCreateView inflates the binding, obtains the view model and calls initView,
 * which fills the views, subscribes to clicks and starts the timer. A static instance records the
 * dialog last set up, so Companion.dismissDialog can close it from elsewhere. onDismiss drops
 * every pending timer post and clears that reference.
 */
package com.calrenix.wawa.dialog.chargehelp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.charge.AllowanceRespBean;
import com.calrenix.wawa.databinding.ChargeHelpTipsDialogLayBinding;
import com.calrenix.wawa.dialog.chargehelp.adapter.ChargeHelpPropsListAdapter;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.TimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import kotlin.Unit;

/**
 * 充值助力提示弹窗：展示奖励内容、支付金额和剩余时间倒计时
 */
public final class ChargeHelpTipsDialog extends DialogFragment {

    public static final @NotNull ChargeHelpTipsDialog.Companion Companion = new ChargeHelpTipsDialog.Companion(null);
    /**
     * Written in initView and cleared in onDismiss; a newer dialog overwrites it, so at most one
     * dialog is tracked.
     */
    private static @Nullable ChargeHelpTipsDialog instance = null;

    ChargeHelpTipsDialogLayBinding binding;
    private @Nullable AllowanceRespBean.ItemsDTO item;
    private ChargeHelpTipsDialogVM viewModel;

    /**
     * Bound to the main looper so the timer runnable can update views; handleMessage adds only a
     * null check.
     */
    final @NotNull Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NotNull Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
        }
    };

    /**
     * Created once per dialog and reposted every second while time remains.
     */
    @Nullable
    Runnable mTimer;
    private @Nullable ChargeHelpPropsListAdapter mAdapter;

    /**
     * endTime is compared with the GMT+08:00 clock value divided by 1000, so it is in seconds;
     * zero or below means no countdown and tvTimeLeft keeps its layout text.
     */
    private void initCountDownTimeView(final int endTime) {
        if (endTime > 0) {
            if (mTimer == null) {
                mTimer = new Runnable() {
                    @Override
                    public void run() {
                        long nowSeconds = TimeUtils.getTimeZoneTimeMillis("GMT+08:00") / 1000;
                        // Example: if endTime is 3725 seconds past now, leftSeconds is 3725, which
                        // is formatted and shown, and the tick repeats one second later.
                        if (nowSeconds < endTime) {
                            long leftSeconds = endTime - nowSeconds;
                            binding.tvTimeLeft.setText(String.valueOf(TimeUtils.second2TimeStandardFormat((int) leftSeconds)));
                            mHandler.postDelayed(this, 1000);
                        } else {
                            // Once time is up the runnable does not repost, and removeCallbacks
                            // also discards any copy still queued.
                            binding.tvTimeLeft.setText("00:00:00");
                            if (mTimer != null) {
                                mHandler.removeCallbacks(mTimer);
                            }
                        }
                    }
                };
            }
            // The first tick is delayed by one second, so the label shows its layout text until
            // then.
            startTimeCountDown();
        }
    }

    private void initView() {
        instance = this;
        // Needs viewModel, which onCreateView assigns before calling initView.
        initViewObservable();

        // Only the first coin entry's text is shown, and an empty or missing list hides the whole
        // coin row.
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> coins = (item != null && item.gifts != null) ? item.gifts.coin : null;
        if (coins != null && coins.size() > 0) {
            binding.llCoinReward.setVisibility(View.VISIBLE);
            binding.tvCoinsReward.setText(coins.get(0) != null ? coins.get(0).text : null);
        } else {
            binding.llCoinReward.setVisibility(View.GONE);
        }

        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> diamonds = (item != null && item.gifts != null) ? item.gifts.diamond : null;
        if (diamonds != null && diamonds.size() > 0) {
            binding.llDiamondsReward.setVisibility(View.VISIBLE);
            binding.tvDiamondsReward.setText(diamonds.get(0) != null ? diamonds.get(0).text : null);
        } else {
            binding.llDiamondsReward.setVisibility(View.GONE);
        }

        // With no game cards, lvProps and tvPropsRewardTips are left untouched rather than hidden.
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> gameCards = (item != null && item.gifts != null) ? item.gifts.game_card : null;
        if (gameCards != null && gameCards.size() > 0) {
            mAdapter = new ChargeHelpPropsListAdapter();
            binding.lvProps.setLayoutManager(new LinearLayoutManager(this.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.lvProps.setAdapter(mAdapter);
            if (mAdapter != null) {
                mAdapter.setData(gameCards);
            }

            // Card texts are joined with "、"; for cards "A", "B" and a null card the result is
            // "A、B、", since a null card or null text adds an empty string.
            String tipsRewardProps = "";
            int cardCount = gameCards.size();
            for (int i = 0; i <= cardCount - 1; i++) {
                AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO card = gameCards.get(i);
                String cardText = (card != null && card.text != null) ? card.text : "";
                if (i == 0) {
                    tipsRewardProps += cardText;
                } else {
                    tipsRewardProps += "、" + cardText;
                }
            }
            binding.tvPropsRewardTips.setText(tipsRewardProps);
        }

        // The price is written only when a charge rule exists, shown as "￥" followed by its money
        // value.
        if ((item != null ? item.chargeRule : null) != null) {
            ChargeBean detail = item != null ? item.chargeRule : null;

            binding.tvPayMoney.setText("￥" + (detail != null ? detail.getMoney() : null));
        }

        // A null expiredAt becomes 0, which skips the countdown.
        initCountDownTimeView(item != null && item.expiredAt != null
                ? item.expiredAt : 0);
    }

    private void initViewObservable() {
        // Throws if viewModel has not been assigned, as happens when this runs before
        // onCreateView.
        MVVMBaseViewModel baseViewModel = viewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        SingleLiveEvent onClick = baseViewModel.onClick;
        // Only the bt_go_charge_help click reacts, and it opens payment only when the item has a
        // charge rule.
        final Function1<View, Unit> onClickAction = it -> {
            if (it.getId() == R.id.bt_go_charge_help) {
                // 付款
                ChargeBean detail = (item != null) ? item.chargeRule : null;
                if (detail != null) {
                    GoPageUtils.goPayWithChargeBean(requireActivity(), detail, 3);
                }
            }
            return Unit.INSTANCE;
        };
        // The fragment itself is the lifecycle owner, so the subscription lasts for the fragment's
        // lifecycle rather than the view's.
        onClick.observe(this, new ChargeHelpTipsDialogObserver(onClickAction));
    }

    private void startTimeCountDown() {
        if (mTimer != null)
            mHandler.postDelayed(mTimer, 1000);
    }

    public final @Nullable AllowanceRespBean.ItemsDTO getItem() {
        return item;
    }

    public final @Nullable ChargeHelpPropsListAdapter getMAdapter() {
        return mAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogTheme);
    }

    @Override
    public @Nullable View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ChargeHelpTipsDialogLayBinding inflatedBinding = ChargeHelpTipsDialogLayBinding.inflate(LayoutInflater.from(this.getContext()), container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        binding = inflatedBinding;
        // Scoped to this fragment, so the view model lives as long as the dialog.
        viewModel = (new ViewModelProvider(this)).get(ChargeHelpTipsDialogVM.class);
        binding.setViewModel(viewModel);
        this.initView();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Passing null removes every pending post, stopping the countdown before the dialog is
        // torn down.
        mHandler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
        instance = null;
    }

    public final void setItem(@Nullable AllowanceRespBean.ItemsDTO item) {
        this.item = item;
    }

    public final void setMAdapter(@Nullable ChargeHelpPropsListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The isAdded check skips a dialog that is not attached, and dismissAllowingStateLoss
         * still works after state has been saved.
         */
        public final void dismissDialog() {
            Fragment current = getInstance();
            if (current != null) {
                if (current.isAdded()) {
                    DialogFragment dialog = getInstance();
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                }
            }
        }

        public final @Nullable ChargeHelpTipsDialog getInstance() {
            return ChargeHelpTipsDialog.instance;
        }

        public final void setInstance(@Nullable ChargeHelpTipsDialog dialog) {
            ChargeHelpTipsDialog.instance = dialog;
        }

        /**
         * Used by the static Companion field, which passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
