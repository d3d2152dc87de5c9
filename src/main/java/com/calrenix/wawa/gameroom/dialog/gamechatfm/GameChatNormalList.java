/*
 * Shows chat template messages in a three-column grid, each with a cooldown countdown.
 * onViewCreated registers for EventBus events, reads machineType from the arguments and fetches
 * the list once. Each fetch copies timers from the static curList onto the new items by position.
 * A send success or failure event puts the clicked template back on the message cooldown.
 * setCountdownTime clamps the adapter items' own timers at zero and records whether any countdown
 * is still running.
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
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.TemplateMsgRespBean;
import com.calrenix.wawa.bean.event.TemplateMsgSuccessEvent;
import com.calrenix.wawa.event.game.DanmuTemplateSendFailEvent;
import com.calrenix.wawa.gameroom.dialog.gamechatfm.adapter.GameChatNormalAdapter;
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
 * 普通消息 item
 * */
public class GameChatNormalList extends GameChatBaseFragment {
    private static final String TAG = "GameChatNormalList";
    /**
     * Static, so every instance of this class shares it; it holds the last fetched templates so
     * their timers can be carried onto the next fetch.
     */
    public static List<TemplateMsgRespBean.TemplateMsgItemBean> curList;
    private RecyclerView lvGameChatNormal;
    private int mPage = 1;
    /**
     * Taken from the "machineType" argument, which defaults to an empty string, and sent with
     * every fetch.
     */
    private String machineType;
    private ImageView imNoData;

    private void initGameChatNormalList() {
        HttpUtil.getChatMsgData(mPage, machineType, "1", new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                // Only code 0 counts as success; otherwise a non-empty server message is toasted.
                if (code == 0) {
                    //获取数据成功
                    if (info != null && info.length > 0) {
                        L.d(TAG, "getChatMsgData--" + info[0]);
                        TemplateMsgRespBean respBean = JSON.parseObject(info[0], TemplateMsgRespBean.class);
                        // The no-data state is set first, so a null response or an empty or
                        // missing list leaves the no-data image showing; only a non-empty list
                        // switches back to the grid.
                        lvGameChatNormal.setVisibility(View.GONE);
                        imNoData.setVisibility(View.VISIBLE);
                        if (respBean != null && null != respBean.list && respBean.list.size() > 0) {

                            //新数据回来，要把旧数据的时间赋值到新数据上
                            for (int i = 0; i < respBean.list.size(); i++) {
                                // Index-based carry-over: old timers [4] on two new templates give
                                // the first one 4, and the second keeps its parsed value.
                                if (curList != null && curList.size() > 0 && i < curList.size()) {
                                    respBean.list.get(i).timerLeft = curList.get(i).timerLeft;
                                }
                            }
                            curList = respBean.list;
                            mAdapter.setList(respBean.list);
                            lvGameChatNormal.setVisibility(View.VISIBLE);
                            imNoData.setVisibility(View.GONE);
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
        mAdapter = new GameChatNormalAdapter(getActivity());
        lvGameChatNormal = view.findViewById(R.id.lv_gamechat_normal);
        imNoData = view.findViewById(R.id.imNoData);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, LinearLayoutManager.VERTICAL, false);
        lvGameChatNormal.setLayoutManager(gridLayoutManager);
        lvGameChatNormal.setAdapter(mAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView--");
        return inflater.inflate(R.layout.game_chat_normal_lay, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(TemplateMsgSuccessEvent success) {
        Log.d(TAG, "onMsgEvent--");
        // Only a resumed instance reacts, so a paused copy of this list keeps its timers.
        if (isResumed()) {
            Log.d(TAG, "onMsgEvent--isResumed");
            // Both this success handler and the failure handler set the clicked template to the
            // same message cooldown plus one.
            if (null != mAdapter && null != mAdapter.mList && mAdapter.mList.size() > 0) {
                ((TemplateMsgRespBean.TemplateMsgItemBean) mAdapter.mList.get(mAdapter.curClickPos)).timerLeft = BaseGameFragment.danmuCoolDownTime + 1;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgFailEvent(DanmuTemplateSendFailEvent msgFailEvent) {
        Log.d(TAG, "onMsgFailEvent--");
        if (isResumed()) {
            Log.d(TAG, "onMsgFailEvent--isResumed");
            // On failure the clicked template gets exactly the same timer as on success; no fetch
            // follows in either case.
            if (null != mAdapter && null != mAdapter.mList && mAdapter.mList.size() > 0) {
                //恢复时间
                ((TemplateMsgRespBean.TemplateMsgItemBean) mAdapter.mList.get(mAdapter.curClickPos)).timerLeft = BaseGameFragment.danmuCoolDownTime + 1;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers on every view creation, matching onDestroyView, which unregisters on every
        // view teardown.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.d(TAG, "onViewCreated--");
            //未注册时，注册EvenBus
            EventBus.getDefault().register(this);
        }
        // A fragment with no arguments bundle throws here, so this fragment must be created with
        // arguments set.
        machineType = getArguments().getString("machineType", "");
        initView(view);
        // The list is fetched once per view creation, not on each resume as in the other two
        // lists.
        initGameChatNormalList();
    }

    @Override
    public void setCountdownTime() {
        // Works only on the adapter's own items, so curList is not consulted. Example: timers [2,
        // -1] become [2, 0] with haveTime true.
        if (null != mAdapter && null != mAdapter.mList && mAdapter.mList.size() > 0) {
            Log.d(TAG, "setCountdownTime--" + mAdapter.mList.size());
            boolean haveTime = false;
            for (int i = 0; i < mAdapter.mList.size(); i++) {
                int nextTime = ((TemplateMsgRespBean.TemplateMsgItemBean) (mAdapter.mList.get(i))).timerLeft;
                if (nextTime <= 0) {
                    ((TemplateMsgRespBean.TemplateMsgItemBean) (mAdapter.mList.get(i))).timerLeft = 0;
                } else {
                    ((TemplateMsgRespBean.TemplateMsgItemBean) (mAdapter.mList.get(i))).timerLeft = nextTime;
                    haveTime = true;
                }
                Log.d(TAG, "setCountdownTime--" + (((TemplateMsgRespBean.TemplateMsgItemBean) (mAdapter.mList.get(i))).timerLeft));
            }
            // This is false when every template's timer is zero or below.
            mAdapter.isTimerPlaying = haveTime;
            mAdapter.notifyDataSetChanged();
        }
    }
}
