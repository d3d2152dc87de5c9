/*
 * Keeps the views of a game-room screen in step with a view model made of observable fields, and
 * copies text from nine text views back into those fields. When an observed field changes, the
 * base class calls onFieldChange with a local slot from 0 to 23. That sets the matching bit in
 * mDirtyFlags and a rebind is requested. executeBindings then takes and clears the bits, rereads
 * and re-registers only the flagged fields, and writes them to their views. Two further bits, one
 * set by setViewModel and one by invalidateAll, make every field be reread; only the invalidateAll
 * bit installs the text watchers.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.custom.MyImageView;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.WawaGameFragmentViewModel;
import com.calrenix.wawa.mvvm.binding.command.ResponseCommand;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding for one layout of 40 mapped views whose single variable is the view model kept in the
 * inherited mViewModel. The view fields such as btnCamera also come from the parent type; only the
 * root and the first text view are held here.
 */
public class FragmentWawaGameBindingImpl extends FragmentWawaGameBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings builds no child bindings
     * and hasPendingBindings has none to ask about.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 31 to 39 of the bindings array to views found by id alone. Slots 0 to 30 hold
     * the views that carry bound expressions, which are the ones whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put ties a resource id to its array slot; the constructor's casts of bindings[31]
        // to bindings[39] rely on these exact numbers.
        sViewsWithIds.put(R.id.stream_replaced, 31);
        sViewsWithIds.put(R.id.content_top, 32);
        sViewsWithIds.put(R.id.user_container, 33);
        sViewsWithIds.put(R.id.bg_quality, 34);
        sViewsWithIds.put(R.id.user_list, 35);
        sViewsWithIds.put(R.id.danmu_group, 36);
        sViewsWithIds.put(R.id.enter_room_anim, 37);
        sViewsWithIds.put(R.id.btn_group, 38);
        sViewsWithIds.put(R.id.coin_group, 39);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The text view at slot 1, which shows videoLoadTips and follows videoLoadVisible; the parent
     * type does not receive it, so it is kept here.
     */
    @NonNull
    private final TextView mboundView1;
    // listeners
    private InverseBindingListener coinandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after executeBindings has installed the coin watcher and the view's text changes;
        // it reads the current text and stores it in vm.coin so the model follows the view.
        @Override
        public void onChange() {
            // Inverse of vm.coin.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(coin);
            // localize variables for thread safety
            GameRoomFragmentViewModel vm = mViewModel;
            // mViewModel is read when the listener fires, not when it is created, so a model set
            // later through setViewModel still receives the edits; with no model or no field the
            // text is dropped.
            if (vm != null) {
                ObservableField vmCoin = vm.coin;
                if (vmCoin != null) {
                    // This write re-enters the binding through onChangeViewModelCoin, marks bit
                    // 0x10000 and leads to a rebind that writes the same text back.
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, which keeps this from looping.
                    vmCoin.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the fee view's text into vm.fee whenever it changes; the resulting field change sets
     * bit 0x200 and the next pass writes the value back unchanged.
     */
    private InverseBindingListener feeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.fee.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fee);
            // localize variables for thread safety
            GameRoomFragmentViewModel vm = mViewModel;
            // Both null checks matter because the view can change before a model is set or while
            // the model lacks this field.
            if (vm != null) {
                ObservableField vmFee = vm.fee;
                if (vmFee != null) {
                    vmFee.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the gameDate view's text into vm.gameDate, a String-typed field, so the read value
     * goes in without a cast; the change then sets bit 0x20000.
     */
    private InverseBindingListener gameDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.gameDate.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(gameDate);
            // localize variables for thread safety
            PortraitGameRoomFragmentViewModel vm = mViewModel;
            if (vm != null) {
                ObservableField<String> vmGameDate = vm.gameDate;
                if (vmGameDate != null) {
                    vmGameDate.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of mboundView1, the slot-1 view, into vm.videoLoadTips; the change comes
     * back as slot 7 and bit 0x80.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.videoLoadTips.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            GameRoomFragmentViewModel vm = mViewModel;
            if (vm != null) {
                ObservableField vmVideoLoadTips = vm.videoLoadTips;
                if (vmVideoLoadTips != null) {
                    vmVideoLoadTips.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The num view is bound to vm.roomUserAmountText, not to a field named num, so edits to num
     * land in roomUserAmountText and return as slot 1, bit 0x2.
     */
    private InverseBindingListener numandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.roomUserAmountText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(num);
            // localize variables for thread safety
            GameRoomFragmentViewModel vm = mViewModel;
            if (vm != null) {
                ObservableField vmRoomUserAmountText = vm.roomUserAmountText;
                if (vmRoomUserAmountText != null) {
                    vmRoomUserAmountText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the queueCount view's text into vm.queueCount; the change returns as slot 14 and bit
     * 0x4000.
     */
    private InverseBindingListener queueCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.queueCount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(queueCount);
            // localize variables for thread safety
            GameRoomFragmentViewModel vm = mViewModel;
            if (vm != null) {
                ObservableField vmQueueCount = vm.queueCount;
                if (vmQueueCount != null) {
                    vmQueueCount.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the score view's text into vm.score; the change returns as slot 0 and bit 0x1, the
     * lowest field bit.
     */
    private InverseBindingListener scoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.score.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(score);
            // localize variables for thread safety
            GameRoomFragmentViewModel vm = mViewModel;
            if (vm != null) {
                ObservableField vmScore = vm.score;
                if (vmScore != null) {
                    vmScore.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The tvLiveQuality view is tied to vm.tvQualityText; edits come back as slot 5, bit 0x20,
     * while the view's text color is bound one way only, from tvQualityColor.
     */
    private InverseBindingListener tvLiveQualityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.tvQualityText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLiveQuality);
            // localize variables for thread safety
            PortraitGameRoomFragmentViewModel vm = mViewModel;
            if (vm != null) {
                ObservableField<String> vmTvQualityText = vm.tvQualityText;
                if (vmTvQualityText != null) {
                    vmTvQualityText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * The uname view is tied to vm.playerNameText; edits come back as slot 3, bit 0x8.
     */
    private InverseBindingListener unameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.playerNameText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(uname);
            // localize variables for thread safety
            PortraitGameRoomFragmentViewModel vm = mViewModel;
            if (vm != null) {
                ObservableField<String> vmPlayerNameText = vm.playerNameText;
                if (vmPlayerNameText != null) {
                    vmPlayerNameText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * One bit per reason to rebind. Bits 0x1 to 0x800000 are the 24 observed fields in
     * onFieldChange slot order, 0x1000000 marks a new view model and 0x2000000 marks
     * invalidateAll. The starting value -1 sets every bit, but the constructor's invalidateAll
     * replaces it before the first bind. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and fills a 40-slot array, so that slot i holds the view
     * tagged or listed with index i; the private constructor unpacks that array.
     */
    public FragmentWawaGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 here must cover the highest slot used, 39 from sViewsWithIds; a smaller size
        // would leave later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes the views to the parent in the order the parent
     * constructor declares them; this order is not the slot order.
     */
    private FragmentWawaGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the count of local observable slots, matching cases 0 to 23 in onFieldChange and
        // the updateRegistration calls in executeBindings. Each cast must match the view type in
        // that slot, or construction stops with ClassCastException.
        super(bindingComponent, root, 24
            , (RelativeLayout) bindings[34]
            , (ImageView) bindings[14]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[26]
            , (ImageView) bindings[29]
            , (RelativeLayout) bindings[38]
            , (ImageView) bindings[27]
            , (MyImageView) bindings[17]
            , (ImageView) bindings[28]
            , (ImageView) bindings[15]
            , (ImageView) bindings[25]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[32]
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[24]
            , (ImageView) bindings[30]
            , (RelativeLayout) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[16]
            , (FrameLayout) bindings[31]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[33]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[35]
            );
        // Clears the tag that mapBindings used to find each bound view, now that every one is held
        // in a field; id-only views from slots 31 to 39 are not touched.
        this.btnCamera.setTag(null);
        this.btnCharge.setTag(null);
        this.btnChat.setTag(null);
        this.btnChatSwitch.setTag(null);
        this.btnChatSwitchImg.setTag(null);
        this.btnDown.setTag(null);
        this.btnGo.setTag(null);
        this.btnLeft.setTag(null);
        this.btnMain.setTag(null);
        this.btnRight.setTag(null);
        this.btnRotate.setTag(null);
        this.btnUp.setTag(null);
        this.chatList.setTag(null);
        this.coin.setTag(null);
        this.content.setTag(null);
        this.contentWrap.setTag(null);
        this.controlPanel.setTag(null);
        this.countDownImg.setTag(null);
        this.fee.setTag(null);
        this.gameDate.setTag(null);
        this.gameDateGroup.setTag(null);
        // Slot 0 is the root RelativeLayout of the layout, kept privately because the parent type
        // takes no field for it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.num.setTag(null);
        this.queueCount.setTag(null);
        this.score.setTag(null);
        this.startPanel.setTag(null);
        this.tvLiveQuality.setTag(null);
        this.tvQualityColor.setTag(null);
        this.uname.setTag(null);
        this.userGroup.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Requests the first full bind; without it no view would get a value or a text watcher
        // until some field happened to change.
        invalidateAll();
    }

    /**
     * Marks the whole binding for a refresh and asks for a rebind; the views are written later in
     * executeBindings, not during this call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending field bits are replaced. That loses
                // nothing, because every mask in executeBindings includes 0x2000000 and so rereads
                // every field. This bit alone also reinstalls the text watchers.
                mDirtyFlags = 0x2000000L;
        }
        // Hands scheduling to the base class, which later runs executeBindings to apply the flags.
        requestRebind();
    }

    /**
     * Reports whether changes are recorded but not yet written to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the invalidate-all bit after construction; with no
            // included layouts there are no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets layout code set a variable by numeric id; only id 1, the id setViewModel announces, is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 1 the value is cast before it is stored, so a value of the wrong type fails with
        // ClassCastException instead of being kept.
        if (1 == variableId) {
            setViewModel((WawaGameFragmentViewModel) variable);
        }
        else {
            // Any other id is ignored and false tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model that every bound expression reads from.
     */
    @Override
    public void setViewModel(@Nullable WawaGameFragmentViewModel ViewModel) {
        // The reference is stored before the bit is set and the rebind requested, so that pass
        // sees the new model. Passing null makes each view fall back to the defaults declared at
        // the start of executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000000 lies in every field mask and in the command mask, so the next pass
            // rereads all 24 fields and re-registers them on the new model. It does not reinstall
            // the text watchers; those already read mViewModel when they fire.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of this binding's own properties that variable 1 changed.
        notifyPropertyChanged(1);
        // Schedules the pass that moves all views to the new model's values.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration changes.
     * localFieldId is the slot given at registration and picks the handler that marks its bit. A
     * true result means a rebind is needed, which the base class then requests.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts follow the types registered in each slot, for example slot 12 is the only
        // ObservableBoolean; a registration under the wrong slot would fail here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelRoomUserAmountText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelGamePanelVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPlayerNameText((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelTvQualityColorRes((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTvQualityText((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelTvQualityColor((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelVideoLoadTips((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelStartBtnRes((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelFee((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelCountdownImgRes((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelCountdownImgVisibility((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelGameControl((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelChatSwitchImgRes((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelQueueCount((ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelChatListVisibility((ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelCoin((ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelGameDate((ObservableField) object, fieldId);
            case 18 :
                return onChangeViewModelUserGroupVisibility((ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelGuestPanelVisibility((ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelLiveContentVisibility((ObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelGameDateVisibility((ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelRotateBtnVisibility((ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelVideoLoadVisible((ObservableInt) object, fieldId);
        }
        // Slots outside 0 to 23 are not registered by this binding, so such a change asks for no
        // rebind.
        return false;
    }
    /**
     * Every handler below follows one pattern. Field id 0 is the id these observable holders use
     * to report that their value changed, and it sets bit 1 << slot, here 1 << 0 = 0x1 for score.
     * Any other id returns false and leaves the flags as they were.
     */
    private boolean onChangeViewModelScore(ObservableField ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 becomes 1 << 1 = 0x2, the bit that later rereads roomUserAmountText and sets the num
     * view's text.
     */
    private boolean onChangeViewModelRoomUserAmountText(ObservableField ViewModelRoomUserAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, drives two views at once: the camera button and the control panel.
     */
    private boolean onChangeViewModelGamePanelVisibility(ObservableInt ViewModelGamePanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, rebinds the uname text from the String-typed playerNameText.
     */
    private boolean onChangeViewModelPlayerNameText(ObservableField<String> ViewModelPlayerNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, holds a resource id for the tvQualityColor background, not a color value.
     */
    private boolean onChangeViewModelTvQualityColorRes(ObservableInt ViewModelTvQualityColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, is the text of tvLiveQuality.
     */
    private boolean onChangeViewModelTvQualityText(ObservableField<String> ViewModelTvQualityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, holds a color value applied with setTextColor, unlike the resource id in
     * slot 4.
     */
    private boolean onChangeViewModelTvQualityColor(ObservableInt ViewModelTvQualityColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, carries the text for mboundView1.
     */
    private boolean onChangeViewModelVideoLoadTips(ObservableField ViewModelVideoLoadTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, selects the image resource of btnMain.
     */
    private boolean onChangeViewModelStartBtnRes(ObservableInt ViewModelStartBtnRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, is the fee text.
     */
    private boolean onChangeViewModelFee(ObservableField ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, changes the countdown image only; its visibility has its own slot 11, so
     * the two can change apart.
     */
    private boolean onChangeViewModelCountdownImgRes(ObservableInt ViewModelCountdownImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, shows or hides countDownImg.
     */
    private boolean onChangeViewModelCountdownImgVisibility(ObservableInt ViewModelCountdownImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, is the only boolean slot; one change here updates the clickability of
     * five buttons.
     */
    private boolean onChangeViewModelGameControl(ObservableBoolean ViewModelGameControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, sets the image of btnChatSwitchImg.
     */
    private boolean onChangeViewModelChatSwitchImgRes(ObservableInt ViewModelChatSwitchImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, is the queueCount text.
     */
    private boolean onChangeViewModelQueueCount(ObservableField ViewModelQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, shows or hides chatList.
     */
    private boolean onChangeViewModelChatListVisibility(ObservableInt ViewModelChatListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000, is the coin text.
     */
    private boolean onChangeViewModelCoin(ObservableField ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000, is the String-typed gameDate text.
     */
    private boolean onChangeViewModelGameDate(ObservableField<String> ViewModelGameDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000, shows or hides userGroup.
     */
    private boolean onChangeViewModelUserGroupVisibility(ObservableInt ViewModelUserGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, controls startPanel's visibility despite the field's name.
     */
    private boolean onChangeViewModelGuestPanelVisibility(ObservableInt ViewModelGuestPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000, shows or hides the content view.
     */
    private boolean onChangeViewModelLiveContentVisibility(ObservableInt ViewModelLiveContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000, shows or hides gameDateGroup.
     */
    private boolean onChangeViewModelGameDateVisibility(ObservableInt ViewModelGameDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000, shows or hides btnRotate only; the other touch buttons have no
     * visibility binding.
     */
    private boolean onChangeViewModelRotateBtnVisibility(ObservableInt ViewModelRotateBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 maps to 1 << 23 = 0x800000, the highest field bit, just under the view-model bit
     * 0x1000000.
     */
    private boolean onChangeViewModelVideoLoadVisible(ObservableInt ViewModelVideoLoadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the recorded changes. It reads each flagged field, re-registers it under its slot,
     * then writes the values to the views, touching only the views whose mask overlaps the
     * snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A change arriving while views are
        // being written therefore sets fresh bits and triggers another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a setViewModel during this pass cannot mix values from two
        // models.
        WawaGameFragmentViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model or a field is null: null text,
        // visibility 0 (View.VISIBLE), resource id 0, color 0 and false for clickability.
        Object viewModelScoreGet = null;
        Object viewModelRoomUserAmountTextGet = null;
        int viewModelGamePanelVisibilityGet = 0;
        String viewModelPlayerNameTextGet = null;
        int viewModelTvQualityColorResGet = 0;
        BindingCommand viewModelOnClickCommand = null;
        ResponseCommand viewModelOnTouchCommand = null;
        String viewModelTvQualityTextGet = null;
        int viewModelTvQualityColorGet = 0;
        Object viewModelVideoLoadTipsGet = null;
        int viewModelStartBtnResGet = 0;
        Object viewModelFeeGet = null;
        int viewModelCountdownImgResGet = 0;
        int viewModelCountdownImgVisibilityGet = 0;
        boolean viewModelGameControlGet = false;
        int viewModelChatSwitchImgResGet = 0;
        Object viewModelQueueCountGet = null;
        int viewModelChatListVisibilityGet = 0;
        Object viewModelCoinGet = null;
        String viewModelGameDateGet = null;
        int viewModelUserGroupVisibilityGet = 0;
        int viewModelGuestPanelVisibilityGet = 0;
        int viewModelLiveContentVisibilityGet = 0;
        int viewModelGameDateVisibilityGet = 0;
        int viewModelRotateBtnVisibilityGet = 0;
        int viewModelVideoLoadVisibleGet = 0;

        // 0x3ffffff spans 26 bits, the 24 field bits plus the view-model and invalidate-all bits,
        // so an empty snapshot skips every read.
        if ((dirtyFlags & 0x3ffffffL) != 0) {
            // Each mask joins one field bit with the two full-refresh bits. If only score changed,
            // dirtyFlags is 0x1: 0x1 & 0x3000001 is nonzero but 0x1 & 0x3000002 is zero, so only
            // score is reread.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    ObservableField viewModelScore = null;
                    if (viewModel != null) {
                        // read vm.score
                        viewModelScore = viewModel.score;
                    }
                    // Registering before reading, even with null, moves slot 0's listener onto the
                    // current model's field or drops it. After a model swap, the old model's score
                    // stops reporting into this binding.
                    updateRegistration(0, viewModelScore);
                    if (viewModelScore != null) {
                        // read vm.score.get()
                        viewModelScoreGet = viewModelScore.get();
                    }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                    ObservableField viewModelRoomUserAmountText = null;
                    if (viewModel != null) {
                        // read vm.roomUserAmountText
                        viewModelRoomUserAmountText = viewModel.roomUserAmountText;
                    }
                    updateRegistration(1, viewModelRoomUserAmountText);
                    if (viewModelRoomUserAmountText != null) {
                        // read vm.roomUserAmountText.get()
                        viewModelRoomUserAmountTextGet = viewModelRoomUserAmountText.get();
                    }
            }
            // Read under mask 0x3000004 because the same value later sets both btnCamera and
            // controlPanel.
            if ((dirtyFlags & 0x3000004L) != 0) {
                    ObservableInt viewModelGamePanelVisibility = null;
                    if (viewModel != null) {
                        // read vm.gamePanelVisibility
                        viewModelGamePanelVisibility = viewModel.gamePanelVisibility;
                    }
                    updateRegistration(2, viewModelGamePanelVisibility);
                    if (viewModelGamePanelVisibility != null) {
                        // read vm.gamePanelVisibility.get()
                        viewModelGamePanelVisibilityGet = viewModelGamePanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    ObservableField<String> viewModelPlayerNameText = null;
                    if (viewModel != null) {
                        // read vm.playerNameText
                        viewModelPlayerNameText = viewModel.playerNameText;
                    }
                    updateRegistration(3, viewModelPlayerNameText);
                    if (viewModelPlayerNameText != null) {
                        // read vm.playerNameText.get()
                        viewModelPlayerNameTextGet = viewModelPlayerNameText.get();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    ObservableInt viewModelTvQualityColorRes = null;
                    if (viewModel != null) {
                        // read vm.tvQualityColorRes
                        viewModelTvQualityColorRes = viewModel.tvQualityColorRes;
                    }
                    updateRegistration(4, viewModelTvQualityColorRes);
                    if (viewModelTvQualityColorRes != null) {
                        // read vm.tvQualityColorRes.get()
                        viewModelTvQualityColorResGet = viewModelTvQualityColorRes.get();
                    }
            }
            // The click and touch commands are plain fields, not observables, so they are reread
            // only when the model is replaced or everything is invalidated, never on a field
            // change; with a null model both stay null.
            if ((dirtyFlags & 0x3000000L) != 0 && viewModel != null) {
                    // read vm.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                    // read vm.onTouchCommand
                    viewModelOnTouchCommand = viewModel.onTouchCommand;
            }
            // tvQualityText is typed ObservableField<String>, so its value needs no cast when
            // written to tvLiveQuality.
            if ((dirtyFlags & 0x3000020L) != 0) {
                    ObservableField<String> viewModelTvQualityText = null;
                    if (viewModel != null) {
                        // read vm.tvQualityText
                        viewModelTvQualityText = viewModel.tvQualityText;
                    }
                    updateRegistration(5, viewModelTvQualityText);
                    if (viewModelTvQualityText != null) {
                        // read vm.tvQualityText.get()
                        viewModelTvQualityTextGet = viewModelTvQualityText.get();
                    }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                    ObservableInt viewModelTvQualityColor = null;
                    if (viewModel != null) {
                        // read vm.tvQualityColor
                        viewModelTvQualityColor = viewModel.tvQualityColor;
                    }
                    updateRegistration(6, viewModelTvQualityColor);
                    if (viewModelTvQualityColor != null) {
                        // read vm.tvQualityColor.get()
                        viewModelTvQualityColorGet = viewModelTvQualityColor.get();
                    }
            }
            // videoLoadTips is an untyped ObservableField, so its value is kept as Object and cast
            // to CharSequence when written; a stored value of another type would fail that cast
            // with ClassCastException.
            if ((dirtyFlags & 0x3000080L) != 0) {
                    ObservableField viewModelVideoLoadTips = null;
                    if (viewModel != null) {
                        // read vm.videoLoadTips
                        viewModelVideoLoadTips = viewModel.videoLoadTips;
                    }
                    updateRegistration(7, viewModelVideoLoadTips);
                    if (viewModelVideoLoadTips != null) {
                        // read vm.videoLoadTips.get()
                        viewModelVideoLoadTipsGet = viewModelVideoLoadTips.get();
                    }
            }
            // startBtnRes yields a drawable resource id for btnMain, or 0 when missing.
            if ((dirtyFlags & 0x3000100L) != 0) {
                    ObservableInt viewModelStartBtnRes = null;
                    if (viewModel != null) {
                        // read vm.startBtnRes
                        viewModelStartBtnRes = viewModel.startBtnRes;
                    }
                    updateRegistration(8, viewModelStartBtnRes);
                    if (viewModelStartBtnRes != null) {
                        // read vm.startBtnRes.get()
                        viewModelStartBtnResGet = viewModelStartBtnRes.get();
                    }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                    ObservableField viewModelFee = null;
                    if (viewModel != null) {
                        // read vm.fee
                        viewModelFee = viewModel.fee;
                    }
                    updateRegistration(9, viewModelFee);
                    if (viewModelFee != null) {
                        // read vm.fee.get()
                        viewModelFeeGet = viewModelFee.get();
                    }
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    ObservableInt viewModelCountdownImgRes = null;
                    if (viewModel != null) {
                        // read vm.countdownImgRes
                        viewModelCountdownImgRes = viewModel.countdownImgRes;
                    }
                    updateRegistration(10, viewModelCountdownImgRes);
                    if (viewModelCountdownImgRes != null) {
                        // read vm.countdownImgRes.get()
                        viewModelCountdownImgResGet = viewModelCountdownImgRes.get();
                    }
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                    ObservableInt viewModelCountdownImgVisibility = null;
                    if (viewModel != null) {
                        // read vm.countdownImgVisibility
                        viewModelCountdownImgVisibility = viewModel.countdownImgVisibility;
                    }
                    updateRegistration(11, viewModelCountdownImgVisibility);
                    if (viewModelCountdownImgVisibility != null) {
                        // read vm.countdownImgVisibility.get()
                        viewModelCountdownImgVisibilityGet = viewModelCountdownImgVisibility.get();
                    }
            }
            // gameControl defaults to false when absent, which leaves the five control buttons
            // unclickable.
            if ((dirtyFlags & 0x3001000L) != 0) {
                    ObservableBoolean viewModelGameControl = null;
                    if (viewModel != null) {
                        // read vm.gameControl
                        viewModelGameControl = viewModel.gameControl;
                    }
                    updateRegistration(12, viewModelGameControl);
                    if (viewModelGameControl != null) {
                        // read vm.gameControl.get()
                        viewModelGameControlGet = viewModelGameControl.get();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                    ObservableInt viewModelChatSwitchImgRes = null;
                    if (viewModel != null) {
                        // read vm.chatSwitchImgRes
                        viewModelChatSwitchImgRes = viewModel.chatSwitchImgRes;
                    }
                    updateRegistration(13, viewModelChatSwitchImgRes);
                    if (viewModelChatSwitchImgRes != null) {
                        // read vm.chatSwitchImgRes.get()
                        viewModelChatSwitchImgResGet = viewModelChatSwitchImgRes.get();
                    }
            }
            // queueCount, like score, fee and coin, is untyped and is cast to CharSequence at the
            // write below.
            if ((dirtyFlags & 0x3004000L) != 0) {
                    ObservableField viewModelQueueCount = null;
                    if (viewModel != null) {
                        // read vm.queueCount
                        viewModelQueueCount = viewModel.queueCount;
                    }
                    updateRegistration(14, viewModelQueueCount);
                    if (viewModelQueueCount != null) {
                        // read vm.queueCount.get()
                        viewModelQueueCountGet = viewModelQueueCount.get();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                    ObservableInt viewModelChatListVisibility = null;
                    if (viewModel != null) {
                        // read vm.chatListVisibility
                        viewModelChatListVisibility = viewModel.chatListVisibility;
                    }
                    updateRegistration(15, viewModelChatListVisibility);
                    if (viewModelChatListVisibility != null) {
                        // read vm.chatListVisibility.get()
                        viewModelChatListVisibilityGet = viewModelChatListVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                    ObservableField viewModelCoin = null;
                    if (viewModel != null) {
                        // read vm.coin
                        viewModelCoin = viewModel.coin;
                    }
                    updateRegistration(16, viewModelCoin);
                    if (viewModelCoin != null) {
                        // read vm.coin.get()
                        viewModelCoinGet = viewModelCoin.get();
                    }
            }
            // gameDate is one of the three String-typed fields, with playerNameText and
            // tvQualityText, whose values go to setText uncast.
            if ((dirtyFlags & 0x3020000L) != 0) {
                    ObservableField<String> viewModelGameDate = null;
                    if (viewModel != null) {
                        // read vm.gameDate
                        viewModelGameDate = viewModel.gameDate;
                    }
                    updateRegistration(17, viewModelGameDate);
                    if (viewModelGameDate != null) {
                        // read vm.gameDate.get()
                        viewModelGameDateGet = viewModelGameDate.get();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                    ObservableInt viewModelUserGroupVisibility = null;
                    if (viewModel != null) {
                        // read vm.userGroupVisibility
                        viewModelUserGroupVisibility = viewModel.userGroupVisibility;
                    }
                    updateRegistration(18, viewModelUserGroupVisibility);
                    if (viewModelUserGroupVisibility != null) {
                        // read vm.userGroupVisibility.get()
                        viewModelUserGroupVisibilityGet = viewModelUserGroupVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    ObservableInt viewModelGuestPanelVisibility = null;
                    if (viewModel != null) {
                        // read vm.guestPanelVisibility
                        viewModelGuestPanelVisibility = viewModel.guestPanelVisibility;
                    }
                    updateRegistration(19, viewModelGuestPanelVisibility);
                    if (viewModelGuestPanelVisibility != null) {
                        // read vm.guestPanelVisibility.get()
                        viewModelGuestPanelVisibilityGet = viewModelGuestPanelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                    ObservableInt viewModelLiveContentVisibility = null;
                    if (viewModel != null) {
                        // read vm.liveContentVisibility
                        viewModelLiveContentVisibility = viewModel.liveContentVisibility;
                    }
                    updateRegistration(20, viewModelLiveContentVisibility);
                    if (viewModelLiveContentVisibility != null) {
                        // read vm.liveContentVisibility.get()
                        viewModelLiveContentVisibilityGet = viewModelLiveContentVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                    ObservableInt viewModelGameDateVisibility = null;
                    if (viewModel != null) {
                        // read vm.gameDateVisibility
                        viewModelGameDateVisibility = viewModel.gameDateVisibility;
                    }
                    updateRegistration(21, viewModelGameDateVisibility);
                    if (viewModelGameDateVisibility != null) {
                        // read vm.gameDateVisibility.get()
                        viewModelGameDateVisibilityGet = viewModelGameDateVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                    ObservableInt viewModelRotateBtnVisibility = null;
                    if (viewModel != null) {
                        // read vm.rotateBtnVisibility
                        viewModelRotateBtnVisibility = viewModel.rotateBtnVisibility;
                    }
                    updateRegistration(22, viewModelRotateBtnVisibility);
                    if (viewModelRotateBtnVisibility != null) {
                        // read vm.rotateBtnVisibility.get()
                        viewModelRotateBtnVisibilityGet = viewModelRotateBtnVisibility.get();
                    }
            }
            // videoLoadVisible decides whether mboundView1 is shown, independent of its text from
            // videoLoadTips.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    ObservableInt viewModelVideoLoadVisible = null;
                    if (viewModel != null) {
                        // read vm.videoLoadVisible
                        viewModelVideoLoadVisible = viewModel.videoLoadVisible;
                    }
                    updateRegistration(23, viewModelVideoLoadVisible);
                    if (viewModelVideoLoadVisible != null) {
                        // read vm.videoLoadVisible.get()
                        viewModelVideoLoadVisibleGet = viewModelVideoLoadVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000004L) != 0) {
            // One value drives both the camera button and the control panel, so the two are shown
            // or hidden together.
            this.btnCamera.setVisibility(viewModelGamePanelVisibilityGet);
            this.controlPanel.setVisibility(viewModelGamePanelVisibilityGet);
        }
        // Every button shares the same two commands. Taps go through onMultipleClick and the four
        // direction buttons plus btnRotate go through onMultipleTouch; a null model passes null
        // commands.
        if ((dirtyFlags & 0x3000000L) != 0) {
            // safeUnbox(Boolean.TRUE) is simply true. Only btnCamera, btnChatSwitch and
            // contentWrap pass true as the third argument; btnCharge, btnChat, btnGo and btnMain
            // pass false.
            ViewAdapter.onMultipleClick(this.btnCamera, viewModelOnClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onMultipleClick(this.btnCharge, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btnChat, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleClick(this.btnChatSwitch, viewModelOnClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onMultipleTouch(this.btnDown, viewModelOnTouchCommand);
            ViewAdapter.onMultipleClick(this.btnGo, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleTouch(this.btnLeft, viewModelOnTouchCommand);
            ViewAdapter.onMultipleClick(this.btnMain, viewModelOnClickCommand, false);
            ViewAdapter.onMultipleTouch(this.btnRight, viewModelOnTouchCommand);
            ViewAdapter.onMultipleTouch(this.btnRotate, viewModelOnTouchCommand);
            ViewAdapter.onMultipleTouch(this.btnUp, viewModelOnTouchCommand);
            ViewAdapter.onMultipleClick(this.contentWrap, viewModelOnClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // The chat switch image comes from chatSwitchImgRes, a resource id, separate from the
        // click wiring on btnChatSwitch.
        if ((dirtyFlags & 0x3002000L) != 0) {
            this.btnChatSwitchImg.setImageResource(viewModelChatSwitchImgResGet);
        }
        // With gameControl false these five buttons become unclickable; btnRotate is not in this
        // group and keeps its clickable state.
        if ((dirtyFlags & 0x3001000L) != 0) {
            this.btnDown.setClickable(viewModelGameControlGet);
            this.btnGo.setClickable(viewModelGameControlGet);
            this.btnLeft.setClickable(viewModelGameControlGet);
            this.btnRight.setClickable(viewModelGameControlGet);
            this.btnUp.setClickable(viewModelGameControlGet);
        }
        // startBtnRes picks btnMain's image, and it changes without touching btnMain's click
        // wiring.
        if ((dirtyFlags & 0x3000100L) != 0) {
            this.btnMain.setImageResource(viewModelStartBtnResGet);
        }
        // btnRotate's visibility has its own field, apart from the control panel's visibility.
        if ((dirtyFlags & 0x3400000L) != 0) {
            this.btnRotate.setVisibility(viewModelRotateBtnVisibilityGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            this.chatList.setVisibility(viewModelChatListVisibilityGet);
        }
        // The coin text is written whenever vm.coin or the model changes; the watcher block below
        // runs on a different bit because it must not be reattached on every text update.
        if ((dirtyFlags & 0x3010000L) != 0) {
            TextViewBindingAdapter.setText(this.coin, (CharSequence) viewModelCoinGet);
        }
        // Only the invalidate-all bit installs the nine text watchers. They attach on the first
        // pass and after any later invalidateAll, not when a new model is set; each listener looks
        // up mViewModel when it fires, so it follows the current model anyway.
        if ((dirtyFlags & 0x2000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.coin, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, coinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fee, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.gameDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, gameDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.num, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.queueCount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, queueCountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.score, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, scoreandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvLiveQuality, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvLiveQualityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.uname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, unameandroidTextAttrChanged);
        }
        // content's visibility comes from liveContentVisibility, slot 20.
        if ((dirtyFlags & 0x3100000L) != 0) {
            this.content.setVisibility(viewModelLiveContentVisibilityGet);
        }
        // The countdown image and its visibility use separate bits, so the image can be swapped
        // while hidden and shown later without a reread.
        if ((dirtyFlags & 0x3000400L) != 0) {
            this.countDownImg.setImageResource(viewModelCountdownImgResGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.countDownImg.setVisibility(viewModelCountdownImgVisibilityGet);
        }
        // The fee text is cast to CharSequence here; a null value passes through the cast and
        // reaches setText as null.
        if ((dirtyFlags & 0x3000200L) != 0) {
            TextViewBindingAdapter.setText(this.fee, (CharSequence) viewModelFeeGet);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            TextViewBindingAdapter.setText(this.gameDate, viewModelGameDateGet);
        }
        // gameDateGroup's visibility is bound separately from the gameDate text inside it.
        if ((dirtyFlags & 0x3200000L) != 0) {
            this.gameDateGroup.setVisibility(viewModelGameDateVisibilityGet);
        }
        // mboundView1 is the slot-1 text view, with its text from videoLoadTips and its visibility
        // from videoLoadVisible below.
        if ((dirtyFlags & 0x3000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, (CharSequence) viewModelVideoLoadTipsGet);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            this.mboundView1.setVisibility(viewModelVideoLoadVisibleGet);
        }
        // The num view shows roomUserAmountText, the same field its text watcher writes back to.
        if ((dirtyFlags & 0x3000002L) != 0) {
            TextViewBindingAdapter.setText(this.num, (CharSequence) viewModelRoomUserAmountTextGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.queueCount, (CharSequence) viewModelQueueCountGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            TextViewBindingAdapter.setText(this.score, (CharSequence) viewModelScoreGet);
        }
        // startPanel follows guestPanelVisibility, slot 19, so that field alone shows or hides
        // this panel.
        if ((dirtyFlags & 0x3080000L) != 0) {
            this.startPanel.setVisibility(viewModelGuestPanelVisibilityGet);
        }
        // tvLiveQuality gets a color value directly. A null model gives 0, which as a color int is
        // fully transparent text.
        if ((dirtyFlags & 0x3000040L) != 0) {
            this.tvLiveQuality.setTextColor(viewModelTvQualityColorGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.tvLiveQuality, viewModelTvQualityTextGet);
        }
        // tvQualityColor takes a resource id as its background, and id 0 from a missing field
        // removes the background.
        if ((dirtyFlags & 0x3000010L) != 0) {
            this.tvQualityColor.setBackgroundResource(viewModelTvQualityColorResGet);
        }
        // uname shows playerNameText, which its text watcher keeps in step with user edits.
        if ((dirtyFlags & 0x3000008L) != 0) {
            TextViewBindingAdapter.setText(this.uname, viewModelPlayerNameTextGet);
        }
        // userGroup is written last. The order of these writes does not matter, because each pair
        // of writes touches a different view or a different property of one view.
        if ((dirtyFlags & 0x3040000L) != 0) {
            this.userGroup.setVisibility(viewModelUserGroupVisibilityGet);
        }
    }
}
