/*
 * Base adapter for lists of ChargeBean charge packages. It holds the shared list, inflater and
 * selection state that concrete adapters bind from. Each adapter owns one PaySelectOption
 * recording which payment channels are enabled. mSelectedBean and mFrom are public, so the pay
 * flow and subclasses can record the chosen package and the caller. setList swaps in a new list,
 * while clearData and insertList change the current list in place.
 */
package com.calrenix.wawa.activity.charge.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.bean.ChargeBean;

import java.util.ArrayList;
import java.util.List;

public abstract class ChargeItemAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<ChargeBean> mList;
    protected LayoutInflater mInflater;
    /**
     * Created once per adapter in the constructor; its setters only append codes, so a fresh
     * adapter starts with no enabled channels.
     */
    public PaySelectOption payOption;
    public ChargeBean mSelectedBean;
    /**
     * ChargeItemDiamondAdapter copies this into each ChargeTypeBean it posts.
     */
    public int mFrom;

    protected Drawable mOfferDrawable;
    protected Drawable mNormalDrawable;

    public ChargeItemAdapter(Context context, List<ChargeBean> list, int from) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
        payOption = new PaySelectOption();
        mFrom=from;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Keeps the caller's list by reference, so later clearData or insertList calls change that
     * same list object.
     */
    public void setList(List<ChargeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the current end: with 3 existing items and 2 new ones, positions 3 and 4 are
     * reported as inserted, and the change notice covers the same range.
     */
    public void insertList(List<ChargeBean> list) {
        int startPosition = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(startPosition, list.size());
        notifyItemRangeChanged(startPosition, list.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds one boolean per channel plus list, the codes of enabled channels in the order their
     * setters were called. The codes are 1 Alipay, 2 WeChat, 4 Google Pay, 5 iPay88, 6 beeyours, 9
     * and 10 combined Alipay and WeChat, 11 PayPal, 12 Alipay H5, 13 WeChat H5, 15 Samsung and 16
     * UnionPay.
     */
    public static class PaySelectOption {
        public boolean wx;           //微信
        public boolean alipay;       //支付宝
        public boolean iPay88Pay;        //iPay88支付
        public boolean beeyours;           //beeyours
        public boolean googlePay;         //googlepay
        public boolean hkpayAlipay;       //支付宝扫码合一
        public boolean hkpayWx;           //微信扫码合一
        public boolean paypal;           //paypal
        public boolean aliH5Pay;             //支付宝H5
        public boolean wxH5Pay;              //微信H5
        public boolean sansungPay;           //三星充值
        public boolean unionPay;             //银联充值

        public int chargeGif;        //充值成功GIF
        public int allowanceGif;     //补贴成功GIF
        public List<Integer> list = new ArrayList<>();

        /**
         * Each call with true appends the code again, so calling a setter twice with true puts the
         * code in list twice; calling it with false clears the flag but leaves any earlier code in
         * list.
         */
        public void setAlipay(boolean alipay) {
            this.alipay = alipay;
            if (alipay) {
                list.add(1);
            }
        }

        public void setWx(boolean wx) {
            this.wx = wx;
            if (wx) {
                list.add(2);
            }
        }

        public void setGooglePay(boolean googlePay) {
            this.googlePay = googlePay;
            if (googlePay) {
                list.add(4);
            }
        }

        public void setiPay88Pay(boolean iPay88Pay) {
            this.iPay88Pay = iPay88Pay;
            if (iPay88Pay) {
                list.add(5);
            }
        }

        public void setBeeyours(boolean beeyours) {
            this.beeyours = beeyours;
            if (beeyours) {
                list.add(6);
            }
        }

        public void setPaypal(boolean paypal) {
            this.paypal = paypal;
            if (paypal) {
                list.add(11);
            }
        }

        public void setHkpayAlipay(boolean hkpayAlipay) {
            this.hkpayAlipay = hkpayAlipay;
            if (hkpayAlipay) {
                list.add(9);
            }
        }

        public void setHkpayWx(boolean hkpayWx) {
            this.hkpayWx = hkpayWx;
            if (hkpayWx) {
                list.add(10);
            }
        }

        public void setAliPayH5Pay(boolean aliH5Pay) {
            this.aliH5Pay = aliH5Pay;
            if (aliH5Pay) {
                list.add(12);
            }
        }

        public void setWxH5Pay(boolean wxH5Pay) {
            this.wxH5Pay = wxH5Pay;
            if (wxH5Pay) {
                list.add(13);
            }
        }

        public void setSansung(boolean sansungPay) {
            this.sansungPay = sansungPay;
            if (sansungPay) {
                list.add(15);
            }
        }
        public void setUnionPay(boolean unionPay) {
            this.unionPay = unionPay;
            if (unionPay) {
                list.add(16);
            }
        }

    }
}
