/*
 * Looks up every view of the mission center layout once through mapBindings, hands them to the
 * base constructor, and keeps three buttons' click handling in step with the view model. State
 * lives in mDirtyFlags: bit 0x1 means the view model changed and bit 0x2 means a full rebind.
 * setViewModel and invalidateAll set bits and call requestRebind, and executeBindings later reads
 * and clears them under the same lock. When either bit is set, the view model's onClickCommand is
 * pushed to all three buttons, or null when there is no view model.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

public class MissionCenterActivityLayBindingImpl extends MissionCenterActivityLayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slots 1 to 3 are not listed here, so those three views are found through their tags.
        // The array size of 29 is one more than the highest slot, 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_head, 4);
        sViewsWithIds.put(R.id.im_day_1, 5);
        sViewsWithIds.put(R.id.im_day_2, 6);
        sViewsWithIds.put(R.id.im_day_3, 7);
        sViewsWithIds.put(R.id.im_day_4, 8);
        sViewsWithIds.put(R.id.im_day_5, 9);
        sViewsWithIds.put(R.id.im_day_6, 10);
        sViewsWithIds.put(R.id.im_day_7, 11);
        sViewsWithIds.put(R.id.mission_day_progress_bar, 12);
        sViewsWithIds.put(R.id.mission_dot_1, 13);
        sViewsWithIds.put(R.id.mission_dot_2, 14);
        sViewsWithIds.put(R.id.mission_dot_3, 15);
        sViewsWithIds.put(R.id.mission_dot_4, 16);
        sViewsWithIds.put(R.id.mission_dot_5, 17);
        sViewsWithIds.put(R.id.mission_dot_6, 18);
        sViewsWithIds.put(R.id.mission_dot_7, 19);
        sViewsWithIds.put(R.id.tv_mission_reward_tip1, 20);
        sViewsWithIds.put(R.id.tv_mission_reward_tip2, 21);
        sViewsWithIds.put(R.id.tv_mission_reward_tip3, 22);
        sViewsWithIds.put(R.id.tv_mission_reward_tip4, 23);
        sViewsWithIds.put(R.id.tv_mission_reward_tip5, 24);
        sViewsWithIds.put(R.id.tv_mission_reward_tip6, 25);
        sViewsWithIds.put(R.id.tv_mission_reward_tip7, 26);
        sViewsWithIds.put(R.id.mission_tab, 27);
        sViewsWithIds.put(R.id.vp_mission, 28);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MissionCenterActivityLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in field order, not slot order. For example, the reward button comes from
     * slot 1, btDaylyMission from slot 2 and missionTab from slot 27. A count of 0 local fields
     * means no observable fields are watched.
     */
    private MissionCenterActivityLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.calrenix.wawa.widget.ZzHorizontalProgressBar) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            );
        // These three views were found by tag, so their tags are cleared once the lookup is done.
        // setRootTag links this binding to the root view.
        this.btDaylyMission.setTag(null);
        this.btMemberMission.setTag(null);
        this.btnGetRewardForDaylyMission.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind request, so onMultipleClick runs for the buttons
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, so the initial all-ones value becomes
                // just 0x2.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable accepted; any other id returns false, telling the caller
        // nothing was set.
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.activity.missioncenter.viewmodel.MissionCenterActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.activity.missioncenter.viewmodel.MissionCenterActivityVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, and the notify call uses the same id 1 that
            // setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during binding
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.calrenix.wawa.activity.missioncenter.viewmodel.MissionCenterActivityVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;



        // 0x3 covers both the view-model bit and the invalidateAll bit; without a view model, the
        // command stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOnClickCommand = viewModel.onClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The last argument is true for btDaylyMission and btMemberMission and false for the
            // reward button; its effect is defined in ViewAdapter.
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btDaylyMission, viewModelOnClickCommand, true);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btMemberMission, viewModelOnClickCommand, true);
            com.calrenix.wawa.mvvm.binding.view.ViewAdapter.onMultipleClick(this.btnGetRewardForDaylyMission, viewModelOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
