package com.calrenix.wawa.widget.popgame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the content of the game settings popup: a vertical column of icons, one per
 * PopGameItemBean. The host puts getPopDialog() into its PopupWindow and passes a new list through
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
            holder.icon.setImageResource(item.imgRes);
            holder.icon.setEnabled(item.enableTab);
            holder.icon.setOnClickListener(new NoMultiClickListener() {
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
            final ImageView icon;

            ItemHolder(@NonNull View itemView) {
                super(itemView);
                icon = (ImageView) itemView;
            }
        }
    }
}
