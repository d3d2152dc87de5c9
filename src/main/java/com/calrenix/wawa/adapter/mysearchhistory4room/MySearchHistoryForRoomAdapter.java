/*
 * Displays a list of search-history strings. convert puts each row's string into its tv_content
 * text view and, on a tap, hands that string to whatever Callback was set through setCallBack. The
 * constructor stores the context, layout id and list in the base adapter's fields as well as in
 * this class's own copies.
 */
package com.calrenix.wawa.adapter.mysearchhistory4room;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MySearchHistoryForRoomAdapter extends
        BaseRecyclerAdapter<String> {

    @NotNull
    private Context context;
    private int layId;

    @Nullable
    private MySearchHistoryForRoomAdapter.Callback callBack;

    /**
     * The context and layout id go into both this class's fields and the inherited mContext and
     * mLayoutId. setContext and setLayId later change only this class's copies, not the inherited
     * ones.
     */
    public MySearchHistoryForRoomAdapter(@NotNull Context context, int layId, @NotNull List<String> datas) {
        this.context = context;
        this.layId = layId;

        mContext = context;
        mLayoutId = layId;
        list = datas;

    }

    /**
     * Receives the history string of the row that was tapped.
     */
    public interface Callback {
        void onSearchTextClick(@NotNull String key);
    }

    @Override
    protected void convert(@Nullable final BaseRecyclerAdapter.BaseViewHolder viewHolder, @Nullable final String item, int position) {
        // A null holder, or a row layout without tv_content, leaves the row untouched and without
        // a click listener.
        @Nullable TextView tv = viewHolder == null ? null : (TextView) viewHolder.itemView.findViewById(R.id.tv_content);
        if (tv != null) {
            tv.setText(item);
        }
        if (tv != null) {
            tv.setOnClickListener(new NoMultiClickListener() {
                @Override
                public void onNoMultiClick(View v) {
                    // With no callback set, the tap does nothing. With one set, a null item throws
                    // NullPointerException instead of being passed on.
                    MySearchHistoryForRoomAdapter.Callback callBack = MySearchHistoryForRoomAdapter.this.getCallBack();
                    if (callBack != null) {
                        callBack = MySearchHistoryForRoomAdapter.this.getCallBack();
                        if (callBack != null) {
                            if (item == null) {
                                throw new NullPointerException();
                            }

                            callBack.onSearchTextClick(item);
                        }
                    }

                }
            });
        }

    }

    @Nullable
    public final MySearchHistoryForRoomAdapter.Callback getCallBack() {
        return this.callBack;
    }

    public final void setCallBack(@Nullable MySearchHistoryForRoomAdapter.Callback callBack) {
        this.callBack = callBack;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        this.context = context;
    }

    public final int getLayId() {
        return this.layId;
    }

    public final void setLayId(int layId) {
        this.layId = layId;
    }
}
