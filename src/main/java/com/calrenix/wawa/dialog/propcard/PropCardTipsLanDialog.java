/*
 * Shows a card describing one chat prop, with title, descriptions, count and icon taken from a
 * GameChatPropsBean, and a button set chosen by an integer prop type. Callers create the dialog,
 * then set the bean, the prop type and optionally a CallBack before it is shown, because
 * onCreateView reads them once through initView. One click listener, shared by all four buttons,
 * dismisses the dialog, hands a confirmation to the CallBack, or opens another page, depending on
 * the button and the prop type.
 */
package com.calrenix.wawa.dialog.propcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.noble.GameChatPropsBean;
import com.calrenix.wawa.databinding.PropCardTipsDialogLanLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.GoPageUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PropCardTipsLanDialog extends DialogFragment {

    @NotNull
    public static final PropCardTipsLanDialog.Companion Companion = new PropCardTipsLanDialog.Companion();

    private PropCardTipsDialogLanLayBinding binding;

    /**
     * Used when setPropType is never called; the constant is already set by the static block,
     * which runs before any instance exists.
     */
    private int propType = PropCardTipsLanDialog.PROP_TYPE_NORMAL;

    /**
     * The three type values are assigned 0, 1 and 2 in the static block; callers reach them only
     * through the Companion getters.
     */
    private static final int PROP_TYPE_NORMAL;

    private static final int PROP_TYPE_INFO;

    private static final int PROP_TYPE_NO_HAPPY_WELFARE;

    @Nullable
    private CallBack mCallBack;

    @Nullable
    private GameChatPropsBean gameChatPropsBean;

    /**
     * Each bean field falls back to null and the count to 0 when no bean is set, so a missing bean
     * gives blank texts and a "0" count instead of an exception.
     */
    private final void initView() {
        binding.tvTitle.setText(this.gameChatPropsBean != null ? this.gameChatPropsBean.name : null);
        binding.tvDesc.setText(this.gameChatPropsBean != null ? this.gameChatPropsBean.shortDesc : null);
        binding.tvPropNumTips.setText(this.getString(R.string.tx_prop_num_tips, String.valueOf(this.gameChatPropsBean != null ? this.gameChatPropsBean.number : 0)));
        String iconUrl = this.gameChatPropsBean != null ? this.gameChatPropsBean.iconUrl : null;
        ImgLoader.display(iconUrl, binding.imProp);
        binding.tvContent.setText(this.gameChatPropsBean != null ? this.gameChatPropsBean.detailDesc : null);
        // The count line is shown by default and hidden only for the no-happy-welfare type; a
        // propType outside 0 to 2 matches no branch and leaves the buttons as the layout declares
        // them.
        binding.tvPropNumTips.setVisibility(View.VISIBLE);
        if (this.propType == PROP_TYPE_NORMAL) {
            binding.btCancel.setVisibility(View.VISIBLE);
            binding.btConfirm.setVisibility(View.VISIBLE);
            binding.btConfirm.setText(this.getString(R.string.tx_confirm_use_tips));
            binding.btOk.setVisibility(View.GONE);
            binding.btCanNotEnterRoomTips.setVisibility(View.GONE);
        } else if (this.propType == PROP_TYPE_INFO) {
            binding.btCancel.setVisibility(View.GONE);
            binding.btConfirm.setVisibility(View.GONE);
            binding.btOk.setVisibility(View.VISIBLE);
            binding.btCanNotEnterRoomTips.setVisibility(View.GONE);
        } else if (this.propType == PROP_TYPE_NO_HAPPY_WELFARE) {
            binding.tvPropNumTips.setVisibility(View.GONE);
            binding.btCancel.setVisibility(View.VISIBLE);
            binding.btConfirm.setVisibility(View.VISIBLE);
            binding.btConfirm.setText(this.getString(R.string.tx_how_to_get_tips));
            binding.btOk.setVisibility(View.GONE);
            binding.btCanNotEnterRoomTips.setVisibility(View.GONE);
        }

        NoMultiClickListener listener = new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(@Nullable View view) {
                // A null view gives a null id, which fails all four comparisons and returns
                // without doing anything.
                Integer id = view != null ? view.getId() : null;
                if ((id == null || id != R.id.btCancel)) {
                    if ((id == null || id != R.id.btConfirm)) {
                        if ((id == null || id != R.id.btOk)) {
                            if ((id == null || id != R.id.bt_can_not_enter_room_tips)) {
                                return;
                            } else {
                                PropCardTipsLanDialog.this.dismissAllowingStateLoss();
                                return;
                            }
                        } else {
                            PropCardTipsLanDialog.this.dismissAllowingStateLoss();
                            return;
                        }
                    } else {
                        // The type is read again at click time, so a setPropType call after the
                        // view exists changes what confirm does but not the labels already set.
                        if (PropCardTipsLanDialog.this.getPropType() == PropCardTipsLanDialog.Companion.getPROP_TYPE_NORMAL()) {
                            CallBack mCallBack = PropCardTipsLanDialog.this.getMCallBack();
                            if (mCallBack != null) {
                                // The callback runs before dismissal; with no callback set,
                                // confirm only closes the dialog.
                                mCallBack.confirmUsePropCard();
                            }
                            PropCardTipsLanDialog.this.dismissAllowingStateLoss();
                        } else if (PropCardTipsLanDialog.this.getPropType() == PropCardTipsLanDialog.Companion.getPROP_TYPE_NO_HAPPY_WELFARE()) {
                            // This branch does not dismiss, so the dialog stays open behind the
                            // opened page; the info type hides confirm, so it reaches neither
                            // branch.
                            GoPageUtils.goPage(PropCardTipsLanDialog.this.getActivity(), "mission_daily", null);
                        }
                    }
                } else {
                    PropCardTipsLanDialog.this.dismissAllowingStateLoss();
                }

            }
        };
        binding.btCancel.setOnClickListener(listener);
        binding.btConfirm.setOnClickListener(listener);
        binding.btOk.setOnClickListener(listener);
        binding.btCanNotEnterRoomTips.setOnClickListener(listener);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding must exist before initView, which writes into its views and attaches the
        // listeners.
        binding = PropCardTipsDialogLanLayBinding.inflate(LayoutInflater.from(this.getContext()), container, false);
        this.initView();
        return binding.getRoot();
    }

    @Nullable
    public final CallBack getMCallBack() {
        return mCallBack;
    }

    public final void setMCallBack(@Nullable CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Nullable
    public final GameChatPropsBean getGameChatPropsBean() {
        return gameChatPropsBean;
    }

    public final void setGameChatPropsBean(@Nullable GameChatPropsBean gameChatPropsBean) {
        this.gameChatPropsBean = gameChatPropsBean;
    }

    public final int getPropType() {
        return propType;
    }

    /**
     * Affects the labels and button visibility only when called before onCreateView.
     */
    public final void setPropType(int propType) {
        this.propType = propType;
    }

    static {
        PROP_TYPE_NORMAL = 0;
        PROP_TYPE_INFO = 1;
        PROP_TYPE_NO_HAPPY_WELFARE = 2;
    }

    /**
     * Invoked only from the confirm button when the dialog is in the normal type.
     */
    public interface CallBack {
        void confirmUsePropCard();
    }

    /**
     * Exposes the private type constants so callers can pass them to setPropType.
     */
    public static final class Companion {

        public final int getPROP_TYPE_NORMAL() {
            return PropCardTipsLanDialog.PROP_TYPE_NORMAL;
        }

        public final int getPROP_TYPE_INFO() {
            return PropCardTipsLanDialog.PROP_TYPE_INFO;
        }

        public final int getPROP_TYPE_NO_HAPPY_WELFARE() {
            return PropCardTipsLanDialog.PROP_TYPE_NO_HAPPY_WELFARE;
        }
    }
}
