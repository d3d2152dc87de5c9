/*
 * Keeps a scrolling panel of five on/off switches and their status labels in step with a
 * GameOperationFmVM. Each of the view model's five ObservableBoolean fields owns one dirty bit,
 * the view model itself owns 0x20 and invalidateAll owns 0x40. setViewModel, onFieldChange and
 * invalidateAll only set bits and request a rebind; executeBindings later reads and clears the
 * bits. For each flagged setting it re-reads the boolean, sets the switch, and writes OPEN or
 * CLOSE text to the matching label in the switch_bg or light_black colour. Switch listeners are
 * rebound only when the view model is replaced or everything is invalidated.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.GameOperationFmVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter;

public class GameOperationFmLayBindingImpl extends GameOperationFmLayBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are each mapped to their slot in the
        // bindings array, which is why slots 11 to 21 are filled here while slots 0 to 10 hold the
        // views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_game_operation_root, 11);
        sViewsWithIds.put(R.id.ll_backup_videoplayer_set, 12);
        sViewsWithIds.put(R.id.tv_backup_videoplayer_title, 13);
        sViewsWithIds.put(R.id.ll_autofireset, 14);
        sViewsWithIds.put(R.id.tv_autofire_title_tips, 15);
        sViewsWithIds.put(R.id.ll_prizedanmu_set, 16);
        sViewsWithIds.put(R.id.tv_prizedanmu_title_tips, 17);
        sViewsWithIds.put(R.id.ll_playerdanmu_set, 18);
        sViewsWithIds.put(R.id.tv_playerdanmu_title, 19);
        sViewsWithIds.put(R.id.ll_effectdanmu_set, 20);
        sViewsWithIds.put(R.id.tv_effectdanmu_title, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Switches taken from slots 10, 2, 4, 6 and 8; executeBindings pairs them in that order with
     * the effect danmu, backup video player, auto fire, prize danmu and player danmu settings.
     */
    @NonNull
    private final android.widget.Switch mboundView10;
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final android.widget.Switch mboundView4;
    @NonNull
    private final android.widget.Switch mboundView6;
    @NonNull
    private final android.widget.Switch mboundView8;

    // dirty flag
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks root and fills an array of 22 views, one per slot 0 to 21, which the
     * private constructor then casts and stores.
     */
    public GameOperationFmLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GameOperationFmLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldIds 0 to 4 used by
        // updateRegistration and onFieldChange; the remaining arguments hand the id-only layouts
        // and the text views to the base class.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Each bound view's layout tag is cleared once its slot has been read; the five switches
        // and five tip labels below get the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Switch) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Switch) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Switch) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Switch) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAutofireSwitchTips.setTag(null);
        this.tvBackupVideoplayerSwitchTips.setTag(null);
        this.tvEffectdanmuSwitchTips.setTag(null);
        this.tvPlayerdanmuSwitchTips.setTag(null);
        this.tvPrizedanmuSwitchTips.setTag(null);
        // Stores this binding on root so it can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass sees the
        // 0x40 bit and fills every switch, label and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits; 0x40 alone is enough
                // because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the gap between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id leaves state untouched and returns false so the
        // caller knows it was not accepted.
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.dialog.viewmodel.GameOperationFmVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.viewmodel.GameOperationFmVM ViewModel) {
        // The field is written before the lock; bit 0x20 is in every mask executeBindings tests,
        // so the next pass re-reads all five booleans, re-registers their listeners and rebinds
        // the switch commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of property id 1, the same id setVariable accepts, that the view model
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 player danmu,
        // 1 auto fire, 2 backup video player, 3 prize danmu, 4 effect danmu. Unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPlayerDanmuOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoFire((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsBackupVideoPlayerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPrizeDanmuOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsEffectDanmuOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayerDanmuOpen(androidx.databinding.ObservableBoolean ViewModelIsPlayerDanmuOpen, int fieldId) {
        // Only fieldId 0 marks the slot dirty; the other four handlers follow the same pattern
        // with bits 0x2, 0x4, 0x8 and 0x10. Returning true lets the base class schedule
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoFire(androidx.databinding.ObservableBoolean ViewModelIsAutoFire, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBackupVideoPlayerOn(androidx.databinding.ObservableBoolean ViewModelIsBackupVideoPlayerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrizeDanmuOpen(androidx.databinding.ObservableBoolean ViewModelIsPrizeDanmuOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEffectDanmuOpen(androidx.databinding.ObservableBoolean ViewModelIsEffectDanmuOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change that lands while binding is in
            // progress sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; a null view model leaves every command null and every boolean
        // false, so all labels show CLOSE in light_black and null commands reach the switch
        // adapters.
        GameOperationFmVM viewModel = mViewModel;
        BindingCommand<Boolean> viewModelOnAutoFireSet = null;
        BindingCommand<Boolean> viewModelOnPrizeDanmuOpenSet = null;
        BindingCommand<Boolean> viewModelOnBackupVideoPlayerSet = null;
        BindingCommand<Boolean> viewModelOnPlayerDanmuOpenSet = null;
        BindingCommand<Boolean> viewModelOnEffectDanmuOpenSet = null;
        boolean viewModelIsPlayerDanmuOpenGet = false;
        boolean viewModelIsAutoFireGet = false;
        boolean viewModelIsBackupVideoPlayerOnGet = false;
        boolean viewModelIsPrizeDanmuOpenGet = false;
        boolean viewModelIsEffectDanmuOpenGet = false;
        int playerDanmuTipsColor = 0;
        int effectDanmuTipsColor = 0;
        int autoFireTipsColor = 0;
        int backupVideoPlayerTipsColor = 0;
        int prizeDanmuTipsColor = 0;
        java.lang.String playerDanmuTipsText = null;
        java.lang.String autoFireTipsText = null;
        java.lang.String backupVideoPlayerTipsText = null;
        java.lang.String prizeDanmuTipsText = null;
        java.lang.String effectDanmuTipsText = null;

        // 0x7f covers bits 0 to 6; every later mask is a subset of it, so if none of these bits is
        // set nothing is computed and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The five commands are plain fields read off the view model, so they are re-read only
            // when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        viewModelOnAutoFireSet = viewModel.onAutoFireSet;
                        viewModelOnPrizeDanmuOpenSet = viewModel.onPrizeDanmuOpenSet;
                        viewModelOnBackupVideoPlayerSet = viewModel.onBackupVideoPlayerSet;
                        viewModelOnPlayerDanmuOpenSet = viewModel.onPlayerDanmuOpenSet;
                        viewModelOnEffectDanmuOpenSet = viewModel.onEffectDanmuOpenSet;
                    }
            }
            // 0x61 is the player danmu bit plus the view model and invalidateAll bits. Example:
            // isAutoFire changes, only 0x2 is set, 0x2 & 0x61 is 0, so this block is skipped while
            // the 0x62 block runs.
            if ((dirtyFlags & 0x61L) != 0) {

                        ObservableBoolean viewModelIsPlayerDanmuOpen = (viewModel != null) ? viewModel.isPlayerDanmuOpen : null;
                        // Registering in slot 0 attaches a change listener to the current
                        // observable and drops it from any earlier one, which is how later changes
                        // reach onFieldChange; a null value leaves the slot empty.
                        updateRegistration(0, viewModelIsPlayerDanmuOpen);

                        // A missing observable reads as false, the same as a closed setting.
                        viewModelIsPlayerDanmuOpenGet = (viewModelIsPlayerDanmuOpen != null) ? viewModelIsPlayerDanmuOpen.get() : false;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsPlayerDanmuOpenGet) {
                            dirtyFlags |= 0x4010400L;
                    }
                    else {
                            dirtyFlags |= 0x2008200L;
                    }
                }

                        // Open shows the switch_bg colour and closed shows light_black; both
                        // colours and both strings are resolved through the label view's own
                        // resources.
                        playerDanmuTipsColor = viewModelIsPlayerDanmuOpenGet ? getColorFromResource(tvPlayerdanmuSwitchTips, R.color.switch_bg) : getColorFromResource(tvPlayerdanmuSwitchTips, R.color.light_black);
                        playerDanmuTipsText = viewModelIsPlayerDanmuOpenGet ? tvPlayerdanmuSwitchTips.getResources().getString(R.string.OPEN) : tvPlayerdanmuSwitchTips.getResources().getString(R.string.CLOSE);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        ObservableBoolean viewModelIsAutoFire = (viewModel != null) ? viewModel.isAutoFire : null;
                        updateRegistration(1, viewModelIsAutoFire);

                        viewModelIsAutoFireGet = (viewModelIsAutoFire != null) ? viewModelIsAutoFire.get() : false;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsAutoFireGet) {
                            dirtyFlags |= 0x4100L;
                    }
                    else {
                            dirtyFlags |= 0x2080L;
                    }
                }

                        // Gives the same result as the other blocks by choosing the string
                        // resource id first and looking it up once.
                        autoFireTipsText = tvAutofireSwitchTips.getResources().getString(viewModelIsAutoFireGet ? R.string.OPEN : R.string.CLOSE);
                        autoFireTipsColor = viewModelIsAutoFireGet ? getColorFromResource(tvAutofireSwitchTips, R.color.switch_bg) : getColorFromResource(tvAutofireSwitchTips, R.color.light_black);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        ObservableBoolean viewModelIsBackupVideoPlayerOn = (viewModel != null) ? viewModel.isBackupVideoPlayerOn : null;
                        updateRegistration(2, viewModelIsBackupVideoPlayerOn);

                        viewModelIsBackupVideoPlayerOnGet = (viewModelIsBackupVideoPlayerOn != null) ? viewModelIsBackupVideoPlayerOn.get() : false;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsBackupVideoPlayerOnGet) {
                            dirtyFlags |= 0x1400000L;
                    }
                    else {
                            dirtyFlags |= 0xA00000L;
                    }
                }

                        backupVideoPlayerTipsText = viewModelIsBackupVideoPlayerOnGet ? tvBackupVideoplayerSwitchTips.getResources().getString(R.string.OPEN) : tvBackupVideoplayerSwitchTips.getResources().getString(R.string.CLOSE);
                        backupVideoPlayerTipsColor = viewModelIsBackupVideoPlayerOnGet ? getColorFromResource(tvBackupVideoplayerSwitchTips, R.color.switch_bg) : getColorFromResource(tvBackupVideoplayerSwitchTips, R.color.light_black);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        ObservableBoolean viewModelIsPrizeDanmuOpen = (viewModel != null) ? viewModel.isPrizeDanmuOpen : null;
                        updateRegistration(3, viewModelIsPrizeDanmuOpen);

                        viewModelIsPrizeDanmuOpenGet = (viewModelIsPrizeDanmuOpen != null) ? viewModelIsPrizeDanmuOpen.get() : false;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsPrizeDanmuOpenGet) {
                            dirtyFlags |= 0x41000L;
                    }
                    else {
                            dirtyFlags |= 0x20800L;
                    }
                }

                        prizeDanmuTipsText = viewModelIsPrizeDanmuOpenGet ? tvPrizedanmuSwitchTips.getResources().getString(R.string.OPEN) : tvPrizedanmuSwitchTips.getResources().getString(R.string.CLOSE);
                        prizeDanmuTipsColor = viewModelIsPrizeDanmuOpenGet ? getColorFromResource(tvPrizedanmuSwitchTips, R.color.switch_bg) : getColorFromResource(tvPrizedanmuSwitchTips, R.color.light_black);
            }
            // The effect tip colour is computed in this block from isEffectDanmuOpen.
            if ((dirtyFlags & 0x70L) != 0) {

                        ObservableBoolean viewModelIsEffectDanmuOpen = (viewModel != null) ? viewModel.isEffectDanmuOpen : null;
                        updateRegistration(4, viewModelIsEffectDanmuOpen);

                        viewModelIsEffectDanmuOpenGet = (viewModelIsEffectDanmuOpen != null) ? viewModelIsEffectDanmuOpen.get() : false;
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsEffectDanmuOpenGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                        effectDanmuTipsText = viewModelIsEffectDanmuOpenGet ? tvEffectdanmuSwitchTips.getResources().getString(R.string.OPEN) : tvEffectdanmuSwitchTips.getResources().getString(R.string.CLOSE);
                        effectDanmuTipsColor = viewModelIsEffectDanmuOpenGet ? getColorFromResource(tvEffectdanmuSwitchTips, R.color.switch_bg) : getColorFromResource(tvEffectdanmuSwitchTips, R.color.light_black);
            }
        }
        // Listeners are bound under 0x60 only, so a change to one setting updates its switch state
        // and label without touching any command.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onCheckedChangeCommand(this.mboundView10, viewModelOnEffectDanmuOpenSet);
            ViewAdapter.onCheckedChangeCommand(this.mboundView2, viewModelOnBackupVideoPlayerSet);
            ViewAdapter.onCheckedChangeCommand(this.mboundView4, viewModelOnAutoFireSet);
            ViewAdapter.onCheckedChangeCommand(this.mboundView6, viewModelOnPrizeDanmuOpenSet);
            ViewAdapter.onCheckedChangeCommand(this.mboundView8, viewModelOnPlayerDanmuOpenSet);
        }
        // Each view group below uses the same mask as the block that computed its values, so a
        // label is only written when its text and colour were just computed; otherwise the locals
        // still hold their defaults.
        if ((dirtyFlags & 0x70L) != 0) {

            // setSwitchState receives the boolean read above; false also stands for a null view
            // model or a null observable.
            ViewAdapter.setSwitchState(this.mboundView10, viewModelIsEffectDanmuOpenGet);
            TextViewBindingAdapter.setText(this.tvEffectdanmuSwitchTips, effectDanmuTipsText);
            this.tvEffectdanmuSwitchTips.setTextColor(effectDanmuTipsColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewAdapter.setSwitchState(this.mboundView2, viewModelIsBackupVideoPlayerOnGet);
            TextViewBindingAdapter.setText(this.tvBackupVideoplayerSwitchTips, backupVideoPlayerTipsText);
            this.tvBackupVideoplayerSwitchTips.setTextColor(backupVideoPlayerTipsColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ViewAdapter.setSwitchState(this.mboundView4, viewModelIsAutoFireGet);
            TextViewBindingAdapter.setText(this.tvAutofireSwitchTips, autoFireTipsText);
            this.tvAutofireSwitchTips.setTextColor(autoFireTipsColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewAdapter.setSwitchState(this.mboundView6, viewModelIsPrizeDanmuOpenGet);
            TextViewBindingAdapter.setText(this.tvPrizedanmuSwitchTips, prizeDanmuTipsText);
            this.tvPrizedanmuSwitchTips.setTextColor(prizeDanmuTipsColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewAdapter.setSwitchState(this.mboundView8, viewModelIsPlayerDanmuOpenGet);
            TextViewBindingAdapter.setText(this.tvPlayerdanmuSwitchTips, playerDanmuTipsText);
            this.tvPlayerdanmuSwitchTips.setTextColor(playerDanmuTipsColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isPlayerDanmuOpen
        flag 1 (0x2L): viewModel.isAutoFire
        flag 2 (0x4L): viewModel.isBackupVideoPlayerOn
        flag 3 (0x8L): viewModel.isPrizeDanmuOpen
        flag 4 (0x10L): viewModel.isEffectDanmuOpen
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
