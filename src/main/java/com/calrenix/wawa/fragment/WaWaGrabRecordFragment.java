/*
 * Loads the grab records for the room passed as "LIVE_DATA" and shows them in a vertical list.
 * main wires the views, reads the LiveBean and sends the request. On success with code 0, the
 * callback builds a new adapter, or reveals the no-data view when the list is empty. A network
 * error reveals the load-failure view, and a nonzero code toasts the server message.
 */
package com.calrenix.wawa.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.WaWaGrabRecordAdapter;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.WaWaGrabRecordBean;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;

import java.util.Arrays;
import java.util.List;

/**
 * 抓取记录
 */

public class WaWaGrabRecordFragment extends AbsFragment {

    private RecyclerView mRecyclerView;
    private View mNoData;
    private View mLoadFailure;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wawa_grab_record;
    }

    @Override
    public void initView(View contentView) {

    }

    @Override
    protected void main() {
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mNoData = mRootView.findViewById(R.id.no_data);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);

        // The arguments must hold a parcelable under "LIVE_DATA"; its getId gives the room id for
        // the request.
        final LiveBean liveBean = getArguments().getParcelable("LIVE_DATA");
        HttpUtil.getLatelyList(liveBean.getId(), new HttpCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // Only a view that is GONE is made VISIBLE; the null check covers a layout without
                // that view.
                if (mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE) {
                    mLoadFailure.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the elements as "[a, b]", so each element string must
                    // be a JSON object for the whole to parse as a JSON array. An empty info gives
                    // "[]", which parses to an empty list and leads to the no-data branch.
                    List<WaWaGrabRecordBean> list = JSON.parseArray(Arrays.toString(info), WaWaGrabRecordBean.class);
                    if (list.size() > 0) {
                        mRecyclerView.setAdapter(new WaWaGrabRecordAdapter(list));
                    } else {
                        if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                            mNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks HttpUtil to cancel requests under the tag "getLatelyList" when the fragment is
        // destroyed.
        HttpUtil.cancel("getLatelyList");
    }
}
