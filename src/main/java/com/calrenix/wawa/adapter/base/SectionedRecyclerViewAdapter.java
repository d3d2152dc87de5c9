package com.calrenix.wawa.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list made of sections. Rows in order: the list header (when hasHeader), then for each section
 * its header, its items and its footer (when hasFooterInSection), then one list footer.
 *
 * @param <H>  list header holder
 * @param <SH> section header holder
 * @param <VH> item holder
 * @param <SF> section footer holder
 * @param <F>  list footer holder
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, SH extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, SF extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_HEADER = -1;
    protected static final int TYPE_SECTION_HEADER = -2;
    protected static final int TYPE_ITEM = -3;
    protected static final int TYPE_SECTION_FOOTER = -4;
    protected static final int TYPE_FOOTER = -5;

    protected abstract boolean hasHeader();

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract SH onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract SF onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderViewHolder(H holder);

    protected abstract void onBindSectionHeaderViewHolder(SH holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    protected abstract void onBindSectionFooterViewHolder(SF holder, int section);

    protected abstract void onBindFooterOtherViewHolder(F holder);

    /**
     * Row count of one section: its header, its items and its footer if it has one.
     */
    private int sectionRowCount(int section) {
        return 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = hasHeader() ? 1 : 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; i++) {
            count += sectionRowCount(i);
        }
        return count + 1;
    }

    /**
     * For an adapter position, {view type, section, position in the section}.
     */
    private int[] locate(int position) {
        int pos = position;
        if (hasHeader()) {
            if (pos == 0) {
                return new int[]{TYPE_HEADER, -1, -1};
            }
            pos--;
        }
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            int items = getItemCountForSection(section);
            if (pos == 0) {
                return new int[]{TYPE_SECTION_HEADER, section, -1};
            }
            pos--;
            if (pos < items) {
                return new int[]{TYPE_ITEM, section, pos};
            }
            pos -= items;
            if (hasFooterInSection(section)) {
                if (pos == 0) {
                    return new int[]{TYPE_SECTION_FOOTER, section, -1};
                }
                pos--;
            }
        }
        return new int[]{TYPE_FOOTER, -1, -1};
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_HEADER:
                return onCreateSectionHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_FOOTER:
                return onCreateSectionFooterViewHolder(parent, viewType);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, viewType);
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        switch (at[0]) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((H) holder);
                break;
            case TYPE_SECTION_HEADER:
                onBindSectionHeaderViewHolder((SH) holder, at[1]);
                break;
            case TYPE_SECTION_FOOTER:
                onBindSectionFooterViewHolder((SF) holder, at[1]);
                break;
            case TYPE_FOOTER:
                onBindFooterOtherViewHolder((F) holder);
                break;
            default:
                onBindItemViewHolder((VH) holder, at[1], at[2]);
                break;
        }
    }
}
