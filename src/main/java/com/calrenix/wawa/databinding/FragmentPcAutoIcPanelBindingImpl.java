/*
 * Keeps the views of the automatic IC panel layout in step with a PCAutoICPanelFragmentViewModel:
 * seven observable fields drive two seek bars, two switches with on/off labels and two text views,
 * and three commands are attached to the switches and a button. Every change goes through a bit
 * set in mDirtyFlags under a lock. setViewModel, invalidateAll and each observable callback set
 * such a bit and request a rebind, and executeBindings later takes and clears the bits and
 * refreshes only the views whose mask they touch. The two seek bars also write back: their inverse
 * listeners copy dragged progress into icTotal and icSpeed, which then flows back through the same
 * path.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.PCAutoICPanelFragmentViewModel;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Besides the views passed to the base class, this class keeps three bound views, the two inverse
 * listeners and the dirty bits. Bits 0x1 to 0x40 stand for observable slots 0 to 6, 0x80 for the
 * view model variable and 0x100 for a full invalidation.
 */
public class FragmentPcAutoIcPanelBindingImpl extends FragmentPcAutoIcPanelBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 10 to 17 for views that no expression touches. Slots 0 to
        // 9 are the views that carry binding expressions, so the array built in the constructor
        // needs 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_ic_total, 10);
        sViewsWithIds.put(R.id.group_ic_speed, 11);
        sViewsWithIds.put(R.id.ll_auto_mode_group, 12);
        sViewsWithIds.put(R.id.auto_mode_group, 13);
        sViewsWithIds.put(R.id.radio_scan_fire, 14);
        sViewsWithIds.put(R.id.radio_static_fire, 15);
        sViewsWithIds.put(R.id.radio_mount_fire, 16);
        sViewsWithIds.put(R.id.tv_autoic_tip, 17);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener chooseCoinBarandroidProgressAttrChanged = new InverseBindingListener() {
        // Called when the coin seek bar's progress changes. It reads the progress at that moment
        // and stores it in viewModel.icTotal. That store fires slot 0, which leads to a rebind
        // whose setProgress sees the same value, so the round trip settles.
        @Override
        public void onChange() {
            // Inverse of viewModel.icTotal.get()
            //         is viewModel.icTotal.set((int) callbackArg_0)
            int progress = chooseCoinBar.getProgress();
            // localize variables for thread safety
            // viewModel.icTotal
            ObservableInt icTotal = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.icTotal != null
            boolean viewModelIcTotalJavaLangObjectNull = false;
            // viewModel
            PCAutoICPanelFragmentViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so a view model swapped during the callback
            // cannot be half-used. With no view model, or a null field, the user's value is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                icTotal = viewModel.icTotal;

                viewModelIcTotalJavaLangObjectNull = (icTotal) != (null);
                if (viewModelIcTotalJavaLangObjectNull) {




                    icTotal.set(((int) (progress)));
                }
            }
        }
    };
    /**
     * Works the same way as the coin bar's listener, but moves seekbarIcSpeed progress into
     * viewModel.icSpeed, which is observable slot 5.
     */
    private InverseBindingListener seekbarIcSpeedandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.icSpeed.get()
            //         is viewModel.icSpeed.set((int) callbackArg_0)
            int progress = seekbarIcSpeed.getProgress();
            // localize variables for thread safety
            // viewModel.icSpeed
            ObservableInt icSpeed = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PCAutoICPanelFragmentViewModel viewModel = mViewModel;
            // viewModel.icSpeed != null
            boolean viewModelIcSpeedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                icSpeed = viewModel.icSpeed;

                viewModelIcSpeedJavaLangObjectNull = (icSpeed) != (null);
                if (viewModelIcSpeedJavaLangObjectNull) {




                    icSpeed.set(((int) (progress)));
                }
            }
        }
    };

    // Dirty flags
    private  long mDirtyFlags = -1L;




    /**
     * Resolves the 18 view slots from the inflated root, then hands them to the private
     * constructor.
     */
    public FragmentPcAutoIcPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPcAutoIcPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding registers (0 to 6). The casts must
        // follow the base constructor's parameter order, since each slot index belongs to a
        // particular view.
        super(bindingComponent, root, 7
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tags no longer
        // point at binding data.
        this.chooseCoinBar.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rlAutoroot.setTag(null);
        this.seekbarIcSpeed.setTag(null);
        this.switchBgOpen.setTag(null);
        this.switchIcOpen.setTag(null);
        this.textIcSpeed.setTag(null);
        this.textIcTotal.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view and attaches the seek
        // bar listeners.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x100. Every mask in executeBindings contains
     * 0x100, so the next pass refreshes all views and also runs the block that only a full
     * invalidation reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet applied some change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 1, so callers can tell the variable was not taken here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.PCAutoICPanelFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field is stored here; the views change on the next executeBindings. Bit 0x80 is in
     * every mask except the listener block, so a new view model re-reads all seven observables and
     * three commands.
     */
    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.PCAutoICPanelFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the viewModel variable, id 1, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings, so case n matches
     * the observable registered as slot n. Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcTotal((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsAutoIc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsRunOnBackground((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIcTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIcSpeedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIcSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelMaxIcTotal((ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the observable changed
    private boolean onChangeViewModelIcTotal(androidx.databinding.ObservableInt ViewModelIcTotal, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoIc(androidx.databinding.ObservableBoolean ViewModelIsAutoIc, int fieldId) {
        // Sets bit 0x2, the bit that masks 0x182 test to refresh mboundView1 and switchIcOpen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRunOnBackground(androidx.databinding.ObservableBoolean ViewModelIsRunOnBackground, int fieldId) {
        // Sets bit 0x4, which mask 0x184 tests to refresh mboundView3 and switchBgOpen.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcTotalText(androidx.databinding.ObservableField<java.lang.String> ViewModelIcTotalText, int fieldId) {
        // Sets bit 0x8, which refreshes textIcTotal.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcSpeedText(androidx.databinding.ObservableField<java.lang.String> ViewModelIcSpeedText, int fieldId) {
        // Sets bit 0x10, which refreshes textIcSpeed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcSpeed(androidx.databinding.ObservableInt ViewModelIcSpeed, int fieldId) {
        // Sets bit 0x20, which drives seekbarIcSpeed's progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxIcTotal(ObservableInt ViewModelMaxIcTotal, int fieldId) {
        // Sets bit 0x40, which re-reads maxIcTotal into chooseCoinBar's maximum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads every value whose mask matches, and the second pushes
     * those values into the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIcTotalGet = 0;
        int ViewModelMaxIcTotalGet = 0;
        PCAutoICPanelFragmentViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBgCheckedChangeCommand = null;
        java.lang.String viewModelIsAutoIcText = null;
        int ViewModelIcSpeedGet = 0;
        java.lang.String viewModelIcSpeedTextGet = null;
        ObservableInt viewModelIcSpeed = null;
        ObservableInt viewModelIcTotal = null;
        java.lang.String viewModelIcTotalTextGet = null;
        BindingCommand viewModelOnClickCommand2 = null;
        boolean viewModelIsAutoIcGet = false;
        boolean viewModelIsRunOnBackgroundGet = false;
        ObservableBoolean viewModelIsRunOnBackground = null;
        BindingCommand viewModelOnAutoIcCheckedChangeCommand = null;
        ObservableBoolean viewModelIsAutoIc = null;
        ObservableField viewModelIcSpeedText = null;
        java.lang.String viewModelIsRunOnBackgroundText = null;
        ObservableField viewModelIcTotalText = null;
        ObservableInt viewModelMaxIcTotal = null;




        // 0x1ff covers all nine dirty bits, so this skips every read when nothing is marked.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is slot 0's bit together with 0x80 and 0x100, so a new view model or a full
            // invalidation also re-reads icTotal.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icTotal
                        viewModelIcTotal = viewModel.icTotal;
                    }
                    // Called even when viewModelIcTotal is null. That drops the listener on the
                    // previous view model's field, so an old model's changes stop reaching this
                    // binding.
                    updateRegistration(0, viewModelIcTotal);


                    if (viewModelIcTotal != null) {
                        // read viewModel.icTotal.get()
                        viewModelIcTotalGet = viewModelIcTotal.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAutoIc
                        viewModelIsAutoIc = viewModel.isAutoIc;
                    }
                    updateRegistration(1, viewModelIsAutoIc);


                    if (viewModelIsAutoIc != null) {
                        // read viewModel.isAutoIc.get()
                        viewModelIsAutoIcGet = viewModelIsAutoIc.get();
                    }
                // Starting from null or false, the label resolves to SWITCH_OFF and the switch is
                // turned off. The text comes from mboundView1's resources, so it follows the
                // view's current configuration.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsAutoIcGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (viewModel.isAutoIc.get()) ? (@string/SWITCH_ON) : (@string/SWITCH_OFF)
                    viewModelIsAutoIcText = ((viewModelIsAutoIcGet) ? (mboundView1.getResources().getString(R.string.SWITCH_ON)) : (mboundView1.getResources().getString(R.string.SWITCH_OFF)));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRunOnBackground
                        viewModelIsRunOnBackground = viewModel.isRunOnBackground;
                    }
                    updateRegistration(2, viewModelIsRunOnBackground);


                    if (viewModelIsRunOnBackground != null) {
                        // read viewModel.isRunOnBackground.get()
                        viewModelIsRunOnBackgroundGet = viewModelIsRunOnBackground.get();
                    }
                // Follows the isAutoIc branch above, but for isRunOnBackground, using
                // mboundView3's resources.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsRunOnBackgroundGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewModel.isRunOnBackground.get()) ? (@string/SWITCH_ON) : (@string/SWITCH_OFF)
                    viewModelIsRunOnBackgroundText = ((viewModelIsRunOnBackgroundGet) ? (mboundView3.getResources().getString(R.string.SWITCH_ON)) : (mboundView3.getResources().getString(R.string.SWITCH_OFF)));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icTotalText
                        viewModelIcTotalText = viewModel.icTotalText;
                    }
                    updateRegistration(3, viewModelIcTotalText);


                    if (viewModelIcTotalText != null) {
                        // read viewModel.icTotalText.get()
                        viewModelIcTotalTextGet = (java.lang.String) viewModelIcTotalText.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icSpeedText
                        viewModelIcSpeedText = viewModel.icSpeedText;
                    }
                    updateRegistration(4, viewModelIcSpeedText);


                    if (viewModelIcSpeedText != null) {
                        // read viewModel.icSpeedText.get()
                        viewModelIcSpeedTextGet = (java.lang.String) viewModelIcSpeedText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icSpeed
                        viewModelIcSpeed = viewModel.icSpeed;
                    }
                    updateRegistration(5, viewModelIcSpeed);


                    if (viewModelIcSpeed != null) {
                        // read viewModel.icSpeed.get()
                        ViewModelIcSpeedGet = viewModelIcSpeed.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxIcTotal
                        viewModelMaxIcTotal = viewModel.maxIcTotal;
                    }
                    updateRegistration(6, viewModelMaxIcTotal);


                    if (viewModelMaxIcTotal != null) {
                        // read viewModel.maxIcTotal.get()
                        ViewModelMaxIcTotalGet = viewModelMaxIcTotal.get();
                    }
            }
            // Commands are plain fields, not observables. They are read again only when the view
            // model is replaced or everything is invalidated, so assigning a new command on the
            // same view model does not reach the views.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBgCheckedChangeCommand
                    viewModelOnBgCheckedChangeCommand = viewModel.onBgCheckedChangeCommand;
                    // read viewModel.onAutoIcCheckedChangeCommand
                    viewModelOnAutoIcCheckedChangeCommand = viewModel.onAutoIcCheckedChangeCommand;
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand2 = viewModel.onClickCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The maximum must be set before the progress below. If the maximum moves from 100 to
            // 500 with icTotal at 300, setting progress first would clamp it to 100.
            this.chooseCoinBar.setMax(ViewModelMaxIcTotalGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            SeekBarBindingAdapter.setProgress(this.chooseCoinBar, viewModelIcTotalGet);
        }
        // Only a full invalidation reaches this block, so the listeners are attached once. Because
        // each listener reads mViewModel when it fires, it keeps working after the view model is
        // swapped.
        if ((dirtyFlags & 0x100L) != 0) {

            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.chooseCoinBar, null, null, null, chooseCoinBarandroidProgressAttrChanged);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarIcSpeed, null, null, null, seekbarIcSpeedandroidProgressAttrChanged);
        }
        // The label and the switch state are updated together from the same isAutoIc snapshot, so
        // they cannot disagree.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelIsAutoIcText);
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.setSwitchState(this.switchIcOpen, viewModelIsAutoIcGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelIsRunOnBackgroundText);
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.setSwitchState(this.switchBgOpen, viewModelIsRunOnBackgroundGet);
        }
        // When the view model is null, null commands are passed in, replacing any handlers left
        // from a previous view model.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onMultipleClick(this.mboundView9, viewModelOnClickCommand2, false);
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.onCheckedChangeCommand(this.switchBgOpen, viewModelOnBgCheckedChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.onCheckedChangeCommand(this.switchIcOpen, viewModelOnAutoIcCheckedChangeCommand);
        }
        // seekbarIcSpeed gets no maximum from the view model, so the progress is clamped to
        // whatever maximum the layout gives it.
        if ((dirtyFlags & 0x1a0L) != 0) {

            SeekBarBindingAdapter.setProgress(this.seekbarIcSpeed, ViewModelIcSpeedGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.textIcSpeed, viewModelIcSpeedTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.textIcTotal, viewModelIcTotalTextGet);
        }
    }
}
