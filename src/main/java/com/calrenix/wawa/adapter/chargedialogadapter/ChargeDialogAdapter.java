/*
 * Fills a RecyclerView grid with charge packs from a ChargeBean list, one item_list_charge_cupid
 * row per pack. setListType decides whether rows show the coin or the diamond count, gift and
 * unit, and each Vh reads it when it binds. A tap on a row checks the bound pack's limit flag. If
 * the limit is reached it toasts the limit text; otherwise it posts the pack on
 * GoPageUtils.showPayTypeEvent so the payment type can be chosen.
 */
package com.calrenix.wawa.adapter.chargedialogadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.ChargeBean;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.ToastUtil;
import com.lib.baselib.utils.LanguageUtils;

import java.util.List;

/**
 * Charge grid of the pay dialogs. listType 1 shows the coin packs, 2 the diamond packs. Tapping a
 * pack posts it on GoPageUtils.showPayTypeEvent so the payment type can be chosen.
 */
public class ChargeDialogAdapter extends RecyclerView.Adapter<ChargeDialogAdapter.Vh> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ChargeBean> mList;
    /**
     * Defaults to 1, so rows show coins until setListType(2) is called; any value other than 2
     * takes the coin branch in Vh.setData.
     */
    private int listType = 1;

    public ChargeDialogAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 1 = coin, 2 = diamond. Takes effect with the next setData.
     */
    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * Keeps the list as given and redraws every row. null empties the grid.
     */
    public void setData(List<ChargeBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never called with a null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Vh(mInflater.inflate(R.layout.item_list_charge_cupid, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        // The position is always below getItemCount, so the list is non-null here.
        holder.setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView amount;
        TextView give;
        TextView money;
        ImageView iconFirst;
        /**
         * The pack bound most recently. The click listener reads it at tap time, so a recycled
         * holder acts on the pack it shows now.
         */
        ChargeBean mBean;

        public Vh(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.coin);
            give = itemView.findViewById(R.id.give_coin);
            money = itemView.findViewById(R.id.money);
            iconFirst = itemView.findViewById(R.id.icon_first);
            // The listener is set once per holder, not on every bind; it works through the mBean
            // field.
            itemView.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View view) {
                    // mBean stays null until the first bind.
                    if (mBean == null) {
                        return;
                    }
                    // A pack at its purchase limit only shows why.
                    if (mBean.getLimit() == 1) {
                        ToastUtil.show(mBean.getLimitDesc());
                        return;
                    }
                    // Posting the pack hands it to whatever observes showPayTypeEvent.
                    GoPageUtils.showPayTypeEvent.setValue(mBean);
                }
            });
        }

        void setData(ChargeBean bean) {
            mBean = bean;
            // The count, gift and unit are picked by listType. For example, listType 2 with
            // diamond 100 and diamondGive 10 shows "100" plus a gift line built from "10" and the
            // DIAMOND string.
            int count;
            int giveCount;
            String unit;
            if (listType == 2) {
                count = bean.diamond;
                giveCount = bean.diamondGive;
                unit = mContext.getString(R.string.DIAMOND);
            } else {
                count = bean.getCoin();
                giveCount = bean.getGive();
                // The coin unit's name comes from the app config rather than from a string
                // resource.
                unit = App.getInstance().getConfigBean().getName_coin();
            }
            amount.setText(String.valueOf(count));
            // A gift of zero or less hides the gift line. INVISIBLE keeps the line's space, so the
            // row keeps its height.
            if (giveCount > 0) {
                give.setText(mContext.getString(R.string.give_coin, String.valueOf(giveCount), unit));
                give.setVisibility(View.VISIBLE);
            } else {
                give.setText("");
                give.setVisibility(View.INVISIBLE);
            }
            // Week and month cards show their name instead of a count.
            if (bean.getType() == ChargeBean.TYPE_WEEK || bean.getType() == ChargeBean.TYPE_MONTH) {
                // This overrides the count text set above. The gift text is cleared, but its
                // visibility stays as set above.
                amount.setText(bean.getName());
                give.setText("");
            }
            // Only is_first == 1 shows icon_first; any other value hides it and keeps its space.
            iconFirst.setVisibility(bean.getIs_first() == 1 ? View.VISIBLE : View.INVISIBLE);
            // Chinese shows the yuan price, every other language the dollar price.
            if ("zh-cn".equalsIgnoreCase(LanguageUtils.getCurLanguage())) {
                // A null price shows as "0", giving "￥ 0"; the dollar branch below does the same
                // with usd.
                money.setText(String.format("￥ %s", bean.getMoney() == null ? "0" : bean.getMoney()));
            } else {
                money.setText(String.format("$ %s", bean.usd == null ? "0" : bean.usd));
            }
        }
    }
}
