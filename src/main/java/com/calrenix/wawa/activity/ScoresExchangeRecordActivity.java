/*
 * Shows the points records as three swipeable tabs: income, expend and exchange. main sets the
 * title, adds one title string per tab, and builds one ScoresRecordListFragment per tab, each with
 * a "type" argument in that order. It then attaches them to the ViewPager through
 * ScoresRecordPagerAdapter and links the sliding tab strip to the pager. Tab titles and fragments
 * are matched purely by list position.
 */
package com.calrenix.wawa.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.scoresrecordfm.ScoresRecordListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换记录
 */

public class ScoresExchangeRecordActivity extends AbsActivity {

    ViewPager vp_scores;
    View view_title;
    /**
     * Filled only in main; the adapter reads this list and mTitles by the same position, so they
     * must hold the same number of entries.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private ScoresRecordPagerAdapter scoresRecordPagerAdapter;
    SlidingTabLayout slidingTab;

    @Override
    public void initView() {
        vp_scores = (ViewPager) findViewById(R.id.vp_scores);
        view_title = findViewById(R.id.view_title);
        slidingTab = (SlidingTabLayout) findViewById(R.id.slidingTab);
    }

    @Override
    protected void main() {
        ((TextView) view_title.findViewById(R.id.title)).setText(getString(R.string.tx_scores_tips));
        mTitles.add(getString(R.string.tx_scores_get));
        mTitles.add(getString(R.string.tx_scores_buy));
        mTitles.add(getString(R.string.tx_scores_exchange));
        // The "type" values income, expend and exchange line up with the titles tx_scores_get,
        // tx_scores_buy and tx_scores_exchange added above, so each title labels the matching
        // list.
        ScoresRecordListFragment sfr1 = new ScoresRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "income");
        sfr1.setArguments(bundle);
        mFragments.add(sfr1);
        ScoresRecordListFragment sfr2 = new ScoresRecordListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "expend");
        sfr2.setArguments(bundle2);
        mFragments.add(sfr2);
        ScoresRecordListFragment sfr3 = new ScoresRecordListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "exchange");
        sfr3.setArguments(bundle3);
        mFragments.add(sfr3);
        scoresRecordPagerAdapter = new ScoresRecordPagerAdapter(getSupportFragmentManager());
        vp_scores.setAdapter(scoresRecordPagerAdapter);
        // The tab strip reads its tabs from the adapter, so it is linked only after the adapter is
        // set.
        slidingTab.setViewPager(vp_scores);
    }

    private class ScoresRecordPagerAdapter extends FragmentPagerAdapter {

        public ScoresRecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * Reports every page as changed, so a data set change makes the pager rebuild its pages.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scores_record_lay;
    }
}
