/*
 * Implements the home layout binding. It looks up every view once, then keeps two text views and
 * seven clickable views in step with the view model. All pending work lives in the mDirtyFlags bit
 * set. setViewModel, invalidateAll and changes to the coins or diamons observable fields each set
 * bits and request a rebind. executeBindings later takes and clears the bits under the lock and
 * refreshes only the views whose bits were set. The registrations made during executeBindings
 * route later field changes back through onFieldChange, so the watched fields follow whichever
 * view model is current.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrenix.wawa.R;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentHomeLayBindingImpl extends FragmentHomeLayBinding {

    /**
     * No included layouts, so view lookup relies only on the id table below and the layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 11 to 29 come from this table. Slots
        // 0 to 10 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notes_lay, 11);
        sViewsWithIds.put(R.id.tab_lay2, 12);
        sViewsWithIds.put(R.id.rl_mainTop, 13);
        sViewsWithIds.put(R.id.rl_main_top_left, 14);
        sViewsWithIds.put(R.id.rl_user_info, 15);
        sViewsWithIds.put(R.id.fl_mainHead, 16);
        sViewsWithIds.put(R.id.im_mainHead2, 17);
        sViewsWithIds.put(R.id.im_headbg, 18);
        sViewsWithIds.put(R.id.tv_main_username, 19);
        sViewsWithIds.put(R.id.tv_userLeval, 20);
        sViewsWithIds.put(R.id.im_game_status, 21);
        sViewsWithIds.put(R.id.tv_game_status, 22);
        sViewsWithIds.put(R.id.im_search_rooms, 23);
        sViewsWithIds.put(R.id.rl_top, 24);
        sViewsWithIds.put(R.id.rl_main_banner, 25);
        sViewsWithIds.put(R.id.main_banner, 26);
        sViewsWithIds.put(R.id.ll_main_indicator, 27);
        sViewsWithIds.put(R.id.lv_main_topNavigation, 28);
        sViewsWithIds.put(R.id.main_viewpager, 29);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * mboundView3 shows the diamons text and mboundView5 the coins text. The numbers are bindings
     * slots, not view ids.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    /**
     * Kept only so its lookup tag can be cleared in the constructor; no binding writes to it.
     */
    @NonNull
    private final AppBarLayout mboundView7;

    /**
     * mapBindings walks root once and fills a 30-slot array, one entry per index 0 to 29, which
     * the private constructor then unpacks.
     */
    public FragmentHomeLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observable fields, matching local field ids 0 (coins) and 1
        // (diamons) in updateRegistration and onFieldChange. Each index must match the id table.
        // For example, R.id.main_banner maps to 26, and bindings[26] is passed in the mainBanner
        // position.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.zj.banner.view.CarouselViewPager) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[29]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the lookup tags frees these views for other use. It has to come after the super
        // call, because that is where these fields are assigned.
        this.imGifCharge.setTag(null);
        this.imRefresh.setTag(null);
        this.imRefreshIdle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.appbar.AppBarLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlCointips.setTag(null);
        this.rlDiamonTips.setTag(null);
        this.rlGameStatus.setTag(null);
        this.rlSearchRoom.setTag(null);
        // Links the root view back to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // The mDirtyFlags initializer runs just before this and is overwritten with flag 3 (0x8).
        // Since 0x8 lies within every mask in executeBindings (0xd, 0xe, 0xc), the first pass
        // fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.fragment.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.fragment.viewmodel.HomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoins((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiamons((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only flag 0, so the next pass refreshes only mboundView5's coins text. A nonzero
     * fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelCoins(androidx.databinding.ObservableField<java.lang.String> ViewModelCoins, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the coins handler, but sets flag 1, which refreshes only mboundView3.
     */
    private boolean onChangeViewModelDiamons(androidx.databinding.ObservableField<java.lang.String> ViewModelDiamons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving while views are being
        // updated sets fresh bits. That change is then handled by a later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCoinsGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        com.calrenix.wawa.fragment.viewmodel.HomeFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelDiamonsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoins = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiamons = null;

        // 0xf covers all four flags. When the model is null, the reads below stay null, so views
        // get null text and a null command.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is flags 0, 2 and 3. Example: a coins change sets 0x1; 0x1 & 0xd is nonzero
                // but 0x1 & 0xe and 0x1 & 0xc are zero, so only the coins text is re-read and
                // rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.coins
                            viewModelCoins = viewModel.coins;
                        }
                        // Runs even when viewModelCoins is null, so the listener leaves an old
                        // model's field and follows the new one. Without it, later coins changes
                        // would never reach onFieldChange.
                        updateRegistration(0, viewModelCoins);


                        if (viewModelCoins != null) {
                            // read ViewModel.coins.get()
                            viewModelCoinsGet = viewModelCoins.get();
                        }
                }
                // 0xe is flags 1, 2 and 3, the diamons counterpart of the coins check.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.diamons
                            viewModelDiamons = viewModel.diamons;
                        }
                        updateRegistration(1, viewModelDiamons);


                        if (viewModelDiamons != null) {
                            // read ViewModel.diamons.get()
                            viewModelDiamonsGet = viewModelDiamons.get();
                        }
                }
                // 0xc is flags 2 and 3 only. onClickCommand is a plain field with no registration,
                // so it is re-read only when the model is replaced or everything is refreshed.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.onClickCommand
                            viewModelOnClickCommand = viewModel.onClickCommand;
                        }
                }
        }
        // Because this uses the 0xc mask, a coins or diamons change never re-applies the click
        // handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imGifCharge, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imRefresh, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.imRefreshIdle, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlCointips, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlDiamonTips, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlGameStatus, viewModelOnClickCommand, false);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.rlSearchRoom, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses 0xe, so only diamons, model or full-refresh changes rewrite this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDiamonsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCoinsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.coins
        flag 1 (0x2L): viewModel.diamons
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
