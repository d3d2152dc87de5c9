/*
 * Shows a centered dialog with two pages of game card lists in a ViewPager2, a rules link and a
 * line of top tips. The machine and room ids must be set before the view is created, because
 * initView passes them to both child fragments and to the card info request. onCreateView inflates
 * the binding and calls initView, which builds the pages, wires tab buttons and page swipes to the
 * same tab styling, then asks the server for card info. The response stores the rules URL for the
 * rules link and writes its message into the top tips.
 */
package com.calrenix.wawa.gameroom.dialog.getgamecard;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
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
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.DialogWebActivity;
import com.calrenix.wawa.bean.getgamecard.GameCardInfoRespBean;
import com.calrenix.wawa.databinding.GetGameCardPortDialogLayBinding;
import com.calrenix.wawa.gameroom.dialog.getgamecard.fm.ExchangeForGameCardListFm;
import com.calrenix.wawa.gameroom.dialog.getgamecard.fm.GameCradListFm;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetGameCardPortDialog extends DialogFragment {

    @NotNull
    private final String TAG = "GetGameCardPortDialog";
    @Nullable
    private GetGameCardPortDialogLayBinding binding;
    @Nullable
    private String gameMachine;
    @Nullable
    private String roomId;
    @Nullable
    private String gameCardRules;
    /**
     * Pages served directly by the adapter: index 0 is the card list and index 1 the exchange
     * list, the same indices the tab buttons and setTabView use.
     */
    @NotNull
    private List<Fragment> itemFragments = new ArrayList<>();

    /**
     * Requests card info for the current machine and room. A failure shows only a toast, while a
     * success fills in the rules URL and the top tip text.
     */
    private void getGameCardInfo() {
        HttpUtil.gameGoodsInfo(this.gameMachine, this.roomId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A positive code counts as failure: its message is toasted when non-empty and
                // nothing else changes.
                if (code > 0){
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                        return;
                    }
                    return;
                }
                // Only the first info element is read; it is parsed as JSON into the response
                // bean.
                if (info != null && info.length > 0) {
                    Log.d(TAG, "getGameCardInfo--" +info[0]);
                    GameCardInfoRespBean bean = JSON.parseObject(info[0], GameCardInfoRespBean.class);
                    if (bean!=null) {
                        setGameCardRules(bean.getRule());
                        setGameCardEndTime(bean.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Does nothing until a non-empty rules URL has arrived from the card info response. Otherwise
     * it opens the web activity as a portrait, dialog-styled page with that URL.
     */
    private void goRules() {
        if (TextUtils.isEmpty(gameCardRules))
            return;
        Intent intent = new Intent();
        intent.setClass(requireActivity(), DialogWebActivity.class);
        intent.putExtra("DIALOG_STYLE", true);
        intent.putExtra("ORIENTATION", Configuration.ORIENTATION_PORTRAIT);
        intent.putExtra("url", gameCardRules);
        startActivity(intent);
    }

    private void initView() {
        // The underline flag marks the rules text as a link.
        binding.tvGetCardRule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvTitle.setText(getString(R.string.tx_pc_get_gamecard_tips));
        initViewObservable();

        // Clearing first keeps the list at exactly two pages if the view is created again for this
        // same dialog instance.
        itemFragments.clear();
        GameCradListFm gameCradListFm = new GameCradListFm();
        gameCradListFm.setPortStyle(true);
        gameCradListFm.setGameMachine(gameMachine);
        gameCradListFm.setRoomId(roomId);

        ExchangeForGameCardListFm exchangeForGameCardListFm = new ExchangeForGameCardListFm();
        exchangeForGameCardListFm.setMCallBack(new ExchangeForGameCardListFm.CallBack() {
            @Override
            public void setEndTimeView(@Nullable String end) {

            }
        });
        exchangeForGameCardListFm.setPortStyle(true);
        exchangeForGameCardListFm.setMachine(gameMachine);
        exchangeForGameCardListFm.setRoomId(roomId);
        // The order of these two adds fixes the page positions that both tab buttons rely on.
        itemFragments.add(gameCradListFm);
        itemFragments.add(exchangeForGameCardListFm);

        GameCardFragmentAdapter gameCardFragmentAdapter = new GameCardFragmentAdapter(this);
        binding.getGameCardVp.setAdapter(gameCardFragmentAdapter);
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
        // rebuild either list.
        binding.getGameCardVp.setOffscreenPageLimit(2);
        // Swiping between pages restyles the tabs through the same method the tab buttons use, so
        // the highlight follows the visible page.
        binding.getGameCardVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setTabView(position);
            }
        });

        // Sent only after the pager and listeners exist. Its reply writes into the binding, which
        // is already inflated at this point.
        getGameCardInfo();
    }

    private void initViewObservable() {
        binding.tvGetCardRule.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                goRules();
            }
        });

        // The tab is restyled at once, then the pager scrolls with animation. The page callback
        // then calls setTabView(0) again, which has no further effect.
        binding.btFirstTab.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                setTabView(0);
                if (binding != null && binding.getGameCardVp != null)
                    binding.getGameCardVp.setCurrentItem(0, true);
            }
        });
        binding.btSecondTab.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                setTabView(1);
                if (binding != null && binding.getGameCardVp != null)
                    binding.getGameCardVp.setCurrentItem(1, true);
            }
        });
    }

    /**
     * The selected tab gets white text and its rounded highlight drawable, and the other tab gets
     * black text and no background. Positions other than 0 and 1 leave the styling unchanged.
     */
    private void setTabView(int position) {
        switch (position) {
            case 0:
                if (binding != null && binding.btFirstTab!=null)
                    binding.btFirstTab.setTextColor(Color.parseColor("#FFFFFF"));
                if (binding != null && binding.btSecondTab!=null)
                    binding.btSecondTab.setTextColor(Color.parseColor("#000000"));
                if (binding != null && binding.btFirstTab!=null)
                    binding.btFirstTab.setBackgroundResource(R.drawable.white_stroke_purl_left_selected_bg);
                if (binding != null && binding.btSecondTab!=null)
                    binding.btSecondTab.setBackground(null);
                break;
            case 1:
                if (binding != null && binding.btFirstTab!=null)
                    binding.btFirstTab.setTextColor(Color.parseColor("#000000"));
                if (binding != null && binding.btSecondTab!=null)
                    binding.btSecondTab.setTextColor(Color.parseColor("#FFFFFF"));
                if (binding != null && binding.btFirstTab!=null)
                    binding.btFirstTab.setBackground(null);
                if (binding != null && binding.btSecondTab!=null)
                    binding.btSecondTab.setBackgroundResource(R.drawable.white_stroke_purl_right_selected_bg);
                break;
        }
    }

    @Nullable
    public final String getGameCardRules() {
        return gameCardRules;
    }

    @Nullable
    public final String getGameMachine() {
        return gameMachine;
    }

    @Nullable
    public final String getRoomId() {
        return roomId;
    }

    /**
     * Builds the dialog window itself: cancelable by back press and by touching outside, centered,
     * and given the bottom-to-top window animation.
     */
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateDialog--");
        Dialog mDialog = new Dialog(requireActivity(), R.style.dialog);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // The assert only runs when assertions are enabled; getAttributes below is called on this
        // window either way.
        Window window = mDialog.getWindow();
        assert window != null;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return mDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView--");
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.get_game_card_port_dialog_lay, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Each time the fragment resumes, the window width is set to 310 dp converted to pixels, and
     * the height wraps the content.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog mDialog = getDialog();
        Objects.requireNonNull(mDialog).getWindow().setLayout(DpUtil.dp2px(310), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated--");
    }

    /**
     * Writes the server message into the top tips view. The binding must already be inflated, so
     * this can only run after onCreateView.
     */
    public final void setGameCardEndTime(@Nullable String msg) {
        binding.tvTopTips.setText(msg);

    }

    public final void setGameCardRules(@Nullable String rules) {
        gameCardRules = rules;
    }

    public final void setGameMachine(@Nullable String gameMachine) {
        this.gameMachine = gameMachine;
    }

    public final void setRoomId(@Nullable String roomId) {
        this.roomId = roomId;
    }

    /**
     * Returns the same fragment instances stored in itemFragments rather than creating new ones,
     * so the setters applied in initView stay in effect.
     */
    private final class GameCardFragmentAdapter extends FragmentStateAdapter {

        public GameCardFragmentAdapter(@NotNull Fragment fragment) {
            super(fragment);
        }

        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Position ranges from 0 to getItemCount() - 1, which is 0 or 1 once initView has
            // filled the list.
            return itemFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return itemFragments.size();
        }
    }
}
