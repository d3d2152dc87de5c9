package com.calrenix.wawa.adapter.base.viewholder.memberviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;

/**
 * Member centre mission row: icon, name, reward text and progress.
 */
public class MemberSectionBodyHolder extends RecyclerView.ViewHolder {
    public View im_dayly;
    public TextView tv_dayly_title;
    public TextView tv_dayly_tips;
    public TextView tv_dayly_num;

    public MemberSectionBodyHolder(View itemView) {
        super(itemView);
        im_dayly = itemView.findViewById(R.id.im_dayly);
        tv_dayly_title = itemView.findViewById(R.id.tv_dayly_title);
        tv_dayly_tips = itemView.findViewById(R.id.tv_dayly_tips);
        tv_dayly_num = itemView.findViewById(R.id.tv_dayly_num);
    }
}
