/*
 * Bare screen that inflates test_ac_lay; initView and main are left empty.
 */
package com.calrenix.wawa.activity;

import com.calrenix.wawa.R;

public final class TestActivity extends AbsActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.test_ac_lay;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void main() {


    }

}
