/*
 * Loads, once per view creation, a list of WaWaDaRenBean rows for the LiveBean passed in the
 * arguments and shows it in a vertical RecyclerView. main() binds the views and sends the request
 * straight away. A non-empty result becomes a new WaWaDaRenAdapter and an empty one reveals the
 * no-data view. A non-zero code shows the server message, a request error reveals the failure
 * view, and the request is cancelled by tag on destroy.
 */
package com.calrenix.wawa.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.WaWaDaRenAdapter;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.WaWaDaRenBean;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.utils.ToastUtil;
import com.lzy.okgo.model.Response;

import java.util.Arrays;
import java.util.List;

public class WaWaDaRenFragment extends AbsFragment {

    private RecyclerView mRecyclerView;
    private View mLoadFailure;
    private View mNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wawa_da_ren;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void main() {
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mNoData = mRootView.findViewById(R.id.no_data);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);
        // The arguments must carry a LiveBean under "LIVE_DATA"; only its id is sent with the
        // request.
        LiveBean bean = getArguments().getParcelable("LIVE_DATA");
        HttpUtil.getWaWaRaRenList(bean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    List<WaWaDaRenBean> list = JSON.parseArray(Arrays.toString(info), WaWaDaRenBean.class);
                    // The adapter is attached only when there are rows, so an empty result leaves
                    // the RecyclerView without an adapter and relies on the no-data view.
                    if (list.size() > 0) {
                        mRecyclerView.setAdapter(new WaWaDaRenAdapter(list));
                    } else {
                        if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                            mNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // The failure view is only ever shown here, never hidden again, since there is no
                // retry or refresh in this fragment.
                if (mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE) {
                    mLoadFailure.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpUtil.cancel("getWaWaRaRenList");
    }
}
