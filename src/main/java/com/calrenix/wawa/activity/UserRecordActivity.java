/*
 * Shows four tabs of user history: game, coin, diamond and recharge records. Each title in mTitles
 * pairs by index with the fragment at the same position in mFragments, and the ViewPager adapter
 * reads both lists directly. The tab strip is bound to the pager only after the adapter is set.
 */
package com.calrenix.wawa.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.CoinsRecordFragment;
import com.calrenix.wawa.fragment.DiamonRecordFragment;
import com.calrenix.wawa.fragment.GameRecordFragment;
import com.calrenix.wawa.fragment.PayRecordListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class UserRecordActivity extends AbsActivity {


    View viewTitle;
    View viewSliding;

    ViewPager vPUserRecord;

    /**
     * The array has a fixed size of 4 and index i titles fragment i. A fifth fragment without a
     * fifth title would make getPageTitle throw an index-out-of-bounds error.
     */
    private String[] mTitles = new String[4];
    private List<Fragment> mFragments;
    private RecordPagerAdapter recordPagerAdapter;

    @Override
    public void initView() {
        viewTitle = findViewById(R.id.viewTitle);
        viewSliding = findViewById(R.id.view_sliding);
        vPUserRecord = (ViewPager) findViewById(R.id.vp_user_record);
    }

    @Override
    protected void main() {
        mTitles[0] = getString(R.string.tx_game_record);
        // The coin-record title is a format string whose placeholder is filled with the coin name
        // from the app's config bean.
        mTitles[1] = String.format(getResources().getString(R.string.tx_coinsRecord), App.getInstance().getConfigBean().getName_coin());
        mTitles[2] = getString(R.string.tx_diamonRecord);
        mTitles[3] = getString(R.string.tx_rechargeRecord);
        mFragments = new ArrayList<>();
        TextView textview = viewTitle.findViewById(R.id.title);
        textview.setText(getString(R.string.tv_myorder));
        SlidingTabLayout vSlidingTabLayout = viewSliding.findViewById(R.id.main_slide_tab);
        vSlidingTabLayout.setTabSpaceEqual(false);
        //游戏记录
        GameRecordFragment gameRecordFragment = new GameRecordFragment();
        mFragments.add(gameRecordFragment);
        //我的store积分记录
        CoinsRecordFragment myCoinsRecordFragment = new CoinsRecordFragment();
        mFragments.add(myCoinsRecordFragment);
        DiamonRecordFragment diamonRecordFragment = new DiamonRecordFragment();
        mFragments.add(diamonRecordFragment);

        //充值记录
        PayRecordListFragment payRecordFragment = new PayRecordListFragment();
        mFragments.add(payRecordFragment);
        recordPagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        vPUserRecord.setAdapter(recordPagerAdapter);
        // The tab strip builds its tabs from the adapter's page titles, so the adapter must
        // already be set.
        vSlidingTabLayout.setViewPager(vPUserRecord);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_record_lay;
    }

    /**
     * Reads the activity's mFragments and mTitles rather than copies, so both must be filled
     * before the adapter is attached.
     */
    private class RecordPagerAdapter extends FragmentPagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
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
         * The super call is left out, so a page swiped out of range is not detached and its
         * fragment stays in the FragmentManager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * POSITION_NONE makes the ViewPager treat every page as changed whenever the adapter is
         * notified, so all pages are rebuilt.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
