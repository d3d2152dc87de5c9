/*
 * Binds a list of ChargeBean to ListView rows, showing each bean's coin amount and its price.
 * getView inflates item_list_charge only when no view is recycled. It keeps the two text views in
 * a Vh holder stored in the view's tag, and setList swaps the whole list and redraws.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;

import java.util.List;

public class ChargeAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChargeBean> mList;
    private LayoutInflater mInflater;

    public ChargeAdapter(Context pContext, List<ChargeBean> pList) {
        mContext = pContext;
        mList = pList;
        mInflater = LayoutInflater.from(pContext);
    }

    @Override
    public int getCount() {
        // mList must be non-null; setList(null) would make this throw.
        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Vh vh;
        // A fresh view gets its holder stored in the tag; a recycled view reuses that holder and
        // skips findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_charge, parent, false);
            vh = new Vh();
            vh.coin = (TextView) convertView.findViewById(R.id.coin);
            vh.money = (TextView) convertView.findViewById(R.id.money);
            convertView.setTag(vh);
        } else {
            vh = (Vh) convertView.getTag();
        }
        ChargeBean bean = mList.get(position);
        vh.coin.setText(String.valueOf(bean.getCoin()));
        // The price gets a yen sign and two spaces in front, e.g. money 6 shows as "¥  6".
        vh.money.setText("\u00a5  " + bean.getMoney());
        return convertView;
    }

    public void setList(List<ChargeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    private class Vh {
        TextView coin;
        TextView money;
    }

    @Override
    public ChargeBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow a bean when the list changes.
        return position;
    }
}
