/*
 * Shows a full-screen landscape dialog for a game room with two swipeable pages, one listing game
 * cards and one for exchanging for them, plus a rules link and a bottom tip line. The caller sets
 * the machine and room id through the setters before the view is built, because initView reads
 * them once to pick the first tab's label and to configure both page fragments. onCreateView
 * inflates the binding and runs initView, which fills the page list, wires the tab buttons and
 * page callback so tab highlight and pager position stay in step, and requests card info from the
 * server. That response stores the rules URL used by the rules link and writes the tip text.
 */
package com.calrenix.wawa.gameroom.dialog.getgamecard;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.DialogWebActivity;
import com.calrenix.wawa.bean.getgamecard.GameCardInfoRespBean;
import com.calrenix.wawa.databinding.GetGameCardLanDialogLayBinding;
import com.calrenix.wawa.gameroom.dialog.getgamecard.fm.ExchangeForGameCardListFm;
import com.calrenix.wawa.gameroom.dialog.getgamecard.fm.GameCradListFm;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ScreenUtil;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GetGameCardLanDialog extends DialogFragment {
    @Nullable
    private GetGameCardLanDialogLayBinding binding;
    @Nullable
    private String gameCardRules;
    @Nullable
    private String gameMachine;
    @Nullable
    private String roomId;
    @NotNull
    private final String TAG = "GetGameCardLanDialog";
    @NotNull
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Serves the existing fragment instances from the dialog's list instead of building new ones,
     * so page count and order follow the list exactly as initView fills it.
     */
    private final class GameCardFragmentAdapter extends FragmentStateAdapter {

        public GameCardFragmentAdapter(@NotNull Fragment fragment) {
            super(fragment);
        }

        @Override
        @NotNull
        public Fragment createFragment(int position) {
            return GetGameCardLanDialog.this.fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return GetGameCardLanDialog.this.fragments.size();
        }
    }

    /**
     * Requests card info for the current machine and room. A positive code is treated as an error
     * and its message is shown as a toast if non-empty. Otherwise the first info string is parsed
     * as JSON, and its rule and msg fields become the rules URL and the bottom tip text. A null or
     * empty info array, or a null parse result, leaves both unchanged.
     */
    private final void getGameCardInfo() {
        HttpUtil.gameGoodsInfo(this.gameMachine, this.roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code > 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                        return;
                    }
                } else if (info != null && info.length > 0) {
                    Log.d(GetGameCardLanDialog.this.TAG, "getGameCardInfo--" + info[0]);
                    GameCardInfoRespBean bean = JSON.parseObject(info[0], GameCardInfoRespBean.class);
                    if (bean != null) {
                        GetGameCardLanDialog.this.setGameCardRules(bean.getRule());
                        GetGameCardLanDialog.this.setGameCardEndTime(bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Opens the rules URL in DialogWebActivity, styled as a dialog and fixed to landscape; before
     * the card info response arrives, or if it carried no rule, a tap does nothing.
     */
    private final void goRules() {
        if (!TextUtils.isEmpty(this.gameCardRules)) {
            Intent intent = new Intent();
            intent.setClass(requireActivity(), DialogWebActivity.class);
            intent.putExtra("DIALOG_STYLE", true);
            intent.putExtra("ORIENTATION", Configuration.ORIENTATION_LANDSCAPE);
            intent.putExtra("url", this.gameCardRules);
            startActivity(intent);
        }
    }

    private final void initView() {
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding = this.binding;
        Intrinsics.checkNotNull(getGameCardLanDialogLayBinding);
        // setFlags replaces the paint's existing flags rather than adding to them.
        getGameCardLanDialogLayBinding.tvGetCardRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Only "buyu" and "gem" change the first tab label; any other machine value, null
        // included, keeps the label from the layout.
        String machine = this.gameMachine;
        if (Intrinsics.areEqual(machine, "buyu")) {
            GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding2 = this.binding;
            Intrinsics.checkNotNull(getGameCardLanDialogLayBinding2);
            getGameCardLanDialogLayBinding2.btFirstTab.setText(getString(R.string.tx_lan_get_game_card_tab_tips));
        } else if (Intrinsics.areEqual(machine, "gem")) {
            GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding3 = this.binding;
            Intrinsics.checkNotNull(getGameCardLanDialogLayBinding3);
            getGameCardLanDialogLayBinding3.btFirstTab.setText(getString(R.string.tx_gem_game_getcard_tips));
        }
        // Clearing first keeps the list at exactly two pages if onCreateView runs again for this
        // same instance.
        this.fragments.clear();
        GameCradListFm gameCradListFm = new GameCradListFm();
        gameCradListFm.setPortStyle(false);
        gameCradListFm.setGameMachine(this.gameMachine);
        gameCradListFm.setRoomId(this.roomId);
        ExchangeForGameCardListFm exchangeForGameCardListFm = new ExchangeForGameCardListFm();
        // The exchange page can report an end time through this callback, but here the callback is
        // left empty and the tip line is set only from the card info response.
        exchangeForGameCardListFm.setMCallBack(new ExchangeForGameCardListFm.CallBack() {
            @Override
            public void setEndTimeView(String endTime) {
                // nothing to update in this dialog
            }
        });
        exchangeForGameCardListFm.setPortStyle(false);
        exchangeForGameCardListFm.setMachine(this.gameMachine);
        exchangeForGameCardListFm.setRoomId(this.roomId);
        // Order of adding fixes the page positions: card list first, exchange list second.
        this.fragments.add(gameCradListFm);
        this.fragments.add(exchangeForGameCardListFm);
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding4 = this.binding;
        Intrinsics.checkNotNull(getGameCardLanDialogLayBinding4);
        // The adapter is built on this dialog, so the pages use the dialog's child fragment
        // manager and lifecycle, not the activity's.
        getGameCardLanDialogLayBinding4.viewVp.setAdapter(new GameCardFragmentAdapter(this));
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding5 = this.binding;
        Intrinsics.checkNotNull(getGameCardLanDialogLayBinding5);
        // Keeps the tab highlight in step when the user swipes between pages; tab taps also call
        // setTabView directly, so one change may set the same backgrounds twice.
        getGameCardLanDialogLayBinding5.viewVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                GetGameCardLanDialog.this.setTabView(position);
            }
        });
        initViewObservable();
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding6 = this.binding;
        // dialogTag and rlLeftEmpty each close the dialog on tap; dismissAllowingStateLoss lets
        // this run even after the fragment state has been saved.
        if (getGameCardLanDialogLayBinding6 != null) {
            View dialogTag = getGameCardLanDialogLayBinding6.dialogTag;
            if (dialogTag != null) {
                dialogTag.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        GetGameCardLanDialog.this.dismissAllowingStateLoss();
                    }
                });
            }
        }
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding7 = this.binding;
        if (getGameCardLanDialogLayBinding7 != null) {
            View rlLeftEmpty = getGameCardLanDialogLayBinding7.rlLeftEmpty;
            if (rlLeftEmpty != null) {
                rlLeftEmpty.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        GetGameCardLanDialog.this.dismissAllowingStateLoss();
                    }
                });
            }
        }
        // The request is sent on every view creation and only after the binding exists, so the
        // response has a tip view to write into.
        getGameCardInfo();
    }

    /**
     * Wires the rules link and the two tab buttons; each tab button highlights its own tab and
     * then scrolls the pager, with animation, to the matching page.
     */
    private final void initViewObservable() {
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding = this.binding;
        Intrinsics.checkNotNull(getGameCardLanDialogLayBinding);
        getGameCardLanDialogLayBinding.tvGetCardRule.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                GetGameCardLanDialog.this.goRules();
            }
        });
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding2 = this.binding;
        Intrinsics.checkNotNull(getGameCardLanDialogLayBinding2);
        getGameCardLanDialogLayBinding2.btFirstTab.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                GetGameCardLanDialog.this.setTabView(0);
                GetGameCardLanDialogLayBinding current = GetGameCardLanDialog.this.binding;
                if (current != null) {
                    ViewPager2 viewVp = current.viewVp;
                    if (viewVp != null) {
                        viewVp.setCurrentItem(0, true);
                    }
                }
            }
        });
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding3 = this.binding;
        Intrinsics.checkNotNull(getGameCardLanDialogLayBinding3);
        getGameCardLanDialogLayBinding3.btSecondTab.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                GetGameCardLanDialog.this.setTabView(1);
                GetGameCardLanDialogLayBinding current = GetGameCardLanDialog.this.binding;
                if (current != null) {
                    ViewPager2 viewVp = current.viewVp;
                    if (viewVp != null) {
                        viewVp.setCurrentItem(1, true);
                    }
                }
            }
        });
    }

    /**
     * Highlights the tab at the given index: 0 gives the first button its left selected background
     * and clears the second, 1 clears the first and gives the second its right selected
     * background, and any other index changes nothing.
     */
    private final void setTabView(int index) {
        if (index != 0) {
            if (index == 1) {
                GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding = this.binding;
                if (getGameCardLanDialogLayBinding != null && getGameCardLanDialogLayBinding.btFirstTab != null) {
                    getGameCardLanDialogLayBinding.btFirstTab.setBackground(null);
                }
                GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding2 = this.binding;
                if (getGameCardLanDialogLayBinding2 != null && getGameCardLanDialogLayBinding2.btSecondTab != null) {
                    getGameCardLanDialogLayBinding2.btSecondTab.setBackgroundResource(R.drawable.mission_right_purl_selected_bg);
                    return;
                }
                return;
            }
            return;
        }
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding3 = this.binding;
        if (getGameCardLanDialogLayBinding3 != null && getGameCardLanDialogLayBinding3.btFirstTab != null) {
            getGameCardLanDialogLayBinding3.btFirstTab.setBackgroundResource(R.drawable.mission_purl_left_selected_bg);
        }
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding4 = this.binding;
        if (getGameCardLanDialogLayBinding4 != null && getGameCardLanDialogLayBinding4.btSecondTab != null) {
            getGameCardLanDialogLayBinding4.btSecondTab.setBackground(null);
        }
    }

    @Nullable
    public final String getGameCardRules() {
        return this.gameCardRules;
    }

    @Nullable
    public final String getGameMachine() {
        return this.gameMachine;
    }

    @Nullable
    public final String getRoomId() {
        return this.roomId;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The no-title style with the FullScreenDialog theme is set in onCreate so it applies when
        // the dialog is later created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Passing false for attach lets the fragment framework add the returned root view itself.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.get_game_card_lan_dialog_lay, viewGroup, false);
        initView();
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding = this.binding;
        Intrinsics.checkNotNull(getGameCardLanDialogLayBinding);
        return getGameCardLanDialogLayBinding.getRoot();
    }

    @Override
    public void onStart() {
        // Window setup runs in onStart because the dialog and its window exist by then; a tap
        // outside or the back key cancels the dialog.
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        dialog.setCanceledOnTouchOutside(true);
        Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        dialog2.setCancelable(true);
        Dialog dialog3 = getDialog();
        Intrinsics.checkNotNull(dialog3);
        Window window = dialog3.getWindow();
        Intrinsics.checkNotNull(window);
        // Zeroing the decor padding lets the content reach the window edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window fills the screen anchored to the right edge.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.RIGHT;
        // Enter and exit use the leftToRightAnim style.
        window.setWindowAnimations(R.style.leftToRightAnim);
        window.setAttributes(attributes);
        Dialog dialog4 = getDialog();
        Intrinsics.checkNotNull(dialog4);
        Window window2 = dialog4.getWindow();
        Intrinsics.checkNotNull(window2);
        // After setAttributes the layout is set again to explicit pixel sizes, screen width from
        // the app's ScreenUtil and screen height from the utilcode ScreenUtils, replacing the
        // MATCH_PARENT values.
        window2.setLayout(ScreenUtil.getScreenWidth(getActivity()), ScreenUtils.getScreenHeight());
    }

    /**
     * Writes the tip text straight to the view; calling it before onCreateView fails the non-null
     * check on the binding.
     */
    public final void setGameCardEndTime(@Nullable String endTime) {
        GetGameCardLanDialogLayBinding getGameCardLanDialogLayBinding = this.binding;
        Intrinsics.checkNotNull(getGameCardLanDialogLayBinding);
        getGameCardLanDialogLayBinding.tvBottomTips.setText(endTime);
    }

    public final void setGameCardRules(@Nullable String gameCardRules) {
        this.gameCardRules = gameCardRules;
    }

    /**
     * Must be called before the view is created, since initView reads the value once; later
     * changes reach neither the tab label nor the already built pages, though they do affect later
     * card info requests.
     */
    public final void setGameMachine(@Nullable String gameMachine) {
        this.gameMachine = gameMachine;
    }

    /**
     * Same timing as the machine: set it before the dialog is shown so both pages and the card
     * info request get this room id.
     */
    public final void setRoomId(@Nullable String roomId) {
        this.roomId = roomId;
    }
}
