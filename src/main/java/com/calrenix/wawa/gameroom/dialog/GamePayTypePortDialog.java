/*
 * Shows the payment methods held in the shared BasePayUtils.paySelectOption list and, when the
 * user confirms, turns the chosen method id into a PayGameEvent code that is posted on the
 * EventBus together with the ChargeBean being paid for. init inflates the layout, initDialog sizes
 * the window and initView wires the buttons and fills the adapter. The adapter is filled from the
 * same shared list that the confirm handler indexes, so a row position maps straight to a method
 * id. setChargeBean has to be called before initView for the title and tips to show the product.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.chargedialogadapter.PayTypeDialogAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.event.PayGameEvent;
import com.calrenix.wawa.pay.BasePayUtils;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class GamePayTypePortDialog  extends BaseDialogFragment {
    private TextView tv_paytips;
    private ImageView im_cancelpay;
    private TextView tv_paybuynow;
    private RecyclerView lv_paytypeitem;
    private TextView tv_paytype_tips;

    public static final int LAN_GAME=1;//局域网
    public static final int PORT_GAME=2;
    public static final int TAB_GAME=3;
    private PayTypeDialogAdapter payTypeDialogAdapter;
    /**
     * Product being paid for, passed unchanged into every posted event. If it is null, the labels
     * keep their layout text and the events carry null.
     */
    private ChargeBean chargeBean;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.paytype_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        // Sets the static flag each time the view is built. Nothing in this dialog clears it, so
        // it stays true after the dialog is dismissed.
        PayGameEvent.isPort=true;
        tv_paytips = (TextView) rootView.findViewById(R.id.tv_paytips);
        im_cancelpay = (ImageView) rootView.findViewById(R.id.im_cancelpay);
        tv_paybuynow = (TextView) rootView.findViewById(R.id.tv_paybuynow);
        tv_paytype_tips = (TextView) rootView.findViewById(R.id.tv_paytype_tips);
        lv_paytypeitem = (RecyclerView) rootView.findViewById(R.id.lv_paytypeitem);


        tv_paybuynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // With no option list at all, nothing is posted and the dialog simply closes at
                // the dismiss below.
                if (BasePayUtils.paySelectOption != null) {
                    // A click position of -1 means no row is selected. The toast returns before
                    // dismiss, so the dialog stays open for the user to choose.
                    if (payTypeDialogAdapter.getClickPosition()==-1){
                        ToastUtil.show(getString(R.string.CHOSSE_PAYTYPE_TIPS));
                        return;
                    }
                    // paySelectOption is already non-null here, so this branch covers a missing or
                    // empty list. In that case the dialog closes with a no-data toast.
                    if (BasePayUtils.paySelectOption==null||BasePayUtils.paySelectOption.list==null||BasePayUtils.paySelectOption.list.size()==0){
                        ToastUtil.show(getString(R.string.no_data));
                        dismissAllowingStateLoss();
                        return;
                    }
                    // The position indexes the same list handed to the adapter in initView. For
                    // example, with the list [2, 9], selecting row 1 gives payId 9, which posts
                    // event code 6.
                    int payId = BasePayUtils.paySelectOption.list.get(payTypeDialogAdapter.getClickPosition());

                    // map the selected pay option id to the pay event code
                    switch (payId) {
                        case 1:
                            EventBus.getDefault().post(new PayGameEvent(3,chargeBean));
                            break;
                        case 2:
                            EventBus.getDefault().post(new PayGameEvent(4,chargeBean));
                            break;
                        case 4:
                            EventBus.getDefault().post(new PayGameEvent(5,chargeBean));
                            break;
                        case 9:
                            EventBus.getDefault().post(new PayGameEvent(6,chargeBean));
                            break;
                        case 10:
                            EventBus.getDefault().post(new PayGameEvent(7,chargeBean));
                            break;
                        case 11:
                            EventBus.getDefault().post(new PayGameEvent(8,chargeBean));
                            break;
                        case 12:
                            EventBus.getDefault().post(new PayGameEvent(17,chargeBean));
                            break;
                        case 13:
                            EventBus.getDefault().post(new PayGameEvent(16,chargeBean));
                            break;
                        case 15:
                            EventBus.getDefault().post(new PayGameEvent(18,chargeBean));
                            break;
                        case 16:
                            EventBus.getDefault().post(new PayGameEvent(19,chargeBean));
                            break;
                        // Ids without a case, such as 3, post nothing, but the dialog is still
                        // dismissed.
                        default:
                            break;
                    }
                }
                // Reached after any posted event and also when no option list exists.
                dismissAllowingStateLoss();


            }
        });
        im_cancelpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        // init lv_
        payTypeDialogAdapter = new PayTypeDialogAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        lv_paytypeitem.setLayoutManager(layoutManager);
        lv_paytypeitem.setAdapter(payTypeDialogAdapter);
        // The tips label is only overwritten when shortDesc is non-empty; otherwise it keeps its
        // layout text.
        if (chargeBean !=null){
            tv_paytips.setText(chargeBean.getName());
            if (!TextUtils.isEmpty(chargeBean.getShortDesc())){
                tv_paytype_tips.setText(chargeBean.getShortDesc());
            }
            if (!TextUtils.isEmpty(chargeBean.getShortDesc())){
                tv_paytype_tips.setText(chargeBean.getShortDesc());
            }
        }
        // When the shared option list is null, the adapter stays empty and the confirm button only
        // closes the dialog.
        if (BasePayUtils.paySelectOption != null) {
            payTypeDialogAdapter.setData(BasePayUtils.paySelectOption.list);
        }

    }

    @Override
    protected void destroy() {

    }



    @Override
    protected Dialog initDialog() {
        // The window is 290 x 400 dp and centred. Tapping outside or pressing back closes it
        // without posting any event.
        Dialog dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DpUtil.dp2px(290);
        lp.height = DpUtil.dp2px(400);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    /**
     * The bean is read again at click time, so calling this after initView changes the posted bean
     * but not the labels.
     */
    public void setChargeBean(ChargeBean chargeBean) {
        this.chargeBean = chargeBean;
    }
}
