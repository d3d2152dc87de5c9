/*
 * Shows a reward result dialog built from an ActivityRewardRespBean, which callers hand in with
 * setActivityRewardRespBean before the view is created. onCreateView inflates the binding and then
 * calls initView, which reads the bean's gifts. The first coin entry and the first diamond entry
 * fill their own text rows. When the game card list is non-empty, it feeds a horizontal
 * ChargeHelpPropsListAdapter and a joined tip line. The root view gets a taller fixed size when
 * game cards exist and a shorter one when they don't.
 */
package com.calrenix.wawa.dialog.game.charge.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class ChargeActivityRewardResultDialog extends DialogFragment {
    /**
     * Null until the setter runs; initView treats a null bean, null gifts or a null list the same
     * as an empty list.
     */
    @Nullable
    private ActivityRewardRespBean activityRewardRespBean;
    /**
     * Assigned in onCreateView; every access checks it and throws
     * UninitializedPropertyAccessException while it is still null, so the null assignments after
     * those throws are never reached.
     */
    private ChargeActivityRewardResultDialogLayBinding binding;
    /**
     * Created only on the game-card branch of initView, so it stays null, unless set through
     * setMAdapter, when there are no game cards.
     */
    @Nullable
    private ChargeHelpPropsListAdapter mAdapter;

    /**
     * Must run after binding is assigned. Each section walks the chain bean, then gifts, then list
     * again instead of caching it, and a null at any link counts as size 0, which hides that
     * section.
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
        // Index for the tip-joining loop at the end; it stays 0 until that loop starts.
        int i = 0;
        // The coin row shows only when the coin list has at least one entry.
        if (((activityRewardRespBean == null || (giftsDTO = activityRewardRespBean.gifts) == null || (list4 = giftsDTO.coin) == null) ? 0 : list4.size()) > 0) {
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding = this.binding;
            if (chargeActivityRewardResultDialogLayBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding = null;
            }
            chargeActivityRewardResultDialogLayBinding.llCoinReward.setVisibility(View.VISIBLE);
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding2 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding2 = null;
            }
            ActivityRewardRespBean activityRewardRespBean2 = this.activityRewardRespBean;
            // Only the first coin entry's text is shown, so two coin entries show just the first
            // one's text; a null first entry sets the text to null.
            chargeActivityRewardResultDialogLayBinding2.tvCoinsReward.setText((activityRewardRespBean2 == null || (giftsDTO = activityRewardRespBean2.gifts) == null || (list3 = giftsDTO.coin) == null || (giftDTO = list3.get(0)) == null) ? null : giftDTO.text);
        } else {
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding3 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding3 = null;
            }
            // GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
            chargeActivityRewardResultDialogLayBinding3.llCoinReward.setVisibility(View.GONE);
        }
        ActivityRewardRespBean activityRewardRespBean3 = this.activityRewardRespBean;
        // Ends as the game card list size, or 0 when any link in the chain is null; the branch
        // below and the tip loop both depend on it.
        int gameCardCount = 0;
        // Same rule as the coin row: the diamond row shows the first diamond entry's text only
        // when the diamond list is non-empty.
        if (((activityRewardRespBean3 == null || (giftsDTO = activityRewardRespBean3.gifts) == null || (list2 = giftsDTO.diamond) == null) ? 0 : list2.size()) > 0) {
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding4 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding4 = null;
            }
            chargeActivityRewardResultDialogLayBinding4.llDiamondsReward.setVisibility(View.VISIBLE);
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding5 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding5 = null;
            }
            ActivityRewardRespBean activityRewardRespBean4 = this.activityRewardRespBean;
            chargeActivityRewardResultDialogLayBinding5.tvDiamondsReward.setText((activityRewardRespBean4 == null || (giftsDTO = activityRewardRespBean4.gifts) == null || (list = giftsDTO.diamond) == null || (giftDTO = list.get(0)) == null) ? null : giftDTO.text);
        } else {
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding6 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding6 = null;
            }
            chargeActivityRewardResultDialogLayBinding6.llDiamondsReward.setVisibility(View.GONE);
        }
        ActivityRewardRespBean activityRewardRespBean5 = this.activityRewardRespBean;
        if (activityRewardRespBean5 != null && (giftsDTO = activityRewardRespBean5.gifts) != null && (game_card = giftsDTO.game_card) != null) {
            gameCardCount = game_card.size();
        }
        // No game cards: hide the props list and its tip, shrink the root, and return before any
        // adapter is made.
        if (gameCardCount <= 0) {
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding7 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding7 = null;
            }
            chargeActivityRewardResultDialogLayBinding7.lvProps.setVisibility(View.GONE);
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding8 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding8 = null;
            }
            chargeActivityRewardResultDialogLayBinding8.tvPropsRewardTips.setVisibility(View.GONE);
            // Width 290 and height 160, as passed through DpUtil.dp2px; the game-card branch uses
            // height 250, which leaves 90 more for the list and the tip.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DpUtil.dp2px(290), DpUtil.dp2px(160));
            ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding9 = this.binding;
            if (chargeActivityRewardResultDialogLayBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                chargeActivityRewardResultDialogLayBinding9 = null;
            }
            // Replacing the root's layout params overrides whatever size the layout file gave it.
            chargeActivityRewardResultDialogLayBinding9.llRoot.setLayoutParams(layoutParams);
            return;
        }
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding10 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding10 = null;
        }
        chargeActivityRewardResultDialogLayBinding10.lvProps.setVisibility(View.VISIBLE);
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding11 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding11 = null;
        }
        chargeActivityRewardResultDialogLayBinding11.tvPropsRewardTips.setVisibility(View.VISIBLE);
        // Taller root to fit the props list and the tip line.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DpUtil.dp2px(290), DpUtil.dp2px(250));
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding12 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding12 = null;
        }
        chargeActivityRewardResultDialogLayBinding12.llRoot.setLayoutParams(layoutParams);
        // A new adapter is built on every pass through this branch and replaces any adapter given
        // through setMAdapter.
        this.mAdapter = new ChargeHelpPropsListAdapter();
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding13 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding13 = null;
        }
        // Horizontal, and false keeps the layout unreversed.
        chargeActivityRewardResultDialogLayBinding13.lvProps.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding14 = this.binding;
        if (chargeActivityRewardResultDialogLayBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding14 = null;
        }
        chargeActivityRewardResultDialogLayBinding14.lvProps.setAdapter(this.mAdapter);
        ChargeHelpPropsListAdapter chargeHelpPropsListAdapter = this.mAdapter;
        if (chargeHelpPropsListAdapter != null) {
            ActivityRewardRespBean activityRewardRespBean6 = this.activityRewardRespBean;
            // The adapter receives the same game_card list the tip loop below reads, so the list
            // items and the tip text come from one source.
            chargeHelpPropsListAdapter.setData((activityRewardRespBean6 == null || (giftsDTO = activityRewardRespBean6.gifts) == null) ? null : giftsDTO.game_card);
        }
        // The loop runs gameCardCount times and re-reads the list on each pass. For texts "A", "B",
        // "C" the tip becomes "A、B、C". A null entry or text adds an empty piece, so "A" followed
        // by null gives "A、".
        int lastIndex = gameCardCount - 1;
        String tipsText = "";
        if (lastIndex >= 0) {
            // Join all game card texts with an ideographic comma
            while (true) {
                // The first piece starts the string with no leading separator, so a single card
                // "A" gives the tip "A".
                if (i == 0) {
                    ActivityRewardRespBean activityRewardRespBean7 = this.activityRewardRespBean;
                    // A null link or null text on the first entry resets the tip to "" rather than
                    // leaving null.
                    if (activityRewardRespBean7 == null || (giftsDTO = activityRewardRespBean7.gifts) == null || (game_card = giftsDTO.game_card) == null || (giftDTO = game_card.get(i)) == null || (tipsText = giftDTO.text) == null) {
                        tipsText = "";
                    }
                } else {
                    ActivityRewardRespBean activityRewardRespBean8 = this.activityRewardRespBean;
                    String text;
                    if (activityRewardRespBean8 == null || (giftsDTO = activityRewardRespBean8.gifts) == null || (game_card = giftsDTO.game_card) == null || (giftDTO = game_card.get(i)) == null || (text = giftDTO.text) == null) {
                        text = "";
                    }
                    // Every later piece is prefixed with the separator, so the string never ends
                    // with a trailing separator unless the last text is empty.
                    tipsText = tipsText + "、" + text;
                }
                // Stops after index lastIndex; a gameCardCount of 3 gives passes 0, 1 and 2.
                if (i == lastIndex) {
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
        // Set only on the game-card branch; the other branch hides this view and returns early.
        chargeActivityRewardResultDialogLayBinding15.tvPropsRewardTips.setText(tipsText);
    }

    @Nullable
    public final ActivityRewardRespBean getActivityRewardRespBean() {
        return this.activityRewardRespBean;
    }

    @Nullable
    public final ChargeHelpPropsListAdapter getMAdapter() {
        return this.mAdapter;
    }

    /**
     * setStyle is called here because it must happen before the dialog is built; STYLE_NO_TITLE
     * removes the dialog's title area.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The theme gives the dialog a transparent window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogTheme);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ChargeActivityRewardResultDialogLayBinding inflate = ChargeActivityRewardResultDialogLayBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        initView();
        ChargeActivityRewardResultDialogLayBinding chargeActivityRewardResultDialogLayBinding = this.binding;
        if (chargeActivityRewardResultDialogLayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            chargeActivityRewardResultDialogLayBinding = null;
        }
        return chargeActivityRewardResultDialogLayBinding.getRoot();
    }

    /**
     * Call before the dialog's view is created; a later call does not refresh the views, since
     * only initView reads this field.
     */
    public final void setActivityRewardRespBean(@Nullable ActivityRewardRespBean activityRewardRespBean) {
        this.activityRewardRespBean = activityRewardRespBean;
    }

    /**
     * Overwritten by initView whenever the bean has game cards.
     */
    public final void setMAdapter(@Nullable ChargeHelpPropsListAdapter chargeHelpPropsListAdapter) {
        this.mAdapter = chargeHelpPropsListAdapter;
    }
}
