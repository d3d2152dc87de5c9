/*
 * Shows effect cards from the server in a three-column grid, each with its own cooldown countdown.
 * onViewCreated registers for EventBus events and builds the grid. After that, every onResume
 * fetches the list again. Each fetch copies timerLeft from the previous static curList onto the
 * new items by position, so countdowns survive a reload. When a card send succeeds or fails, the
 * clicked item's timer is reset, and success also fetches again. setCountdownTime copies curList
 * timers onto the adapter's items and records whether any timer is still running.
 */
package com.calrenix.wawa.gameroom.dialog.gamechatfm;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.noble.GameChatPropsBean;
import com.calrenix.wawa.event.game.GameCardFailEvent;
import com.calrenix.wawa.event.game.GameCardSuccessEvent;
import com.calrenix.wawa.gameroom.dialog.gamechatfm.adapter.GameChatEffectAdapter;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 特效列表
 * */
public class GameChatEffectsList extends GameChatBaseFragment {
    private static final String TAG = "GameChatEffectsList";
    /**
     * Static, so every instance of this class shares it; it keeps the last fetched list so the
     * next fetch can carry timers over by position.
     */
    public static List<GameChatPropsBean> curList;
    private int mPage = 1;
    private RecyclerView lvGamechatEffect;
    /**
     * Set by initView and never cleared, so onResume fetches only after a view has been built at
     * least once.
     */
    private boolean inited = false;
    private ImageView imNoData;

    private void initGameEffectsList() {
        HttpUtil.getGameCardAnimationList(mPage, new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // Only code 0 is treated as success; any other code shows the server message, if
                // there is one, and leaves the grid as it is.
                if (code == 0) {
                    //获取数据成功
                    if (info != null && info.length > 0) {
                        L.d(TAG, "getGameCardAnimationList--" + info[0]);
                        // info[0] must be a JSON object whose "list" array holds the items; a
                        // missing or empty array shows the no-data image instead of the grid.
                        JSONObject obj = JSON.parseObject(info[0]);
                        JSONArray array = obj.getJSONArray("list");
                        if (null != array && array.size() > 0) {
                            lvGamechatEffect.setVisibility(View.VISIBLE);
                            imNoData.setVisibility(View.GONE);

                            List<GameChatPropsBean> list = JSON.parseArray(array.toJSONString(), GameChatPropsBean.class);
                            //新数据回来，要把旧数据的时间赋值到新数据上
                            for (int i = 0; i < list.size(); i++) {
                                // Timers are matched by index, not by item identity: old timers
                                // [5, 0] on a new list of three items give the first two 5 and 0,
                                // and the third keeps its parsed value. If the server reorders
                                // items, each timer moves to whatever item now sits at that
                                // position.
                                if (curList != null && curList.size() > 0 && i < curList.size()) {
                                    list.get(i).timerLeft = curList.get(i).timerLeft;
                                }
                            }
                            curList = list;
                            mAdapter.setList(list);
                        } else {
                            lvGamechatEffect.setVisibility(View.GONE);
                            imNoData.setVisibility(View.VISIBLE);
                        }

                    }
                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            }
        });
    }

    private void initView(View view) {
        // A new adapter is built on every view creation, so timers live on in curList rather than
        // in the adapter.
        mAdapter = new GameChatEffectAdapter(getActivity());
        lvGamechatEffect = view.findViewById(R.id.lv_gamechat_effect);
        imNoData = view.findViewById(R.id.imNoData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        lvGamechatEffect.setLayoutManager(gridLayoutManager);
        lvGamechatEffect.setAdapter(mAdapter);
        inited = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView--");
        return inflater.inflate(R.layout.game_chat_effect_fm_lay, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView--");
        EventBus.getDefault().unregister(this);
    }

    /**
     * 道具发送失败
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailEvent(GameCardFailEvent fail) {
        Log.d(TAG, "onFailEvent--");
        // GameChatPropsList subscribes to the same GameCard events, so only a resumed instance
        // reacts and a paused list keeps its timers.
        if (isResumed()) {
            Log.d(TAG, "onFailEvent--isResumed");
            // The adapter's curClickPos picks the item whose timer is reset; the only guard here
            // is a non-empty list.
            if (null != mAdapter && null != mAdapter.mList && mAdapter.mList.size() > 0) {
                //恢复时间
                ((GameChatPropsBean) mAdapter.mList.get(mAdapter.curClickPos)).timerLeft = BaseGameFragment.propsCoolDownTime + 1;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        L.d(TAG, "onResume---");
        if (inited) {
            // Fetching on every resume resyncs the grid with the server while keeping the
            // carried-over timers.
            initGameEffectsList();
        }
    }

    /**
     * 道具接收成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(GameCardSuccessEvent success) {
        Log.d(TAG, "onSuccessEvent--");
        if (isResumed()) {
            L.d(TAG, "onSuccessEvent--isResumed");
            // Success puts the clicked item on the effect cooldown; the fetch that follows carries
            // curList timers onto the fresh list by index.
            if (null != mAdapter && null != mAdapter.mList && mAdapter.mList.size() > 0) {
                //开始冷却
                ((GameChatPropsBean) mAdapter.mList.get(mAdapter.curClickPos)).timerLeft = BaseGameFragment.effectCoolDownTime + 1;
            }
            initGameEffectsList();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers on every view creation when not yet registered, while onDestroyView
        // unregisters on every view teardown.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.d(TAG, "onViewCreated--");
            //未注册时，注册EvenBus
            EventBus.getDefault().register(this);
        }
        initView(view);
    }

    @Override
    public void setCountdownTime() {
        // Reads timers from curList but loops over the adapter's size, so curList must be at least
        // as long as the adapter list. Example: curList timers [3, 0, -1] give the adapter items
        // [3, 0, 0] with haveTime true.
        if (null != curList && curList.size() > 0) {
            Log.d(TAG, "setCountdownTime--" + curList.size());
            boolean haveTime = false;
            for (int i = 0; i < mAdapter.mList.size(); i++) {
                int nextTime = curList.get(i).timerLeft;
                if (nextTime <= 0) {
                    ((GameChatPropsBean) mAdapter.mList.get(i)).timerLeft = 0;
                } else {
                    ((GameChatPropsBean) mAdapter.mList.get(i)).timerLeft = nextTime;
                    haveTime = true;
                }
                Log.d(TAG, "setCountdownTime--" + (((GameChatPropsBean) (mAdapter.mList.get(i))).timerLeft));
            }
            // This is false when every timer is zero or below, which tells the adapter no
            // countdown is running.
            mAdapter.isTimerPlaying = haveTime;
            mAdapter.notifyDataSetChanged();

        }
    }
}
