/*
 * Sets up a noble membership info dialog: init inflates the layout into rootView with the host
 * activity as context, then initView looks up the confirm button and the title, coin balance and
 * info views in that rootView and gives the button a repeat-click-guarded listener.
 */
package com.calrenix.wawa.dialog.noblehonory;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

public class NobleInfoDialog extends BaseDialogFragment {

    @Override
    protected void init() {
        mContext = getActivity();
        // Inflated with no parent and attachToRoot false, so the view comes back detached;
        // initView reads rootView and depends on this step having run first.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.noble_info_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        //确认按钮
        TextView btConfirm = rootView.findViewById(R.id.btConfirm);
        //会员标题（标题式样）
        TextView tvNobleTitleValue = rootView.findViewById(R.id.tvNobleDialogTitle);
        //当前金币余额
        TextView tvCoins = rootView.findViewById(R.id.tvCoins);
        //当前会员介绍
        TextView tvNobleInfoContent = rootView.findViewById(R.id.tvNobleInfoContent);


        btConfirm.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {

            }
        });

    }

    @Override
    protected void destroy() {

    }

}
