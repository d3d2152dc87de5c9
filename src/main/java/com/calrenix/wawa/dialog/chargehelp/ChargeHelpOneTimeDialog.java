/*
 * Shows a one-time charge offer built from an AllowanceRespBean.ItemsDTO: the coin and diamond
 * rewards, the price and a countdown to the offer's expiry. A ViewModel is bound to the layout,
 * and its onClick event opens the payment page for the item's charge rule. A static instance is
 * set when the view is built and cleared on dismiss, which lets Companion.dismissDialog close the
 * dialog that is showing. The countdown runs on a main-looper Handler, and all its queued
 * callbacks are removed on dismiss.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.charge.AllowanceRespBean;
import com.calrenix.wawa.databinding.ChargeHelpOnetimeDialogLayBinding;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.TimeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public final class ChargeHelpOneTimeDialog extends DialogFragment {
    /**
     * Holds the last dialog whose view was built. onDismiss sets it back to null, so it is
     * non-null only between initView and dismissal.
     */
    @Nullable
    private static ChargeHelpOneTimeDialog instance;
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Assigned in onCreateView before initView runs. The timer Runnable and initView use it
     * without a null check.
     */
    ChargeHelpOnetimeDialogLayBinding binding;
    @Nullable
    private AllowanceRespBean.ItemsDTO item;

    /**
     * Created once by initCountDownTimeView and reused afterwards; while time remains it
     * reschedules itself every second.
     */
    @Nullable
    Runnable mTimer;

    @NotNull
    final Handler mHandler;
    private ChargeHelpOneTimeDialogVM viewModel;

    public ChargeHelpOneTimeDialog() {
        // Bound to the main looper, so the timer's text updates run on the UI thread.
        this.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NotNull Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                super.handleMessage(msg);
            }
        };
    }

    private final void initCountDownTimeView(final int endTime) {
        // An endTime of 0 or less, which includes a missing expiredAt, creates no timer and leaves
        // tvTimeLeft showing its layout text.
        if (endTime > 0) {

            if (this.mTimer == null) {
                this.mTimer = new Runnable() {
                    @Override
                    public void run() {
                        // Seconds left until endTime, measured in GMT+8
                        long currentTimeSeconds = TimeUtils.getTimeZoneTimeMillis("GMT+08:00") / 1000;
                        if (currentTimeSeconds < endTime) {
                            // Example: an endTime of 10000 and a current time of 9400 pass 600
                            // seconds to the formatter.
                            long timeLeft = (long) endTime - currentTimeSeconds;
                            binding.tvTimeLeft.setText(String.valueOf(TimeUtils.second2TimeStandardFormat((int) timeLeft)));
                            // Posts itself again while time remains, so the label refreshes once
                            // per second.
                            mHandler.postDelayed(this, 1000);
                            return;
                        }
                        // At or past expiry the label is fixed at zero and the Runnable stops
                        // posting.
                        binding.tvTimeLeft.setText("00:00:00");
                        Runnable mTimer = ChargeHelpOneTimeDialog.this.mTimer;
                        if (mTimer != null) {
                            mHandler.removeCallbacks(mTimer);
                        }
                    }
                };
            }
            // The first tick runs one second after this call, not at once.
            startTimeCountDown();

        }
    }

    private final void initView() {
        Companion.setInstance(this);
        initViewObservable();
        AllowanceRespBean.ItemsDTO itemsDTO = this.item;
        String str = null;
        AllowanceRespBean.ItemsDTO.GiftsDTO giftsDTO;
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> coin;
        // The coin row is shown only when the coin list is non-empty; a null item, gifts or coin
        // counts as size 0 and hides the row. Only the first entry's text is shown.
        if (((itemsDTO == null || (giftsDTO = itemsDTO.gifts) == null || (coin = giftsDTO.coin) == null) ? 0 : coin.size()) > 0) {
            binding.llCoinReward.setVisibility(View.VISIBLE);
            AllowanceRespBean.ItemsDTO itemsDTO2 = this.item;
            AllowanceRespBean.ItemsDTO.GiftsDTO giftsDTO2;
            List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> coin2;
            AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO giftDTO2;
            binding.tvCoinsReward.setText((itemsDTO2 == null || (giftsDTO2 = itemsDTO2.gifts) == null || (coin2 = giftsDTO2.coin) == null || (giftDTO2 = coin2.get(0)) == null) ? null : giftDTO2.text);
        } else {
            binding.llCoinReward.setVisibility(View.GONE);
        }

        AllowanceRespBean.ItemsDTO itemsDTO3 = this.item;
        AllowanceRespBean.ItemsDTO.GiftsDTO giftsDTO3;
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> diamond;
        // Diamonds follow the same rule: the row is shown for a non-empty list, and only the first
        // entry's text is used.
        if (((itemsDTO3 == null || (giftsDTO3 = itemsDTO3.gifts) == null || (diamond = giftsDTO3.diamond) == null) ? 0 : diamond.size()) > 0) {
            binding.llDiamondsReward.setVisibility(View.VISIBLE);
            AllowanceRespBean.ItemsDTO itemsDTO4 = this.item;
            AllowanceRespBean.ItemsDTO.GiftsDTO giftsDTO4;
            List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> diamond2;
            AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO giftDTO;
            binding.tvDiamondsReward.setText((itemsDTO4 == null || (giftsDTO4 = itemsDTO4.gifts) == null || (diamond2 = giftsDTO4.diamond) == null || (giftDTO = diamond2.get(0)) == null) ? null : giftDTO.text);
        } else {
            binding.llDiamondsReward.setVisibility(View.GONE);
        }
        // Uses itemsDTO as read at the start of initView. A null chargeRule leaves the price label
        // with its layout text; a money value of 6 gives "￥6".
        if ((itemsDTO != null ? itemsDTO.chargeRule : null) != null) {
            ChargeBean chargeRule = null;
            if (itemsDTO != null) {
                chargeRule = itemsDTO.chargeRule;
            }

            TextView textView = binding.tvPayMoney;
            str = "￥" + (chargeRule != null ? chargeRule.getMoney() : str);
            textView.setText(str);
        }
        AllowanceRespBean.ItemsDTO itemsDTO5 = this.item;
        // A null item or a null expiredAt falls back to 0, which turns the countdown off.
        int expiredAt = 0;
        if (itemsDTO5 != null) {
            Integer expiredAt2 = itemsDTO5.expiredAt;
            if (expiredAt2 != null) {
                expiredAt = expiredAt2;
            }
        }
        initCountDownTimeView(expiredAt);

    }

    private final void initViewObservable() {
        ChargeHelpOneTimeDialogVM chargeHelpOneTimeDialogVM = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            chargeHelpOneTimeDialogVM = viewModel;
        }

        // Observed with the fragment as lifecycle owner, so events are delivered only while the
        // fragment is at least started.
        SingleLiveEvent onClick = chargeHelpOneTimeDialogVM.onClick;
        onClick.observe(this, new Observer<View>() {

            @Override
            public void onChanged(View view) {
                // Only the go-charge button acts. Any other view sent through onClick is ignored,
                // and so is a tap when item or its chargeRule is null.
                if (view.getId() == R.id.bt_go_charge_help) {
                    AllowanceRespBean.ItemsDTO itemsDTO = item;
                    ChargeBean chargeBean = null;
                    if (itemsDTO != null) {
                        chargeBean = itemsDTO.chargeRule;
                    }

                    if (chargeBean != null) {
                        GoPageUtils.goPayWithChargeBean(requireActivity(), chargeBean, 3);
                    }
                }
            }
        });
    }

    private final void startTimeCountDown() {
        Runnable runnable = this.mTimer;
        if (runnable != null) {
            this.mHandler.postDelayed(runnable, 1000);
        }
    }

    @Nullable
    public final AllowanceRespBean.ItemsDTO getItem() {
        return this.item;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogTheme);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ChargeHelpOnetimeDialogLayBinding inflate = ChargeHelpOnetimeDialogLayBinding.inflate(LayoutInflater.from(getContext()), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // The ViewModel is scoped to this fragment and must exist before initView, because
        // initViewObservable throws if viewModel is unset.
        this.viewModel = new ViewModelProvider(this).get(ChargeHelpOneTimeDialogVM.class);

        ChargeHelpOnetimeDialogLayBinding chargeHelpOnetimeDialogLayBinding = this.binding;
        if (chargeHelpOnetimeDialogLayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeHelpOnetimeDialogLayBinding = null;
        }

        ChargeHelpOneTimeDialogVM chargeHelpOneTimeDialogVM = this.viewModel;
        if (chargeHelpOneTimeDialogVM == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            chargeHelpOneTimeDialogVM = null;
        }

        // Gives the layout's bindings the ViewModel, so clicks can be sent into its onClick event.
        chargeHelpOnetimeDialogLayBinding.setViewModel(chargeHelpOneTimeDialogVM);
        initView();
        ChargeHelpOnetimeDialogLayBinding chargeHelpOnetimeDialogLayBinding2 = this.binding;
        if (chargeHelpOnetimeDialogLayBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeHelpOnetimeDialogLayBinding2 = null;
        }

        return chargeHelpOnetimeDialogLayBinding2.getRoot();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Removing all callbacks and messages stops the countdown Runnable, so it no longer
        // touches the binding after dismissal.
        this.mHandler.removeCallbacksAndMessages(null);
        super.onDismiss(dialog);
        // Cleared after super.onDismiss, so dismissDialog no longer finds this dialog.
        Companion.setInstance(null);
    }

    public final void setItem(@Nullable AllowanceRespBean.ItemsDTO itemsDTO) {
        this.item = itemsDTO;
    }

    public static final class Companion {
        private Companion() {
        }

        public final void dismissDialog() {
            // Dismisses only a dialog that is currently added to a FragmentManager; a null
            // instance or a detached one does nothing.
            if (getInstance() != null ? getInstance().isAdded() : false) {
                ChargeHelpOneTimeDialog instance = getInstance();
                if (instance != null) {
                    instance.dismissAllowingStateLoss();
                }
            }
        }

        @Nullable
        public final ChargeHelpOneTimeDialog getInstance() {
            return ChargeHelpOneTimeDialog.instance;
        }

        public final void setInstance(@Nullable ChargeHelpOneTimeDialog chargeHelpOneTimeDialog) {
            ChargeHelpOneTimeDialog.instance = chargeHelpOneTimeDialog;
        }
    }
}
