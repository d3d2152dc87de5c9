/*
 * Shows template chat messages, one TextView per TemplateMsgItemBean, on top of
 * BaseRecyclerAdapter. The constructor stores the context, layout id and list in its own fields
 * and also copies them into the base fields mContext, mLayoutId and list, which drive rendering.
 * The Intrinsics checks throw on a null context or list.
 */
package com.calrenix.wawa.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.TemplateMsgRespBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatMsgAdapter extends BaseRecyclerAdapter<TemplateMsgRespBean.TemplateMsgItemBean> {
    @NotNull
    private Context context;
    private int layId;
    @NotNull
    private List<? extends TemplateMsgRespBean.TemplateMsgItemBean> mList;

    public ChatMsgAdapter(@NotNull Context context, int layId, @NotNull List<? extends TemplateMsgRespBean.TemplateMsgItemBean> mList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.context = context;
        this.layId = layId;
        this.mList = mList;
        this.mContext = context;
        this.mLayoutId = layId;
        this.list = (List) mList;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final List<TemplateMsgRespBean.TemplateMsgItemBean> getData() {
        // Returns the base list, the one rows are drawn from, after a non-null check.
        List data = this.list;
        Intrinsics.checkNotNullExpressionValue(data, "list");
        return data;
    }

    public final int getLayId() {
        return this.layId;
    }

    @NotNull
    public final List<TemplateMsgRespBean.TemplateMsgItemBean> getMList() {
        return (List) this.mList;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setLayId(int layId) {
        this.layId = layId;
    }

    /**
     * Replaces only this adapter's own mList field and sends no change notification. The base list
     * that rows come from, and that getData returns, keeps the list given to the constructor;
     * setLayId likewise leaves mLayoutId alone.
     */
    public final void setMList(@NotNull List<? extends TemplateMsgRespBean.TemplateMsgItemBean> mList) {
        Intrinsics.checkNotNullParameter(mList, "<set-?>");
        this.mList = mList;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, @Nullable TemplateMsgRespBean.TemplateMsgItemBean item, int position) {

        // Each step tolerates nulls: a null holder skips both the text and the listener, and a
        // null item shows empty text.
        View itemView = holder != null ? holder.itemView : null;
        TextView textView = itemView != null ? (TextView) itemView.findViewById(R.id.tv_msg) : null;
        if (textView != null){
            textView.setText(item != null ? item.text : null);
        }

        if (holder != null) {
            View itemView2 = holder.itemView;
            if (itemView2 != null) {
                itemView2.setOnClickListener(v -> {
                });
            }
        }

    }
}
