/*
 * Shows the paid game packages for the id in wcId in a vertical list and starts buying the one the
 * player selects. init inflates the layout from the activity stored in onAttach, and initView
 * wires the two buttons and sends the package request only when wcId is 0 or more, so the caller
 * has to set wcId before the view is built. The reply fills pkPayBean and the adapter, which the
 * pay button reads later. A package whose money is "0" is ordered at once over HTTP; any other is
 * copied into a ChargeBean and posted on the EventBus, and the dialog closes.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.PkPayBean;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.gameroom.dialog.adapter.PkgameListAdapter;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class PkPayforGameDialog extends BaseDialogFragment {
    /**
     * Stays at -1 unless the caller sets it, and then initView never requests the package list.
     */
    public int wcId = -1;
    private static final String TAG = "PkPayforGameDialog";

    /**
     * Set in onAttach and used as the context in init, so onAttach has to run before init.
     */
    private Activity mActivity;
    private RecyclerView lvPkGame;
    private TextView tvPkGameTips, tvPkRules, tvPayForPkGame;
    /**
     * Null until a non-empty reply is parsed; the pay button checks for this and shows a toast
     * instead of reading it.
     */
    private PkPayBean pkPayBean;
    /**
     * Created only when the reply has at least one package; its curPos is the index of the
     * selected row.
     */
    private PkgameListAdapter pkgameListAdapter;

    @Override
    protected void init() {
        mContext = mActivity;
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pk_payforgame_lay, null, false);
    }

    @Override
    protected void initView() {
        lvPkGame = rootView.findViewById(R.id.lv_pkgame);
        tvPkGameTips = rootView.findViewById(R.id.tv_pkrules_tips);
        tvPkRules = rootView.findViewById(R.id.tv_pkrules);
        tvPayForPkGame = rootView.findViewById(R.id.tv_payforPkgame);

        lvPkGame.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        tvPkRules.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // The rules are handled by whoever listens for PKRULES; this dialog only posts the
                // event and closes.
                EventBus.getDefault().post(new EventC<>(EventC.EventCode.PKRULES));
                dismissAllowingStateLoss();
            }
        });

        tvPayForPkGame.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // When there is no reply or the list is empty, the player sees a toast and the
                // dialog closes without any purchase.
                if (pkPayBean != null && pkPayBean.getList() != null && pkPayBean.getList().size() != 0) {
                    if (pkgameListAdapter == null) {
                        // Leaves the dialog open and does nothing.
                        return;
                    }
                    ChargeBean chargeBean = new ChargeBean();

                    // The selected row index from the adapter picks the package, so the same index
                    // must be valid in both lists.
                    PkPayBean.ListBean listBean = pkPayBean.getList().get(pkgameListAdapter.curPos);
                    // Empty numeric strings become "0" before parsing, so coin "" gives 0 and
                    // "120" gives 120; give, is_first and promotion follow the same rule.
                    chargeBean.setCoin(Integer.parseInt(TextUtils.isEmpty(listBean.getCoin()) ? "0" : listBean.getCoin()));
                    chargeBean.setGive(Integer.parseInt(TextUtils.isEmpty(listBean.getGive()) ? "0" : listBean.getGive()));
                    chargeBean.setGoogle_product_id(listBean.getGoogle_product_id());
                    chargeBean.setId(listBean.getId());
                    chargeBean.setIs_first(Integer.parseInt(TextUtils.isEmpty(listBean.getIs_first()) ? "0" : listBean.getIs_first()));
                    chargeBean.setLimit(listBean.getLimit());
                    chargeBean.setLimitDesc(listBean.getLimit_desc());
                    chargeBean.setMoney(listBean.getMoney());
                    chargeBean.setName(listBean.getName());
                    chargeBean.setOrigin_price(listBean.getOrigin_price());
                    chargeBean.setProduct_id(listBean.getProduct_id());
                    chargeBean.setPromotion(Integer.parseInt(TextUtils.isEmpty(listBean.getPromotion()) ? "0" : listBean.getPromotion()));
                    chargeBean.setShortDesc(listBean.getShort_desc());
                    // Unlike the other numeric fields, an empty type falls back to 1, not 0.
                    chargeBean.setType(Integer.parseInt(TextUtils.isEmpty(listBean.getType()) ? "1" : listBean.getType()));

                    // free packages are ordered directly, paid ones go to the payment platform
                    if (listBean.getMoney().equals("0")) {
                        // On this path the dialog stays open and the ChargeBean is not posted; the
                        // order request shows its own loading dialog.
                        payForPkGameWithNoCash(listBean);
                        return;
                    }

                    // Listeners for event code 54 receive the filled ChargeBean and handle the
                    // payment from there.
                    EventBus.getDefault().post(new EventC<>(54, chargeBean));
                    dismissAllowingStateLoss();
                } else {
                    ToastUtil.show("暂无套餐");
                    dismissAllowingStateLoss();
                }
            }
        });

        // The request runs only after both buttons are wired, so a reply cannot reach views that
        // are not yet set.
        if (wcId >= 0) {
            getPkPayForGame();
        }

    }

    /**
     * Asks for the charge rules of wcId and parses the first info string into pkPayBean. It then
     * shows the tip text and either attaches a new adapter or shows a no-data toast. Empty info or
     * an empty string leaves pkPayBean unchanged.
     */
    private void getPkPayForGame() {
        HttpUtil.getWCChargeRuleList(wcId, new HttpCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                L.d(TAG, "getPkPayForGame--" + (info.length > 0 ? info[0] : ""));
                String strInfo = "";
                if (info.length > 0) {
                    strInfo = info[0];
                } else {
                    return;
                }

                if (!TextUtils.isEmpty(strInfo)) {
                    // The new bean replaces any earlier one before the tip text and list are
                    // updated.
                    pkPayBean = JSON.parseObject(strInfo, PkPayBean.class);

                    tvPkGameTips.setText(pkPayBean.getWc_tip_text());
                    if (pkPayBean.getList() != null && pkPayBean.getList().size() > 0) {
                        pkgameListAdapter = new PkgameListAdapter(mContext, R.layout.pc_owngamelist_item_lay, pkPayBean.getList());

                        lvPkGame.setAdapter(pkgameListAdapter);
                    } else {
                        ToastUtil.show(mContext.getString(R.string.no_data));
                    }
                }

            }
        });
    }

    private void payForPkGameWithNoCash(PkPayBean.ListBean listBean) {
        // Orders the package by its id, read as an int, for the current wcId, with the fixed
        // argument 14. A loading dialog built by DialogUitl is shown while the request runs.
        // Success is left to the base callback, and errors are logged with the HTTP code and
        // message.
        HttpUtil.createWcChargeOrder(wcId, Integer.parseInt(listBean.getId()), 14, new HttpDellCallback() {
            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                L.d(TAG, "payForPkGameWithNoCash--onError--" + response.code() + response.message());
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast needs the host context to be an Activity.
        mActivity = (Activity) context;
    }

    @Override
    protected Dialog initDialog() {
        Dialog mDialog = new Dialog(mContext, R.style.dialog);
        // cancelAble, from the base class, sets both touch-outside dismissal and back-key
        // cancelling.
        mDialog.setCanceledOnTouchOutside(cancelAble);
        mDialog.setCancelable(cancelAble);

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window starts at 290 by 418 dp, centered on the screen.
        lp.width = DpUtil.dp2px(290);
        lp.height = DpUtil.dp2px(418);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the window to 290 by 360 dp, so the height set in initDialog does not
        // last once the dialog is showing.
        getDialog().getWindow().setLayout(DpUtil.dp2px(290), DpUtil.dp2px(360));
    }

    @Override
    protected void destroy() {

    }
}
