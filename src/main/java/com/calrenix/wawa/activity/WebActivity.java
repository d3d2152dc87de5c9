/*
 * Web page screen that keeps the base class behaviour unchanged.
 */
package com.calrenix.wawa.activity;

public class WebActivity extends WebAbsActivity {
    @Override
    protected void main() {
        super.main();
    }
}
