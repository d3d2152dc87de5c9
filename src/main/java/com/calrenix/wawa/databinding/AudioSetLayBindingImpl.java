/*
 * Binds an audio-settings layout of six rows, each a text label plus a switch, to an
 * AudioViewModel. The view model exposes six ObservableBoolean states and six BindingCommand
 * handlers. setViewModel, invalidateAll and the observable callbacks in onFieldChange only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits and refreshes
 * just the affected rows. For each dirty row it re-registers the observable, reads its value, and
 * pushes the switch state, the OPEN or CLOSE text and a matching color to the views. The handler
 * commands are attached to the switches only when the view model itself changes or everything is
 * invalidated.
 */
package com.calrenix.wawa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrenix.wawa.R;

/**
 * Concrete binding for the audio settings layout. It holds every view as a private field, because
 * the abstract parent exposes no view fields for this layout.
 */
public class AudioSetLayBindingImpl extends AudioSetLayBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings gets no id-to-index table. Every slot in the bindings array is filled
     * from the index encoded in each view's layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.TextView bgVoiceText;
    @NonNull
    private final android.widget.Switch appRunBgVoiceSwitch;
    @NonNull
    private final android.widget.TextView tanMuText;
    @NonNull
    private final android.widget.Switch tanMuSwitch;
    @NonNull
    private final android.widget.Switch bgVoiceSwitch;
    @NonNull
    private final android.widget.TextView videoVoiceText;
    @NonNull
    private final android.widget.Switch videoVoiceSwitch;
    @NonNull
    private final android.widget.TextView gameVoiceText;
    @NonNull
    private final android.widget.Switch gameVoiceSwitch;
    @NonNull
    private final android.widget.TextView btVoiceText;
    @NonNull
    private final android.widget.Switch btVoiceSwitch;
    @NonNull
    private final android.widget.TextView appRunBgVoiceText;

    /**
     * Public entry point used when the layout is inflated. It collects the views into an array,
     * then delegates to the private constructor that unpacks them.
     */
    public AudioSetLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: indices 0 to 12, one per bound view, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the mapped views by fixed index. Each index must match the tag order of the layout,
     * or the casts below fail with a ClassCastException.
     */
    private AudioSetLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields this binding may watch, matching localFieldId
        // 0 to 5 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 6
        );
        // Index 0 is the root NestedScrollView. The remaining indices run through the rows in
        // layout order, not in the order the fields are declared here.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the lookup tag that mapBindings used to place this view, so a later bind pass
        // does not treat it as unmapped. Every view below gets the same treatment.
        this.scrollView.setTag(null);
        this.bgVoiceText = (android.widget.TextView) bindings[1];
        this.bgVoiceText.setTag(null);
        // The app-run-background switch sits at index 10, after its label at 9. The switches for
        // the other rows sit directly after their labels too: 2 after 1, 4 after 3, and so on.
        this.appRunBgVoiceSwitch = (android.widget.Switch) bindings[10];
        this.appRunBgVoiceSwitch.setTag(null);
        this.tanMuText = (android.widget.TextView) bindings[11];
        this.tanMuText.setTag(null);
        this.tanMuSwitch = (android.widget.Switch) bindings[12];
        this.tanMuSwitch.setTag(null);
        this.bgVoiceSwitch = (android.widget.Switch) bindings[2];
        this.bgVoiceSwitch.setTag(null);
        this.videoVoiceText = (android.widget.TextView) bindings[3];
        this.videoVoiceText.setTag(null);
        this.videoVoiceSwitch = (android.widget.Switch) bindings[4];
        this.videoVoiceSwitch.setTag(null);
        this.gameVoiceText = (android.widget.TextView) bindings[5];
        this.gameVoiceText.setTag(null);
        this.gameVoiceSwitch = (android.widget.Switch) bindings[6];
        this.gameVoiceSwitch.setTag(null);
        this.btVoiceText = (android.widget.TextView) bindings[7];
        this.btVoiceText.setTag(null);
        this.btVoiceSwitch = (android.widget.Switch) bindings[8];
        this.btVoiceSwitch.setTag(null);
        this.appRunBgVoiceText = (android.widget.TextView) bindings[9];
        this.appRunBgVoiceText.setTag(null);
        // Marks the root view so this binding can be found from it later.
        setRootTag(root);
        // Runs after all final view fields are assigned, because the first executeBindings pass
        // reads every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x80, the catch-all flag. Every refresh mask in executeBindings (0xc0,
            // 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) contains 0x80, so one invalidate redraws all six
            // rows and reattaches all six commands. The assignment also drops any row bits already
            // pending.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work as long as any dirty bit is set. Bits are only cleared at the start
        // of executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets generic code set the view model by id. Any other id returns false and leaves state
        // untouched.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // The cast throws ClassCastException if an object other than an AudioViewModel, or
            // null, is passed for id 1.
            setViewModel((com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel ViewModel) {
        // Stored before the dirty bit is set. A concurrent executeBindings that sees bit 0x40
        // therefore also sees the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is part of every row mask and of the 0xc0 command mask. Replacing the view
            // model thus re-reads all six observables and reattaches all six handlers. Example:
            // 0x40 & 0xc4 is nonzero, so the video row refreshes.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that variable id 1 changed, the same id used in
        // setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from one of the six registered ObservableBooleans to the handler for its
        // localFieldId. The ids are the ones passed to updateRegistration in executeBindings: 0
        // for isTanMuOpen up to 5 for isBtVoiceSet.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsTanMuOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsBgVoiceSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsVideoVoiceSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsAppRunBgVoiceSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelIsGameVoiceSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsBtVoiceSet((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown localFieldId is ignored, and returning false means no rebind is requested.
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelIsTanMuOpen(androidx.databinding.ObservableBoolean ViewModelIsTanMuOpen, int fieldId) {
        // A nonzero fieldId names a single property. An ObservableBoolean reports its value change
        // with fieldId 0, so other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule executeBindings, which then refreshes
            // only the row whose bit was set.
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBgVoiceSet(androidx.databinding.ObservableBoolean ViewModelIsBgVoiceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 selects the background-voice row through mask 0xc2 in executeBindings.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVideoVoiceSet(androidx.databinding.ObservableBoolean ViewModelIsVideoVoiceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 selects the video-voice row through mask 0xc4.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAppRunBgVoiceSet(androidx.databinding.ObservableBoolean ViewModelIsAppRunBgVoiceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 selects the app-run-background row through mask 0xc8.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsGameVoiceSet(androidx.databinding.ObservableBoolean ViewModelIsGameVoiceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 selects the game-voice row through mask 0xd0.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBtVoiceSet(androidx.databinding.ObservableBoolean ViewModelIsBtVoiceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 selects the bt-voice row through mask 0xe0.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any work is done. A change that
        // arrives during this pass sets fresh bits and triggers another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBgVoiceSetGet = false;
        // Read once into a local, so every row in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel viewModel = mViewModel;
        // All locals start as false, null or 0. With a null view model, every row shows its switch
        // off, the CLOSE text and the light_black color, and every command is null.
        boolean isBtVoiceSetGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnAppOnBgVoiceSetAppRunBgVoiceSwitchAndroidCheckedChange = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnBtVoiceSetBtVoiceSwitchAndroidCheckedChange = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnGameVoiceSetGameVoiceSwitchAndroidCheckedChange = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnVidepVoiceSetVideoVoiceSwitchAndroidCheckedChange = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnBgVoiceSetBgVoiceSwitchAndroidCheckedChange = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnDanmuSetTanMuSwitchAndroidCheckedChange = null;
        int bgVoiceTextViewIsBgVoiceSetR = 0;
        java.lang.String bgVoiceTextViewIsBgVoiceSetBgVoiceText = null;
        androidx.databinding.ObservableBoolean isBgVoiceSet = null;
        int tanMuTextViewIsTanMuOpenR = 0;
        java.lang.String tanMuTextViewIsTanMuOpenAndroidStringsOPEN = null;
        androidx.databinding.ObservableBoolean isTanMuOpen = null;
        boolean isTanMuOpenGet = false;
        java.lang.String videoVoiceTextViewIsVideoVoiceSetJavaLangVideoVoiceTextGetResourcesGetStringOPEN = null;
        int videoVoiceTextViewIsVideoVoiceSetVideoVoiceTextViewIsVideoVoiceSetR = 0;
        androidx.databinding.ObservableBoolean isVideoVoiceSet = null;
        boolean isVideoVoiceSetGet = false;
        int viewModelIsAppRunBgVoiceSetViewBackgroundR = 0;
        java.lang.String appRunBgVoiceTextViewIsAppRunBgVoiceSetJavaLangAppRunBgVoiceTextGetResourcesGetStringInvoke = null;
        androidx.databinding.ObservableBoolean isAppRunBgVoiceSet = null;
        boolean isAppRunBgVoiceSetGet = false;
        java.lang.String gameVoiceTextViewIsGameVoiceSetJavaLangGameVoiceTextGetResourcesGetStringOPEN = null;
        int gameVoiceTextViewIsGameVoiceSetGameVoiceTextViewIsGameVoiceSetR0 = 0;
        androidx.databinding.ObservableBoolean isGameVoiceSet = null;
        boolean isGameVoiceSetGet = false;
        java.lang.String btVoiceTextViewIsBtVoiceSetJavaLangBtVoiceTextGetResourcesGetStringInvoke = null;
        int btVoiceTextViewIsBtVoiceSetR = 0;
        androidx.databinding.ObservableBoolean isBtVoiceSet = null;

        // 0xff covers flags 0 to 7. If none of them is set, every value computation is skipped,
        // and the apply blocks below also do nothing because their masks lie within 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands only change with the view model, so only bits 0x40 or 0x80 cause them
            // to be re-read. A mere observable toggle leaves the handlers as they are.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // If the view model is null, all six commands stay null and are handed to the
                    // switches that way.
                    if (viewModel != null) {
                        // read viewModel::onAppOnBgVoiceSet
                        viewModelOnAppOnBgVoiceSetAppRunBgVoiceSwitchAndroidCheckedChange = viewModel.onAppOnBgVoiceSet;
                        // read viewModel::onBtVoiceSet
                        viewModelOnBtVoiceSetBtVoiceSwitchAndroidCheckedChange = viewModel.onBtVoiceSet;
                        // read viewModel::onGameVoiceSet
                        viewModelOnGameVoiceSetGameVoiceSwitchAndroidCheckedChange = viewModel.onGameVoiceSet;
                        // read viewModel::onVidepVoiceSet
                        viewModelOnVidepVoiceSetVideoVoiceSwitchAndroidCheckedChange = viewModel.onVidepVoiceSet;
                        // read viewModel::onDanmuSet
                        viewModelOnDanmuSetTanMuSwitchAndroidCheckedChange = viewModel.onDanmuSet;
                        // read viewModel::onBgVoiceSet
                        viewModelOnBgVoiceSetBgVoiceSwitchAndroidCheckedChange = viewModel.onBgVoiceSet;
                    }


                }
            // 0xc1 fires on the isTanMuOpen bit, a new view model, or a full invalidate. The last
            // two matter because the observable instance itself may differ.
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isTanMuOpen
                        isTanMuOpen = viewModel.isTanMuOpen;
                    }
                    // Moves the listener for slot 0 to the current observable and drops the one on
                    // any previous instance. Passing null just unregisters, so a null view model
                    // leaves slot 0 unwatched.
                    updateRegistration(0, isTanMuOpen);


                    // A null observable leaves the value false, which selects the CLOSE text and
                    // the light_black color.
                    if (isTanMuOpen != null) {
                        // read viewModel.isTanMuOpen.get()
                        isTanMuOpenGet = isTanMuOpen.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(isTanMuOpenGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.isTanMuOpen.get() ? @string/OPEN : @string/CLOSE
                    tanMuTextViewIsTanMuOpenAndroidStringsOPEN = ((isTanMuOpenGet) ? (tanMuText.getResources().getString(R.string.OPEN)) : (tanMuText.getResources().getString(R.string.CLOSE)));
                    // read viewModel.isTanMuOpen.get() ? @color/switch_bg : @color/light_black
                    tanMuTextViewIsTanMuOpenR = ((isTanMuOpenGet) ? (getColorFromResource(tanMuText, R.color.switch_bg)) : (getColorFromResource(tanMuText, R.color.light_black)));


                }
            // Same pattern for the background-voice row on slot 1. Example: a change raises bit
            // 0x2, and 0x2 & 0xc2 is nonzero, so only this row and no other row block runs.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isBgVoiceSet
                        isBgVoiceSet = viewModel.isBgVoiceSet;
                    }
                    // Slot 1 must stay paired with onChangeViewModelIsBgVoiceSet in onFieldChange,
                    // or toggles would refresh the wrong row.
                    updateRegistration(1, isBgVoiceSet);


                    if (isBgVoiceSet != null) {
                        // read viewModel.isBgVoiceSet.get()
                        isBgVoiceSetGet = isBgVoiceSet.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(isBgVoiceSetGet) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.isBgVoiceSet.get() ? @string/OPEN : @string/CLOSE
                    bgVoiceTextViewIsBgVoiceSetBgVoiceText = ((isBgVoiceSetGet) ? (bgVoiceText.getResources().getString(R.string.OPEN)) : (bgVoiceText.getResources().getString(R.string.CLOSE)));
                    // read viewModel.isBgVoiceSet.get() ? @color/switch_bg : @color/light_black
                    bgVoiceTextViewIsBgVoiceSetR = ((isBgVoiceSetGet) ? (getColorFromResource(bgVoiceText, R.color.switch_bg)) : (getColorFromResource(bgVoiceText, R.color.light_black)));


                }
            // Video-voice row on slot 2. It reads the current value and derives the OPEN or CLOSE
            // text and the switch_bg or light_black color.
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isVideoVoiceSet
                        isVideoVoiceSet = viewModel.isVideoVoiceSet;
                    }
                    // Keeps slot 2 attached to the current isVideoVoiceSet instance.
                    updateRegistration(2, isVideoVoiceSet);


                    if (isVideoVoiceSet != null) {
                        // read viewModel.isVideoVoiceSet.get()
                        isVideoVoiceSetGet = isVideoVoiceSet.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(isVideoVoiceSetGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isVideoVoiceSet.get() ? @string/OPEN : @string/CLOSE
                    videoVoiceTextViewIsVideoVoiceSetJavaLangVideoVoiceTextGetResourcesGetStringOPEN = ((isVideoVoiceSetGet)
                            ? (videoVoiceText.getResources().getString(R.string.OPEN))
                            : (videoVoiceText.getResources().getString(R.string.CLOSE)
                    ));
                    // read viewModel.isVideoVoiceSet.get() ? @color/switch_bg : @color/light_black
                    videoVoiceTextViewIsVideoVoiceSetVideoVoiceTextViewIsVideoVoiceSetR = ((isVideoVoiceSetGet)
                            ? (getColorFromResource(videoVoiceText, R.color.switch_bg))
                            : (getColorFromResource(videoVoiceText, R.color.light_black)));


                }
            // App-run-background row on slot 3, selected by bit 0x8 or a view-model or full
            // refresh.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isAppRunBgVoiceSet
                        isAppRunBgVoiceSet = viewModel.isAppRunBgVoiceSet;
                    }
                    // Keeps slot 3 attached to the current isAppRunBgVoiceSet instance.
                    updateRegistration(3, isAppRunBgVoiceSet);


                    if (isAppRunBgVoiceSet != null) {
                        // read viewModel.isAppRunBgVoiceSet.get()
                        isAppRunBgVoiceSetGet = isAppRunBgVoiceSet.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(isAppRunBgVoiceSetGet) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isAppRunBgVoiceSet.get() ? @color/switch_bg : @color/light_black
                    viewModelIsAppRunBgVoiceSetViewBackgroundR = ((isAppRunBgVoiceSetGet)
                            ? (getColorFromResource(appRunBgVoiceText, R.color.switch_bg))
                            : (getColorFromResource(appRunBgVoiceText, R.color.light_black)));
                    // read viewModel.isAppRunBgVoiceSet.get() ? @string/OPEN : @string/CLOSE
                    appRunBgVoiceTextViewIsAppRunBgVoiceSetJavaLangAppRunBgVoiceTextGetResourcesGetStringInvoke = ((isAppRunBgVoiceSetGet)
                            ? (appRunBgVoiceText.getResources().getString(R.string.OPEN))
                            : (appRunBgVoiceText.getResources().getString(R.string.CLOSE)
                    ));


                }
            // Game-voice row on slot 4. Its mask is 0xd0 because 0x10 | 0x40 | 0x80 = 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isGameVoiceSet
                        isGameVoiceSet = viewModel.isGameVoiceSet;
                    }
                    // Keeps slot 4 attached to the current isGameVoiceSet instance.
                    updateRegistration(4, isGameVoiceSet);


                    if (isGameVoiceSet != null) {
                        // read viewModel.isGameVoiceSet.get()
                        isGameVoiceSetGet = isGameVoiceSet.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(isGameVoiceSetGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isGameVoiceSet.get() ? @string/OPEN : @string/CLOSE
                    gameVoiceTextViewIsGameVoiceSetJavaLangGameVoiceTextGetResourcesGetStringOPEN = ((isGameVoiceSetGet) ? (gameVoiceText.getResources().getString(R.string.OPEN)) : (gameVoiceText.getResources().getString(R.string.CLOSE)));
                    // read viewModel.isGameVoiceSet.get() ? @color/switch_bg : @color/light_black
                    gameVoiceTextViewIsGameVoiceSetGameVoiceTextViewIsGameVoiceSetR0 = ((isGameVoiceSetGet)
                            ? (getColorFromResource(gameVoiceText, R.color.switch_bg))
                            : (getColorFromResource(gameVoiceText, R.color.light_black)));


                }
            // Bt-voice row on slot 5. Its mask is 0xe0 because 0x20 | 0x40 | 0x80 = 0xe0.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isBtVoiceSet
                        isBtVoiceSet = viewModel.isBtVoiceSet;
                    }
                    // Keeps slot 5 attached to the current isBtVoiceSet instance.
                    updateRegistration(5, isBtVoiceSet);


                    if (isBtVoiceSet != null) {
                        // read viewModel.isBtVoiceSet.get()
                        isBtVoiceSetGet = isBtVoiceSet.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(isBtVoiceSetGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isBtVoiceSet.get() ? @string/OPEN : @string/CLOSE
                    btVoiceTextViewIsBtVoiceSetJavaLangBtVoiceTextGetResourcesGetStringInvoke = ((isBtVoiceSetGet) ? (btVoiceText.getResources().getString(R.string.OPEN)) : (btVoiceText.getResources().getString(R.string.CLOSE)));
                    // read viewModel.isBtVoiceSet.get() ? @color/switch_bg : @color/light_black
                    btVoiceTextViewIsBtVoiceSetR = ((isBtVoiceSetGet)
                            ? (getColorFromResource(btVoiceText, R.color.switch_bg))
                            : (getColorFromResource(btVoiceText, R.color.light_black)));


                }
        }
        // The apply phase uses the same masks as the compute phase. A view is only written when
        // its values were freshly computed above, and never with the default placeholders.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.bgVoiceText.setTextColor(bgVoiceTextViewIsBgVoiceSetR);
            // Sets the switch to the observable value, so the switch follows the view model rather
            // than driving it directly.
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.setSwitchState(this.bgVoiceSwitch, isBgVoiceSetGet);
            // Applies the OPEN or CLOSE label chosen from the same value as the switch, keeping
            // label and switch in agreement.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgVoiceText, bgVoiceTextViewIsBgVoiceSetBgVoiceText);
        }
        // Attaches all six checked-change commands together, including nulls when there is no view
        // model.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each switch gets its own command. For example, the app-run-background switch goes to
            // onAppOnBgVoiceSet, and the video switch to the field as spelled, onVidepVoiceSet.
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.onCheckedChangeCommand(this.appRunBgVoiceSwitch, viewModelOnAppOnBgVoiceSetAppRunBgVoiceSwitchAndroidCheckedChange);
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.onCheckedChangeCommand(this.bgVoiceSwitch, viewModelOnBgVoiceSetBgVoiceSwitchAndroidCheckedChange);
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.onCheckedChangeCommand(this.btVoiceSwitch, viewModelOnBtVoiceSetBtVoiceSwitchAndroidCheckedChange);
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.onCheckedChangeCommand(this.gameVoiceSwitch, viewModelOnGameVoiceSetGameVoiceSwitchAndroidCheckedChange);
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.onCheckedChangeCommand(this.tanMuSwitch, viewModelOnDanmuSetTanMuSwitchAndroidCheckedChange);
            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.onCheckedChangeCommand(this.videoVoiceSwitch, viewModelOnVidepVoiceSetVideoVoiceSwitchAndroidCheckedChange);
        }
        // App-run-background row: switch state, label color and label text are written from the
        // values computed under mask 0xc8.
        if ((dirtyFlags & 0xc8L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.setSwitchState(this.appRunBgVoiceSwitch, isAppRunBgVoiceSetGet);
            this.appRunBgVoiceText.setTextColor(viewModelIsAppRunBgVoiceSetViewBackgroundR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appRunBgVoiceText, appRunBgVoiceTextViewIsAppRunBgVoiceSetJavaLangAppRunBgVoiceTextGetResourcesGetStringInvoke);
        }
        // Dialog-text row: switch state, color and text from the values computed under 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.setSwitchState(this.tanMuSwitch, isTanMuOpenGet);
            this.tanMuText.setTextColor(tanMuTextViewIsTanMuOpenR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tanMuText, tanMuTextViewIsTanMuOpenAndroidStringsOPEN);
        }
        // Video-voice row from the values computed under 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.setSwitchState(this.videoVoiceSwitch, isVideoVoiceSetGet);
            this.videoVoiceText.setTextColor(videoVoiceTextViewIsVideoVoiceSetVideoVoiceTextViewIsVideoVoiceSetR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoVoiceText, videoVoiceTextViewIsVideoVoiceSetJavaLangVideoVoiceTextGetResourcesGetStringOPEN);
        }
        // Game-voice row from the values computed under 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.setSwitchState(this.gameVoiceSwitch, isGameVoiceSetGet);
            this.gameVoiceText.setTextColor(gameVoiceTextViewIsGameVoiceSetGameVoiceTextViewIsGameVoiceSetR0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameVoiceText, gameVoiceTextViewIsGameVoiceSetJavaLangGameVoiceTextGetResourcesGetStringOPEN);
        }
        // Bt-voice row from the values computed under 0xe0. It is the last block, but the order
        // between rows carries no meaning, since each touches only its own views.
        if ((dirtyFlags & 0xe0L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter.setSwitchState(this.btVoiceSwitch, isBtVoiceSetGet);
            this.btVoiceText.setTextColor(btVoiceTextViewIsBtVoiceSetR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btVoiceText, btVoiceTextViewIsBtVoiceSetJavaLangBtVoiceTextGetResourcesGetStringInvoke);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTanMuOpen
        flag 1 (0x2L): viewModel.isBgVoiceSet
        flag 2 (0x4L): viewModel.isVideoVoiceSet
        flag 3 (0x8L): viewModel.isAppRunBgVoiceSet
        flag 4 (0x10L): viewModel.isGameVoiceSet
        flag 5 (0x20L): viewModel.isBtVoiceSet
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
