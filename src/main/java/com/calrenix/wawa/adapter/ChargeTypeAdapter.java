/*
 * Lists charge type entries for an android.widget adapter view, showing each ChargeTypeBean's text
 * in a TextView set in the shared FontUtil typeface. The inflater is built from the App instance,
 * not from a screen context. setList swaps the backing list and asks the view to redraw.
 */
package com.calrenix.wawa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeTypeBean;
import com.calrenix.wawa.utils.FontUtil;

import java.util.List;

/**
 * 游戏币充值
 */

public class ChargeTypeAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<ChargeTypeBean> mList;

    public ChargeTypeAdapter(List<ChargeTypeBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(App.getInstance());
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ChargeTypeBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. The root of
        // item_list_charge_type must itself be a TextView, or this cast fails.
        TextView textView = (TextView) mInflater.inflate(R.layout.item_list_charge_type, parent, false);
        textView.setTypeface(FontUtil.getInstance().getTypeface());
        textView.setText(mList.get(position).getText());
        return textView;
    }

    public void setList(List<ChargeTypeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
