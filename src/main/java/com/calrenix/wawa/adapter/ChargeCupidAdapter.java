/*
 * Shows charge packages as rows and turns a tap on a row into a payment request posted on the
 * default EventBus. onBindViewHolder hands the ChargeBean at each position to
 * ChargeViewHolder.setData, which fills the coin, bonus, price and badge views. A tap either goes
 * straight to postPay or opens a pay dialog whose confirm callback does. postPay stores the bean
 * in mSelectedBean, names the pay type and posts a ChargeTypeBean carrying the type, that name,
 * mFrom and the row's bean. The list, inflater, context, payOption, mFrom and mSelectedBean are
 * inherited from ChargeItemAdapter.
 */
package com.calrenix.wawa.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.charge.adapter.ChargeItemAdapter;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.ChargeTypeBean;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.WordUtil;
import com.lib.baselib.utils.LanguageUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChargeCupidAdapter extends ChargeItemAdapter<ChargeCupidAdapter.ChargeViewHolder> {



    public ChargeCupidAdapter(Context context, List<ChargeBean> list, int from) {
        super(context, list, from);
    }





    @Override
    public void onBindViewHolder(ChargeViewHolder holder, int position) {
        holder.setData(mList.get(position), position);

        View itemView = holder.itemView;
        // The cast assumes the row sits in a RecyclerView. Zeroing all four margins on every bind
        // overrides any margin the row layout declares, so rows sit edge to edge.
        android.view.ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.setMargins(0, 0, 0, 0);
        itemView.setLayoutParams(lp);
    }

    @Override
    public ChargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChargeViewHolder(mInflater.inflate(R.layout.item_list_charge_cupid, parent, false));
    }

    /**
     * Keeps the bean and position from the latest setData, and the click listener reads mBean at
     * tap time, so a recycled holder pays for the bean it currently shows.
     */
    class ChargeViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        TextView coin;
        TextView giveCoin;
        TextView money;
        ImageView iconFirst;

        ChargeBean mBean;
        int mPosition;

        public ChargeViewHolder(View itemView) {
            super(itemView);

            layout = (RelativeLayout)itemView.findViewById(R.id.relative_layout);
            coin = (TextView) itemView.findViewById(R.id.coin);
            giveCoin = (TextView) itemView.findViewById(R.id.give_coin);
            money = (TextView) itemView.findViewById(R.id.money);
            iconFirst = (ImageView) itemView.findViewById(R.id.icon_first);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String desc = mBean.getShortDesc();

                    //只有一种支付项目，并且无描述，则直接开始支付
                    if (payOption.list.size() == 1 && (desc == null || desc.isEmpty()) ) {
                        startPayment(ChargeViewHolder.this, getOuterAdapter().payOption.list.get(0), mBean);
                        return;
                    }

                    // A null description reaches the dialog as an empty string. The dialog reports
                    // the chosen pay type through confirm, which starts payment for this row's
                    // bean.
                    DialogUitl.payDialog(mContext, mBean.getName(), desc == null || desc.isEmpty() ? "" : desc, WordUtil.getString(R.string.CHARGE_SUBMIT),
                            payOption, new DialogUitl.PayDialogCallback() {
                                @Override
                                public void confirm(Dialog dialog, int type) {
                                    startPayment(ChargeViewHolder.this, type, mBean);
                                }
                            }).show();
                }
            });
        }

        final ChargeCupidAdapter getOuterAdapter() {
            return ChargeCupidAdapter.this;
        }

        void startPayment(ChargeViewHolder viewHolder, int type, ChargeBean bean) {
            viewHolder.postPay(type, bean);
        }

        /**
         * Types 1 and 9 both use the ali_pay string, 2 and 10 use wx_pay, and 11 uses PAYPAL. Any
         * other type leaves the name empty but still posts the event. The event carries the
         * holder's mBean while mSelectedBean takes the argument; the click paths pass mBean, so
         * the two match there.
         */
        private void postPay(int type, ChargeBean bean) {
            mSelectedBean = bean;
            String payTypeName = "";
            switch (type) {
                case 1: {
                    payTypeName = WordUtil.getString(R.string.ali_pay);
                    break;
                }
                case 9: {
                    payTypeName = WordUtil.getString(R.string.ali_pay);
                    break;
                }
                case 2: {
                    payTypeName = WordUtil.getString(R.string.wx_pay);
                    break;
                }
                case 10: {
                    payTypeName = WordUtil.getString(R.string.wx_pay);
                    break;
                }
                case 11: {
                    payTypeName = WordUtil.getString(R.string.PAYPAL);
                    break;
                }
            }

            ChargeTypeBean typeBean = new ChargeTypeBean(type, payTypeName,mFrom,mBean);

            EventBus.getDefault().post(typeBean);

        }

        void setData(ChargeBean bean, int position) {
            mBean = bean;
            mPosition = position;
            coin.setText(bean.getCoin() + "");

            int give = bean.getGive();
            // Both prices are parsed as floats, so money and origin_price must be numeric strings,
            // and a null or non-numeric value throws before the row is bound. Example: money "6"
            // and origin_price "8" give 6 < 8, so the row gets the offer background and the red
            // badge; equal prices fall to the plain background and the blue badge.
            float moneyValue = Float.parseFloat(bean.getMoney());
            float originPrice = Float.parseFloat(bean.getOrigin_price());

            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between first-charge and ordinary packages.
            if (bean.getIs_first() == 1) {
                iconFirst.setVisibility(View.VISIBLE);
            } else {
                iconFirst.setVisibility(View.INVISIBLE);
            }

            if (moneyValue < originPrice) {
                layout.setBackgroundResource(R.mipmap.bg_charge_offer);
                iconFirst.setImageResource(R.mipmap.icon_charge_first_red);
            } else {
                layout.setBackgroundResource(R.mipmap.bg_charge);
                iconFirst.setImageResource(R.mipmap.icon_charge_first_blue);
            }

            // give_coin is a format string filled with the bonus count and the coin name from the
            // app config. A bonus of zero or less hides the line but keeps its space.
            if (give > 0) {
                giveCoin.setText(String.format(WordUtil.getString(R.string.give_coin),
                        bean.getGive() + "", App.getInstance().getConfigBean().getName_coin()));
                giveCoin.setVisibility(View.VISIBLE);
            } else {
                giveCoin.setVisibility(View.INVISIBLE);
            }

            // For bean types 2 and 3 the package name replaces the coin count and the bonus text
            // is blanked; its visibility still follows the give check above.
            switch (this.mBean.getType()) {
                case 2: {
                    coin.setText(bean.getName());
                    giveCoin.setText("");
                    break;
                }
                case 3: {
                    coin.setText(bean.getName());
                    giveCoin.setText("");
                    break;
                }
            }

            // Any language other than "zh-cn" shows the usd field after a dollar sign; only zh-cn
            // shows getMoney after a yuan sign.
            if (!LanguageUtils.getCurLanguage().equals("zh-cn")) {

                money.setText(String.format("$ %s", bean.usd));
            } else {
                money.setText(String.format("￥ %s", bean.getMoney()));

            }
        }
    }
}
