/*
 * Base fragment that calls the subclass's loadData once, after both initData has run and
 * setUserVisibleHint(true) has arrived, in whichever order they come. onDestroyView resets the
 * flags, so a fragment whose view is rebuilt loads again.
 */
package com.calrenix.wawa.mvvm.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;
import com.calrenix.wawa.utils.L;

public abstract class MVVMLazyBaseFragment<V extends ViewDataBinding, VM extends MVVMBaseViewModel> extends MVVMBaseFragment<V, VM> {
    protected Activity mAvtivity;
    protected boolean mIsPrepare = false;
    protected boolean mIsVisible = false;
    protected boolean mIsFirstLoad = true;
    private static final String TAG = "MVVMLazyBaseFragment";

    /**
     * All three flags must hold. For example, if the fragment is shown before initData, the call
     * from setUserVisibleHint returns and the later initData loads; a second show then finds
     * mIsFirstLoad false.
     */
    private void lazyLoad(){
        if (!mIsVisible || !mIsPrepare || !mIsFirstLoad)
            return;

        loadData();
        // Cleared only after loadData returns, so if loadData throws, the next trigger tries
        // again.
        mIsFirstLoad = false;
    }

    protected abstract void loadData();

    @Override
    public void initData() {
        super.initData();
        L.d(TAG, "initData---");
        mIsPrepare = true;
        mIsFirstLoad = true;
        lazyLoad();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        this.mAvtivity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only logs, so hiding or showing through a fragment transaction never triggers loading.
        super.onHiddenChanged(hidden);
        L.d(TAG, "onHiddenChanged--" + hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.d(TAG, "setUserVisibleHint--" + isVisibleToUser);


        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;
        }
    }
}
