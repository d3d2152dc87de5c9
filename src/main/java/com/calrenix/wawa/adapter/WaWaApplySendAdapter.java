/*
 * Adapts a list of WaWaBean items for a ListView-style widget, with each row showing the thumb,
 * name, description and postage. It reuses row views via the view-holder pattern: the holder is
 * stored as the view's tag so inflation, view lookups and typeface setup happen once per recycled
 * view.
 */
package com.calrenix.wawa.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.WaWaBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.FontUtil;

import java.util.List;

public class WaWaApplySendAdapter extends BaseAdapter {

    private List<WaWaBean> mList;
    private LayoutInflater mInflater;
    private Typeface mTypeface;

    public WaWaApplySendAdapter(List<WaWaBean> list) {
        mList = list;
        // The inflater is built from the application instance, not an activity, so the adapter
        // needs no Context argument.
        mInflater = LayoutInflater.from(App.getInstance());
        mTypeface = FontUtil.getInstance().getTypeface();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions, so an id identifies a slot and not a particular item.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Vh vh;
        // A null convertView means there is no recycled row, so one is inflated and its holder
        // cached in the tag; otherwise the cached holder is fetched and only the data below is
        // rebound.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_list_apply_send, viewGroup, false);
            vh = new Vh();
            vh.img = (ImageView) view.findViewById(R.id.img);
            vh.name = (TextView) view.findViewById(R.id.name);
            vh.beizhu = (TextView) view.findViewById(R.id.beizhu);
            vh.fee = (TextView) view.findViewById(R.id.fee);
            // Fonts are applied only on creation because a recycled view keeps its typeface.
            vh.name.setTypeface(mTypeface);
            vh.beizhu.setTypeface(mTypeface);
            vh.fee.setTypeface(mTypeface);
            view.setTag(vh);
        } else {
            vh = (Vh) view.getTag();
        }
        WaWaBean bean = mList.get(i);
        ImgLoader.display(bean.getThumb(), vh.img);
        vh.name.setText(bean.getName());
        vh.beizhu.setText(bean.getDoll_des());
        vh.fee.setText(bean.getPostage());
        return view;
    }


    private class Vh {

        ImageView img;
        TextView name;
        TextView beizhu;
        TextView fee;

    }
}
