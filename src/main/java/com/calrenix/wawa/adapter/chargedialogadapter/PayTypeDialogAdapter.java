/*
 * Shows a single-choice list of payment methods identified by integer codes, with an icon and a
 * label for each code and a check mark on the selected row. Tapping a row stores its adapter
 * position in clickPosition and redraws every row. Callers read the choice back through
 * getClickPosition. Several codes are hidden when the app channel contains "google".
 */
package com.calrenix.wawa.adapter.chargedialogadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;

import java.util.ArrayList;
import java.util.List;

public class PayTypeDialogAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private LayoutInflater mInflater;
    private List<Integer> mList = new ArrayList<>();

    /**
     * An index into mList, not a payment code. It starts at 0, so the first row is selected before
     * any tap.
     */
    private int clickPosition = 0;

    public PayTypeDialogAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<Integer> list) {
        // clickPosition is kept as it is, so after a new list the same index stays selected, not
        // the same code.
        mList = list;
        notifyDataSetChanged();
    }

    public int getClickPosition() {
        // Returns the selected index. The caller maps it to a code through the list it passed to
        // setData.
        return clickPosition;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PayTypeViewHolder viewHolder = (PayTypeViewHolder) holder;
        // Both branches set visibility, so a recycled row never keeps an old check mark.
        if (position == clickPosition) {
            viewHolder.im_paytype_choice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.im_paytype_choice.setVisibility(View.GONE);
        }
        // Unboxes the Integer, so a null entry throws NullPointerException. A code with no case
        // here leaves the icon and the label as they are.
        switch (mList.get(position)) {
            case 1://alipay
                // The channel is checked on every bind. Any channel name that contains "google"
                // sets the whole item view to GONE.
                if (App.getInstance().getAppChannel().contains("google")){
                    holder.itemView.setVisibility(View.GONE);
                }else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.im_paytypetips.setImageResource(R.mipmap.im_payzfbtag);
                    viewHolder.tv_paytypetips.setText(mContext.getString(R.string.ali_pay));
                }
                break;
            case 2:
                if (App.getInstance().getAppChannel().contains("google")){
                    holder.itemView.setVisibility(View.GONE);
                }else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.im_paytypetips.setImageResource(R.mipmap.im_wx_paytag);
                    viewHolder.tv_paytypetips.setText(mContext.getString(R.string.wx_pay));
                }
                break;
            // Code 4, like codes 15 and 16 below, neither checks the channel nor sets the item
            // view's visibility.
            case 4:
                viewHolder.im_paytypetips.setImageResource(R.mipmap.im_googlepay_tag);
                viewHolder.tv_paytypetips.setText("google");
                break;
            case 9://zfb
                if (App.getInstance().getAppChannel().contains("google")){
                    holder.itemView.setVisibility(View.GONE);
                }else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.im_paytypetips.setImageResource(R.mipmap.im_payzfbtag);
                    viewHolder.tv_paytypetips.setText(mContext.getString(R.string.ali_pay));
                }
                break;
            case 10://wx
                if (App.getInstance().getAppChannel().contains("google")){
                    holder.itemView.setVisibility(View.GONE);
                }else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.im_paytypetips.setImageResource(R.mipmap.im_wx_paytag);
                    viewHolder.tv_paytypetips.setText(mContext.getString(R.string.wx_pay));
                }
                break;
            case 11://paypal
                if (App.getInstance().getAppChannel().contains("google")){
                    holder.itemView.setVisibility(View.GONE);
                }else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.im_paytypetips.setImageResource(R.mipmap.im_paypptag);
                    viewHolder.tv_paytypetips.setText("paypal");
                }
                break;
            case 12: //zfb
                if (App.getInstance().getAppChannel().contains("google")){
                    holder.itemView.setVisibility(View.GONE);
                }else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.im_paytypetips.setImageResource(R.mipmap.im_payzfbtag);
                    viewHolder.tv_paytypetips.setText(mContext.getString(R.string.ali_pay));
                }
                break;
            case 13: //wx
                if (App.getInstance().getAppChannel().contains("google")){
                    holder.itemView.setVisibility(View.GONE);
                }else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    viewHolder.im_paytypetips.setImageResource(R.mipmap.im_wx_paytag);
                    viewHolder.tv_paytypetips.setText(mContext.getString(R.string.wx_pay));
                }
                break;
            case 16://yun shan fu
                viewHolder.im_paytypetips.setImageResource(R.mipmap.im_unionpay_tag);
                viewHolder.tv_paytypetips.setText("云闪付");
                break;
            case 15://samsung pay
                viewHolder.im_paytypetips.setImageResource(R.mipmap.im_samsung_pay);
                viewHolder.tv_paytypetips.setText("sansung");
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.paytype_dialog_item, parent, false);
        PayTypeViewHolder viewHolder = new PayTypeViewHolder(view);
        return viewHolder;
    }

    public class PayTypeViewHolder extends RecyclerView.ViewHolder {

        public ImageView im_paytypetips,im_paytype_choice;
        public TextView  tv_paytypetips;
        public PayTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            im_paytype_choice = itemView.findViewById(R.id.im_paytype_choice);
            im_paytypetips    = itemView.findViewById(R.id.im_paytypetips);
            tv_paytypetips    = itemView.findViewById(R.id.tv_paytypetips);
            // Registered once when the holder is created. getAdapterPosition is read at click
            // time, so it gives the row's current position. For a row being removed it returns
            // NO_POSITION (-1), and then no row shows the check mark.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPosition = getAdapterPosition();
                    // A full refresh hides the old check mark and shows the new one without having
                    // to keep the previous index.
                    notifyDataSetChanged();
                }
            });

        }
    }
}
