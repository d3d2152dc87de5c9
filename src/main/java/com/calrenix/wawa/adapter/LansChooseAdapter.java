/*
 * Lists language labels and checks the row whose code in lanTypes matches curLans, ignoring case.
 * Tapping a row stores its code and redraws all rows, so only one row stays checked. The list
 * holds display labels and lanTypes holds codes at the same positions. setLanTypes must therefore
 * be called with a list at least as long as the labels before rows are bound.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;

import java.util.List;

public class LansChooseAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Empty means no row is checked.
     */
    private String curLans = "";

    private List<String> lanTypes;

    public LansChooseAdapter(Context mContext, int mLayoutId, List mDatas) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = mDatas;
    }

    public String getCurLans() {
        return curLans;
    }

    public void setCurLans(String curLans) {
        this.curLans = curLans;
    }

    public List<String> getLanTypes() {
        return lanTypes;
    }

    public void setLanTypes(List<String> lanTypes) {
        this.lanTypes = lanTypes;
    }

    @Override
    protected void convert(BaseViewHolder holder, String data, final int position) {

        TextView tv_lans = holder.itemView.findViewById(R.id.tv_lan_tips);
        tv_lans.setText(list.get(position));

        ImageView im_select = holder.itemView.findViewById(R.id.checked_lans);
        // The match ignores case, so a curLans of "EN" checks a row whose code is "en".
        if (!TextUtils.isEmpty(curLans) && curLans.equalsIgnoreCase(lanTypes.get(position))) {
            im_select.setSelected(true);
        } else {
            im_select.setSelected(false);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 0 stores "1" instead of its lanTypes entry.
                if (position == 0) {
                    curLans = "1";
                } else {
                    curLans = lanTypes.get(position);
                }
                // A full redraw is needed so the previously checked row loses its mark.
                notifyDataSetChanged();
            }
        });


    }

}
