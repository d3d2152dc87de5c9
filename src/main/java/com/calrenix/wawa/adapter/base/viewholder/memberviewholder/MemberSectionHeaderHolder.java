package com.calrenix.wawa.adapter.base.viewholder.memberviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;

/**
 * Member centre section header: the mission group title.
 */
public class MemberSectionHeaderHolder extends RecyclerView.ViewHolder {
    public TextView tv_membertitle;

    public MemberSectionHeaderHolder(View itemView) {
        super(itemView);
        tv_membertitle = itemView.findViewById(R.id.tv_membertitle);
    }
}
