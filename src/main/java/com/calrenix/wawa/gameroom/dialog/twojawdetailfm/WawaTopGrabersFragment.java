/*
 * Shows the top grabbers for a room in a vertical list. main styles the title, prepares the
 * RecyclerView and requests the list for the id of the LiveBean passed under "LIVE_DATA". The
 * response fills a WawaTopGrabersAdapter when the list is non-empty and shows the no-data view
 * when it is empty. A non-zero code shows the message as a toast, and an error shows the
 * load-failure view. onDestroy cancels the request by name.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdetailfm;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.WaWaDaRenBean;
import com.calrenix.wawa.fragment.AbsFragment;
import com.calrenix.wawa.gameroom.dialog.adapter.WawaTopGrabersAdapter;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.lzy.okgo.model.Response;

import java.util.Arrays;
import java.util.List;

public class WawaTopGrabersFragment extends AbsFragment {

    @Nullable
    RecyclerView lvGrabList;
    @Nullable
    TextView tvDetailTitle;
    private View mNoData;
    private View mLoadFailure;

    @Override
    protected int getLayoutId() {
        return R.layout.wawa_grabers_list_lay;
    }

    @Override
    public void initView(View rootView) {
        tvDetailTitle = (TextView) rootView.findViewById(R.id.tv_detail_title);
        lvGrabList = (RecyclerView) rootView.findViewById(R.id.lv_grablist);
    }

    @Override
    protected void main() {
        Typeface typeface = WordUtil.getTwoJawTypeFace(mContext);
        tvDetailTitle.setTypeface(typeface);
        tvDetailTitle.setText(getResources().getString(R.string.wawa_da_ren));

        lvGrabList.setHasFixedSize(true);
        lvGrabList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        mNoData = mRootView.findViewById(R.id.no_data);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);

        // The arguments must hold a LiveBean under LIVE_DATA; if the bean is absent, getId throws.
        LiveBean bean = getArguments().getParcelable("LIVE_DATA");
        HttpUtil.getWaWaRaRenList(bean.getId(), new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The base callback runs first, before the code check.
                super.onSuccess(code, msg, info);
                if (code == 0) {
                    // Arrays.toString brackets the elements and joins them with ", ", which turns
                    // an array of JSON object strings into one JSON array text. An empty array
                    // becomes "[]" and parses to an empty list.
                    List<WaWaDaRenBean> beanList = JSON.parseArray(Arrays.toString(info), WaWaDaRenBean.class);

                    // An empty list leaves the adapter unset and reveals no_data only if that view
                    // is GONE.
                    if (beanList.size() > 0) {

                        WawaTopGrabersAdapter adapter = new WawaTopGrabersAdapter(beanList);
                        lvGrabList.setAdapter(adapter);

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
                if (mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE) {
                    mLoadFailure.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending list request when the fragment is destroyed, by passing the
        // request's name to HttpUtil.cancel.
        HttpUtil.cancel("getWaWaRaRenList");
    }
}
