/*
 * Shows grab records as rows with an avatar, a nickname and a time. The constructor receives the
 * list once, and getItemCount and onBindViewHolder read it directly, so changes to it need a
 * notify call from outside. Each Vh applies the typeface from WordUtil to its text views once when
 * created. setData fills the views on each bind and loads the avatar through ImgLoader.
 */
package com.calrenix.wawa.gameroom.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.WaWaGrabRecordBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

public class WawaGrabRecordAdapter2 extends RecyclerView.Adapter<WawaGrabRecordAdapter2.Vh>{

    private List<WaWaGrabRecordBean> mList;
    private LayoutInflater mInflater;

    public WawaGrabRecordAdapter2(List<WaWaGrabRecordBean> list) {
        mList = list;
        // Inflation uses the application instance from App.getInstance(), so the adapter needs no
        // activity context.
        mInflater = LayoutInflater.from(App.getInstance());
    }

    @Override
    public int getItemCount() {
        // mList must not be null; the constructor does not check it.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        vh.setData(mList.get(position), position);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Vh(mInflater.inflate(R.layout.wawa_grabrecord_item_lay, viewGroup, false));
    }


    class Vh extends RecyclerView.ViewHolder {

        ImageView headImg;
        TextView name;

        TextView time;

        TextView tv_gamerlevel;

        WaWaGrabRecordBean mBean;
        int mPosition;

        /**
         * Typefaces are set once per holder rather than on every bind. tv_gamerlevel gets the
         * typeface, but setData gives it no text.
         */
        public Vh(View itemView) {
            super(itemView);

            headImg = itemView.findViewById(R.id.headImg);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            tv_gamerlevel=itemView.findViewById(R.id.tv_gamerlevel);

            name.setTypeface(WordUtil.getTwoJawTypeFace(App.getInstance()));
            tv_gamerlevel.setTypeface(WordUtil.getTwoJawTypeFace(App.getInstance()));
            time.setTypeface(WordUtil.getTwoJawTypeFace(App.getInstance()));

        }

        /**
         * Keeps the bean and position on the holder, then writes the avatar thumbnail, nickname
         * and datetime into the row's views.
         */
        void setData(WaWaGrabRecordBean bean, int position) {
            mBean = bean;
            mPosition = position;
            ImgLoader.display(bean.getAvatar_thumb(), headImg);
            name.setText(bean.getUser_nicename());
            time.setText(bean.getDatetime());

        }
    }
}
