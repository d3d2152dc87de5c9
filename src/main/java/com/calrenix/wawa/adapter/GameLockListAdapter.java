/*
 * Single-choice list of game lock options. The row at curPos shows its selector image as selected.
 * Tapping a row moves curPos there, redraws every row and reports the new position to the
 * registered LockGameInterface.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.GameLockListBean;

import java.util.List;

public class GameLockListAdapter extends BaseRecyclerAdapter<GameLockListBean> {

    /**
     * Index of the selected row, starting at the first row; it is public, so other code can read
     * or change it.
     */
    public int curPos = 0;
    private LockGameInterface lockGameInterface;

    public GameLockListAdapter(Context mContext, int mLayoutId, List<GameLockListBean> mList) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.list = mList;
    }

    public void setData(List<GameLockListBean> mList) {
        this.list = mList;
        notifyDataSetChanged();
    }

    public void setLockGameInterface(LockGameInterface lockGameInterface) {
        this.lockGameInterface = lockGameInterface;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final GameLockListBean gameLockListBean, final int position) {
        ImageView iv_selected = (ImageView) baseViewHolder.itemView.findViewById(R.id.im_nomal_lock);
        TextView tv_title = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_gamelock_settitle);
        TextView tv_shorTips = (TextView) baseViewHolder.itemView.findViewById(R.id.tv_gamelock_settips);
        // Set both ways on every bind, because a recycled view keeps the selected state of the row
        // it showed before.
        if (position == curPos) {
            iv_selected.setSelected(true);
        } else {
            iv_selected.setSelected(false);
        }
        tv_title.setText(gameLockListBean.name);
        tv_shorTips.setText(gameLockListBean.shortDesc);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curPos = position;
                // Redrawing every row clears the old selection and marks the new one. The callback
                // is optional and is skipped when none is registered.
                notifyDataSetChanged();

                if (lockGameInterface != null) {
                    lockGameInterface.showSeekBar(curPos);
                }
            }
        });
    }

    public interface LockGameInterface {
        void showSeekBar(int curPos);
    }
}
