/*
 * Shows diamond charge packages as cards and turns a tap into a payment choice. onBindViewHolder
 * fills each Vh from its ChargeBean and zeroes the item margins. A tap opens DialogUitl.payDialog
 * with the package name, short description and the adapter's PaySelectOption. When the user
 * confirms a channel, the adapter stores the package in mSelectedBean and posts a ChargeTypeBean
 * on EventBus carrying the pay type, a display name, mFrom and the bean.
 */
package com.calrenix.wawa.activity.charge.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.bean.ChargeTypeBean;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChargeItemDiamondAdapter extends ChargeItemAdapter<ChargeItemDiamondAdapter.Vh> {

    public ChargeItemDiamondAdapter(Context context, List<ChargeBean> list, int from) {
        super(context, list, from);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_list_charge_cupid, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        vh.setData(mList.get(position), position);
        View item = vh.itemView;
        // Forces zero margins on every bind, overriding any margins set by the item layout.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item.getLayoutParams();
        layoutParams.setMargins(0,0,0,0);
        item.setLayoutParams(layoutParams);
    }

    /**
     * Holds one card's views plus the bean and position last bound to it, so the click listener,
     * set once in the constructor, always acts on the current bean.
     */
    class Vh extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        TextView diamond;
        TextView diamondGive;
        TextView money;
        ImageView iconFirst;
        ChargeBean mBean;
        int mPosition;

        public Vh(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.relative_layout);
            diamond = itemView.findViewById(R.id.coin);
            diamondGive = itemView.findViewById(R.id.give_coin);
            money = itemView.findViewById(R.id.money);
            iconFirst=itemView.findViewById(R.id.icon_first);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null description becomes an empty string before it reaches the dialog.
                    String desc=mBean.getShortDesc();
                    if(desc==null||desc.isEmpty()){
                        desc="";
                    }
                    DialogUitl.payDialog(mContext, mBean.getName(), desc, WordUtil.getString(R.string.CHARGE_SUBMIT),payOption, new DialogUitl.PayDialogCallback() {
                        @Override
                        public void confirm(Dialog dialog, int type) {
                            // 支付方式1为支付宝，2为微信支付,9,10为（合一），11为paypal，4,google支付，6 beeyours, 15 三星
                            mSelectedBean = mBean;
                            String name = "";
                            // Only types 1, 2, 9, 10 and 11 get a display name; any other type,
                            // such as 4 or 15, is posted with an empty name.
                            switch (type) {
                                case 1:
                                    name = WordUtil.getString(R.string.ali_pay);
                                    break;
                                case 2:
                                    name = WordUtil.getString(R.string.wx_pay);
                                    break;
                                case 9:
                                    name = WordUtil.getString(R.string.ali_pay);
                                    break;
                                case 10:
                                    name = WordUtil.getString(R.string.wx_pay);
                                    break;
                                case 11:
                                    name = WordUtil.getString(R.string.PAYPAL);
                                    break;
                            }
                            ChargeTypeBean typeBean = new ChargeTypeBean(type, name,mFrom, mBean);
                            EventBus.getDefault().post(typeBean);
                        }
                    }).show();
                }
            });
        }

        void setData(ChargeBean bean, int pos) {
            mBean = bean;
            mPosition = pos;
            // money and origin_price must be numeric strings, because Float.parseFloat throws on
            // null or non-numeric text.
            int coin = bean.diamond;
            diamond.setText(coin + "");
            int coinGive = bean.diamondGive;
            float money = Float.parseFloat(bean.getMoney());
            float originPrice = Float.parseFloat(bean.getOrigin_price());
            // is_first equal to 1 shows the first-charge badge; any other value hides it but keeps
            // its space, since the view is set INVISIBLE.
            if(bean.getIs_first()==1){
                iconFirst.setVisibility(View.VISIBLE);
            }else {
                iconFirst.setVisibility(View.INVISIBLE);
            }
            // A price below the origin price marks an offer. For example, money "6" and origin
            // "12" give the offer background and the red badge, while equal prices give the plain
            // background and the blue badge.
            if (money < originPrice) {
                layout.setBackgroundResource(R.mipmap.bg_charge_offer);
                iconFirst.setImageResource(R.mipmap.icon_charge_first_red);
            } else {
                layout.setBackgroundResource(R.mipmap.bg_charge);
                iconFirst.setImageResource(R.mipmap.icon_charge_first_blue);
            }
            // Bonus diamonds fill the give_coin format with the count and the diamond word; a
            // value of zero or less hides the text but keeps its space.
            if (coinGive > 0) {
                diamondGive.setText(String.format(WordUtil.getString(R.string.give_coin), coinGive + "", WordUtil.getString(R.string.DIAMOND)));
                diamondGive.setVisibility(View.VISIBLE);
            } else {
                diamondGive.setVisibility(View.INVISIBLE);
            }
            // Types 2 and 3 replace the diamond count with the package name and clear the bonus
            // text; the bonus view keeps the visibility set above.
            switch (mBean.getType()) {
                case 2:
                    diamond.setText(mBean.getName());
                    diamondGive.setText("");
                    break;
                case 3:
                    diamond.setText(mBean.getName());
                    diamondGive.setText("");
                    break;
            }

            // The price label uses the raw money string rather than the parsed float, so the price
            // appears exactly as the server sent it.
            this.money.setText(String.format(WordUtil.getString(R.string.price), bean.getMoney()));
        }
    }
}
