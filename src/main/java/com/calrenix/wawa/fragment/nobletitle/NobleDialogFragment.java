/*
 * Hosts a three-page chat panel for a game room: a props page, an effects page and a
 * bullet-comment page, each with its own tab, plus a diamond balance and a noble badge or upgrade
 * link. The pages and titles are built together in initDatas, then handed to a ViewPager adapter
 * and tab mediator in initView. EventBus events keep the panel in step: a card success event
 * refreshes the balance, and a timer event is passed on to every page. The panel registers for
 * events in initData and unregisters in onDestroyView.
 */
package com.calrenix.wawa.fragment.nobletitle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.noblenew.NobleNewCenterDialogActivity;
import com.calrenix.wawa.adapter.base.viewpager.BaseFragmentStateAdapter;
import com.calrenix.wawa.databinding.GameFunchatDialogLayBinding;
import com.calrenix.wawa.event.game.GameCardSuccessEvent;
import com.calrenix.wawa.event.game.MessageTimerCountEvent;
import com.calrenix.wawa.fragment.nobletitle.viewmodel.NobleDialogFragmentVM;
import com.calrenix.wawa.gameroom.dialog.gamechat.GameSendEffectsConfirmDialog;
import com.calrenix.wawa.gameroom.dialog.gamechatfm.GameChatBaseFragment;
import com.calrenix.wawa.gameroom.dialog.gamechatfm.GameChatEffectsList;
import com.calrenix.wawa.gameroom.dialog.gamechatfm.GameChatNormalList;
import com.calrenix.wawa.gameroom.dialog.gamechatfm.GameChatPropsList;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NobleDialogFragment extends MVVMBaseFragment<GameFunchatDialogLayBinding, NobleDialogFragmentVM> {

    private static final String TAG = "GameFunChatDialog";

    private BaseFragmentStateAdapter adapter;
    private List<String> titles;
    private List<Fragment> fragmentList;
    /**
     * Read only in initDatas to build the page arguments, so these must be set before initData
     * runs; later changes do not reach the pages.
     */
    public int roomId;
    public String machine;

    public static final int PORT = 1;
    public static final int LANS = 2;
    /**
     * PORT or LANS; copied into a static on GameSendEffectsConfirmDialog and sent as the
     * ORIENTATION extra when opening the noble center.
     */
    public int orientation = PORT;

    /**
     * Stays false until initView has bound the views, so onResume and onSuccessEvent do not touch
     * the balance before setup.
     */
    private boolean isInit = false;
    /**
     * Static, so every instance shares it; initView opens the pager at this index, which must be 0
     * to 2 to match the three pages.
     */
    public static int tabIndex = 0;

    /**
     * Builds titles and fragmentList in the same order; the tab mediator labels page n with
     * titles.get(n), so both lists must stay in step.
     */
    private void initDatas() {
        titles = new ArrayList<>();
        fragmentList = new ArrayList<>();

        titles.add(0, getString(R.string.tx_props_tips));

        titles.add(1, getString(R.string.tx_effect_tips));

        titles.add(2, getString(R.string.tx_danmutips));


        Fragment gameChatNormalList = new GameChatNormalList();
        Bundle bundle = new Bundle();
        // The normal list reads the machine under the key "machineType", while the props list
        // below uses "machine".
        bundle.putString("machineType", machine);
        gameChatNormalList.setArguments(bundle);

        GameChatEffectsList gameChatEffectsList = new GameChatEffectsList();


        GameChatPropsList gameChatPropsList = new GameChatPropsList();
        Bundle bundleProps = new Bundle();
        bundleProps.putString("machine", machine);
        bundleProps.putInt("roomId", roomId);
        gameChatPropsList.setArguments(bundleProps);


        // Index 0 is props, 1 effects, 2 normal, matching the three titles above.
        fragmentList.add(0, gameChatPropsList);

        fragmentList.add(1, gameChatEffectsList);

        fragmentList.add(2, gameChatNormalList);


    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.game_funchat_dialog_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with unregister in onDestroyView, so each view creation must go through initData
        // exactly once.
        EventBus.getDefault().register(this);
        initView();

        isInit = true;
    }

    protected void initView() {

        L.d(TAG, "initView--");

        // Set before the pages are built, so the confirm dialog sees this panel's orientation.
        GameSendEffectsConfirmDialog.orientation = orientation;
        initDatas();

        // No noble data or an empty icon URL shows the upgrade text instead of the icon. Both
        // views open the noble center through the same listener.
        if (App.getInstance().getUserBean().noble == null || TextUtils.isEmpty(App.getInstance().getUserBean().noble.iconUrl)) {
            binding.tvUpgrade.setVisibility(View.VISIBLE);
            binding.imNoble.setVisibility(View.GONE);
        } else {
            binding.tvUpgrade.setVisibility(View.GONE);
            binding.imNoble.setVisibility(View.VISIBLE);
            ImgLoader.display(App.getInstance().getUserBean().noble.iconUrl, binding.imNoble);
        }
        if (!TextUtils.isEmpty("" + App.getInstance().getUserBean().getDiamond())) {
            binding.tvCoins.setText("" + App.getInstance().getUserBean().getDiamond());
        }

        binding.flCoins.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                L.d(TAG, "onNoMultiClick--flCoins");
                BaseGameFragment.showChargeDiamond = true;
                GoPageUtils.showChargeTip((AppCompatActivity) getActivity());
            }
        });


        binding.imNoble.setOnClickListener(nobleClickListener);
        binding.tvUpgrade.setOnClickListener(nobleClickListener);
        // The adapter must be filled before it is set on the pager; the mediator then builds one
        // tab per page.
        adapter = new BaseFragmentStateAdapter(this);
        adapter.setFragments(fragmentList);
        binding.chatGamePager.setAdapter(adapter);
        new TabLayoutMediator(binding.tab, binding.chatGamePager, (tab, position) -> tab.setText(titles.get(position))).attach();
        binding.chatGamePager.setCurrentItem(tabIndex);


    }

    /**
     * Shared by the noble icon and the upgrade text; opens the noble center in dialog style with
     * this panel's orientation.
     */
    private NoMultiClickListener nobleClickListener = new NoMultiClickListener() {
        @Override
        public void onNoMultiClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), NobleNewCenterDialogActivity.class);
            intent.putExtra("DIALOG_STYLE", true);
            intent.putExtra("ORIENTATION", orientation);
            startActivity(intent);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance on return, for example after the charge page opened from flCoins.
        if (isInit && !TextUtils.isEmpty("" + App.getInstance().getUserBean().getDiamond())) {
            binding.tvCoins.setText("" + App.getInstance().getUserBean().getDiamond());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(GameCardSuccessEvent event) {
        // Events that arrive while the panel is hidden are ignored, so the balance only changes
        // again on the next resume.
        if (isVisible()) {
            L.d(TAG, "onSuccessEvent--");
            if (isInit && !TextUtils.isEmpty("" + App.getInstance().getUserBean().getDiamond())) {
                binding.tvCoins.setText("" + App.getInstance().getUserBean().getDiamond());
            }
        }

    }

    /**
     * 游戏内购买 计时倒计时
     *
     * @param timerEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerCounting(MessageTimerCountEvent timerEvent) {

        // Forwards each countdown tick to every page; each entry is cast to GameChatBaseFragment,
        // so any page added to fragmentList must extend it.
        if (fragmentList != null && fragmentList.size() > 0) {
            for (int i = 0; i < fragmentList.size(); i++) {
                ((GameChatBaseFragment) fragmentList.get(i)).setCountdownTime();
            }
        }
    }

}
