/*
 * Supplies ViewPager2 pages from a list of ready-made Fragment instances. setFragments replaces
 * the list and redraws the pager. createFragment returns the instance at the asked position, and
 * getItemCount is the list size, so the pager shows exactly as many pages as the list holds.
 */
package com.calrenix.wawa.adapter.base.viewpager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 的 Fragment 适配器，页面由 setFragments 给出。
 */
public class BaseFragmentStateAdapter extends FragmentStateAdapter {

    /**
     * Starts empty, so the pager has no pages until setFragments is called.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public BaseFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public BaseFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setFragments(List<Fragment> fragments) {
        // A null argument becomes a new empty list. A non-null list is kept by reference, so later
        // edits to the caller's list show only after another notify.
        this.fragments = fragments != null ? fragments : new ArrayList<Fragment>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than building a new one; a position outside
        // 0..size-1 makes get throw.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
