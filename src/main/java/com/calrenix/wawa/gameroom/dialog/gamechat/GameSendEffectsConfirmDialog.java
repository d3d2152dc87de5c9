/*
 * Confirms sending a single chat effect or prop. It shows the item's name, its short and detailed
 * descriptions and its icon, and on confirm it notifies the callback and posts the item bean on
 * the default EventBus. init inflates the layout into rootView and must run before initView, which
 * looks up every view in it. Callers set type, infoShow, gameChatPropsBean and callback before the
 * view is built, and the static orientation chooses both the layout and the window size.
 */
package com.calrenix.wawa.gameroom.dialog.gamechat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.noble.GameChatPropsBean;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;

import org.greenrobot.eventbus.EventBus;

// 直播间 - 贵族等级 - 赠送道具(点击单个道具 - 确认赠送)
public class GameSendEffectsConfirmDialog extends BaseDialogFragment {

    /**
     * Called on confirm before the bean is posted; the cancel and OK buttons never call it.
     */
    public Callback callback;

    // 1 竖屏
    public static int orientation = 1;
    public static final int EFFECT_TYPE = 0;
    public static final int PROPS_TYPE = 1;
    public int type = EFFECT_TYPE; // 默认
    /**
     * True turns the dialog into a read-only info view with only the OK button; false shows cancel
     * and confirm.
     */
    public boolean infoShow=false;
    // 事件总线发送
    public GameChatPropsBean gameChatPropsBean;

    @Override
    protected void init() {
        // Inflated with no parent, so the layout's root size params are not applied and onStart
        // sets the window size instead.
        mContext = getActivity();
        final View infate;
        if (orientation == 1) {
            infate = LayoutInflater.from(mContext).inflate(R.layout.game_chat_effects_confirm_dialog_lay, null, false);
        } else {
            infate = LayoutInflater.from(mContext).inflate(R.layout.game_chat_confirm_lans_dialog_lay, null, false);
        }
        rootView = infate;
    }
    @Override
    protected void initView() {
        final TextView tvEffectName = (TextView) rootView.findViewById(R.id.tvEffectName);
        TextView tvEffectSecondTips = (TextView) rootView.findViewById(R.id.tvEffectSecondTips);
        ImageView imEffect = (ImageView) rootView.findViewById(R.id.imEffect);
        TextView tvEffectContentTips = (TextView) rootView.findViewById(R.id.tvEffectContentTips);
        Button btCancel = (Button) rootView.findViewById(R.id.btCancel);
        Button btConfirm = (Button) rootView.findViewById(R.id.btConfirm);
        Button btOk = (Button) rootView.findViewById(R.id.btOk);
        if(infoShow){
            btOk.setVisibility(View.VISIBLE);
            btCancel.setVisibility(View.GONE);
            btConfirm.setVisibility(View.GONE);
        }else {
            btOk.setVisibility(View.GONE);
            btCancel.setVisibility(View.VISIBLE);
            btConfirm.setVisibility(View.VISIBLE);
        }

        btOk.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        btCancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // With no bean, the name and description texts keep the layout's defaults.
        if (gameChatPropsBean != null) {
            tvEffectName.setText(gameChatPropsBean.name); // 道具名称
            tvEffectSecondTips.setText(gameChatPropsBean.shortDesc);
        }

        // Both known types show the icon and detail text and attach the same confirm action; any
        // other type value, or a missing bean, leaves confirm without a listener, so tapping it
        // does nothing.
        switch (type) {
            case EFFECT_TYPE: // 特效
                if (gameChatPropsBean != null) {
                    ImgLoader.display(gameChatPropsBean.iconUrl, imEffect);
                    tvEffectContentTips.setText(gameChatPropsBean.detailDesc); // 特效详情
                    // 确定赠送
                    btConfirm.setOnClickListener(new NoMultiClickListener() {
                        @Override
                        public void onNoMultiClick(View v) {
                            // The callback runs before EventBus subscribers receive the bean, and
                            // the dialog closes last.
                            callback.confirm();
                            EventBus.getDefault().post(gameChatPropsBean); // 赠送
                            dismissAllowingStateLoss();
                        }
                    });
                }
                break;
            case PROPS_TYPE: // 道具
                if (gameChatPropsBean != null) {
                    ImgLoader.display(gameChatPropsBean.iconUrl, imEffect);
                    tvEffectContentTips.setText(gameChatPropsBean.detailDesc); // 道具详情
                    // 确定赠送
                    btConfirm.setOnClickListener(new NoMultiClickListener() {
                        @Override
                        public void onNoMultiClick(View v) {
                            callback.confirm();
                            EventBus.getDefault().post(gameChatPropsBean); // 赠送
                            dismissAllowingStateLoss();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, so changing the static orientation while the dialog is shown
        // resizes the window on the next onStart, while the layout stays the one chosen in init.
        if (orientation == 1) {
            getDialog().getWindow().setLayout(DpUtil.dp2px(290), DpUtil.dp2px(390));
        } else {
            getDialog().getWindow().setLayout(DpUtil.dp2px(320), DpUtil.dp2px(300));
        }
    }

    @Override
    protected void destroy() {

    }

    public interface Callback {
        void confirm();
    }
}
