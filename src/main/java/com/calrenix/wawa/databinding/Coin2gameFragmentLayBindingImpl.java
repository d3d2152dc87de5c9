/*
 * Binds a layout's views to a coin game room view model through the Android data binding library.
 * Sixteen observable fields are watched, each with its own bit in a dirty-flag mask. A change sets
 * that bit and asks for a rebind. executeBindings then re-reads only the fields whose bits are set
 * and pushes their values into visibility, image, color and text properties. Five text views also
 * carry listeners that copy user-edited text back into the matching observable strings, so data
 * flows both ways. Setting a new view model or calling invalidateAll marks every binding dirty at
 * once.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.CoinsGoldGameFragmentVm;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One instance serves one inflated layout. mDirtyFlags is the shared state between the change
 * callbacks, which set bits from any thread under the instance lock, and executeBindings, which
 * clears them.
 */
public class Coin2gameFragmentLayBindingImpl extends Coin2gameFragmentLayBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so the constructor can hand them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 18 are filled from the tagged views that carry expressions; these entries
        // take slots 19 to 33, giving the 34 slots counted in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stream_replaced, 19);
        sViewsWithIds.put(R.id.content_wrap, 20);
        sViewsWithIds.put(R.id.content_top, 21);
        sViewsWithIds.put(R.id.user_container, 22);
        sViewsWithIds.put(R.id.im_head, 23);
        sViewsWithIds.put(R.id.im_headbg, 24);
        sViewsWithIds.put(R.id.ll_pkgame_left, 25);
        sViewsWithIds.put(R.id.tv_pkrank, 26);
        sViewsWithIds.put(R.id.tv_pkrank_reward, 27);
        sViewsWithIds.put(R.id.tv_ortherrank, 28);
        sViewsWithIds.put(R.id.im_ortherrank, 29);
        sViewsWithIds.put(R.id.bg_quality, 30);
        sViewsWithIds.put(R.id.user_list, 31);
        sViewsWithIds.put(R.id.danmu_group, 32);
        // The slot numbers must match the indices the private constructor casts; moving one here
        // without changing the cast there would hand the superclass the wrong view or throw
        // ClassCastException.
        sViewsWithIds.put(R.id.enter_room_anim, 33);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The TextView in slot 16 has no id, so it is kept here rather than in the superclass; it
     * shows the switchChat text.
     */
    @NonNull
    private final TextView mboundView16;
    // Inverse Binding Event Handlers
    private InverseBindingListener gameDateandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the gameDate view's text changes. It copies the current text back into the
        // view model's gameDate field, which closes the two-way loop with the setText call in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.gameDate.get()
            //         is viewModel.gameDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(gameDate);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.gameDate
            ObservableField<java.lang.String> viewModelGameDate = null;
            // viewModel.gameDate != null
            boolean viewModelGameDateJavaLangObjectNull = false;



            // The write-back is silently dropped when no view model is set or its gameDate field
            // is null; nothing is created on demand.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGameDate = viewModel.gameDate;

                viewModelGameDateJavaLangObjectNull = (viewModelGameDate) != (null);
                if (viewModelGameDateJavaLangObjectNull) {




                    // Setting the field notifies its observers, which include this binding under
                    // local field 9. That can schedule another executeBindings pass for gameDate.
                    viewModelGameDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for the num view. Edits are written into roomUserAmountText, the field
     * whose value executeBindings shows in num.
     */
    private InverseBindingListener numandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of roomUserAmountText.get()
            //         is roomUserAmountText.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(num);
            // localize variables for thread safety
            // roomUserAmountText != null
            boolean roomUserAmountTextJavaLangObjectNull = false;
            // viewModel.roomUserAmountText
            ObservableField roomUserAmountText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;



            // Both the view model and its roomUserAmountText field must be non-null, or the typed
            // text is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                //  read viewModel.roomUserAmountText
                roomUserAmountText = viewModel.roomUserAmountText;

                roomUserAmountTextJavaLangObjectNull = (roomUserAmountText) != (null);
                if (roomUserAmountTextJavaLangObjectNull) {




                    // roomUserAmountText is a raw ObservableField, so any string is accepted here.
                    // executeBindings later casts the stored value to CharSequence, which holds
                    // for this string.
                    roomUserAmountText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for tvGamername. It writes into playerNameText, the same field the uname
     * listener writes, so an edit in either view reaches the one shared field.
     */
    private InverseBindingListener tvGamernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.playerNameText.get()
            //         is viewModel.playerNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGamername);
            // localize variables for thread safety
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.playerNameText != null
            boolean viewModelPlayerNameTextJavaLangObjectNull = false;
            // viewModel.playerNameText
            ObservableField<java.lang.String> viewModelPlayerNameText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPlayerNameText = viewModel.playerNameText;

                // A null playerNameText leaves the edit unstored, and the view keeps text the
                // model never sees.
                viewModelPlayerNameTextJavaLangObjectNull = (viewModelPlayerNameText) != (null);
                if (viewModelPlayerNameTextJavaLangObjectNull) {




                    // After this set, the field change marks bit 0x8, and the next pass sets both
                    // tvGamername and uname to this value, so the two views converge.
                    viewModelPlayerNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way listener for tvLiveQuality. It stores edits in tvQualityText, while the view's color
     * comes separately from tvQualityColor.
     */
    private InverseBindingListener tvLiveQualityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tvQualityText.get()
            //         is viewModel.tvQualityText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLiveQuality);
            // localize variables for thread safety
            // viewModel.tvQualityText
            ObservableField<java.lang.String> viewModelTvQualityText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tvQualityText != null
            boolean viewModelTvQualityTextJavaLangObjectNull = false;
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTvQualityText = viewModel.tvQualityText;

                viewModelTvQualityTextJavaLangObjectNull = (viewModelTvQualityText) != (null);
                if (viewModelTvQualityTextJavaLangObjectNull) {




                    // Updates tvQualityText only when the view model and the field both exist.
                    viewModelTvQualityText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the tvGamername listener for the uname view, writing into the same playerNameText
     * field.
     */
    private InverseBindingListener unameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.playerNameText.get()
            //         is viewModel.playerNameText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(uname);
            // localize variables for thread safety
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.playerNameText != null
            boolean viewModelPlayerNameTextJavaLangObjectNull = false;
            // viewModel.playerNameText
            ObservableField<java.lang.String> viewModelPlayerNameText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPlayerNameText = viewModel.playerNameText;

                viewModelPlayerNameTextJavaLangObjectNull = (viewModelPlayerNameText) != (null);
                if (viewModelPlayerNameTextJavaLangObjectNull) {




                    // An edit here sets playerNameText, and the resulting rebind overwrites
                    // tvGamername with the same text.
                    viewModelPlayerNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag: one bit per observed field, 0x10000 for the view model, 0x20000 for a full rebind
    private  long mDirtyFlags = -1L;
    /**
     * Public entry used when the layout is inflated. mapBindings walks the view tree once and
     * fills a 34-slot array from tagged views and from sViewsWithIds.
     */
    public Coin2gameFragmentLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is passed to the private constructor, so the view lookup
        // happens only once per inflation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped views and hands them to the superclass fields, then prepares the views
     * for the first binding pass.
     */
    private Coin2gameFragmentLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local fields this binding can register, matching ids 0 to
        // 15 in onFieldChange. Each cast picks a slot from the bindings array, so the order here
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 16
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[15]
            , (ImageView) bindings[17]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[21]
            , (FrameLayout) bindings[20]
            , (RelativeLayout) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RoundedImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[29]
            , (RoundedImageView) bindings[12]
            , (RoundedImageView) bindings[13]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[14]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[5]
            , (FrameLayout) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[31]
            );
        // Clears the tags the data binding layout put on bound views to locate them, so the tag
        // property is free again once mapping is done.
        this.btnChatSwitch.setTag(null);
        this.btnChatSwitchImg.setTag(null);
        this.chatList.setTag(null);
        this.content.setTag(null);
        this.gameDate.setTag(null);
        this.gameDateGroup.setTag(null);
        this.imPlayer1.setTag(null);
        this.imPlayer2.setTag(null);
        // The root is slot 0 and has no superclass field, so it is stored locally and its tag
        // cleared like the others.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.num.setTag(null);
        this.rlPccoins.setTag(null);
        this.rlPcconnect.setTag(null);
        this.rlPkrank.setTag(null);
        this.tvGamername.setTag(null);
        this.tvLiveQuality.setTag(null);
        this.tvQualityColor.setTag(null);
        this.uname.setTag(null);
        this.userGroup.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views receive
        // values even before a view model is set.
        invalidateAll();
    }

    /**
     * Forces a complete rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x20000 is part of every
                // check mask in executeBindings. A full rebind therefore refreshes every view and
                // re-registers every field, whatever bits were set before.
                mDirtyFlags = 0x20000L;
        }
        // Schedules the pass; the flag is set first so the scheduled pass is sure to see it.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, and false once a pass
     * has taken and cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only the variable id. It returns false for ids this
     * layout does not declare, so callers can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. A value that is not a
        // CoinsGoldGameFragmentVm throws ClassCastException here.
        if (1 == variableId) {
            setViewModel((CoinsGoldGameFragmentVm) variable);
        }
        else {
            // Any other id leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the view model and marks bit 0x10000. Since every field mask includes that bit, the
     * next pass re-reads all sixteen observables and the click command from the new model.
     */
    @Override
    public void setViewModel(@Nullable CoinsGoldGameFragmentVm ViewModel) {
        // The field is written before the lock is taken; the lock guards only the dirty flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies listeners on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        // A null view model is accepted. The next pass then unregisters all observables and binds
        // default values of 0 and null into the views.
        super.requestRebind();
    }

    /**
     * Called by the library when an observable registered under localFieldId changes. The id picks
     * the handler, and each handler turns the change into one dirty bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 15 match the updateRegistration calls in executeBindings; for example, id 9 is
        // registered with gameDate and leads to bit 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaer2Visible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRoomUserAmountText((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelChatSwitchImgRes((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPlayerNameText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDjVisible((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTvQualityColorRes((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelChatListVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTvQualityText((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSwitchChat((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelGameDate((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTvQualityColor((ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelUserGroupVisibility((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelLiveContentVisibility((ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelGameDateVisibility((ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelLjVisible((ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelPlaer1Visible((ObservableInt) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }
    /**
     * Every handler below follows the same rule: only fieldId 0, which ObservableInt and
     * ObservableField send when their value is set, marks the bit and returns true to request a
     * rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelPlaer2Visible(ObservableInt ViewModelPlaer2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 causes only the plaer2Visible block and the imPlayer2 update to run
                    // on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers roomUserAmountText and the num text.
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
     * Bit 0x4 covers chatSwitchImgRes and the btnChatSwitchImg image.
     */
    private boolean onChangeViewModelChatSwitchImgRes(ObservableInt ViewModelChatSwitchImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers playerNameText, which feeds both tvGamername and uname.
     */
    private boolean onChangeViewModelPlayerNameText(ObservableField<java.lang.String> ViewModelPlayerNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers djVisible, which sets the visibility of rlPccoins.
     */
    private boolean onChangeViewModelDjVisible(ObservableInt ViewModelDjVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers tvQualityColorRes, used as the background resource of tvQualityColor.
     */
    private boolean onChangeViewModelTvQualityColorRes(ObservableInt ViewModelTvQualityColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers chatListVisibility and the chatList view.
     */
    private boolean onChangeViewModelChatListVisibility(ObservableInt ViewModelChatListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers tvQualityText and the tvLiveQuality text.
     */
    private boolean onChangeViewModelTvQualityText(ObservableField<java.lang.String> ViewModelTvQualityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers switchChat, shown in the unnamed TextView in slot 16.
     */
    private boolean onChangeViewModelSwitchChat(ObservableField ViewModelSwitchChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 covers gameDate and its text view.
     */
    private boolean onChangeViewModelGameDate(ObservableField<java.lang.String> ViewModelGameDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 covers tvQualityColor, applied as the tvLiveQuality text color.
     */
    private boolean onChangeViewModelTvQualityColor(ObservableInt ViewModelTvQualityColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 covers userGroupVisibility.
     */
    private boolean onChangeViewModelUserGroupVisibility(ObservableInt ViewModelUserGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 covers liveContentVisibility, applied to content.
     */
    private boolean onChangeViewModelLiveContentVisibility(ObservableInt ViewModelLiveContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 covers gameDateVisibility, applied to gameDateGroup.
     */
    private boolean onChangeViewModelGameDateVisibility(ObservableInt ViewModelGameDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 covers ljVisible, which sets the visibility of rlPcconnect.
     */
    private boolean onChangeViewModelLjVisible(ObservableInt ViewModelLjVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 covers plaer1Visible and the imPlayer1 view, the last of the sixteen field bits.
     */
    private boolean onChangeViewModelPlaer1Visible(ObservableInt ViewModelPlaer1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. The first phase reads values from the view model for
     * each dirty group. The second phase writes them into views, using the same masks so a view is
     * touched only when its source may have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during the pass cannot mix fields from
        // two models.
        CoinsGoldGameFragmentVm viewModel = mViewModel;
        ObservableInt viewModelPlaer2Visible = null;
        int viewModelPlaer2VisibleValue = 0;
        ObservableField viewModelRoomUserAmountText = null;
        java.lang.Object viewModelRoomUserAmountTextValue = null;
        ObservableInt viewModelChatSwitchImgRes = null;
        int viewModelChatSwitchImgResValue = 0;
        ObservableField<java.lang.String> viewModelPlayerNameText = null;
        java.lang.String viewModelPlayerNameTextValue = null;
        ObservableInt viewModelDjVisible = null;
        int viewModelDjVisibleValue = 0;
        ObservableInt viewModelTvQualityColorRes = null;
        int viewModelTvQualityColorResValue = 0;
        ObservableInt viewModelChatListVisibility = null;
        int viewModelChatListVisibilityValue = 0;
        ObservableField<java.lang.String> viewModelTvQualityText = null;
        java.lang.String viewModelTvQualityTextValue = null;
        ObservableField viewModelSwitchChat = null;
        java.lang.Object viewModelSwitchChatValue = null;
        ObservableField<java.lang.String> viewModelGameDate = null;
        java.lang.String viewModelGameDateValue = null;
        ObservableInt viewModelTvQualityColor = null;
        int viewModelTvQualityColorValue = 0;
        ObservableInt viewModelUserGroupVisibility = null;
        int viewModelUserGroupVisibilityValue = 0;
        ObservableInt viewModelLiveContentVisibility = null;
        int viewModelLiveContentVisibilityValue = 0;
        ObservableInt viewModelGameDateVisibility = null;
        int viewModelGameDateVisibilityValue = 0;
        ObservableInt viewModelLjVisible = null;
        int viewModelLjVisibleValue = 0;
        ObservableInt viewModelPlaer1Visible = null;
        int viewModelPlaer1VisibleValue = 0;
        BindingCommand viewModelOnClickCommand = null;

        // 0x3ffff covers all sixteen field bits plus the view model and full-rebind bits. With no
        // bit set, every local keeps its default and the view updates below are all skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask pairs one field bit with 0x30000. For example, flags of 0x1 from a
            // plaer2Visible change give 0x1 & 0x30001 = 0x1, so only this block and the imPlayer2
            // update run. Flags of 0x20000 after invalidateAll match every block.
            if (((dirtyFlags & 0x30001L) != 0)) {


                // With a null view model the observable stays null, and its value keeps the
                // default 0.
                if (viewModel != null) {
                    // read ViewModel.plaer2Visible
                    viewModelPlaer2Visible = viewModel.plaer2Visible;
                }


                // Moves the change listener for local field 0 to the current observable. Passing
                // null drops the old registration, so a replaced model's field stops triggering
                // rebinds.
                updateRegistration(0, viewModelPlaer2Visible);
                if (viewModelPlaer2Visible != null) {
                    // read ViewModel.plaer2Visible.get()
                    viewModelPlaer2VisibleValue = viewModelPlaer2Visible.get();
                }
            }
            // The value is read as a plain Object because roomUserAmountText is a raw
            // ObservableField; it is cast to CharSequence only when it is written into num.
            if (((dirtyFlags & 0x30002L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.roomUserAmountText
                    viewModelRoomUserAmountText = viewModel.roomUserAmountText;
                }


                updateRegistration(1, viewModelRoomUserAmountText);
                if (viewModelRoomUserAmountText != null) {
                    // read ViewModel.roomUserAmountText.get()
                    viewModelRoomUserAmountTextValue = viewModelRoomUserAmountText.get();
                }
            }
            if (((dirtyFlags & 0x30004L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.chatSwitchImgRes
                    viewModelChatSwitchImgRes = viewModel.chatSwitchImgRes;
                }


                updateRegistration(2, viewModelChatSwitchImgRes);
                if (viewModelChatSwitchImgRes != null) {
                    // read ViewModel.chatSwitchImgRes.get()
                    viewModelChatSwitchImgResValue = viewModelChatSwitchImgRes.get();
                }
            }
            if (((dirtyFlags & 0x30008L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.playerNameText
                    viewModelPlayerNameText = viewModel.playerNameText;
                }


                updateRegistration(3, viewModelPlayerNameText);
                if (viewModelPlayerNameText != null) {
                    // read ViewModel.playerNameText.get()
                    viewModelPlayerNameTextValue = viewModelPlayerNameText.get();
                }
            }
            if (((dirtyFlags & 0x30010L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.djVisible
                    viewModelDjVisible = viewModel.djVisible;
                }


                updateRegistration(4, viewModelDjVisible);
                if (viewModelDjVisible != null) {
                    // read ViewModel.djVisible.get()
                    viewModelDjVisibleValue = viewModelDjVisible.get();
                }
            }
            if (((dirtyFlags & 0x30020L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.tvQualityColorRes
                    viewModelTvQualityColorRes = viewModel.tvQualityColorRes;
                }


                updateRegistration(5, viewModelTvQualityColorRes);
                if (viewModelTvQualityColorRes != null) {
                    // read ViewModel.tvQualityColorRes.get()
                    viewModelTvQualityColorResValue = viewModelTvQualityColorRes.get();
                }
            }
            if (((dirtyFlags & 0x30040L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.chatListVisibility
                    viewModelChatListVisibility = viewModel.chatListVisibility;
                }


                updateRegistration(6, viewModelChatListVisibility);
                if (viewModelChatListVisibility != null) {
                    // read ViewModel.chatListVisibility.get()
                    viewModelChatListVisibilityValue = viewModelChatListVisibility.get();
                }
            }
            if (((dirtyFlags & 0x30080L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.tvQualityText
                    viewModelTvQualityText = viewModel.tvQualityText;
                }


                updateRegistration(7, viewModelTvQualityText);
                if (viewModelTvQualityText != null) {
                    // read ViewModel.tvQualityText.get()
                    viewModelTvQualityTextValue = viewModelTvQualityText.get();
                }
            }
            // switchChat is also raw. Its value must be a CharSequence or null, or the cast in the
            // update below throws ClassCastException.
            if (((dirtyFlags & 0x30100L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.switchChat
                    viewModelSwitchChat = viewModel.switchChat;
                }


                updateRegistration(8, viewModelSwitchChat);
                if (viewModelSwitchChat != null) {
                    // read ViewModel.switchChat.get()
                    viewModelSwitchChatValue = viewModelSwitchChat.get();
                }
            }
            if (((dirtyFlags & 0x30200L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.gameDate
                    viewModelGameDate = viewModel.gameDate;
                }


                updateRegistration(9, viewModelGameDate);
                if (viewModelGameDate != null) {
                    // read ViewModel.gameDate.get()
                    viewModelGameDateValue = viewModelGameDate.get();
                }
            }
            if (((dirtyFlags & 0x30400L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.tvQualityColor
                    viewModelTvQualityColor = viewModel.tvQualityColor;
                }


                updateRegistration(10, viewModelTvQualityColor);
                if (viewModelTvQualityColor != null) {
                    // read ViewModel.tvQualityColor.get()
                    viewModelTvQualityColorValue = viewModelTvQualityColor.get();
                }
            }
            if (((dirtyFlags & 0x30800L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.userGroupVisibility
                    viewModelUserGroupVisibility = viewModel.userGroupVisibility;
                }


                updateRegistration(11, viewModelUserGroupVisibility);
                if (viewModelUserGroupVisibility != null) {
                    // read ViewModel.userGroupVisibility.get()
                    viewModelUserGroupVisibilityValue = viewModelUserGroupVisibility.get();
                }
            }
            if (((dirtyFlags & 0x31000L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.liveContentVisibility
                    viewModelLiveContentVisibility = viewModel.liveContentVisibility;
                }


                updateRegistration(12, viewModelLiveContentVisibility);
                if (viewModelLiveContentVisibility != null) {
                    // read ViewModel.liveContentVisibility.get()
                    viewModelLiveContentVisibilityValue = viewModelLiveContentVisibility.get();
                }
            }
            if (((dirtyFlags & 0x32000L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.gameDateVisibility
                    viewModelGameDateVisibility = viewModel.gameDateVisibility;
                }


                updateRegistration(13, viewModelGameDateVisibility);
                if (viewModelGameDateVisibility != null) {
                    // read ViewModel.gameDateVisibility.get()
                    viewModelGameDateVisibilityValue = viewModelGameDateVisibility.get();
                }
            }
            if (((dirtyFlags & 0x34000L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.ljVisible
                    viewModelLjVisible = viewModel.ljVisible;
                }


                updateRegistration(14, viewModelLjVisible);
                if (viewModelLjVisible != null) {
                    // read ViewModel.ljVisible.get()
                    viewModelLjVisibleValue = viewModelLjVisible.get();
                }
            }
            if (((dirtyFlags & 0x38000L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.plaer1Visible
                    viewModelPlaer1Visible = viewModel.plaer1Visible;
                }


                updateRegistration(15, viewModelPlaer1Visible);
                if (viewModelPlaer1Visible != null) {
                    // read ViewModel.plaer1Visible.get()
                    viewModelPlaer1VisibleValue = viewModelPlaer1Visible.get();
                }
            }
            // onClickCommand is a plain field rather than an observable, so it has no bit of its
            // own. It is re-read only when the view model is replaced or everything is
            // invalidated.
            if (((dirtyFlags & 0x30000L) != 0)) {


                if (viewModel != null) {
                    // read ViewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }


            }
        }
        // batch finished



        if ((dirtyFlags & 0x30000L) != 0) {

            // The same command is attached to four views; btnChatSwitch passes true and the others
            // false as the third argument of onMultipleClick.
            ViewAdapter.onMultipleClick(this.btnChatSwitch, viewModelOnClickCommand, (true));
            ViewAdapter.onMultipleClick(this.rlPccoins, viewModelOnClickCommand, (false));
            ViewAdapter.onMultipleClick(this.rlPcconnect, viewModelOnClickCommand, (false));
            ViewAdapter.onMultipleClick(this.rlPkrank, viewModelOnClickCommand, (false));
        }
        // Each view update below reuses its block's mask, so a view is written only when its value
        // was just read. A value of 0 that came from a null view model is still written.
        if ((dirtyFlags & 0x30004L) != 0) {

            this.btnChatSwitchImg.setImageResource(viewModelChatSwitchImgResValue);
        }
        // A default of 0 from a null observable equals View.VISIBLE, so views bound to missing
        // visibility fields end up shown rather than hidden.
        if ((dirtyFlags & 0x30040L) != 0) {

            this.chatList.setVisibility(viewModelChatListVisibilityValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            this.content.setVisibility(viewModelLiveContentVisibilityValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // Setting text here fires the gameDate text watcher attached below, which writes the
            // same text back into gameDate.
            TextViewBindingAdapter.setText(this.gameDate, viewModelGameDateValue);
        }
        // Only a full rebind (0x20000) attaches the five inverse listeners. Setting a new view
        // model alone does not reattach them, and they keep reading mViewModel when they run.
        if ((dirtyFlags & 0x20000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.gameDate, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, gameDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.num, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvGamername, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvGamernameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvLiveQuality, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvLiveQualityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.uname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, unameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            this.gameDateGroup.setVisibility(viewModelGameDateVisibilityValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            // plaer1Visible drives imPlayer1, and plaer2Visible, below, drives imPlayer2; each is
            // gated by its own bit.
            this.imPlayer1.setVisibility(viewModelPlaer1VisibleValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            this.imPlayer2.setVisibility(viewModelPlaer2VisibleValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // The cast requires switchChat to hold a CharSequence or null.
            TextViewBindingAdapter.setText(this.mboundView16, (java.lang.CharSequence)viewModelSwitchChatValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // num shows roomUserAmountText, and its inverse listener writes edits back into the
            // same field.
            TextViewBindingAdapter.setText(this.num, (java.lang.CharSequence)viewModelRoomUserAmountTextValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            this.rlPccoins.setVisibility(viewModelDjVisibleValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.rlPcconnect.setVisibility(viewModelLjVisibleValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // One field feeds two views, so a single change to playerNameText updates both
            // tvGamername and uname in the same pass.
            TextViewBindingAdapter.setText(this.tvGamername, viewModelPlayerNameTextValue);
            TextViewBindingAdapter.setText(this.uname, viewModelPlayerNameTextValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // The value is used directly as a color int, not a resource id. A missing field gives
            // 0, which is a fully transparent color.
            this.tvLiveQuality.setTextColor(viewModelTvQualityColorValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            // The quality text and its color come from separate fields with separate bits, so
            // either can change without rebinding the other.
            TextViewBindingAdapter.setText(this.tvLiveQuality, viewModelTvQualityTextValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // Unlike the color above, this value is treated as a drawable resource id for the
            // tvQualityColor background.
            this.tvQualityColor.setBackgroundResource(viewModelTvQualityColorResValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // userGroup is the last view updated; its visibility follows userGroupVisibility under
            // bit 0x800.
            this.userGroup.setVisibility(viewModelUserGroupVisibilityValue);
        }
    }

}
