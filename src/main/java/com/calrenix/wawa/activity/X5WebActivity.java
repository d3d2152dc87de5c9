/*
 * Hosts a web fragment. After the keyboard workarounds are applied, a non-empty "url" extra is
 * packed with "TITLE" into fragment arguments. An X5ShopFragment with from=1 is chosen when
 * FRAGMENT_NAME equals "X5ShopFragment", otherwise an X5WebViewFragment, and it is placed into
 * webview_replaced. Without a url, no fragment is added.
 */
package com.calrenix.wawa.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.X5ShopFragment;
import com.calrenix.wawa.fragment.X5WebViewFragment;

public class X5WebActivity extends AbsActivity {
	protected X5WebViewFragment mX5WebViewFragment;

	@Override
	public void initView() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_x5_webview;
	}

	@Override
	protected void main() {
		KeyboardUtils.fixSoftInputLeaks(this);
		KeyboardUtils.fixAndroidBug5497(this);
		KeyboardUtils.clickBlankArea2HideSoftInput();
		String url = getIntent().getStringExtra("url");
		String title = getIntent().getStringExtra("TITLE");
		if (url != null && !url.isEmpty()) {
			Bundle bundle = new Bundle();
			bundle.putString("url", url);
			bundle.putString("TITLE", title);
			String fragmentName = getIntent().getStringExtra("FRAGMENT_NAME");
			if (fragmentName != null) {
				if (!fragmentName.equals("X5ShopFragment")) {
					mX5WebViewFragment = new X5WebViewFragment();
				} else {
					bundle.putInt("from", 1);
					mX5WebViewFragment = new X5ShopFragment();
				}
			} else {
				mX5WebViewFragment = new X5WebViewFragment();
			}
			mX5WebViewFragment.setArguments(bundle);
			// commitAllowingStateLoss does not throw if the activity state has already been saved;
			// the transaction may then be lost on restore.
			getSupportFragmentManager().beginTransaction().replace(R.id.webview_replaced, mX5WebViewFragment).commitAllowingStateLoss();
		}
	}

}
