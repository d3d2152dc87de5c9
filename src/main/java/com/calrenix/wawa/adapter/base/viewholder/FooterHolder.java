package com.calrenix.wawa.adapter.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the list footer row of a sectioned adapter.
 */
public class FooterHolder extends RecyclerView.ViewHolder {

    public FooterHolder(View itemView) {
        super(itemView);
    }
}
