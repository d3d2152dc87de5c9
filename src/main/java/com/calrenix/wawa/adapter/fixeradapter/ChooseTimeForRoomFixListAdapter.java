/*
 * Shows a single-choice list in a RecyclerView, where each row has a title text and an image whose
 * selected state marks the chosen row. setList supplies the items and redraws the list. curPos
 * holds the chosen index and starts at 0. Each time that row is bound, onBindViewHolder reports
 * the chosen item's maintenance notification id and index to the registered OnItemSelectListener.
 * A row tap moves curPos and redraws every row, which fires the listener again for the newly
 * chosen row.
 */
package com.calrenix.wawa.adapter.fixeradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.fixer.FixerChooseTimeListItemBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseTimeForRoomFixListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index of the selected row. It is 0 by default, so the first row starts selected, and setList
     * does not reset it.
     */
    private int curPos;
    @Nullable
    private Context mContext;
    @Nullable
    private List<? extends FixerChooseTimeListItemBean> mList;
    @Nullable
    private OnItemSelectListener onItemSelectListener;

    public ChooseTimeForRoomFixListAdapter(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        mContext = context;
    }

    /**
     * A null list counts as empty, so no rows are created or bound until setList provides a list.
     */
    public final int getItemCount() {
        List mList = this.mList;
        if (mList == null)
            return 0;
        Intrinsics.checkNotNull(mList);
        return mList.size();
    }

    public final OnItemSelectListener getOnItemSelectListener() {
        return this.onItemSelectListener;
    }


    /**
     * The cast assumes every holder came from onCreateViewHolder below. A null list or null item
     * leaves the title null and reports id 0 to the listener.
     */
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChooseTimeForRoomFixListViewHolder time_holder = (ChooseTimeForRoomFixListViewHolder) holder;
        time_holder.getTvQuestionback().setText(mList == null || mList.get(position) == null ? null : mList.get(position).getTitle());
        // The callback runs on every bind of the selected row, not only after taps. Scrolling that
        // row back into view or any redraw reports it again.
        if (position == curPos && onItemSelectListener != null) {
            onItemSelectListener.onItemSelected(mList == null || mList.get(position) == null ?
                    0 : mList.get(position).getMaintenance_notification_id(), position);
        }
        if (position == curPos) {
            time_holder.getImQuestfeedback().setSelected(true);
        } else {
            time_holder.getImQuestfeedback().setSelected(false);
        }
        // Taps do nothing while no listener is set. With one set, tapping row 2 while curPos is 0
        // sets curPos to 2, and notifyDataSetChanged then rebinds all rows. Row 0 loses its
        // selected state, row 2 gains it, and the listener receives row 2's id and 2.
        time_holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                if (ChooseTimeForRoomFixListAdapter.this.getOnItemSelectListener() != null) {
                    ChooseTimeForRoomFixListAdapter.this.curPos = position;
                    ChooseTimeForRoomFixListAdapter.this.notifyDataSetChanged();
                }
            }
        });
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every row uses this single layout whatever viewType is passed, which keeps the cast in
        // onBindViewHolder valid.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quest_lay, parent, false);
        Intrinsics.checkNotNull(view);
        return new ChooseTimeForRoomFixListViewHolder(view);
    }

    public final void setOnItemSelectListener(
            @Nullable OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Stores the list reference as given and redraws all rows. curPos keeps its old index, so the
     * same position stays selected in the new list.
     */
    public final void setList(
            @Nullable List<? extends FixerChooseTimeListItemBean> mList) {
        this.mList = mList;
        this.notifyDataSetChanged();
    }

    public final class ChooseTimeForRoomFixListViewHolder extends RecyclerView.ViewHolder {
        public ImageView imQuestfeedback;
        public TextView tvQuestionback;


        public ChooseTimeForRoomFixListViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View imQuestfeedback = itemView.findViewById(R.id.im_questfeedback);
            Intrinsics.checkNotNullExpressionValue(imQuestfeedback, "findViewById(...)");
            setImQuestfeedback((ImageView) imQuestfeedback);

            View tvQuestionback = itemView.findViewById(R.id.tv_questionback);
            Intrinsics.checkNotNullExpressionValue(tvQuestionback, "findViewById(...)");
            setTvQuestionback((TextView) tvQuestionback);

        }

        public final ImageView getImQuestfeedback() {
            ImageView imageView = this.imQuestfeedback;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imQuestfeedback");
            return null;
        }

        public final TextView getTvQuestionback() {
            TextView textView = this.tvQuestionback;
            if (textView != null) {
                return textView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvQuestionback");
            return null;
        }

        public final void setImQuestfeedback(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.imQuestfeedback = imageView;
        }

        public final void setTvQuestionback(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.tvQuestionback = textView;
        }

    }

    /**
     * Receives the selected item's maintenance notification id, or 0 when the list or item is
     * null, along with its row index.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int notificationId, int position);
    }
}
