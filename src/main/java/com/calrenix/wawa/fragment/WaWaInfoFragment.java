/*
 * Hosts three child pages in one container and switches among them with three buttons: a web
 * detail page, the grab record list and WaWaDaRenFragment. main hands every child this fragment's
 * argument bundle. It then adds all three to R.id.replaced in one transaction, with only the
 * current key shown. toggleFragment later only flips the show and hide flags, so each child stays
 * added and keeps its state while hidden.
 */
package com.calrenix.wawa.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;

/**
 * 娃娃详情/抓取记录/达人
 */

public class WaWaInfoFragment extends AbsFragment implements View.OnClickListener {

    /**
     * Keys into mMap; SparseArray keeps keys sorted, so these values also fix the order in which
     * the children are added.
     */
    private static final int DETAIL = 0;
    private static final int RECORD = 1;
    private static final int DAREN = 2;

    private SparseArray<Fragment> mMap;
    private FragmentManager mFragmentManager;
    /**
     * Key of the child now shown; starts as DETAIL and lets toggleFragment skip a transaction when
     * nothing changes.
     */
    private int mCurFragmentKey;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wawa_info;
    }

    @Override
    public void initView(View contentView) {

    }

    @Override
    protected void main() {
        Fragment fragment1 = new X5WebViewFragment();
        Fragment fragment2 = new WaWaGrabRecordFragment();
        Fragment fragment3 = new WaWaDaRenFragment();
        Bundle bundle = getArguments();
        LiveBean liveBean = bundle.getParcelable("LIVE_DATA");
        // The url and TOP_SHOW entries are written into this fragment's own argument bundle, which
        // is then set on all three children. Each child can read LIVE_DATA, url and TOP_SHOW.
        bundle.putString("url", "https://app.example/Appapi/detail/index/roomid/" + liveBean.getId());
        bundle.putBoolean("TOP_SHOW", false);
        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle);
        fragment3.setArguments(bundle);

        mMap = new SparseArray<>();
        mMap.put(DETAIL, fragment1);
        mMap.put(RECORD, fragment2);
        mMap.put(DAREN, fragment3);

        mCurFragmentKey = DETAIL;
        mFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // Iterates in ascending key order, adding DETAIL, RECORD, then DAREN; only the child whose
        // key matches mCurFragmentKey is shown.
        for (int i = 0; i < mMap.size(); i++) {
            Fragment fragment = mMap.valueAt(i);
            fragmentTransaction.add(R.id.replaced, fragment);
            if (mCurFragmentKey == mMap.keyAt(i)) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();

        mRootView.findViewById(R.id.btn_wawa_detail).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_wawa_grab_record).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_wawa_da_ren).setOnClickListener(this);
    }

    private void toggleFragment(int key) {
        // Tapping the button of the page already shown does nothing.
        if (mCurFragmentKey == key) {
            return;
        }
        mCurFragmentKey = key;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mMap.size(); i++) {
            Fragment fragment = mMap.valueAt(i);
            if (mCurFragmentKey == mMap.keyAt(i)) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_wawa_detail:
                // The literals 0, 1 and 2 equal DETAIL, RECORD and DAREN.
                toggleFragment(0);
                break;
            case R.id.btn_wawa_grab_record:
                toggleFragment(1);
                break;
            case R.id.btn_wawa_da_ren:
                toggleFragment(2);
                break;
            default:
                break;
        }
    }
}
