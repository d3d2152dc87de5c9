package com.calrenix.wawa.dialog.game.charge.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.activity.ActivityRewardRespBean;
import com.calrenix.wawa.bean.charge.AllowanceRespBean;
import com.calrenix.wawa.databinding.ChargeActivityRewardResultDialogLayBinding;
import com.calrenix.wawa.dialog.chargehelp.adapter.ChargeHelpPropsListAdapter;
import com.calrenix.wawa.utils.DpUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads activityRewardRespBean only once, while the view is created, so the bean must be set
 * before the dialog is shown. Setting it later does not refresh the content.
 */
public final class ChargeActivityRewardResultDialog extends DialogFragment {
    @Nullable
    private ActivityRewardRespBean activityRewardRespBean;
    private ChargeActivityRewardResultDialogLayBinding binding;
    @Nullable
    private ChargeHelpPropsListAdapter mAdapter;

    /**
     * A null bean, gifts object or list counts as empty, so that reward section is hidden rather
     * than failing.
     */
    private void initView() {
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> game_card;
        ActivityRewardRespBean.GiftsDTO giftsDTO;
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> list;
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> list2;
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> list3;
        List<AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO> list4;
        AllowanceRespBean.ItemsDTO.GiftsDTO.GiftDTO giftDTO;
        ActivityRewardRespBean activityRewardRespBean = this.activityRewardRespBean;
        int i = 0;
        // The coin row shows only when the coin list has at least one entry. Visibility 0 is
        // VISIBLE and 8 is GONE.
        if (((activityRewardRespBean == null || (giftsDTO = activityRewardRespBean.gifts) == null || (list4 = giftsDTO.coin) == null) ? 0 : list4.size()) > 0) {
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding = this.binding;
            if (chargeActivityRewardResultDialogLayBinding == null) {
                // binding is assigned only in onCreateView, so calling initView before then throws
                // here.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding = null;
            }
            chargeActivityRewardResultDialogLayBinding.llCoinReward.setVisibility(0);
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding2 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding2 = null;
            }
            TextView textView = chargeActivityRewardResultDialogLayBinding2.tvCoinsReward;
            ActivityRewardRespBean activityRewardRespBean2 = this.activityRewardRespBean;
            // Only the first coin entry's text is shown. A null first entry leaves the text empty.
            textView.setText((activityRewardRespBean2 == null || (giftsDTO = activityRewardRespBean2.gifts) == null || (list3 = giftsDTO.coin) == null || (giftDTO = list3.get(0)) == null) ? null : giftDTO.text);
        } else {
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding3 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding3 = null;
            }
            chargeActivityRewardResultDialogLayBinding3.llCoinReward.setVisibility(8);
        }
        ActivityRewardRespBean activityRewardRespBean3 = this.activityRewardRespBean;
        int i2 = 0;
        // Diamonds follow the same rule as coins: shown only when the list is non-empty, with the
        // first entry's text.
        if (((activityRewardRespBean3 == null || (giftsDTO = activityRewardRespBean3.gifts) == null || (list2 = giftsDTO.diamond) == null) ? 0 : list2.size()) > 0) {
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding4 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding4 = null;
            }
            chargeActivityRewardResultDialogLayBinding4.llDiamondsReward.setVisibility(0);
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding5 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding5 = null;
            }
            TextView textView2 = chargeActivityRewardResultDialogLayBinding5.tvDiamondsReward;
            ActivityRewardRespBean activityRewardRespBean4 = this.activityRewardRespBean;
            textView2.setText((activityRewardRespBean4 == null || (giftsDTO = activityRewardRespBean4.gifts) == null || (list = giftsDTO.diamond) == null || (giftDTO = list.get(0)) == null) ? null : giftDTO.text);
        } else {
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding6 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding6 = null;
            }
            chargeActivityRewardResultDialogLayBinding6.llDiamondsReward.setVisibility(8);
        }
        ActivityRewardRespBean activityRewardRespBean5 = this.activityRewardRespBean;
        // The game card count stays 0 when the bean, gifts or list is null. The count later bounds
        // the text-joining loop.
        if (activityRewardRespBean5 != null && (giftsDTO = activityRewardRespBean5.gifts) != null && (game_card = giftsDTO.game_card) != null) {
            i2 = game_card.size();
        }
        // With no game cards, the list and its tip are hidden and the root shrinks to 290x160 dp.
        // The early return also skips creating an adapter, so mAdapter keeps whatever value it
        // had.
        if (i2 <= 0) {
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding7 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding7 = null;
            }
            chargeActivityRewardResultDialogLayBinding7.lvProps.setVisibility(8);
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding8 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding8 = null;
            }
            chargeActivityRewardResultDialogLayBinding8.tvPropsRewardTips.setVisibility(8);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DpUtil.dp2px(290), DpUtil.dp2px(160));
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding9 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding9 = null;
            }
            chargeActivityRewardResultDialogLayBinding9.llRoot.setLayoutParams(layoutParams);
            return;
        }
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding10 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding10 = null;
        }
        chargeActivityRewardResultDialogLayBinding10.lvProps.setVisibility(0);
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding11 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding11 = null;
        }
        chargeActivityRewardResultDialogLayBinding11.tvPropsRewardTips.setVisibility(0);
        // With game cards, the root is made taller, 290x250 dp, to fit the horizontal list and the
        // tip line.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(DpUtil.dp2px(290), DpUtil.dp2px(250));
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding12 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding12 = null;
        }
        chargeActivityRewardResultDialogLayBinding12.llRoot.setLayoutParams(layoutParams2);
        // A new adapter is built on every call, replacing any adapter passed in through
        // setMAdapter.
        this.mAdapter = new ChargeHelpPropsListAdapter();
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding13 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding13 = null;
        }
        // Orientation 0 is horizontal, and false keeps the layout unreversed.
        chargeActivityRewardResultDialogLayBinding13.lvProps.setLayoutManager(new LinearLayoutManager(requireActivity(), 0, false));
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding14 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding14 = null;
        }
        chargeActivityRewardResultDialogLayBinding14.lvProps.setAdapter(this.mAdapter);
        ChargeHelpPropsListAdapter chargeHelpPropsListAdapter = this.mAdapter;
        if (chargeHelpPropsListAdapter != null) {
            ActivityRewardRespBean activityRewardRespBean6 = this.activityRewardRespBean;
            chargeHelpPropsListAdapter.setData((activityRewardRespBean6 == null || (giftsDTO = activityRewardRespBean6.gifts) == null) ? null : giftsDTO.game_card);
        }
        // The loop runs i2 times and re-reads the list on each pass. For texts "A", "B", "C" the
        // tip becomes "A、B、C". A null entry or text adds an empty piece, so "A" followed by null
        // gives "A、".
        int size = i2 - 1;
        String str = "";
        if (size >= 0) {
            // Join all game card texts with an ideographic comma
            while (true) {
                if (i == 0) {
                    ActivityRewardRespBean activityRewardRespBean7 = this.activityRewardRespBean;
                    if (activityRewardRespBean7 == null || (giftsDTO = activityRewardRespBean7.gifts) == null || (game_card = giftsDTO.game_card) == null || (giftDTO = game_card.get(i)) == null || (str = giftDTO.text) == null) {
                        str = "";
                    }
                } else {
                    ActivityRewardRespBean activityRewardRespBean8 = this.activityRewardRespBean;
                    String text;
                    if (activityRewardRespBean8 == null || (giftsDTO = activityRewardRespBean8.gifts) == null || (game_card = giftsDTO.game_card) == null || (giftDTO = game_card.get(i)) == null || (text = giftDTO.text) == null) {
                        text = "";
                    }
                    str = str + "、" + text;
                }
                // The exit check comes before the increment, so a single card runs the body
                // exactly once.
                if (i == size) {
                    break;
                } else {
                    i++;
                }
            }
        }
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding15 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding15 = null;
        }
        chargeActivityRewardResultDialogLayBinding15.tvPropsRewardTips.setText(str);
    }

    @Nullable
    public final ActivityRewardRespBean getActivityRewardRespBean() {
        return this.activityRewardRespBean;
    }

    @Nullable
    public final ChargeHelpPropsListAdapter getMAdapter() {
        return this.mAdapter;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and the theme gives the dialog a transparent
        // window.
        setStyle(1, R.style.TransparentDialogTheme);
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the parent, because DialogFragment places it in its own
        // dialog window.
        ChargeActivityRewardResultDialogLayBinding inflate = ChargeActivityRewardResultDialogLayBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // binding must be set before initView, which reads it on every step.
        this.binding = inflate;
        initView();
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding = this.binding;
        if (chargeActivityRewardResultDialogLayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding = null;
        }
        return chargeActivityRewardResultDialogLayBinding.getRoot();
    }

    public final void setActivityRewardRespBean(@Nullable ActivityRewardRespBean activityRewardRespBean) {
        this.activityRewardRespBean = activityRewardRespBean;
    }

    public final void setMAdapter(@Nullable ChargeHelpPropsListAdapter chargeHelpPropsListAdapter) {
        this.mAdapter = chargeHelpPropsListAdapter;
    }
}
