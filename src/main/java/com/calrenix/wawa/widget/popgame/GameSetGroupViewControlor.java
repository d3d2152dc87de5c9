package com.calrenix.wawa.widget.popgame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the content of the game settings popup: a vertical column of entries, one per
 * PopGameItemBean, each its placeholder art with the word of what it opens. The host puts getPopDialog() into its PopupWindow and passes a new list through
 * setPopGameSetListData whenever the entries' states change. Taps on enabled entries go to the
 * callback with the entry's gameSetId.
 */
public class GameSetGroupViewControlor {

    /**
     * Receives the gameSetId of a tapped, enabled entry.
     */
    public interface GameSetCallBack {
        void onGameSetClick(int gameSetId);
    }

    private final View popDialog;
    private final List<PopGameItemBean> mItems = new ArrayList<>();
    private final PopGameSetAdapter mAdapter;
    private final GameSetCallBack mCallBack;

    public GameSetGroupViewControlor(Context context, List<PopGameItemBean> items, GameSetCallBack callBack) {
        mCallBack = callBack;
        popDialog = LayoutInflater.from(context).inflate(R.layout.popup_gameset_lay, null, false);
        RecyclerView list = popDialog.findViewById(R.id.lv_popgame);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        if (items != null) {
            mItems.addAll(items);
        }
        mAdapter = new PopGameSetAdapter();
        list.setAdapter(mAdapter);
    }

    /**
     * The view to show in the popup window. It is built once, so the same view is returned on
     * every call.
     */
    public View getPopDialog() {
        return popDialog;
    }

    /**
     * Replaces all entries and redraws the column.
     */
    public void setPopGameSetListData(List<PopGameItemBean> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mAdapter.notifyDataSetChanged();
    }

    private class PopGameSetAdapter extends RecyclerView.Adapter<PopGameSetAdapter.ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popgame_item_lay, parent, false);
            return new ItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            PopGameItemBean item = mItems.get(position);
            holder.entry.setBackgroundResource(item.imgRes);
            int word = word(item.gameSetId);
            holder.entry.setText(word != 0 ? holder.entry.getContext().getString(word) : null);
            holder.entry.setEnabled(item.enableTab);
            holder.entry.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    // The entry is read again at tap time, so a list swapped in after binding is
                    // honoured.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || pos >= mItems.size()) {
                        return;
                    }
                    PopGameItemBean tapped = mItems.get(pos);
                    if (tapped.enableTab && mCallBack != null) {
                        mCallBack.onGameSetClick(tapped.gameSetId);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            final TextView entry;

            ItemHolder(@NonNull View itemView) {
                super(itemView);
                entry = (TextView) itemView;
            }
        }
    }

    /** The word an entry shows, by the setting it opens (see PopGameItemBean.gameSetId). */
    private static int word(int gameSetId) {
        switch (gameSetId) {
            case 1:
                return R.string.tx_go_charge_bt_tips;
            case 2:
                return R.string.tx_auto_play_title;
            case 5:
                return R.string.room_word_lock;
            case 7:
                return R.string.setting;
            case 8:
                return R.string.tx_gamerules;
            case 9:
                return R.string.illustration;
            case 10:
                return R.string.room_word_report;
            case 11:
                return R.string.tx_danmutips;
            default:
                return 0;
        }
    }
}
