/*
 * Shows a centred 440x290 dp dialog where the user picks how to pay for one charge item. initView
 * reads the pay types from the static BasePayUtils.paySelectOption, fills a two-column grid with
 * them, and shows the item's name and short description. The buy button maps the chosen pay type
 * to a PayGameEvent code, posts that event on EventBus together with the item, and closes the
 * dialog. setChargeBean must be called before the view is built for the texts to appear, and
 * initView sets the static PayGameEvent.isPort to false before any event is posted.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter;
import com.calrenix.wawa.adapter.chargedialogadapter.PayTypeDialogAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.event.PayGameEvent;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class GamePayTypeLansDialog extends BaseDialogFragment {
    private TextView tv_paytips;
    private ImageView im_cancelpay;
    private TextView tv_paybuynow;
    private TextView tv_paytype_tips;
    private RecyclerView lv_paytypeitem;
    private ChargeBean chargeBean;
    private PayTypeDialogAdapter payTypeDialogAdapter;
    /**
     * 代表是哪一种类型的游戏
     */
    public static final int LAN_GAME = 0x001;
    public static final int PORT_GAME = 0x002;
    public static final int TAB_GAME = 0x003;

    @Override
    protected void init() {
        mContext = getActivity();
        // Inflated without a parent view, so layout attributes on the layout's root element are
        // not applied here.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.paytype_dialog_lan_lay, null, false);
    }

    @Override
    protected Dialog initDialog() {
        //修改主题
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        // Tapping outside or pressing back closes the dialog without posting any pay event.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度
        lp.width = DpUtil.dp2px(440);
        lp.height = DpUtil.dp2px(290);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        //修改动画
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    protected void initView() {
        // Marks the shared static event flag as non-portrait each time this dialog's view is
        // built.
        PayGameEvent.isPort = false;
        tv_paytips = rootView.findViewById(R.id.tv_paytips);
        im_cancelpay = rootView.findViewById(R.id.im_cancelpay);
        tv_paybuynow = rootView.findViewById(R.id.tv_paybuynow);
        tv_paytype_tips = rootView.findViewById(R.id.tv_paytype_tips);
        lv_paytypeitem = rootView.findViewById(R.id.lv_paytypeitem);
        tv_paybuynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no pay options the dialog closes silently. With options but nothing picked
                // (position -1), it stays open and asks the user to choose.
                if (BasePayUtils.paySelectOption == null) {
                    dismissAllowingStateLoss();
                    return;
                }
                int position = payTypeDialogAdapter.getClickPosition();
                if (position == -1) {
                    ToastUtil.show(getString(R.string.CHOSSE_PAYTYPE_TIPS));
                    return;
                }

                ChargeItemAdapter.PaySelectOption paySelectOption = BasePayUtils.paySelectOption;
                // An empty option list shows a no-data message and closes the dialog.
                if (paySelectOption == null || paySelectOption.list == null || paySelectOption.list.size() == 0) {
                    ToastUtil.show(getString(R.string.no_data));
                    dismissAllowingStateLoss();
                    return;
                }
                // position is used as an index into the same static list that was given to the
                // adapter at the end of initView.
                int selectPayType = paySelectOption.list.get(position);
                // map the selected pay type to the event code posted to the game
                switch (selectPayType) {
                    case 1:
                        EventBus.getDefault().post(new PayGameEvent(3, chargeBean));
                        break;
                    case 2:
                        EventBus.getDefault().post(new PayGameEvent(4, chargeBean));
                        break;
                    case 4:
                        EventBus.getDefault().post(new PayGameEvent(5, chargeBean));
                        break;
                    // For example, choosing pay type 9 posts event code 6 with the current charge
                    // item.
                    case 9:
                        EventBus.getDefault().post(new PayGameEvent(6, chargeBean));
                        break;
                    case 10:
                        EventBus.getDefault().post(new PayGameEvent(7, chargeBean));
                        break;
                    case 11:
                        EventBus.getDefault().post(new PayGameEvent(8, chargeBean));
                        break;
                    case 12:
                        EventBus.getDefault().post(new PayGameEvent(17, chargeBean));
                        break;
                    case 13:
                        EventBus.getDefault().post(new PayGameEvent(16, chargeBean));
                        break;
                    case 15:
                        EventBus.getDefault().post(new PayGameEvent(18, chargeBean));
                        break;
                    case 16:
                        EventBus.getDefault().post(new PayGameEvent(19, chargeBean));
                        break;
                    // Pay types outside the listed cases post nothing, but the dialog still closes
                    // below.
                    default:
                        break;
                }
                dismissAllowingStateLoss();
            }
        });

        im_cancelpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        payTypeDialogAdapter = new PayTypeDialogAdapter(mContext);
        lv_paytypeitem.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
        lv_paytypeitem.setAdapter(payTypeDialogAdapter);
        // Without a charge item, the title and tip keep the layout's text; the tip is replaced
        // only by a non-empty short description.
        if (chargeBean != null) {
            tv_paytips.setText(chargeBean.getName());
            if (!TextUtils.isEmpty(chargeBean.getShortDesc())) {
                tv_paytype_tips.setText(chargeBean.getShortDesc());
            }
            if (!TextUtils.isEmpty(chargeBean.getShortDesc())) {
                tv_paytype_tips.setText(chargeBean.getShortDesc());
            }
        }
        // The grid stays empty when no pay options are set; the buy button then just closes the
        // dialog.
        if (BasePayUtils.paySelectOption != null) {
            payTypeDialogAdapter.setData(BasePayUtils.paySelectOption.list);
        }
    }

    /**
     * Read only in initView, so it must be called before the view is built; later calls do not
     * update the shown texts.
     */
    public void setChargeBean(ChargeBean chargeBean) {
        this.chargeBean = chargeBean;
    }

    @Override
    protected void destroy() {
    }
}
