/*
 * Hosts a ShopFragment in the activity_replace layout, replacing the R.id.replaced container with
 * a new fragment whose arguments carry from = 1.
 */
package com.calrenix.wawa.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.ShopFragment;

public class ShopActivity extends AbsActivity {

    @Override
    protected void initFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        // Set before the transaction so the fragment already has its arguments when it is
        // attached.
        args.putInt("from", 1);
        fragment.setArguments(args);
        // commitAllowingStateLoss lets the commit go through even after the activity's state is
        // saved, at the cost of losing this change if that state is restored.
        transaction.replace(R.id.replaced, fragment).commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace;
    }
}
