/*
 * Keeps the full-screen PC game room layout in step with a PCGameFragmentViewModel by mapping 99
 * views, watching 44 observable view-model properties and pushing their values into visibility,
 * images, colours, text and click handling. A property change only sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads the dirty properties and writes only the views that depend on them. Bit 44, set by
 * setViewModel, and bit 45, set by invalidateAll, sit in every view mask, so either one refreshes
 * the whole screen and every observable registration. Twelve text views also write back: their
 * InverseBindingListeners copy edited text into the matching observable field, which then marks
 * that field dirty in turn.
 */
package com.calrenix.wawa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.viewmodel.GameRoomFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.PCGameFragmentViewModel;
import com.calrenix.wawa.gameroom.viewmodel.PortraitGameRoomFragmentViewModel;
import com.calrenix.wawa.mvvm.binding.view.ViewAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds one view model, held in mViewModel, to the views of the full-screen PC game layout. All
 * mutable binding state is the mDirtyFlags bit set, and every read or write of it happens while
 * holding this object's monitor.
 */
public class FragmentPcGameFullScreenBindingImpl extends FragmentPcGameFullScreenBinding  {

    /**
     * Stays null because the layout includes no nested layouts, so mapBindings has no child
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views the binding locates by resource id rather than by binding expression; each id
     * maps to the slot of the bindings array that the constructor later casts and hands to the
     * superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-located views fill slots 68 to 98, after slots 0 to 67, which is why the public
        // constructor asks mapBindings for 99 slots in all; adding a view here means raising that
        // count too.
        sViewsWithIds.put(R.id.stream_replaced, 68);
        sViewsWithIds.put(R.id.content_wrap, 69);
        sViewsWithIds.put(R.id.content_top, 70);
        sViewsWithIds.put(R.id.user_container, 71);
        sViewsWithIds.put(R.id.im_head, 72);
        sViewsWithIds.put(R.id.im_headbg, 73);
        sViewsWithIds.put(R.id.ll_pkgame_left, 74);
        sViewsWithIds.put(R.id.tv_pkrank, 75);
        sViewsWithIds.put(R.id.tv_pkrank_reward, 76);
        sViewsWithIds.put(R.id.tv_ortherrank, 77);
        sViewsWithIds.put(R.id.im_ortherrank, 78);
        sViewsWithIds.put(R.id.bg_quality, 79);
        sViewsWithIds.put(R.id.rl_online_info, 80);
        sViewsWithIds.put(R.id.user_list, 81);
        sViewsWithIds.put(R.id.ll_props_tips, 82);
        sViewsWithIds.put(R.id.im_welfare_tag, 83);
        sViewsWithIds.put(R.id.tv_welfare_title_tips, 84);
        sViewsWithIds.put(R.id.im_double_tag, 85);
        sViewsWithIds.put(R.id.tv_double_reward_title_tips, 86);
        sViewsWithIds.put(R.id.tv_queue_tips, 87);
        sViewsWithIds.put(R.id.danmu_group, 88);
        sViewsWithIds.put(R.id.enter_room_anim, 89);
        sViewsWithIds.put(R.id.rl_owngame_container, 90);
        sViewsWithIds.put(R.id.btn_lock, 91);
        sViewsWithIds.put(R.id.btn_group, 92);
        sViewsWithIds.put(R.id.coin_group, 93);
        sViewsWithIds.put(R.id.countdown_progress, 94);
        sViewsWithIds.put(R.id.im_effect, 95);
        sViewsWithIds.put(R.id.view_line_center, 96);
        sViewsWithIds.put(R.id.rl_prize_danmu_container, 97);
        sViewsWithIds.put(R.id.rl_danmucontainer, 98);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the view model's switchChat value as text. The view has no id, so the binding keeps
     * its own reference, taken from slot 31, and never writes this text back.
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Shows autoIcSurplus and, through mboundView43androidTextAttrChanged, copies any edited text
     * back into that same field; taken from slot 43.
     */
    @NonNull
    private final android.widget.TextView mboundView43;
    /**
     * Container whose visibility follows countdownImgVisibility (observable slot 10); taken from
     * slot 63 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView63;
    /**
     * Displays countdownText (observable slot 40); taken from slot 64 and, unlike its neighbours,
     * has no inverse listener, so its text never flows back to the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView64;
    // Inverse Binding Event Handlers
    private InverseBindingListener coinandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever coin's text changes, including changes made by the binding itself. It
        // reads the current text with TextViewBindingAdapter.getTextString and stores it in
        // viewModel.coin, which sets bit 20 and schedules a rebind; that rebind finds the view
        // already holding equal text, and TextViewBindingAdapter.setText then leaves the view
        // alone, so the round trip stops after one pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.coin.get()
            //         is viewModel.coin.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(coin);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.coin != null
            boolean viewModelCoinJavaLangObjectNull = false;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.coin
            androidx.databinding.ObservableField viewModelCoin = null;



            // The null test and the write both use the local copy of mViewModel, so a setViewModel
            // on another thread between them cannot cause a NullPointerException; the edit lands
            // on whichever model was bound when the listener started, and is dropped when none
            // was.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCoin = viewModel.coin;

                // A view model whose coin field object is itself null also swallows the edit
                // silently instead of failing.
                viewModelCoinJavaLangObjectNull = (viewModelCoin) != (null);
                if (viewModelCoinJavaLangObjectNull) {




                    // The raw ObservableField accepts any object; storing a String here keeps the
                    // later cast to CharSequence in executeBindings valid.
                    viewModelCoin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies earnCoins' text into viewModel.earnScore, raising bit 32; the next rebind writes the
     * same text back to earnCoins, where the equal-content check ends the cycle just as it does
     * for coin.
     */
    private InverseBindingListener earnCoinsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.earnScore.get()
            //         is viewModel.earnScore.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(earnCoins);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.earnScore
            androidx.databinding.ObservableField<java.lang.String> viewModelEarnScore = null;
            // viewModel.earnScore != null
            boolean viewModelEarnScoreJavaLangObjectNull = false;
            // viewModel
            PCGameFragmentViewModel viewModel = mViewModel;



            // With no view model bound the edit is discarded; nothing is queued to apply it once a
            // model arrives later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEarnScore = viewModel.earnScore;

                // earnScore is typed ObservableField<String>, so the stored value is always text
                // or null.
                viewModelEarnScoreJavaLangObjectNull = (viewModelEarnScore) != (null);
                if (viewModelEarnScoreJavaLangObjectNull) {




                    viewModelEarnScore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds fee's text back into viewModel.fee, which raises bit 8 and, on the next pass,
     * refreshes fee from the value just stored.
     */
    private InverseBindingListener feeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fee.get()
            //         is viewModel.fee.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fee);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fee != null
            boolean viewModelFeeJavaLangObjectNull = false;
            // viewModel.fee
            androidx.databinding.ObservableField viewModelFee = null;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;



            // Both guards must pass: a null view model or a null fee field each end the handler
            // without writing anything.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFee = viewModel.fee;

                viewModelFeeJavaLangObjectNull = (viewModelFee) != (null);
                if (viewModelFeeJavaLangObjectNull) {




                    viewModelFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies gameDate's text into viewModel.gameDate (bit 21), so the text view and the field stay
     * equal whichever side changes first; gameDateGroup's visibility is a separate property and is
     * untouched.
     */
    private InverseBindingListener gameDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gameDate.get()
            //         is viewModel.gameDate.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(gameDate);
            // localize variables for thread safety
            // viewModel.gameDate != null
            boolean viewModelGameDateJavaLangObjectNull = false;
            // viewModel.gameDate
            androidx.databinding.ObservableField<java.lang.String> viewModelGameDate = null;
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGameDate = viewModel.gameDate;

                // A null gameDate field on an otherwise bound view model drops the edit here.
                viewModelGameDateJavaLangObjectNull = (viewModelGameDate) != (null);
                if (viewModelGameDateJavaLangObjectNull) {




                    viewModelGameDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of mboundView2 back into viewModel.videoLoadTips (bit 7); that view's
     * visibility is driven separately by videoLoadVisible and is not affected by edits.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.videoLoadTips.get()
            //         is viewModel.videoLoadTips.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.videoLoadTips
            androidx.databinding.ObservableField viewModelVideoLoadTips = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.videoLoadTips != null
            boolean viewModelVideoLoadTipsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVideoLoadTips = viewModel.videoLoadTips;

                // The raw videoLoadTips field gets a String, which the CharSequence cast in
                // executeBindings accepts.
                viewModelVideoLoadTipsJavaLangObjectNull = (viewModelVideoLoadTips) != (null);
                if (viewModelVideoLoadTipsJavaLangObjectNull) {




                    viewModelVideoLoadTips.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView43's text into viewModel.autoIcSurplus (bit 22), the same field that view
     * displays.
     */
    private InverseBindingListener mboundView43androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.autoIcSurplus.get()
            //         is viewModel.autoIcSurplus.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView43);
            // localize variables for thread safety
            // viewModel.autoIcSurplus != null
            boolean viewModelAutoIcSurplusJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PCGameFragmentViewModel viewModel = mViewModel;
            // viewModel.autoIcSurplus
            androidx.databinding.ObservableField<java.lang.String> viewModelAutoIcSurplus = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAutoIcSurplus = viewModel.autoIcSurplus;

                // Edits arriving while autoIcSurplus is null are lost rather than creating a
                // field.
                viewModelAutoIcSurplusJavaLangObjectNull = (viewModelAutoIcSurplus) != (null);
                if (viewModelAutoIcSurplusJavaLangObjectNull) {




                    viewModelAutoIcSurplus.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * num's text goes back into viewModel.roomUserAmountText (bit 27), the field num also
     * displays, so the two round-trip through one value.
     */
    private InverseBindingListener numandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.roomUserAmountText.get()
            //         is viewModel.roomUserAmountText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(num);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.roomUserAmountText != null
            boolean viewModelRoomUserAmountTextJavaLangObjectNull = false;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.roomUserAmountText
            androidx.databinding.ObservableField viewModelRoomUserAmountText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRoomUserAmountText = viewModel.roomUserAmountText;

                // A missing roomUserAmountText field ends the handler without writing.
                viewModelRoomUserAmountTextJavaLangObjectNull = (viewModelRoomUserAmountText) != (null);
                if (viewModelRoomUserAmountTextJavaLangObjectNull) {




                    viewModelRoomUserAmountText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors queueCount's text into viewModel.queueCount (bit 18); queueCount here is the view,
     * while viewModel.queueCount is the field it displays.
     */
    private InverseBindingListener queueCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.queueCount.get()
            //         is viewModel.queueCount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(queueCount);
            // localize variables for thread safety
            // viewModel.queueCount
            androidx.databinding.ObservableField viewModelQueueCount = null;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.queueCount != null
            boolean viewModelQueueCountJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQueueCount = viewModel.queueCount;

                viewModelQueueCountJavaLangObjectNull = (viewModelQueueCount) != (null);
                if (viewModelQueueCountJavaLangObjectNull) {




                    viewModelQueueCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors score's text into viewModel.score (bit 26); score's visibility comes from
     * gameScoreVisibility and is not changed by edits.
     */
    private InverseBindingListener scoreandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.score.get()
            //         is viewModel.score.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(score);
            // localize variables for thread safety
            // viewModel.score
            androidx.databinding.ObservableField viewModelScore = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.score != null
            boolean viewModelScoreJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelScore = viewModel.score;

                // The edit is stored only when both the view model and its score field exist.
                viewModelScoreJavaLangObjectNull = (viewModelScore) != (null);
                if (viewModelScoreJavaLangObjectNull) {




                    viewModelScore.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvGamername and uname both display playerNameText and each has a listener writing to it. An
     * edit in either view sets bit 30, so the following rebind copies the new name into the other
     * view as well.
     */
    private InverseBindingListener tvGamernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.playerNameText.get()
            //         is viewModel.playerNameText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGamername);
            // localize variables for thread safety
            // viewModel.playerNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelPlayerNameText = null;
            // viewModel.playerNameText != null
            boolean viewModelPlayerNameTextJavaLangObjectNull = false;
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPlayerNameText = viewModel.playerNameText;

                // Both name listeners share this guard pattern, so neither can write while the
                // field is absent.
                viewModelPlayerNameTextJavaLangObjectNull = (viewModelPlayerNameText) != (null);
                if (viewModelPlayerNameTextJavaLangObjectNull) {




                    viewModelPlayerNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvLiveQuality's text into viewModel.tvQualityText (bit 3); the view's text colour,
     * set from tvQualityColor, is not written back.
     */
    private InverseBindingListener tvLiveQualityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tvQualityText.get()
            //         is viewModel.tvQualityText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvLiveQuality);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel.tvQualityText != null
            boolean viewModelTvQualityTextJavaLangObjectNull = false;
            // viewModel.tvQualityText
            androidx.databinding.ObservableField<java.lang.String> viewModelTvQualityText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTvQualityText = viewModel.tvQualityText;

                // A null tvQualityText field leaves the view model unchanged.
                viewModelTvQualityTextJavaLangObjectNull = (viewModelTvQualityText) != (null);
                if (viewModelTvQualityTextJavaLangObjectNull) {




                    viewModelTvQualityText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Second writer of playerNameText; together with tvGamername's listener, whichever of the two
     * views changed last decides the stored name.
     */
    private InverseBindingListener unameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.playerNameText.get()
            //         is viewModel.playerNameText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(uname);
            // localize variables for thread safety
            // viewModel.playerNameText
            androidx.databinding.ObservableField<java.lang.String> viewModelPlayerNameText = null;
            // viewModel.playerNameText != null
            boolean viewModelPlayerNameTextJavaLangObjectNull = false;
            // viewModel
            PortraitGameRoomFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPlayerNameText = viewModel.playerNameText;

                // Same two-step guard as the other listeners: view model first, then the field
                // object.
                viewModelPlayerNameTextJavaLangObjectNull = (viewModelPlayerNameText) != (null);
                if (viewModelPlayerNameTextJavaLangObjectNull) {




                    viewModelPlayerNameText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per pending update: bits 0 to 43 match observable slots 0 to 43, bit 44 marks a new
     * view model and bit 45 a full rebind. The all-ones start value never reaches executeBindings,
     * because the constructor's invalidateAll replaces it with bit 45 alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 99-slot array, slots 0 to 67 from the
     * layout's bound views and 68 to 98 through sViewsWithIds, before the private constructor
     * stores them.
     */
    public FragmentPcGameFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 44 as the number of observable slots, matching the 44 cases of onFieldChange, then
     * hands the superclass each view cast from its slot in the order that constructor expects; a
     * slot holding a view of another type fails its cast here.
     */
    private FragmentPcGameFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 44
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[61]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[51]
            , (com.calrenix.wawa.widget.CircularProgressView) bindings[94]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[95]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[78]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[62]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[68]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[96]
            );
        // Each bound view's tag is cleared once the view has been located, leaving setTag and
        // getTag free for other use on these views.
        this.btChargeHelp.setTag(null);
        this.btGetPointsTag.setTag(null);
        this.btMissionTag.setTag(null);
        this.btnAutoIcGroup.setTag(null);
        this.btnAutoingGroup.setTag(null);
        this.btnCharge.setTag(null);
        this.btnChat.setTag(null);
        this.btnChatSwitch.setTag(null);
        this.btnChatSwitchImg.setTag(null);
        this.btnDsGroup.setTag(null);
        this.btnIc1.setTag(null);
        this.btnIcBatch.setTag(null);
        this.btnLockGroup.setTag(null);
        this.btnMain.setTag(null);
        this.btnSmartGroup.setTag(null);
        this.btnSmartqueueMain.setTag(null);
        this.btnVip.setTag(null);
        this.btnVip1.setTag(null);
        this.btnWmGroup.setTag(null);
        this.chatList.setTag(null);
        this.coin.setTag(null);
        this.content.setTag(null);
        this.controlPanel.setTag(null);
        this.earnCoins.setTag(null);
        this.fee.setTag(null);
        this.gameDate.setTag(null);
        this.gameDateGroup.setTag(null);
        this.imBaojing.setTag(null);
        this.imCaijinTag.setTag(null);
        this.imChatHasMsg.setTag(null);
        this.imKeyBoardTag.setTag(null);
        this.imPlayer1.setTag(null);
        this.imPlayer2.setTag(null);
        this.imTopPropsTips.setTag(null);
        this.llBaoji.setTag(null);
        this.llChallengekingTips.setTag(null);
        this.llChatSwitcher.setTag(null);
        // Views without an id are reachable only through the bindings array, so they are kept in
        // private fields; slot 2 holds the video-load tip text.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView63 = (android.widget.RelativeLayout) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.num.setTag(null);
        this.pcControlContainer.setTag(null);
        this.playingBtnCharge.setTag(null);
        this.queueCount.setTag(null);
        this.rlBaojing.setTag(null);
        this.rlDoubleRewardTips.setTag(null);
        this.rlGoHotRoom.setTag(null);
        this.rlPccoins.setTag(null);
        this.rlPcconnect.setTag(null);
        this.rlPkrank.setTag(null);
        this.rlQueueCountdownTips.setTag(null);
        this.rlWelfareTips.setTag(null);
        this.rootView.setTag(null);
        this.score.setTag(null);
        this.startPanel.setTag(null);
        this.tvChallengekingCountDownTips.setTag(null);
        this.tvDoubleRewardTimeTips.setTag(null);
        this.tvGamername.setTag(null);
        this.tvLiveQuality.setTag(null);
        this.tvQualityColor.setTag(null);
        this.tvQueueTimeLeft.setTag(null);
        this.tvSmartqueueTips.setTag(null);
        this.tvWelfareTimeTips.setTag(null);
        this.uname.setTag(null);
        this.userGroup.setTag(null);
        this.viewGameControl.setTag(null);
        // Associates the root view with this binding so the binding can later be retrieved from
        // the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass; until that pass runs, the
        // views keep the values from the layout itself.
        invalidateAll();
    }

    /**
     * Replaces rather than adds to the pending bits: bit 45 lies inside every view mask tested in
     * executeBindings, so it alone refreshes every view and registration and also reattaches the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any update is still pending, reading the flags under the same lock the
     * writers use so a concurrent change is not missed.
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
     * Accepts only variable id 1, the view model. The argument is cast unchecked, so a value of
     * another type throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.calrenix.wawa.gameroom.viewmodel.PCGameFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and sets bit 44, which makes the next pass read every property
     * from the new object and move each observable registration onto its fields. With null, every
     * field reads as null, registrations are cleared, and the views get defaults of 0 or null.
     */
    @Override
    public void setViewModel(@Nullable com.calrenix.wawa.gameroom.viewmodel.PCGameFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000000L;
        }
        // Notifies callbacks registered on this binding that property 1 changed, before the views
        // themselves are refreshed.
        notifyPropertyChanged(1);
        // Only schedules the rebind; the views change when executeBindings later runs.
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered through updateRegistration reports a
     * change. localFieldId is the slot given at registration, and slot n's handler sets bit 1L <<
     * n; for example slot 13 is isAutoPlay and sets 0x2000L. A true result tells the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGamePanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTvQualityColorRes((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelChatVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTvQualityText((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelChallengeKingUsing((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelGameScoreVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelChargeGifVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelVideoLoadTips((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelFee((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelHasMsg((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelCountdownImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelDoubleRewarding((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelPlaer1Visible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelIsAutoPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelPlaer2Visible((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelDoubleRewardUsing((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelChatSwitchImgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelQueueCountdownTipsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelQueueCount((androidx.databinding.ObservableField) object, fieldId);
            case 19 :
                return onChangeViewModelChatListVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelCoin((androidx.databinding.ObservableField) object, fieldId);
            case 21 :
                return onChangeViewModelGameDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelAutoIcSurplus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelGuestPanelVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelGameDateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelWatchTimeLeftTips((androidx.databinding.ObservableField) object, fieldId);
            case 26 :
                return onChangeViewModelScore((androidx.databinding.ObservableField) object, fieldId);
            case 27 :
                return onChangeViewModelRoomUserAmountText((androidx.databinding.ObservableField) object, fieldId);
            case 28 :
                return onChangeViewModelWiperVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelChallengeKingCountDowns((androidx.databinding.ObservableField) object, fieldId);
            case 30 :
                return onChangeViewModelPlayerNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelWelfareRewardUsing((androidx.databinding.ObservableInt) object, fieldId);
            case 32 :
                return onChangeViewModelEarnScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelSwitchChat((androidx.databinding.ObservableField) object, fieldId);
            case 34 :
                return onChangeViewModelDoubleCountDowns((androidx.databinding.ObservableField) object, fieldId);
            case 35 :
                return onChangeViewModelTvQualityColor((androidx.databinding.ObservableInt) object, fieldId);
            case 36 :
                return onChangeViewModelStartBtnRes((androidx.databinding.ObservableInt) object, fieldId);
            case 37 :
                return onChangeViewModelWelfareCountDowns((androidx.databinding.ObservableField) object, fieldId);
            case 38 :
                return onChangeViewModelExtraMainBtnContent((androidx.databinding.ObservableField) object, fieldId);
            case 39 :
                return onChangeViewModelSmartQueueVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 40 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeViewModelUserGroupVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 42 :
                return onChangeViewModelLiveContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 43 :
                return onChangeViewModelVideoLoadVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots above 43 are never registered, so an unknown slot asks for no rebind.
        return false;
    }
    /**
     * Property id 0 is how an ObservableInt or ObservableField reports a new value; only then is
     * bit 0 set, which refreshes controlPanel, pcControlContainer and viewGameControl and
     * re-evaluates btnWmGroup through the wiper rule. Any other id returns false, which no rebind
     * follows.
     */
    private boolean onChangeViewModelGamePanelVisibility(androidx.databinding.ObservableInt ViewModelGamePanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1: re-reads tvQualityColorRes and reapplies it as the background resource of
     * tvQualityColor.
     */
    private boolean onChangeViewModelTvQualityColorRes(androidx.databinding.ObservableInt ViewModelTvQualityColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2: refreshes llChatSwitcher's visibility from chatVisible.
     */
    private boolean onChangeViewModelChatVisible(androidx.databinding.ObservableInt ViewModelChatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3: re-reads tvQualityText into tvLiveQuality; tvLiveQuality's own inverse listener also
     * ends up here when the user edits it.
     */
    private boolean onChangeViewModelTvQualityText(androidx.databinding.ObservableField ViewModelTvQualityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4: updates llChallengekingTips' visibility from challengeKingUsing.
     */
    private boolean onChangeViewModelChallengeKingUsing(androidx.databinding.ObservableInt ViewModelChallengeKingUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5: visibility of score, kept apart from its text, which uses bit 26.
     */
    private boolean onChangeViewModelGameScoreVisibility(androidx.databinding.ObservableInt ViewModelGameScoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6: btChargeHelp's visibility; its click command is rewired only by bits 44 and 45.
     */
    private boolean onChangeViewModelChargeGifVisibility(androidx.databinding.ObservableInt ViewModelChargeGifVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7: mboundView2's text only; its visibility is bit 43.
     */
    private boolean onChangeViewModelVideoLoadTips(androidx.databinding.ObservableField ViewModelVideoLoadTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8: fee's text, also raised by fee's inverse listener.
     */
    private boolean onChangeViewModelFee(androidx.databinding.ObservableField ViewModelFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9: hasMsg, which is turned into imChatHasMsg's visibility rather than applied directly.
     */
    private boolean onChangeViewModelHasMsg(androidx.databinding.ObservableBoolean ViewModelHasMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10: mboundView63's visibility from countdownImgVisibility.
     */
    private boolean onChangeViewModelCountdownImgVisibility(androidx.databinding.ObservableInt ViewModelCountdownImgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11: imTopPropsTips' visibility from doubleRewarding.
     */
    private boolean onChangeViewModelDoubleRewarding(androidx.databinding.ObservableInt ViewModelDoubleRewarding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12: imPlayer1's visibility.
     */
    private boolean onChangeViewModelPlaer1Visible(androidx.databinding.ObservableInt ViewModelPlaer1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13: isAutoPlay, which drives btnAutoIcGroup and btnAutoingGroup in opposite directions
     * from one boolean.
     */
    private boolean onChangeViewModelIsAutoPlay(androidx.databinding.ObservableBoolean ViewModelIsAutoPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14: imPlayer2's visibility.
     */
    private boolean onChangeViewModelPlaer2Visible(androidx.databinding.ObservableInt ViewModelPlaer2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15: rlDoubleRewardTips' visibility from doubleRewardUsing, a different property from
     * doubleRewarding on bit 11.
     */
    private boolean onChangeViewModelDoubleRewardUsing(androidx.databinding.ObservableInt ViewModelDoubleRewardUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16: image resource of btnChatSwitchImg.
     */
    private boolean onChangeViewModelChatSwitchImgRes(androidx.databinding.ObservableInt ViewModelChatSwitchImgRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17: rlQueueCountdownTips' visibility.
     */
    private boolean onChangeViewModelQueueCountdownTipsVisibility(androidx.databinding.ObservableInt ViewModelQueueCountdownTipsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18: queueCount's text.
     */
    private boolean onChangeViewModelQueueCount(androidx.databinding.ObservableField ViewModelQueueCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19: the shared visibility of chatList and imKeyBoardTag.
     */
    private boolean onChangeViewModelChatListVisibility(androidx.databinding.ObservableInt ViewModelChatListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20: coin's text.
     */
    private boolean onChangeViewModelCoin(androidx.databinding.ObservableField ViewModelCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21: gameDate's text; gameDateGroup's visibility is bit 24.
     */
    private boolean onChangeViewModelGameDate(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22: mboundView43's text.
     */
    private boolean onChangeViewModelAutoIcSurplus(androidx.databinding.ObservableField<java.lang.String> ViewModelAutoIcSurplus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23: the shared visibility of rlGoHotRoom and startPanel.
     */
    private boolean onChangeViewModelGuestPanelVisibility(androidx.databinding.ObservableInt ViewModelGuestPanelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24: gameDateGroup's visibility.
     */
    private boolean onChangeViewModelGameDateVisibility(androidx.databinding.ObservableInt ViewModelGameDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25: tvQueueTimeLeft's text from watchTimeLeftTips.
     */
    private boolean onChangeViewModelWatchTimeLeftTips(androidx.databinding.ObservableField ViewModelWatchTimeLeftTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26: score's text.
     */
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27: num's text from roomUserAmountText.
     */
    private boolean onChangeViewModelRoomUserAmountText(androidx.databinding.ObservableField ViewModelRoomUserAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 sits inside the game-panel mask, so a wiper change re-runs the whole game-panel step,
     * and that step decides whether the wiper value is read at all.
     */
    private boolean onChangeViewModelWiperVisibility(androidx.databinding.ObservableInt ViewModelWiperVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29: tvChallengekingCountDownTips' text.
     */
    private boolean onChangeViewModelChallengeKingCountDowns(androidx.databinding.ObservableField ViewModelChallengeKingCountDowns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30: the name text shared by tvGamername and uname.
     */
    private boolean onChangeViewModelPlayerNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayerNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31: rlWelfareTips' visibility.
     */
    private boolean onChangeViewModelWelfareRewardUsing(androidx.databinding.ObservableInt ViewModelWelfareRewardUsing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32: earnCoins' text from earnScore; bits from here up need the long literal suffix
     * because they exceed 32 bits.
     */
    private boolean onChangeViewModelEarnScore(androidx.databinding.ObservableField<java.lang.String> ViewModelEarnScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33: mboundView31's text from switchChat.
     */
    private boolean onChangeViewModelSwitchChat(androidx.databinding.ObservableField ViewModelSwitchChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34: tvDoubleRewardTimeTips' text.
     */
    private boolean onChangeViewModelDoubleCountDowns(androidx.databinding.ObservableField ViewModelDoubleCountDowns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35: tvLiveQuality's text colour.
     */
    private boolean onChangeViewModelTvQualityColor(androidx.databinding.ObservableInt ViewModelTvQualityColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36: btnMain's image resource from startBtnRes.
     */
    private boolean onChangeViewModelStartBtnRes(androidx.databinding.ObservableInt ViewModelStartBtnRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37: tvWelfareTimeTips' text.
     */
    private boolean onChangeViewModelWelfareCountDowns(androidx.databinding.ObservableField ViewModelWelfareCountDowns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38: tvSmartqueueTips' text from extraMainBtnContent.
     */
    private boolean onChangeViewModelExtraMainBtnContent(androidx.databinding.ObservableField ViewModelExtraMainBtnContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39: btnSmartGroup's visibility.
     */
    private boolean onChangeViewModelSmartQueueVisibility(androidx.databinding.ObservableInt ViewModelSmartQueueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 40: mboundView64's text from countdownText.
     */
    private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 41: userGroup's visibility.
     */
    private boolean onChangeViewModelUserGroupVisibility(androidx.databinding.ObservableInt ViewModelUserGroupVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 42: content's visibility from liveContentVisibility.
     */
    private boolean onChangeViewModelLiveContentVisibility(androidx.databinding.ObservableInt ViewModelLiveContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 43, the highest slot bit: mboundView2's visibility from videoLoadVisible.
     */
    private boolean onChangeViewModelVideoLoadVisible(androidx.databinding.ObservableInt ViewModelVideoLoadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass. It first reads each dirty property, registering
     * its observable in the same slot so later changes come back to onFieldChange, then writes
     * only the views whose mask meets the dirty bits. Nearly every mask is the property's own bit
     * plus 0x300000000000L, bits 44 and 45, so a new view model or invalidateAll refreshes
     * everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single view model even if setViewModel runs
        // meanwhile.
        PCGameFragmentViewModel viewModel = mViewModel;
        int countdownImgVisibilityValue;
        Object queueCountValue;
        Object coinValue;
        Object watchTimeLeftTipsValue;
        Object scoreValue;
        Object roomUserAmountTextValue;
        Object challengeKingCountDownsValue;
        Object switchChatValue;
        Object doubleCountDownsValue;
        Object welfareCountDownsValue;
        Object extraMainBtnContentValue;
        BindingCommand onClickCommand;
        int tvQualityColorResValue;
        int chatVisibleValue;
        String tvQualityTextValue;
        int challengeKingUsingValue;
        int gameScoreVisibilityValue;
        int autoIcGroupVisibility;
        int autoingGroupVisibility;
        int doubleRewardUsingValue;
        int chatSwitchImgResValue;
        int queueCountdownTipsVisibilityValue;
        int gameDateVisibilityValue;
        int welfareRewardUsingValue;
        int tvQualityColorValue;
        int smartQueueVisibilityValue;
        String countdownTextValue;
        int userGroupVisibilityValue;
        int videoLoadVisibleValue;
        int gamePanelVisibilityValue;
        Object feeValue;
        int doubleRewardingValue;
        int plaer1VisibleValue;
        int plaer2VisibleValue;
        String autoIcSurplusValue;
        String earnScoreValue;
        int startBtnResValue;
        Object videoLoadTipsValue;
        int chargeGifVisibilityValue;
        boolean gamePanelShown;
        int chatListVisibilityValue;
        String gameDateValue;
        int liveContentVisibilityValue;
        int chatHasMsgVisibility;
        int guestPanelVisibilityValue;
        String playerNameTextValue;

        // 0x3fffffffffffL covers bits 0 to 45, the only bits ever stored in mDirtyFlags; when none
        // is set the else branch gives every value a default and all the view writes below fail
        // their masks.
        if ((dirtyFlags & 0x3fffffffffffL) != 0L) {
            // The game-panel mask adds bit 28 to bit 0, so a change to either gamePanelVisibility
            // or wiperVisibility recomputes gamePanelShown.
            long gamePanelDirty = dirtyFlags & 0x300010000001L;
            if (gamePanelDirty != 0L) {
                ObservableInt gamePanelVisibility = null;
                if (viewModel != null) {
                    gamePanelVisibility = viewModel.gamePanelVisibility;
                }
                // Registering in slot 0 moves the listener when the view model or its field object
                // has changed, and passing null removes it.
                updateRegistration(0, gamePanelVisibility);
                if (gamePanelVisibility != null) {
                    gamePanelVisibilityValue = gamePanelVisibility.get();
                } else {
                    // A missing view model or field yields 0, View.VISIBLE, as with every int
                    // property below.
                    gamePanelVisibilityValue = 0;
                }
                // 0 is View.VISIBLE, so only a visible game panel counts as shown; GONE (8) and
                // INVISIBLE (4) both give false.
                gamePanelShown = gamePanelVisibilityValue == 0;
                // the wiper state is only read while the game panel is shown
                if (gamePanelShown) {
                    // Bit 51 exists only in this local copy; it tells the wiper step below to read
                    // wiperVisibility.
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            } else {
                // This false is never consulted, because the wiper step tests the same mask before
                // using gamePanelShown.
                gamePanelVisibilityValue = 0;
                gamePanelShown = false;
            }
            // Bit 1, or a new model or full rebind: refresh the quality background resource id.
            if ((dirtyFlags & 0x300000000002L) != 0L) {
                ObservableInt tvQualityColorRes = null;
                if (viewModel != null) {
                    tvQualityColorRes = viewModel.tvQualityColorRes;
                }
                updateRegistration(1, tvQualityColorRes);
                tvQualityColorResValue = tvQualityColorRes != null ? tvQualityColorRes.get() : 0;
            } else {
                tvQualityColorResValue = 0;
            }
            // onClickCommand is a plain field rather than an observable, so it is re-read only
            // when bit 44 or 45 is set; reassigning it on the same view model has no effect until
            // setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x300000000000L) != 0L && viewModel != null) {
                onClickCommand = viewModel.onClickCommand;
            } else {
                onClickCommand = null;
            }
            // chatVisible feeds only llChatSwitcher; a null field leaves it visible.
            if ((dirtyFlags & 0x300000000004L) != 0L) {
                ObservableInt chatVisible = null;
                if (viewModel != null) {
                    chatVisible = viewModel.chatVisible;
                }
                updateRegistration(2, chatVisible);
                chatVisibleValue = chatVisible != null ? chatVisible.get() : 0;
            } else {
                chatVisibleValue = 0;
            }
            // tvQualityText is typed ObservableField<String>, so its value goes to tvLiveQuality
            // without a cast.
            if ((dirtyFlags & 0x300000000008L) != 0L) {
                ObservableField<String> tvQualityText = null;
                if (viewModel != null) {
                    tvQualityText = viewModel.tvQualityText;
                }
                updateRegistration(3, tvQualityText);
                // A null value reaches setText and shows empty text.
                tvQualityTextValue = tvQualityText != null ? tvQualityText.get() : null;
            } else {
                tvQualityTextValue = null;
            }
            // challengeKingUsing holds a visibility value directly, not a flag.
            if ((dirtyFlags & 0x300000000010L) != 0L) {
                ObservableInt challengeKingUsing = null;
                if (viewModel != null) {
                    challengeKingUsing = viewModel.challengeKingUsing;
                }
                updateRegistration(4, challengeKingUsing);
                challengeKingUsingValue = challengeKingUsing != null ? challengeKingUsing.get() : 0;
            } else {
                challengeKingUsingValue = 0;
            }
            if ((dirtyFlags & 0x300000000020L) != 0L) {
                ObservableInt gameScoreVisibility = null;
                if (viewModel != null) {
                    gameScoreVisibility = viewModel.gameScoreVisibility;
                }
                updateRegistration(5, gameScoreVisibility);
                gameScoreVisibilityValue = gameScoreVisibility != null ? gameScoreVisibility.get() : 0;
            } else {
                gameScoreVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300000000040L) != 0L) {
                ObservableInt chargeGifVisibility = null;
                if (viewModel != null) {
                    chargeGifVisibility = viewModel.chargeGifVisibility;
                }
                updateRegistration(6, chargeGifVisibility);
                chargeGifVisibilityValue = chargeGifVisibility != null ? chargeGifVisibility.get() : 0;
            } else {
                chargeGifVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300000000080L) != 0L) {
                ObservableField videoLoadTips = null;
                if (viewModel != null) {
                    videoLoadTips = viewModel.videoLoadTips;
                }
                updateRegistration(7, videoLoadTips);
                // Raw ObservableField values are kept as Object here and cast to CharSequence only
                // when written, so videoLoadTips must hold text or null for that cast to succeed.
                videoLoadTipsValue = videoLoadTips != null ? videoLoadTips.get() : null;
            } else {
                videoLoadTipsValue = null;
            }
            if ((dirtyFlags & 0x300000000100L) != 0L) {
                ObservableField fee = null;
                if (viewModel != null) {
                    fee = viewModel.fee;
                }
                updateRegistration(8, fee);
                feeValue = fee != null ? fee.get() : null;
            } else {
                feeValue = null;
            }
            // Bit 9 or bits 44/45: re-read hasMsg and derive the mark's visibility.
            long hasMsgDirty = dirtyFlags & 0x300000000200L;
            if (hasMsgDirty != 0L) {
                ObservableBoolean hasMsg = null;
                if (viewModel != null) {
                    hasMsg = viewModel.hasMsg;
                }
                updateRegistration(9, hasMsg);
                boolean hasMsgValue = hasMsg != null ? hasMsg.get() : false;
                // hasMsg true gives 0 (VISIBLE) and false gives 8 (GONE); with no view model the
                // field reads false, so the unread-message mark is hidden.
                chatHasMsgVisibility = hasMsgValue ? 0 : 8;
                dirtyFlags |= hasMsgValue ? 140737488355328L : 70368744177664L;
            } else {
                // Never written while hasMsg is clean, because imChatHasMsg uses the same mask.
                chatHasMsgVisibility = 0;
            }
            if ((dirtyFlags & 0x300000000400L) != 0L) {
                ObservableInt countdownImgVisibility = null;
                if (viewModel != null) {
                    countdownImgVisibility = viewModel.countdownImgVisibility;
                }
                updateRegistration(10, countdownImgVisibility);
                countdownImgVisibilityValue = countdownImgVisibility != null ? countdownImgVisibility.get() : 0;
            } else {
                countdownImgVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300000000800L) != 0L) {
                ObservableInt doubleRewarding = null;
                if (viewModel != null) {
                    doubleRewarding = viewModel.doubleRewarding;
                }
                updateRegistration(11, doubleRewarding);
                doubleRewardingValue = doubleRewarding != null ? doubleRewarding.get() : 0;
            } else {
                doubleRewardingValue = 0;
            }
            if ((dirtyFlags & 0x300000001000L) != 0L) {
                ObservableInt plaer1Visible = null;
                if (viewModel != null) {
                    plaer1Visible = viewModel.plaer1Visible;
                }
                updateRegistration(12, plaer1Visible);
                plaer1VisibleValue = plaer1Visible != null ? plaer1Visible.get() : 0;
            } else {
                plaer1VisibleValue = 0;
            }
            // Bit 13 or bits 44/45: re-read isAutoPlay and derive both auto-group visibilities.
            long isAutoPlayDirty = dirtyFlags & 0x300000002000L;
            if (isAutoPlayDirty != 0L) {
                ObservableBoolean isAutoPlay = null;
                if (viewModel != null) {
                    isAutoPlay = viewModel.isAutoPlay;
                }
                updateRegistration(13, isAutoPlay);
                boolean isAutoPlayValue = isAutoPlay != null ? isAutoPlay.get() : false;
                // The two groups are exclusive: true hides btnAutoIcGroup (8) and shows
                // btnAutoingGroup (0), false does the reverse, and a missing view model counts as
                // false.
                autoIcGroupVisibility = isAutoPlayValue ? 8 : 0;
                autoingGroupVisibility = isAutoPlayValue ? 0 : 8;
                dirtyFlags |= isAutoPlayValue ? 45035996273704960L : 22517998136852480L;
            } else {
                // These zeros are never written, since the auto-group writes use the same mask.
                autoIcGroupVisibility = 0;
                autoingGroupVisibility = 0;
            }
            if ((dirtyFlags & 0x300000004000L) != 0L) {
                ObservableInt plaer2Visible = null;
                if (viewModel != null) {
                    plaer2Visible = viewModel.plaer2Visible;
                }
                updateRegistration(14, plaer2Visible);
                plaer2VisibleValue = plaer2Visible != null ? plaer2Visible.get() : 0;
            } else {
                plaer2VisibleValue = 0;
            }
            if ((dirtyFlags & 0x300000008000L) != 0L) {
                ObservableInt doubleRewardUsing = null;
                if (viewModel != null) {
                    doubleRewardUsing = viewModel.doubleRewardUsing;
                }
                updateRegistration(15, doubleRewardUsing);
                doubleRewardUsingValue = doubleRewardUsing != null ? doubleRewardUsing.get() : 0;
            } else {
                doubleRewardUsingValue = 0;
            }
            // chatSwitchImgRes is an image resource id; 0 comes back when the view model or field
            // is missing.
            if ((dirtyFlags & 0x300000010000L) != 0L) {
                ObservableInt chatSwitchImgRes = null;
                if (viewModel != null) {
                    chatSwitchImgRes = viewModel.chatSwitchImgRes;
                }
                updateRegistration(16, chatSwitchImgRes);
                chatSwitchImgResValue = chatSwitchImgRes != null ? chatSwitchImgRes.get() : 0;
            } else {
                chatSwitchImgResValue = 0;
            }
            if ((dirtyFlags & 0x300000020000L) != 0L) {
                ObservableInt queueCountdownTipsVisibility = null;
                if (viewModel != null) {
                    queueCountdownTipsVisibility = viewModel.queueCountdownTipsVisibility;
                }
                updateRegistration(17, queueCountdownTipsVisibility);
                queueCountdownTipsVisibilityValue = queueCountdownTipsVisibility != null ? queueCountdownTipsVisibility.get() : 0;
            } else {
                queueCountdownTipsVisibilityValue = 0;
            }
            // queueCount is raw, so its value is checked as CharSequence only at the write.
            if ((dirtyFlags & 0x300000040000L) != 0L) {
                ObservableField queueCount = null;
                if (viewModel != null) {
                    queueCount = viewModel.queueCount;
                }
                updateRegistration(18, queueCount);
                queueCountValue = queueCount != null ? queueCount.get() : null;
            } else {
                queueCountValue = null;
            }
            if ((dirtyFlags & 0x300000080000L) != 0L) {
                ObservableInt chatListVisibility = null;
                if (viewModel != null) {
                    chatListVisibility = viewModel.chatListVisibility;
                }
                updateRegistration(19, chatListVisibility);
                chatListVisibilityValue = chatListVisibility != null ? chatListVisibility.get() : 0;
            } else {
                chatListVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300000100000L) != 0L) {
                ObservableField coin = null;
                if (viewModel != null) {
                    coin = viewModel.coin;
                }
                updateRegistration(20, coin);
                coinValue = coin != null ? coin.get() : null;
            } else {
                coinValue = null;
            }
            // gameDate, like the other typed String fields, needs no cast at the write.
            if ((dirtyFlags & 0x300000200000L) != 0L) {
                ObservableField<String> gameDate = null;
                if (viewModel != null) {
                    gameDate = viewModel.gameDate;
                }
                updateRegistration(21, gameDate);
                gameDateValue = gameDate != null ? gameDate.get() : null;
            } else {
                gameDateValue = null;
            }
            if ((dirtyFlags & 0x300000400000L) != 0L) {
                ObservableField<String> autoIcSurplus = null;
                if (viewModel != null) {
                    autoIcSurplus = viewModel.autoIcSurplus;
                }
                updateRegistration(22, autoIcSurplus);
                autoIcSurplusValue = autoIcSurplus != null ? autoIcSurplus.get() : null;
            } else {
                autoIcSurplusValue = null;
            }
            // guestPanelVisibility drives two views, rlGoHotRoom and startPanel.
            if ((dirtyFlags & 0x300000800000L) != 0L) {
                ObservableInt guestPanelVisibility = null;
                if (viewModel != null) {
                    guestPanelVisibility = viewModel.guestPanelVisibility;
                }
                updateRegistration(23, guestPanelVisibility);
                guestPanelVisibilityValue = guestPanelVisibility != null ? guestPanelVisibility.get() : 0;
            } else {
                guestPanelVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300001000000L) != 0L) {
                ObservableInt gameDateVisibility = null;
                if (viewModel != null) {
                    gameDateVisibility = viewModel.gameDateVisibility;
                }
                updateRegistration(24, gameDateVisibility);
                gameDateVisibilityValue = gameDateVisibility != null ? gameDateVisibility.get() : 0;
            } else {
                gameDateVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x300002000000L) != 0L) {
                ObservableField watchTimeLeftTips = null;
                if (viewModel != null) {
                    watchTimeLeftTips = viewModel.watchTimeLeftTips;
                }
                updateRegistration(25, watchTimeLeftTips);
                watchTimeLeftTipsValue = watchTimeLeftTips != null ? watchTimeLeftTips.get() : null;
            } else {
                watchTimeLeftTipsValue = null;
            }
            if ((dirtyFlags & 0x300004000000L) != 0L) {
                ObservableField score = null;
                if (viewModel != null) {
                    score = viewModel.score;
                }
                updateRegistration(26, score);
                scoreValue = score != null ? score.get() : null;
            } else {
                scoreValue = null;
            }
            if ((dirtyFlags & 0x300008000000L) != 0L) {
                ObservableField roomUserAmountText = null;
                if (viewModel != null) {
                    roomUserAmountText = viewModel.roomUserAmountText;
                }
                updateRegistration(27, roomUserAmountText);
                roomUserAmountTextValue = roomUserAmountText != null ? roomUserAmountText.get() : null;
            } else {
                roomUserAmountTextValue = null;
            }
            // Slot 28 is skipped in this run of reads: wiperVisibility is registered further down,
            // and only while the game panel is shown.
            if ((dirtyFlags & 0x300020000000L) != 0L) {
                ObservableField challengeKingCountDowns = null;
                if (viewModel != null) {
                    challengeKingCountDowns = viewModel.challengeKingCountDowns;
                }
                updateRegistration(29, challengeKingCountDowns);
                challengeKingCountDownsValue = challengeKingCountDowns != null ? challengeKingCountDowns.get() : null;
            } else {
                challengeKingCountDownsValue = null;
            }
            // One read of playerNameText serves both name views.
            if ((dirtyFlags & 0x300040000000L) != 0L) {
                ObservableField<String> playerNameText = null;
                if (viewModel != null) {
                    playerNameText = viewModel.playerNameText;
                }
                updateRegistration(30, playerNameText);
                playerNameTextValue = playerNameText != null ? playerNameText.get() : null;
            } else {
                playerNameTextValue = null;
            }
            if ((dirtyFlags & 0x300080000000L) != 0L) {
                ObservableInt welfareRewardUsing = null;
                if (viewModel != null) {
                    welfareRewardUsing = viewModel.welfareRewardUsing;
                }
                updateRegistration(31, welfareRewardUsing);
                welfareRewardUsingValue = welfareRewardUsing != null ? welfareRewardUsing.get() : 0;
            } else {
                welfareRewardUsingValue = 0;
            }
            if ((dirtyFlags & 0x300100000000L) != 0L) {
                ObservableField<String> earnScore = null;
                if (viewModel != null) {
                    earnScore = viewModel.earnScore;
                }
                updateRegistration(32, earnScore);
                earnScoreValue = earnScore != null ? earnScore.get() : null;
            } else {
                earnScoreValue = null;
            }
            if ((dirtyFlags & 0x300200000000L) != 0L) {
                ObservableField switchChat = null;
                if (viewModel != null) {
                    switchChat = viewModel.switchChat;
                }
                updateRegistration(33, switchChat);
                switchChatValue = switchChat != null ? switchChat.get() : null;
            } else {
                switchChatValue = null;
            }
            if ((dirtyFlags & 0x300400000000L) != 0L) {
                ObservableField doubleCountDowns = null;
                if (viewModel != null) {
                    doubleCountDowns = viewModel.doubleCountDowns;
                }
                updateRegistration(34, doubleCountDowns);
                doubleCountDownsValue = doubleCountDowns != null ? doubleCountDowns.get() : null;
            } else {
                doubleCountDownsValue = null;
            }
            // tvQualityColor is a colour value, used with setTextColor below, not a resource id.
            if ((dirtyFlags & 0x300800000000L) != 0L) {
                ObservableInt tvQualityColor = null;
                if (viewModel != null) {
                    tvQualityColor = viewModel.tvQualityColor;
                }
                updateRegistration(35, tvQualityColor);
                tvQualityColorValue = tvQualityColor != null ? tvQualityColor.get() : 0;
            } else {
                tvQualityColorValue = 0;
            }
            // startBtnRes is an image resource id applied to btnMain.
            if ((dirtyFlags & 0x301000000000L) != 0L) {
                ObservableInt startBtnRes = null;
                if (viewModel != null) {
                    startBtnRes = viewModel.startBtnRes;
                }
                updateRegistration(36, startBtnRes);
                startBtnResValue = startBtnRes != null ? startBtnRes.get() : 0;
            } else {
                startBtnResValue = 0;
            }
            if ((dirtyFlags & 0x302000000000L) != 0L) {
                ObservableField welfareCountDowns = null;
                if (viewModel != null) {
                    welfareCountDowns = viewModel.welfareCountDowns;
                }
                updateRegistration(37, welfareCountDowns);
                welfareCountDownsValue = welfareCountDowns != null ? welfareCountDowns.get() : null;
            } else {
                welfareCountDownsValue = null;
            }
            if ((dirtyFlags & 0x304000000000L) != 0L) {
                ObservableField extraMainBtnContent = null;
                if (viewModel != null) {
                    extraMainBtnContent = viewModel.extraMainBtnContent;
                }
                updateRegistration(38, extraMainBtnContent);
                extraMainBtnContentValue = extraMainBtnContent != null ? extraMainBtnContent.get() : null;
            } else {
                extraMainBtnContentValue = null;
            }
            if ((dirtyFlags & 0x308000000000L) != 0L) {
                ObservableInt smartQueueVisibility = null;
                if (viewModel != null) {
                    smartQueueVisibility = viewModel.smartQueueVisibility;
                }
                updateRegistration(39, smartQueueVisibility);
                smartQueueVisibilityValue = smartQueueVisibility != null ? smartQueueVisibility.get() : 0;
            } else {
                smartQueueVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x310000000000L) != 0L) {
                ObservableField<String> countdownText = null;
                if (viewModel != null) {
                    countdownText = viewModel.countdownText;
                }
                updateRegistration(40, countdownText);
                countdownTextValue = countdownText != null ? countdownText.get() : null;
            } else {
                countdownTextValue = null;
            }
            if ((dirtyFlags & 0x320000000000L) != 0L) {
                ObservableInt userGroupVisibility = null;
                if (viewModel != null) {
                    userGroupVisibility = viewModel.userGroupVisibility;
                }
                updateRegistration(41, userGroupVisibility);
                userGroupVisibilityValue = userGroupVisibility != null ? userGroupVisibility.get() : 0;
            } else {
                userGroupVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x340000000000L) != 0L) {
                ObservableInt liveContentVisibility = null;
                if (viewModel != null) {
                    liveContentVisibility = viewModel.liveContentVisibility;
                }
                updateRegistration(42, liveContentVisibility);
                liveContentVisibilityValue = liveContentVisibility != null ? liveContentVisibility.get() : 0;
            } else {
                liveContentVisibilityValue = 0;
            }
            // videoLoadVisible is the last slot read; it drives mboundView2's visibility only.
            if ((dirtyFlags & 0x380000000000L) != 0L) {
                ObservableInt videoLoadVisible = null;
                if (viewModel != null) {
                    videoLoadVisible = viewModel.videoLoadVisible;
                }
                updateRegistration(43, videoLoadVisible);
                videoLoadVisibleValue = videoLoadVisible != null ? videoLoadVisible.get() : 0;
            } else {
                videoLoadVisibleValue = 0;
            }
        } else {
            // Nothing in bits 0 to 45 was dirty; these defaults only satisfy definite assignment,
            // since every view write below is guarded by a mask that now fails.
            chatHasMsgVisibility = 0;
            onClickCommand = null;
            chatSwitchImgResValue = 0;
            startBtnResValue = 0;
            smartQueueVisibilityValue = 0;
            chatListVisibilityValue = 0;
            liveContentVisibilityValue = 0;
            earnScoreValue = null;
            gameDateValue = null;
            gameDateVisibilityValue = 0;
            autoingGroupVisibility = 0;
            autoIcGroupVisibility = 0;
            gamePanelVisibilityValue = 0;
            chargeGifVisibilityValue = 0;
            countdownImgVisibilityValue = 0;
            autoIcSurplusValue = null;
            videoLoadTipsValue = null;
            videoLoadVisibleValue = 0;
            doubleRewardingValue = 0;
            gamePanelShown = false;
            feeValue = null;
            plaer2VisibleValue = 0;
            plaer1VisibleValue = 0;
            queueCountValue = null;
            coinValue = null;
            watchTimeLeftTipsValue = null;
            scoreValue = null;
            roomUserAmountTextValue = null;
            challengeKingCountDownsValue = null;
            switchChatValue = null;
            doubleCountDownsValue = null;
            welfareCountDownsValue = null;
            extraMainBtnContentValue = null;
            countdownTextValue = null;
            doubleRewardUsingValue = 0;
            guestPanelVisibilityValue = 0;
            queueCountdownTipsVisibilityValue = 0;
            welfareRewardUsingValue = 0;
            playerNameTextValue = null;
            tvQualityColorValue = 0;
            userGroupVisibilityValue = 0;
            tvQualityColorResValue = 0;
            chatVisibleValue = 0;
            tvQualityTextValue = null;
            challengeKingUsingValue = 0;
            gameScoreVisibilityValue = 0;
        }
        // wiperShown ends up true only when both the panel and the wiper visibility are 0.
        boolean wiperShown;
        // Bit 51 can only have been set above, when the panel is visible; otherwise
        // wiperVisibility is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            ObservableInt wiperVisibility = null;
            if (viewModel != null) {
                wiperVisibility = viewModel.wiperVisibility;
            }
            updateRegistration(28, wiperVisibility);
            // Same 0-means-VISIBLE test as the game panel; a null field counts as visible.
            wiperShown = (wiperVisibility != null ? wiperVisibility.get() : 0) == 0;
        } else {
            wiperShown = false;
        }
        // Same mask as the game-panel step, so gamePanelShown here always holds the value computed
        // in this pass.
        long wmGroupDirty = dirtyFlags & 0x300010000001L;
        int wmGroupVisibility;
        if (wmGroupDirty != 0L) {
            // Forces the result to be the AND of the two visibilities.
            if (!gamePanelShown) {
                wiperShown = false;
            }
            dirtyFlags |= wiperShown ? 562949953421312L : 281474976710656L;
            // Worked cases: panel 0 and wiper 0 give 0 (VISIBLE); panel 0 and wiper 8 give 8;
            // panel 8 skips the wiper read and gives 8.
            wmGroupVisibility = wiperShown ? 0 : 8;
        } else {
            // Never applied: btnWmGroup is written only under the same mask.
            wmGroupVisibility = 0;
        }

        // Writes begin here; each is guarded by the same mask used to read its value, so a view is
        // touched only when its own property, the view model or a full rebind is pending.
        if ((dirtyFlags & 0x300000000040L) != 0L) {
            btChargeHelp.setVisibility(chargeGifVisibilityValue);
        }
        // All these clickable views share one command and are rewired only on a new view model or
        // invalidateAll; with a null view model they are passed a null command.
        if ((dirtyFlags & 0x300000000000L) != 0L) {
            ViewAdapter.onMultipleClick(btChargeHelp, onClickCommand, false);
            ViewAdapter.onMultipleClick(btGetPointsTag, onClickCommand, false);
            ViewAdapter.onMultipleClick(btMissionTag, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnAutoIcGroup, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnAutoingGroup, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnCharge, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnChat, onClickCommand, false);
            // The third argument is true only for btnChatSwitch, btnIc1, btnWmGroup and
            // imKeyBoardTag; safeUnbox turns Boolean.TRUE into true, and it would give false for a
            // null Boolean.
            Boolean trueValue = Boolean.TRUE;
            ViewAdapter.onMultipleClick(btnChatSwitch, onClickCommand, ViewDataBinding.safeUnbox(trueValue));
            ViewAdapter.onMultipleClick(btnDsGroup, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnIc1, onClickCommand, ViewDataBinding.safeUnbox(trueValue));
            ViewAdapter.onMultipleClick(btnIcBatch, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnLockGroup, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnMain, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnSmartqueueMain, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnVip, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnVip1, onClickCommand, false);
            ViewAdapter.onMultipleClick(btnWmGroup, onClickCommand, ViewDataBinding.safeUnbox(trueValue));
            ViewAdapter.onMultipleClick(imBaojing, onClickCommand, false);
            ViewAdapter.onMultipleClick(imCaijinTag, onClickCommand, false);
            ViewAdapter.onMultipleClick(imKeyBoardTag, onClickCommand, ViewDataBinding.safeUnbox(trueValue));
            ViewAdapter.onMultipleClick(llBaoji, onClickCommand, false);
            ViewAdapter.onMultipleClick(playingBtnCharge, onClickCommand, false);
            ViewAdapter.onMultipleClick(rlBaojing, onClickCommand, false);
            ViewAdapter.onMultipleClick(rlGoHotRoom, onClickCommand, false);
            ViewAdapter.onMultipleClick(rlPccoins, onClickCommand, false);
            ViewAdapter.onMultipleClick(rlPcconnect, onClickCommand, false);
            ViewAdapter.onMultipleClick(rlPkrank, onClickCommand, false);
            ViewAdapter.onMultipleClick(rlQueueCountdownTips, onClickCommand, false);
            ViewAdapter.onMultipleClick(userGroup, onClickCommand, false);
            ViewAdapter.onMultipleClick(viewGameControl, onClickCommand, false);
        }
        // Both auto groups are written together from one boolean, so whenever this block runs one
        // is shown and the other hidden.
        if ((dirtyFlags & 0x300000002000L) != 0L) {
            btnAutoIcGroup.setVisibility(autoIcGroupVisibility);
            btnAutoingGroup.setVisibility(autoingGroupVisibility);
        }
        // A missing view model gives resource id 0 here.
        if ((dirtyFlags & 0x300000010000L) != 0L) {
            btnChatSwitchImg.setImageResource(chatSwitchImgResValue);
        }
        if ((dirtyFlags & 0x301000000000L) != 0L) {
            btnMain.setImageResource(startBtnResValue);
        }
        // btnSmartGroup follows smartQueueVisibility on bit 39.
        if ((dirtyFlags & 0x308000000000L) != 0L) {
            btnSmartGroup.setVisibility(smartQueueVisibilityValue);
        }
        // Uses the game-panel mask, so btnWmGroup follows both gamePanelVisibility and
        // wiperVisibility.
        if ((dirtyFlags & 0x300010000001L) != 0L) {
            btnWmGroup.setVisibility(wmGroupVisibility);
        }
        // chatList and imKeyBoardTag share chatListVisibility, so they always show or hide
        // together.
        if ((dirtyFlags & 0x300000080000L) != 0L) {
            chatList.setVisibility(chatListVisibilityValue);
            imKeyBoardTag.setVisibility(chatListVisibilityValue);
        }
        // The cast requires coin's value to be a CharSequence or null.
        if ((dirtyFlags & 0x300000100000L) != 0L) {
            TextViewBindingAdapter.setText(this.coin, (CharSequence) coinValue);
        }
        // Text watchers are attached only on a full rebind, bit 45, and not on setViewModel: each
        // listener reads mViewModel when it fires, so it keeps working after the model is
        // replaced. The three null arguments leave no before, on or after text callback.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.coin, null, null, null, coinandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(earnCoins, null, null, null, earnCoinsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.fee, null, null, null, feeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.gameDate, null, null, null, gameDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView43, null, null, null, mboundView43androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(num, null, null, null, numandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.queueCount, null, null, null, queueCountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.score, null, null, null, scoreandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(tvGamername, null, null, null, tvGamernameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(tvLiveQuality, null, null, null, tvLiveQualityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(uname, null, null, null, unameandroidTextAttrChanged);
        }
        // content follows liveContentVisibility on bit 42.
        if ((dirtyFlags & 0x340000000000L) != 0L) {
            content.setVisibility(liveContentVisibilityValue);
        }
        // controlPanel, pcControlContainer and viewGameControl always share gamePanelVisibility;
        // bit 28 is not in this mask, so a wiper change alone leaves them untouched.
        if ((dirtyFlags & 0x300000000001L) != 0L) {
            controlPanel.setVisibility(gamePanelVisibilityValue);
            pcControlContainer.setVisibility(gamePanelVisibilityValue);
            viewGameControl.setVisibility(gamePanelVisibilityValue);
        }
        // earnScoreValue is already a String, so no cast is needed.
        if ((dirtyFlags & 0x300100000000L) != 0L) {
            TextViewBindingAdapter.setText(earnCoins, earnScoreValue);
        }
        if ((dirtyFlags & 0x300000000100L) != 0L) {
            TextViewBindingAdapter.setText(this.fee, (CharSequence) feeValue);
        }
        if ((dirtyFlags & 0x300000200000L) != 0L) {
            TextViewBindingAdapter.setText(this.gameDate, gameDateValue);
        }
        if ((dirtyFlags & 0x300001000000L) != 0L) {
            gameDateGroup.setVisibility(gameDateVisibilityValue);
        }
        // imChatHasMsg gets the 0 or 8 derived from hasMsg, never the boolean itself.
        if ((dirtyFlags & 0x300000000200L) != 0L) {
            imChatHasMsg.setVisibility(chatHasMsgVisibility);
        }
        // imPlayer1 and imPlayer2 have separate bits, 12 and 14, and change independently.
        if ((dirtyFlags & 0x300000001000L) != 0L) {
            imPlayer1.setVisibility(plaer1VisibleValue);
        }
        if ((dirtyFlags & 0x300000004000L) != 0L) {
            imPlayer2.setVisibility(plaer2VisibleValue);
        }
        if ((dirtyFlags & 0x300000000800L) != 0L) {
            imTopPropsTips.setVisibility(doubleRewardingValue);
        }
        if ((dirtyFlags & 0x300000000010L) != 0L) {
            llChallengekingTips.setVisibility(challengeKingUsingValue);
        }
        if ((dirtyFlags & 0x300000000004L) != 0L) {
            llChatSwitcher.setVisibility(chatVisibleValue);
        }
        // mboundView2 takes its text from videoLoadTips (bit 7) and its visibility from
        // videoLoadVisible (bit 43), so either can change without rewriting the other.
        if ((dirtyFlags & 0x300000000080L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, (CharSequence) videoLoadTipsValue);
        }
        if ((dirtyFlags & 0x380000000000L) != 0L) {
            mboundView2.setVisibility(videoLoadVisibleValue);
        }
        // switchChat is raw and cast to CharSequence here.
        if ((dirtyFlags & 0x300200000000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView31, (CharSequence) switchChatValue);
        }
        if ((dirtyFlags & 0x300000400000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView43, autoIcSurplusValue);
        }
        // mboundView63 is a container, so only its visibility is bound.
        if ((dirtyFlags & 0x300000000400L) != 0L) {
            mboundView63.setVisibility(countdownImgVisibilityValue);
        }
        if ((dirtyFlags & 0x310000000000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView64, countdownTextValue);
        }
        // num shows roomUserAmountText; its inverse listener writes edits back to the same field.
        if ((dirtyFlags & 0x300008000000L) != 0L) {
            TextViewBindingAdapter.setText(num, (CharSequence) roomUserAmountTextValue);
        }
        if ((dirtyFlags & 0x300000040000L) != 0L) {
            TextViewBindingAdapter.setText(this.queueCount, (CharSequence) queueCountValue);
        }
        if ((dirtyFlags & 0x300000008000L) != 0L) {
            rlDoubleRewardTips.setVisibility(doubleRewardUsingValue);
        }
        // The guest-panel value is applied to two views at once.
        if ((dirtyFlags & 0x300000800000L) != 0L) {
            rlGoHotRoom.setVisibility(guestPanelVisibilityValue);
            startPanel.setVisibility(guestPanelVisibilityValue);
        }
        if ((dirtyFlags & 0x300000020000L) != 0L) {
            rlQueueCountdownTips.setVisibility(queueCountdownTipsVisibilityValue);
        }
        if ((dirtyFlags & 0x300080000000L) != 0L) {
            rlWelfareTips.setVisibility(welfareRewardUsingValue);
        }
        // score's text and visibility use separate bits, 26 and 5, and are written in separate
        // blocks.
        if ((dirtyFlags & 0x300004000000L) != 0L) {
            TextViewBindingAdapter.setText(this.score, (CharSequence) scoreValue);
        }
        if ((dirtyFlags & 0x300000000020L) != 0L) {
            this.score.setVisibility(gameScoreVisibilityValue);
        }
        if ((dirtyFlags & 0x300020000000L) != 0L) {
            TextViewBindingAdapter.setText(tvChallengekingCountDownTips, (CharSequence) challengeKingCountDownsValue);
        }
        if ((dirtyFlags & 0x300400000000L) != 0L) {
            TextViewBindingAdapter.setText(tvDoubleRewardTimeTips, (CharSequence) doubleCountDownsValue);
        }
        // One read of playerNameText feeds both views, so after any rebind they show the same
        // name.
        if ((dirtyFlags & 0x300040000000L) != 0L) {
            TextViewBindingAdapter.setText(tvGamername, playerNameTextValue);
            TextViewBindingAdapter.setText(uname, playerNameTextValue);
        }
        // setTextColor takes a colour value, not a resource id; 0 gives fully transparent text.
        if ((dirtyFlags & 0x300800000000L) != 0L) {
            tvLiveQuality.setTextColor(tvQualityColorValue);
        }
        if ((dirtyFlags & 0x300000000008L) != 0L) {
            TextViewBindingAdapter.setText(tvLiveQuality, tvQualityTextValue);
        }
        // Unlike the text colour, this int is a resource id; 0 removes the background.
        if ((dirtyFlags & 0x300000000002L) != 0L) {
            this.tvQualityColor.setBackgroundResource(tvQualityColorResValue);
        }
        // tvQueueTimeLeft shows watchTimeLeftTips, cast to CharSequence.
        if ((dirtyFlags & 0x300002000000L) != 0L) {
            TextViewBindingAdapter.setText(tvQueueTimeLeft, (CharSequence) watchTimeLeftTipsValue);
        }
        // tvSmartqueueTips shows extraMainBtnContent, cast to CharSequence.
        if ((dirtyFlags & 0x304000000000L) != 0L) {
            TextViewBindingAdapter.setText(tvSmartqueueTips, (CharSequence) extraMainBtnContentValue);
        }
        if ((dirtyFlags & 0x302000000000L) != 0L) {
            TextViewBindingAdapter.setText(tvWelfareTimeTips, (CharSequence) welfareCountDownsValue);
        }
        // Last write of the pass; once it is done, the bits taken at the start have all been
        // applied.
        if ((dirtyFlags & 0x320000000000L) != 0L) {
            userGroup.setVisibility(userGroupVisibilityValue);
        }
    }
}
