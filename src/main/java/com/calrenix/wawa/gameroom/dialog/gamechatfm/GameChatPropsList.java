/*
 * Shows prop cards for a machine and room in a three-column grid, each with a cooldown countdown.
 * It registers for EventBus in onCreateView and unregisters in onDestroyView. onViewCreated reads
 * the "machine" and "roomId" arguments and builds the grid, and each later onResume fetches the
 * list. Fetched items take their timers from the static curList by position. Send success and
 * failure events put the clicked prop on the props cooldown, and success also fetches again.
 * setCountdownTime copies curList timers onto the adapter items.
 */
package com.calrenix.wawa.gameroom.dialog.gamechatfm;

import android.os.Bundle;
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
import com.blankj.utilcode.util.LogUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.noble.GameChatPropsBean;
import com.calrenix.wawa.event.game.GameCardFailEvent;
import com.calrenix.wawa.event.game.GameCardSuccessEvent;
import com.calrenix.wawa.gameroom.dialog.gamechatfm.adapter.GameChatPropsAdapter;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.http.HttpDellSuccess;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.utils.L;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 道具列表
 * */
public class GameChatPropsList extends GameChatBaseFragment {
    private static final String TAG = "GameChatPropsList";
    /**
     * Static and shared by every instance of this class; it holds the last fetched props so the
     * next fetch can carry their timers over by index.
     */
    public static List<GameChatPropsBean> curList;
    private RecyclerView lvGamechatProps;
    private int mPage = 1;
    private String machine;
    /**
     * Defaults to 0 when the "roomId" argument is absent and is passed to every fetch.
     */
    private int roomId;
    /**
     * Set as soon as initView starts, so the first onResume after the view exists triggers a
     * fetch.
     */
    private boolean inited = false;
    private ImageView imNoData;

    private void initPropList() {
        LogUtils.d(TAG, "initPropList--" + roomId);
        HttpUtil.getGameCardList(mPage, machine, roomId, 0, new HttpDellSuccess() {
            @Override
            protected void dellSuccess(String s) {
                super.dellSuccess(s);
                L.d(TAG, "getGameCardList--" + s);
                JSONObject obj = JSON.parseObject(s);
                JSONArray array = obj.getJSONArray("list");
                // A missing or empty "list" hides the grid and shows the no-data image.
                if (array != null && array.size() > 0) {
                    lvGamechatProps.setVisibility(View.VISIBLE);
                    imNoData.setVisibility(View.GONE);
                    List<GameChatPropsBean> list = JSON.parseArray(array.toJSONString(), GameChatPropsBean.class);
                    //新数据回来，要把旧数据的时间赋值到新数据上
                    for (int i = 0; i < list.size(); i++) {
                        // Timers carry over by position: old [6, 0, 2] onto two new props give 6
                        // and 0, and the third old timer is dropped.
                        if (curList != null && curList.size() > 0 && i < curList.size()) {
                            list.get(i).timerLeft = curList.get(i).timerLeft;
                        }
                    }
                    curList = list;
                    mAdapter.setList(list);
                } else {
                    lvGamechatProps.setVisibility(View.GONE);
                    imNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void initView(View view) {
        inited = true;
        lvGamechatProps = view.findViewById(R.id.lv_gamechat_props);
        imNoData = view.findViewById(R.id.imNoData);
        mAdapter = new GameChatPropsAdapter(getActivity());

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        lvGamechatProps.setLayoutManager(layoutManager);
        lvGamechatProps.setAdapter(mAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView--");
        // EventBus rejects a second registration of the same subscriber, so each call here needs
        // the matching unregister in onDestroyView before the view is created again.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.game_chat_props_fm_lay, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView--");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFailEvent(GameCardFailEvent fail) {
        Log.d(TAG, "onFailEvent--");
        // Only a resumed instance reacts, since GameChatEffectsList receives the same GameCard
        // events.
        if (isResumed()) {
            Log.d(TAG, "onFailEvent--isResumed");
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
            // Fetching on every resume keeps the grid in step with the server while carried-over
            // timers keep counting.
            initPropList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(GameCardSuccessEvent success) {
        Log.d(TAG, "onSuccessEvent");
        if (isResumed()) {
            L.d(TAG, "onSuccessEvent--isResumed");
            // On success, the clicked prop gets the same cooldown as on failure, and then the list
            // is fetched again.
            if (null != mAdapter && null != mAdapter.mList && mAdapter.mList.size() > 0) {
                ((GameChatPropsBean) mAdapter.mList.get(mAdapter.curClickPos)).timerLeft = BaseGameFragment.propsCoolDownTime + 1;
            }
            initPropList();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated--");
        // This needs an arguments bundle; "machine" defaults to an empty string.
        machine = getArguments().getString("machine", "");
        roomId = getArguments().getInt("roomId", 0);
        initView(view);
    }

    @Override
    public void setCountdownTime() {
        // The loop runs over the adapter's size but reads curList, so curList must be at least as
        // long. Example: curList [0, 7] gives the adapter [0, 7] with haveTime true.
        if (null != curList && curList.size() > 0) {
            Log.d(TAG, "setCountdownTime--" + curList.size());
            boolean haveTime = false;
            for (int i = 0; i < mAdapter.mList.size(); i++) {
                int nextTime = curList.get(i).timerLeft;
                if (nextTime <= 0) {
                    ((GameChatPropsBean) (mAdapter.mList.get(i))).timerLeft = 0;
                } else {
                    ((GameChatPropsBean) (mAdapter.mList.get(i))).timerLeft = nextTime;
                    haveTime = true;
                }
            }
            // This is false when every prop's timer is zero or below.
            mAdapter.isTimerPlaying = haveTime;
            mAdapter.notifyDataSetChanged();
        }
    }
}
