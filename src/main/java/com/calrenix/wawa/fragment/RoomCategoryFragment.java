/*
 * Builds a tab pager with one RoomListFragment per RoomCategoryBean in the arguments, each tab
 * titled by its catName. setRetainInstance keeps this instance across configuration changes, so
 * when the view is re-created mTitles is already filled and main only re-attaches the existing
 * adapter and titles. A scroll listener set through addOnScrollListener reaches the child pages
 * only if it is set before the pages are first built.
 */
package com.calrenix.wawa.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.RoomCategoryBean;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class RoomCategoryFragment extends AbsFragment {
	
    public final static String TAG = "RoomCategoryFragment";
	public ArrayList<RoomCategoryBean> list;
	SlidingTabLayout mTabList;
	ViewPager vp;
	private MyPagerAdapter mAdapter;
	/**
	 * Holds the page fragments for as long as the adapter lives; getCount and getItem both read
	 * from it.
	 */
	private ArrayList<Fragment> mFragments = new ArrayList<>();
	private String[] mTitles;
	private RoomListFragment.OnScrollListener scrollListener;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_room_category;
	}

	public void addOnScrollListener(RoomListFragment.OnScrollListener listener) {
		scrollListener = listener;
	}

	@Override
	public void initView(View view) {
		mTabList = view.findViewById(R.id.tab_list);
		vp = view.findViewById(R.id.vp);
	}

	@Override
	protected void main() {
		setRetainInstance(true);

		list = getArguments().getParcelableArrayList("RoomCategoryBean");

		// A null mTitles marks the first run, when the pages are built.
		if (mTitles == null) {
			mAdapter = new MyPagerAdapter(getChildFragmentManager());
            mTitles = new String[list.size()];
			int index = 0;
			for (RoomCategoryBean bean : list) {
				RoomListFragment fragment = new RoomListFragment();
				// The listener is passed on only while the pages are being created, so a listener
				// added later never reaches them.
				if (scrollListener != null)
					fragment.addOnScrollListener(scrollListener);
				Bundle bundle = new Bundle();
				bundle.putParcelable("RoomCategoryBean", bean);
				fragment.setArguments(bundle);
				mFragments.add(fragment);
				mTitles[index++] = bean.catName;
			}

			vp.setAdapter(mAdapter);
			mTabList.setViewPager(vp, mTitles);

		} else {
            // On a later view creation, the retained adapter and titles are attached to the new
            // ViewPager and tab views.
            vp.setAdapter(mAdapter);
			mTabList.setViewPager(vp, mTitles);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the references to views and the listener once the fragment is destroyed.
		mAdapter = null;
		scrollListener = null;
		mTabList = null;
		vp = null;
	}

	private class MyPagerAdapter extends FragmentPagerAdapter {
		
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getItemPosition(Object object) {
			// Returning POSITION_NONE makes the ViewPager treat every page as changed when
			// notifyDataSetChanged is called.
			return POSITION_NONE;
		}

        @Override
		public int getCount() {
			return mFragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return mFragments.get(position);
		}

        @Override
		public CharSequence getPageTitle(int position) {
			return mTitles[position];
        }

		/**
		 * Because super is not called, pages that leave the offscreen range are not detached by
		 * FragmentPagerAdapter.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}
    }
}
