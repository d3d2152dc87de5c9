// Stand-in for the sticky-headers library's com.yuyang.stickyheaders.StickyLinearLayoutManager: a
// vertical LinearLayoutManager that, once a header row (a StickyHeaderModel item of the
// AdapterDataProvider) has scrolled above the top, draws a bound copy of that row pinned at the top,
// pushed up by the next header, and tells a StickyHeaderListener when the copy comes and goes.
// The pinned copy is drawn in the RecyclerView's overlay, so it takes no touches.
package com.yuyang.stickyheaders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class StickyLinearLayoutManager extends LinearLayoutManager {

    public interface StickyHeaderListener {
        void headerAttached(View headerView, int adapterPosition);

        void headerDetached(View headerView, int adapterPosition);
    }

    private final AdapterDataProvider mDataProvider;
    private StickyHeaderListener mListener;
    private RecyclerView mRecyclerView;
    private RecyclerView.ViewHolder mStickyHolder;
    private int mStickyPosition = RecyclerView.NO_POSITION;

    public StickyLinearLayoutManager(Context context, AdapterDataProvider dataProvider) {
        super(context, VERTICAL, false);
        mDataProvider = dataProvider;
    }

    public void setStickyHeaderListener(StickyHeaderListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        detachSticky();
        mRecyclerView = null;
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        detachSticky();
        super.onAdapterChanged(oldAdapter, newAdapter);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // After a data change the pinned copy is bound again, or dropped if its row is no longer a header.
        if (mStickyHolder != null) {
            RecyclerView.Adapter adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
            List<?> data = mDataProvider == null ? null : mDataProvider.getAdapterData();
            if (adapter == null || data == null || !isHeader(data, mStickyPosition)
                    || mStickyPosition >= adapter.getItemCount()
                    || adapter.getItemViewType(mStickyPosition) != mStickyHolder.getItemViewType()) {
                detachSticky();
            } else {
                adapter.bindViewHolder(mStickyHolder, mStickyPosition);
                measureSticky(mStickyHolder.itemView);
            }
        }
        updateSticky();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (scrolled != 0) {
            updateSticky();
        }
        return scrolled;
    }

    private boolean isHeader(List<?> data, int position) {
        return position >= 0 && position < data.size() && data.get(position) instanceof StickyHeaderModel;
    }

    private void updateSticky() {
        List<?> data = mDataProvider == null ? null : mDataProvider.getAdapterData();
        int first = findFirstVisibleItemPosition();
        int header = RecyclerView.NO_POSITION;
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null && data != null
                && first != RecyclerView.NO_POSITION) {
            for (int i = Math.min(first, data.size() - 1); i >= 0; i--) {
                if (isHeader(data, i)) {
                    header = i;
                    break;
                }
            }
            // The header sticks only once its own row has moved above the top edge.
            if (header != RecyclerView.NO_POSITION) {
                View own = findViewByPosition(header);
                if (own != null && getDecoratedTop(own) >= getPaddingTop()) {
                    header = RecyclerView.NO_POSITION;
                }
            }
        }
        if (header != mStickyPosition) {
            detachSticky();
            if (header != RecyclerView.NO_POSITION) {
                attachSticky(header);
            }
        }
        if (mStickyHolder != null) {
            layoutSticky(data);
        }
    }

    private void attachSticky(int position) {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(mRecyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View view = holder.itemView;
        measureSticky(view);
        mStickyHolder = holder;
        mStickyPosition = position;
        mRecyclerView.getOverlay().add(view);
        if (mListener != null) {
            mListener.headerAttached(view, position);
        }
    }

    private void measureSticky(View view) {
        int width = mRecyclerView.getWidth() - getPaddingLeft() - getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY), heightSpec);
    }

    /** Pins the copy at the top, pushed up by the next header row as it arrives. */
    private void layoutSticky(List<?> data) {
        View view = mStickyHolder.itemView;
        int height = view.getMeasuredHeight();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getPosition(child);
            if (position > mStickyPosition && data != null && isHeader(data, position)) {
                top = Math.min(top, getDecoratedTop(child) - height);
                break;
            }
        }
        view.layout(getPaddingLeft(), top, getPaddingLeft() + view.getMeasuredWidth(), top + height);
    }

    private void detachSticky() {
        if (mStickyHolder == null) {
            return;
        }
        View view = mStickyHolder.itemView;
        int position = mStickyPosition;
        if (mRecyclerView != null) {
            mRecyclerView.getOverlay().remove(view);
        }
        mStickyHolder = null;
        mStickyPosition = RecyclerView.NO_POSITION;
        if (mListener != null) {
            mListener.headerDetached(view, position);
        }
    }
}
