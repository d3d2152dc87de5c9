/*
 * Hosts a single ChargeV2Fragment in the R.id.replaced container of a shared layout and passes
 * activity results on to it. On first creation main() adds a new fragment with a "from" argument
 * of 1. After recreation the fragment manager already holds one, so that instance is reused rather
 * than a second one being added.
 */
package com.calrenix.wawa.activity.charge;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.AbsActivity;
import com.calrenix.wawa.activity.charge.fragment.ChargeV2Fragment;

public class ChargeActivity extends AbsActivity {

    ChargeV2Fragment chargeFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void main() {
        FragmentManager fm = getSupportFragmentManager();
        // Looking up the container first keeps a restored fragment from being covered by a
        // duplicate after a configuration change.
        Fragment mFragment = fm.findFragmentById(R.id.replaced);
        if (mFragment == null) {
            FragmentTransaction transaction = fm.beginTransaction();
            chargeFragment = new ChargeV2Fragment();
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            chargeFragment.setArguments(bundle);
            transaction.replace(R.id.replaced, chargeFragment).commit();
        } else if (mFragment instanceof ChargeV2Fragment) {
            chargeFragment = (ChargeV2Fragment) mFragment;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded explicitly so the fragment's own handler receives them.
        chargeFragment.onActivityResult(requestCode, resultCode, data);
    }
}
