/*
 * Confirms exchanging a prize, named by wawaName, for coins and diamonds, and sends the exchange
 * requests when the user confirms. The caller fills in the ids, name, amounts and HttpCallback
 * through the setters before initView builds the message text.
 */
package com.calrenix.wawa.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;

public class WawaChangeV2Dialog extends BaseDialogFragment {
    private TextView wawa_exchange_tips;
    private HttpCallback callback;
    private String mWawaChangeId;
    private String mWawaChangeDiamonId;
    private String wawaName;
    private int coinEx;
    private int diamonEx;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.wawa_exchange_dialog_lay, null);
    }

    @Override
    protected void initView() {
        wawa_exchange_tips = (TextView) rootView.findViewById(R.id.wawa_exchange_tips);
        String exPriceString = "";
        // Positive amounts are joined with no separator, coins first; for example, coinEx 10 and
        // diamonEx 5 give "10" + coin name + "5" + diamond text. When neither amount is positive,
        // the price reads "0" followed by the coin name.
        if (coinEx > 0 || diamonEx > 0) {
            if (coinEx > 0) {
                exPriceString = coinEx + App.getInstance().getConfigBean().getName_coin();
            }
            if (diamonEx > 0) {
                exPriceString = exPriceString + diamonEx + mContext.getString(R.string.DIAMOND);
            }
        } else {
            exPriceString = "0" + App.getInstance().getConfigBean().getName_coin();
        }

        // The tips resource is formatted with the name first and the price second.
        wawa_exchange_tips.setText(String.format(getString(R.string.wawadialog_tips), wawaName, exPriceString));
        TextView tv_exchange_wawa = (TextView) rootView.findViewById(R.id.tv_exchange_wawa);
        tv_exchange_wawa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each non-empty id sends its own request with the same callback, so setting both
                // ids sends two requests.
                if (!TextUtils.isEmpty(mWawaChangeId)) {
                    HttpUtil.wawaExchange(mWawaChangeId, callback);
                }
                if (!TextUtils.isEmpty(mWawaChangeDiamonId)) {
                    HttpUtil.wawaDiamonEx(mWawaChangeDiamonId, callback);
                }


                // The dialog closes right after the requests are sent, without waiting for a
                // response; results arrive only through callback.
                dismissAllowingStateLoss();
            }
        });
    }

    public void setCallback(HttpCallback callback) {
        this.callback = callback;
    }

    /**
     * Either id may be null or empty to skip that kind of exchange.
     */
    public void setmWawaChangeId(String mWawaChangeId, String mWawaChangeDiamonId) {
        this.mWawaChangeId = mWawaChangeId;
        this.mWawaChangeDiamonId = mWawaChangeDiamonId;
    }

    public void setWawaName(String wawaName) {
        this.wawaName = wawaName;
    }

    public void setDiamonEx(int diamonEx) {
        this.diamonEx = diamonEx;
    }

    public void setCoin(int coinEx) {
        this.coinEx = coinEx;
    }

    @Override
    protected void destroy() {

    }
}
