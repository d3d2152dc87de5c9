package com.calrenix.wawa.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * AbsFragment for the fragments whose views are bound with ButterKnife (@BindView, @OnClick)
 * instead of being looked up in initView: the root view is bound before main() runs.
 */
public abstract class BaseFragment extends AbsFragment {
    private Unbinder unbinder;

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
