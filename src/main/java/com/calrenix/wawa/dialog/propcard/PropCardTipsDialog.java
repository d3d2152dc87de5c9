/*
 * Explains a prop card in a dialog and, depending on propType, offers to use it, only acknowledges
 * it, or points to where it can be earned. Callers set gameChatPropsBean, propType and mCallBack
 * through the setters before the view is created. onCreateView inflates the view binding, stores
 * it in binding and then runs initView, which reads those fields once to fill the texts and icon,
 * choose the visible buttons and attach one shared click listener. Changing the fields after that
 * does not refresh the view. Companion exposes the three type constants to callers.
 */
package com.calrenix.wawa.dialog.propcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.noble.GameChatPropsBean;
import com.calrenix.wawa.databinding.PropCardTipsDialogLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.GoPageUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 特权卡弹窗提示
 * 点击特权卡，弹窗说明
 */
public final class PropCardTipsDialog extends DialogFragment {
    /**
     * A single shared instance created when the class loads; callers use it to read the PROP_TYPE
     * values, since the constants themselves are private.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Read-only mode: only the OK button is shown, and pressing it just closes the dialog.
     */
    private static final int PROP_TYPE_INFO = 1;
    /**
     * Default mode: cancel plus a confirm button labelled for using the card, where confirm
     * triggers mCallBack.
     */
    private static final int PROP_TYPE_NORMAL = 0;
    /**
     * Mode where the count line is hidden and confirm opens the daily mission page instead of
     * using the card.
     */
    private static final int PROP_TYPE_NO_HAPPY_WELFARE = 2;
    /**
     * Assigned in onCreateView before initView runs; every read goes through a null check that
     * throws UninitializedPropertyAccessException if the view has not been inflated.
     */
    private PropCardTipsDialogLayBinding binding;
    /**
     * Source of the title, short and detailed descriptions, count and icon. It may be null, in
     * which case the texts are set to null and the count shows 0.
     */
    @Nullable
    private GameChatPropsBean gameChatPropsBean;
    /**
     * Starts as PROP_TYPE_NORMAL. A value other than the three constants leaves button visibility
     * as the layout defines it and makes confirm do nothing.
     */
    private int propType = PROP_TYPE_NORMAL;
    /**
     * Optional; when it is null, confirming in normal mode still closes the dialog.
     */
    @Nullable
    private CallBack mCallBack;

    /**
     * Called only from the confirm button in PROP_TYPE_NORMAL, just before the dialog dismisses.
     */
    public interface CallBack {
        void confirmUsePropCard();
    }

    /**
     * Must run after binding is assigned. It fills the content first, then sets button visibility
     * by propType, then attaches the listener to all four buttons.
     */
    private final void initView() {
        PropCardTipsDialogLayBinding titleBinding = this.binding;
        PropCardTipsDialogLayBinding binding = null;
        // Intrinsics throws here when initView is reached before onCreateView has set binding; the
        // same guard is repeated before each binding access below.
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            titleBinding = null;
        }
        GameChatPropsBean gameChatPropsBean = this.gameChatPropsBean;
        titleBinding.tvTitle.setText(gameChatPropsBean != null ? gameChatPropsBean.name : null);
        PropCardTipsDialogLayBinding descBinding = this.binding;
        if (descBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            descBinding = null;
        }
        GameChatPropsBean descBean = this.gameChatPropsBean;
        descBinding.tvDesc.setText(descBean != null ? descBean.shortDesc : null);
        PropCardTipsDialogLayBinding numTipsBinding = this.binding;
        if (numTipsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            numTipsBinding = null;
        }
        GameChatPropsBean numberBean = this.gameChatPropsBean;
        // The count is turned into text before formatting, so a null bean gives "0"; for example,
        // number 3 fills the tx_prop_num_tips placeholder with "3".
        numTipsBinding.tvPropNumTips.setText(getString(R.string.tx_prop_num_tips, String.valueOf(numberBean != null ? numberBean.number : 0)));
        GameChatPropsBean iconBean = this.gameChatPropsBean;
        String iconUrl = iconBean != null ? iconBean.iconUrl : null;
        PropCardTipsDialogLayBinding iconBinding = this.binding;
        if (iconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            iconBinding = null;
        }
        ImgLoader.display(iconUrl, iconBinding.imProp);
        PropCardTipsDialogLayBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            contentBinding = null;
        }
        GameChatPropsBean contentBean = this.gameChatPropsBean;
        contentBinding.tvContent.setText(contentBean != null ? contentBean.detailDesc : null);
        PropCardTipsDialogLayBinding numTipsVisibilityBinding = this.binding;
        if (numTipsVisibilityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            numTipsVisibilityBinding = null;
        }
        // The count line is made visible before the type branches, so only
        // PROP_TYPE_NO_HAPPY_WELFARE hides it and every other type keeps it shown.
        numTipsVisibilityBinding.tvPropNumTips.setVisibility(View.VISIBLE);
        int propType = this.propType;
        // Each known type sets the visibility of all four buttons and hides the cannot-enter-room
        // button every time, so the layout's initial visibility matters only for unknown types.
        if (propType == PROP_TYPE_NORMAL) {
            PropCardTipsDialogLayBinding normalCancelBinding = this.binding;
            if (normalCancelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                normalCancelBinding = null;
            }
            normalCancelBinding.btCancel.setVisibility(View.VISIBLE);
            PropCardTipsDialogLayBinding normalConfirmBinding = this.binding;
            if (normalConfirmBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                normalConfirmBinding = null;
            }
            normalConfirmBinding.btConfirm.setVisibility(View.VISIBLE);
            PropCardTipsDialogLayBinding normalConfirmTextBinding = this.binding;
            if (normalConfirmTextBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                normalConfirmTextBinding = null;
            }
            // The confirm label is set per type because normal and welfare modes reuse the same
            // button for different actions.
            normalConfirmTextBinding.btConfirm.setText(getString(R.string.tx_confirm_use_tips));
            PropCardTipsDialogLayBinding normalOkBinding = this.binding;
            if (normalOkBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                normalOkBinding = null;
            }
            normalOkBinding.btOk.setVisibility(View.GONE);
            PropCardTipsDialogLayBinding normalRoomTipsBinding = this.binding;
            if (normalRoomTipsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                normalRoomTipsBinding = null;
            }
            normalRoomTipsBinding.btCanNotEnterRoomTips.setVisibility(View.GONE);
        } else if (propType == PROP_TYPE_INFO) {
            PropCardTipsDialogLayBinding infoCancelBinding = this.binding;
            if (infoCancelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                infoCancelBinding = null;
            }
            infoCancelBinding.btCancel.setVisibility(View.GONE);
            PropCardTipsDialogLayBinding infoConfirmBinding = this.binding;
            if (infoConfirmBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                infoConfirmBinding = null;
            }
            infoConfirmBinding.btConfirm.setVisibility(View.GONE);
            PropCardTipsDialogLayBinding infoOkBinding = this.binding;
            if (infoOkBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                infoOkBinding = null;
            }
            infoOkBinding.btOk.setVisibility(View.VISIBLE);
            PropCardTipsDialogLayBinding infoRoomTipsBinding = this.binding;
            if (infoRoomTipsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                infoRoomTipsBinding = null;
            }
            infoRoomTipsBinding.btCanNotEnterRoomTips.setVisibility(View.GONE);
        } else if (propType == PROP_TYPE_NO_HAPPY_WELFARE) {
            PropCardTipsDialogLayBinding welfareNumTipsBinding = this.binding;
            if (welfareNumTipsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                welfareNumTipsBinding = null;
            }
            welfareNumTipsBinding.tvPropNumTips.setVisibility(View.GONE);
            PropCardTipsDialogLayBinding welfareCancelBinding = this.binding;
            if (welfareCancelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                welfareCancelBinding = null;
            }
            welfareCancelBinding.btCancel.setVisibility(View.VISIBLE);
            PropCardTipsDialogLayBinding welfareConfirmBinding = this.binding;
            if (welfareConfirmBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                welfareConfirmBinding = null;
            }
            welfareConfirmBinding.btConfirm.setVisibility(View.VISIBLE);
            PropCardTipsDialogLayBinding welfareConfirmTextBinding = this.binding;
            if (welfareConfirmTextBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                welfareConfirmTextBinding = null;
            }
            welfareConfirmTextBinding.btConfirm.setText(getString(R.string.tx_how_to_get_tips));
            PropCardTipsDialogLayBinding welfareOkBinding = this.binding;
            if (welfareOkBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                welfareOkBinding = null;
            }
            welfareOkBinding.btOk.setVisibility(View.GONE);
            PropCardTipsDialogLayBinding welfareRoomTipsBinding = this.binding;
            if (welfareRoomTipsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                welfareRoomTipsBinding = null;
            }
            welfareRoomTipsBinding.btCanNotEnterRoomTips.setVisibility(View.GONE);
        }
        // One listener serves all four buttons and dispatches on the clicked view's id; a null
        // view or an unmatched id does nothing.
        NoMultiClickListener noMultiClickListener = new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(@Nullable View view) {
                Integer viewId;
                if (view != null) {
                    viewId = Integer.valueOf(view.getId());
                } else {
                    viewId = null;
                }
                // The nested negated checks act as an id switch: cancel falls through to the
                // dismiss at the end, confirm branches by type, and OK and the room-tips button
                // close at once.
                if (viewId == null || viewId.intValue() != R.id.btCancel) {
                    if (viewId == null || viewId.intValue() != R.id.btConfirm) {
                        if (viewId == null || viewId.intValue() != R.id.btOk) {
                            if (viewId != null && viewId.intValue() == R.id.bt_can_not_enter_room_tips) {
                                PropCardTipsDialog.this.dismissAllowingStateLoss();
                                return;
                            }
                            return;
                        }
                        PropCardTipsDialog.this.dismissAllowingStateLoss();
                        return;
                    }
                    // propType is read through the getter at click time, so it reflects the field
                    // at that moment, while the buttons were laid out from its value when the view
                    // was created.
                    int currentPropType = PropCardTipsDialog.this.getPropType();
                    PropCardTipsDialog.Companion companion = PropCardTipsDialog.Companion;
                    if (currentPropType == companion.getPROP_TYPE_NORMAL()) {
                        PropCardTipsDialog.CallBack mCallBack = PropCardTipsDialog.this.getMCallBack();
                        if (mCallBack != null) {
                            mCallBack.confirmUsePropCard();
                        }
                        // Dismisses after notifying the callback, whether or not one was set.
                        PropCardTipsDialog.this.dismissAllowingStateLoss();
                        return;
                    }
                    // Welfare mode opens the daily mission page and leaves the dialog open.
                    if (currentPropType == companion.getPROP_TYPE_NO_HAPPY_WELFARE()) {
                        GoPageUtils.goPage(PropCardTipsDialog.this.getActivity(), "mission_daily", null);
                        return;
                    }
                    // Any other type, including PROP_TYPE_INFO whose confirm button is hidden,
                    // ends here without action.
                    return;
                }
                PropCardTipsDialog.this.dismissAllowingStateLoss();
            }
        };
        // The listener is attached even to buttons hidden for the current type, so visibility
        // alone decides which of them can be clicked.
        PropCardTipsDialogLayBinding cancelListenerBinding = this.binding;
        if (cancelListenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            cancelListenerBinding = null;
        }
        cancelListenerBinding.btCancel.setOnClickListener(noMultiClickListener);
        PropCardTipsDialogLayBinding confirmListenerBinding = this.binding;
        if (confirmListenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            confirmListenerBinding = null;
        }
        confirmListenerBinding.btConfirm.setOnClickListener(noMultiClickListener);
        PropCardTipsDialogLayBinding okListenerBinding = this.binding;
        if (okListenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            okListenerBinding = null;
        }
        okListenerBinding.btOk.setOnClickListener(noMultiClickListener);
        PropCardTipsDialogLayBinding roomTipsListenerBinding = this.binding;
        if (roomTipsListenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding = roomTipsListenerBinding;
        }
        // When binding is set the local copy holds it; the null branch throws before this line can
        // run.
        binding.btCanNotEnterRoomTips.setOnClickListener(noMultiClickListener);
    }

    @Nullable
    public final GameChatPropsBean getGameChatPropsBean() {
        return this.gameChatPropsBean;
    }

    @Nullable
    public final CallBack getMCallBack() {
        return this.mCallBack;
    }

    public final int getPropType() {
        return this.propType;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fails fast on a null inflater, though the binding below is inflated through a fresh
        // inflater from getContext().
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the fragment adds the returned root
        // view itself.
        PropCardTipsDialogLayBinding inflate = PropCardTipsDialogLayBinding.inflate(LayoutInflater.from(getContext()), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // initView runs only here, once per view creation, so the setters must be called before
        // the dialog is shown for their values to appear.
        initView();
        PropCardTipsDialogLayBinding propCardTipsDialogLayBinding = this.binding;
        if (propCardTipsDialogLayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            propCardTipsDialogLayBinding = null;
        }
        return propCardTipsDialogLayBinding.getRoot();
    }

    public final void setGameChatPropsBean(@Nullable GameChatPropsBean gameChatPropsBean) {
        this.gameChatPropsBean = gameChatPropsBean;
    }

    public final void setMCallBack(@Nullable CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Pass one of the Companion's PROP_TYPE values, and set it before the view is created, because
     * initView reads it only then.
     */
    public final void setPropType(int propType) {
        this.propType = propType;
    }

    /**
     * Exposes the private type constants through getters; its constructor is private, so the
     * static Companion field holds the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final int getPROP_TYPE_INFO() {
            return PropCardTipsDialog.PROP_TYPE_INFO;
        }

        public final int getPROP_TYPE_NORMAL() {
            return PropCardTipsDialog.PROP_TYPE_NORMAL;
        }

        public final int getPROP_TYPE_NO_HAPPY_WELFARE() {
            return PropCardTipsDialog.PROP_TYPE_NO_HAPPY_WELFARE;
        }
    }
}
