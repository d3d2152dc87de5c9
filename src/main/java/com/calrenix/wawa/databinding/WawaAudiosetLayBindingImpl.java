/*
 * Binds an AudioViewModel to a settings panel of six on/off rows, each row a status TextView
 * showing OPEN or CLOSE in one of two colors beside a Switch. A long bit mask records what is
 * stale: bits 0x1 through 0x20 are the six ObservableBoolean fields, 0x40 is a new view model and
 * 0x80 is a full invalidation. The observable callbacks and setters only mark bits, and the
 * setters also request a rebind. executeBindings then snapshots the mask, reads the model, and
 * writes text, color, switch state and change commands only to rows whose bits are set. Each row's
 * observable is re-registered whenever that row is recomputed, so replacing the model moves the
 * listeners to the new one.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.viewmodel.AudioViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.switch1.ViewAdapter;

public class WawaAudiosetLayBindingImpl extends WawaAudiosetLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six tvAudio view ids to binding slots 13 through 18; slots 0 through 12 hold the
     * other bound views, which is why mapBindings is asked for 19 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_audio1, 13);
        sViewsWithIds.put(R.id.tv_audio2, 14);
        sViewsWithIds.put(R.id.tv_audio3, 15);
        sViewsWithIds.put(R.id.tv_audio4, 16);
        sViewsWithIds.put(R.id.tv_audio5, 17);
        sViewsWithIds.put(R.id.tv_audio6, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Switch mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.Switch mboundView12;
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Switch mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Switch mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Switch mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public WawaAudiosetLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 19-element array indexed by slot; the private
        // constructor below casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WawaAudiosetLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding tracks, matching localFieldIds 0
        // through 5 in onFieldChange and in the updateRegistration calls.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Switch) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Switch) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Switch) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Switch) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Switch) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every row is drawn even before a model is set; with no
        // model, each row shows CLOSE in light_black with its switch off and no change command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every mask tested in
                // executeBindings includes it, so all rows are recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false, so the caller
        // can tell the variable was not applied.
        if (1 == variableId) {
            setViewModel((AudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AudioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every row mask, so a new model, or null, refreshes all six rows
            // and re-points every observable registration on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 tan-mu, 1 bg voice, 2 video
        // voice, 3 app-run bg voice, 4 game voice, 5 bt voice; any other index is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTanMuOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsBgVoiceSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsVideoVoiceSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsAppRunBgVoiceSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsGameVoiceSet((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsBtVoiceSet((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTanMuOpen(androidx.databinding.ObservableBoolean ViewModelIsTanMuOpen, int fieldId) {
        // Only a change reported with field id 0 marks bit 0x1, and returning true tells the
        // runtime a rebind is needed; the five handlers below follow the same pattern with bits
        // 0x2 through 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBgVoiceSet(androidx.databinding.ObservableBoolean ViewModelIsBgVoiceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVideoVoiceSet(androidx.databinding.ObservableBoolean ViewModelIsVideoVoiceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAppRunBgVoiceSet(androidx.databinding.ObservableBoolean ViewModelIsAppRunBgVoiceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGameVoiceSet(androidx.databinding.ObservableBoolean ViewModelIsGameVoiceSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBtVoiceSet(androidx.databinding.ObservableBoolean ViewModelIsBtVoiceSet, int fieldId) {
        // 0x20 is the last per-field bit; combined with 0x40 and 0x80 it forms the 0xe0 mask that
        // gates the bt row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change arriving mid-pass sets a
        // fresh bit and gets its own later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model reference even if setViewModel
        // runs meanwhile.
        AudioViewModel viewModel = mViewModel;
        BindingCommand<Boolean> viewModelOnAppOnBgVoiceSet = null;
        BindingCommand<Boolean> viewModelOnBtVoiceSet = null;
        BindingCommand<Boolean> viewModelOnGameVoiceSet = null;
        BindingCommand<Boolean> viewModelOnVidepVoiceSet = null;
        BindingCommand<Boolean> viewModelOnDanmuSet = null;
        BindingCommand<Boolean> viewModelOnBgVoiceSet = null;
        // These defaults apply when the model or an observable is null: switches off, and each
        // recomputed row resolves to CLOSE in light_black.
        boolean tanMuOpen = false;
        String tanMuText = null;
        int tanMuColor = 0;
        boolean bgVoiceSet = false;
        String bgVoiceText = null;
        int bgVoiceColor = 0;
        boolean videoVoiceSet = false;
        String videoVoiceText = null;
        int videoVoiceColor = 0;
        boolean appRunBgVoiceSet = false;
        String appRunBgVoiceText = null;
        int appRunBgVoiceColor = 0;
        boolean gameVoiceSet = false;
        String gameVoiceText = null;
        int gameVoiceColor = 0;
        boolean btVoiceSet = false;
        String btVoiceText = null;
        int btVoiceColor = 0;

        // 0xff covers all eight bits; each row mask below pairs one field bit with 0x40 and 0x80,
        // for example 0xd0 = 0x10 | 0x40 | 0x80 for the game row.
        if ((dirtyFlags & 0xffL) != 0) {
                // Commands are re-read only when the model itself changed or everything was
                // invalidated; a single field change leaves the existing listeners on the switches
                // untouched.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            viewModelOnAppOnBgVoiceSet = viewModel.onAppOnBgVoiceSet;
                            viewModelOnBtVoiceSet = viewModel.onBtVoiceSet;
                            viewModelOnGameVoiceSet = viewModel.onGameVoiceSet;
                            viewModelOnVidepVoiceSet = viewModel.onVidepVoiceSet;
                            viewModelOnDanmuSet = viewModel.onDanmuSet;
                            viewModelOnBgVoiceSet = viewModel.onBgVoiceSet;
                        }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                        ObservableBoolean viewModelIsTanMuOpen = null;
                        if (viewModel != null) {
                            viewModelIsTanMuOpen = viewModel.isTanMuOpen;
                        }
                        // Registers this binding as a listener on the current observable under
                        // local field 0, replacing any earlier registration, while null just drops
                        // it; this happens before get() so later changes reach onFieldChange.
                        updateRegistration(0, viewModelIsTanMuOpen);
                        if (viewModelIsTanMuOpen != null) {
                            tanMuOpen = viewModelIsTanMuOpen.get();
                        }
                        if ((dirtyFlags & 0xc1L) != 0) {
                            dirtyFlags |= tanMuOpen ? 0x8800000L : 0x4400000L;
                        }
                        // Example: tanMuOpen true gives OPEN in switch_wawa_bg, and false gives
                        // CLOSE in light_black; both the string and the color are looked up
                        // through the text view's own resources.
                        tanMuText = tanMuOpen ? mboundView11.getResources().getString(R.string.OPEN) : mboundView11.getResources().getString(R.string.CLOSE);
                        tanMuColor = tanMuOpen ? getColorFromResource(mboundView11, R.color.switch_wawa_bg) : getColorFromResource(mboundView11, R.color.light_black);
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        ObservableBoolean viewModelIsBgVoiceSet = null;
                        if (viewModel != null) {
                            viewModelIsBgVoiceSet = viewModel.isBgVoiceSet;
                        }
                        // The same steps for the bg voice row under local field 1; the results go
                        // to mboundView1 and the switch mboundView2.
                        updateRegistration(1, viewModelIsBgVoiceSet);
                        if (viewModelIsBgVoiceSet != null) {
                            bgVoiceSet = viewModelIsBgVoiceSet.get();
                        }
                        if ((dirtyFlags & 0xc2L) != 0) {
                            dirtyFlags |= bgVoiceSet ? 0xa0000L : 0x50000L;
                        }
                        bgVoiceColor = getColorFromResource(mboundView1, bgVoiceSet ? R.color.switch_wawa_bg : R.color.light_black);
                        bgVoiceText = bgVoiceSet ? mboundView1.getResources().getString(R.string.OPEN) : mboundView1.getResources().getString(R.string.CLOSE);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        ObservableBoolean viewModelIsVideoVoiceSet = null;
                        if (viewModel != null) {
                            viewModelIsVideoVoiceSet = viewModel.isVideoVoiceSet;
                        }
                        // Local field 2; the results go to mboundView3 and the switch mboundView4.
                        updateRegistration(2, viewModelIsVideoVoiceSet);
                        if (viewModelIsVideoVoiceSet != null) {
                            videoVoiceSet = viewModelIsVideoVoiceSet.get();
                        }
                        if ((dirtyFlags & 0xc4L) != 0) {
                            dirtyFlags |= videoVoiceSet ? 0x2000400L : 0x1000200L;
                        }
                        videoVoiceText = videoVoiceSet ? mboundView3.getResources().getString(R.string.OPEN) : mboundView3.getResources().getString(R.string.CLOSE);
                        videoVoiceColor = getColorFromResource(mboundView3, videoVoiceSet ? R.color.switch_wawa_bg : R.color.light_black);
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        ObservableBoolean viewModelIsAppRunBgVoiceSet = null;
                        if (viewModel != null) {
                            viewModelIsAppRunBgVoiceSet = viewModel.isAppRunBgVoiceSet;
                        }
                        // Local field 3; the results go to mboundView9 and the switch
                        // mboundView10.
                        updateRegistration(3, viewModelIsAppRunBgVoiceSet);
                        if (viewModelIsAppRunBgVoiceSet != null) {
                            appRunBgVoiceSet = viewModelIsAppRunBgVoiceSet.get();
                        }
                        if ((dirtyFlags & 0xc8L) != 0) {
                            dirtyFlags |= appRunBgVoiceSet ? 0x20200000L : 0x10100000L;
                        }
                        appRunBgVoiceColor = appRunBgVoiceSet ? getColorFromResource(mboundView9, R.color.switch_wawa_bg) : getColorFromResource(mboundView9, R.color.light_black);
                        appRunBgVoiceText = mboundView9.getResources().getString(appRunBgVoiceSet ? R.string.OPEN : R.string.CLOSE);
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        ObservableBoolean viewModelIsGameVoiceSet = null;
                        if (viewModel != null) {
                            viewModelIsGameVoiceSet = viewModel.isGameVoiceSet;
                        }
                        // Example: only isGameVoiceSet flips to true, so dirtyFlags is 0x10; the
                        // 0xc0 test fails and the 0xd0 test passes, the text becomes OPEN in
                        // switch_wawa_bg, and only the block writing mboundView5 and mboundView6
                        // runs.
                        updateRegistration(4, viewModelIsGameVoiceSet);
                        if (viewModelIsGameVoiceSet != null) {
                            gameVoiceSet = viewModelIsGameVoiceSet.get();
                        }
                        if ((dirtyFlags & 0xd0L) != 0) {
                            dirtyFlags |= gameVoiceSet ? 0xa000L : 0x5000L;
                        }
                        gameVoiceColor = gameVoiceSet ? getColorFromResource(mboundView5, R.color.switch_wawa_bg) : getColorFromResource(mboundView5, R.color.light_black);
                        gameVoiceText = mboundView5.getResources().getString(gameVoiceSet ? R.string.OPEN : R.string.CLOSE);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        ObservableBoolean viewModelIsBtVoiceSet = null;
                        if (viewModel != null) {
                            viewModelIsBtVoiceSet = viewModel.isBtVoiceSet;
                        }
                        // Local field 5; the results go to mboundView7 and the switch mboundView8.
                        updateRegistration(5, viewModelIsBtVoiceSet);
                        if (viewModelIsBtVoiceSet != null) {
                            btVoiceSet = viewModelIsBtVoiceSet.get();
                        }
                        if ((dirtyFlags & 0xe0L) != 0) {
                            dirtyFlags |= btVoiceSet ? 0x80000200L : 0x40000100L;
                        }
                        btVoiceText = btVoiceSet ? mboundView7.getResources().getString(R.string.OPEN) : mboundView7.getResources().getString(R.string.CLOSE);
                        btVoiceColor = getColorFromResource(mboundView7, btVoiceSet ? R.color.switch_wawa_bg : R.color.light_black);
                }
        }
        // Apply phase: a row's views are written only if its mask matched, so untouched rows keep
        // their current text, color and switch state.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bgVoiceText);
            this.mboundView1.setTextColor(bgVoiceColor);
            ViewAdapter.setSwitchState(this.mboundView2, bgVoiceSet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Each switch gets the matching command from the model, or null when no model is set;
            // note that switch mboundView2 takes onBgVoiceSet and switch mboundView12 takes
            // onDanmuSet.
            ViewAdapter.onCheckedChangeCommand(this.mboundView10, viewModelOnAppOnBgVoiceSet);
            ViewAdapter.onCheckedChangeCommand(this.mboundView12, viewModelOnDanmuSet);
            ViewAdapter.onCheckedChangeCommand(this.mboundView2, viewModelOnBgVoiceSet);
            ViewAdapter.onCheckedChangeCommand(this.mboundView4, viewModelOnVidepVoiceSet);
            ViewAdapter.onCheckedChangeCommand(this.mboundView6, viewModelOnGameVoiceSet);
            ViewAdapter.onCheckedChangeCommand(this.mboundView8, viewModelOnBtVoiceSet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewAdapter.setSwitchState(this.mboundView10, appRunBgVoiceSet);
            TextViewBindingAdapter.setText(this.mboundView9, appRunBgVoiceText);
            this.mboundView9.setTextColor(appRunBgVoiceColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, tanMuText);
            this.mboundView11.setTextColor(tanMuColor);
            ViewAdapter.setSwitchState(this.mboundView12, tanMuOpen);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, videoVoiceText);
            this.mboundView3.setTextColor(videoVoiceColor);
            ViewAdapter.setSwitchState(this.mboundView4, videoVoiceSet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, gameVoiceText);
            this.mboundView5.setTextColor(gameVoiceColor);
            ViewAdapter.setSwitchState(this.mboundView6, gameVoiceSet);
        }
        // The row blocks can run in any order without changing the result, since each one writes
        // only its own pair of views.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, btVoiceText);
            this.mboundView7.setTextColor(btVoiceColor);
            ViewAdapter.setSwitchState(this.mboundView8, btVoiceSet);
        }
    }
}
