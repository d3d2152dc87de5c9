/*
 * Lists recent grab records for a room. main styles the title, sets up a vertical RecyclerView and
 * requests the list using the id of the LiveBean passed under "LIVE_DATA". On success the callback
 * fills a WawaGrabRecordAdapter2, or shows the no-data view when the list is empty. A non-zero
 * code shows the server message as a toast, and a network error shows the load-failure view.
 */
package com.calrenix.wawa.gameroom.dialog.twojawdetailfm;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.WaWaGrabRecordBean;
import com.calrenix.wawa.fragment.AbsFragment;
import com.calrenix.wawa.gameroom.dialog.adapter.WawaGrabRecordAdapter2;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.lzy.okgo.model.Response;

import java.util.Arrays;
import java.util.List;

public class WawaGrabRecordListFragment extends AbsFragment {

    @Nullable
    TextView tvDetailTitle;
    @Nullable
    RecyclerView lvGrabList;
    private View mNoData;
    private View mLoadFailure;

    @Override
    protected int getLayoutId() {
        return R.layout.wawa_grabers_list_lay;
    }

    @Override
    public void initView(View rootView) {
        lvGrabList = (RecyclerView) rootView.findViewById(R.id.lv_grablist);
        tvDetailTitle = (TextView) rootView.findViewById(R.id.tv_detail_title);
    }

    @Override
    protected void main() {
        Typeface typeface = WordUtil.getTwoJawTypeFace(mContext);
        tvDetailTitle.setTypeface(typeface);
        tvDetailTitle.setText(getResources().getString(R.string.wawa_grab_record));

        // The cast requires the RecyclerView's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException. The list gets a 10 dp top margin plus 10 dp of padding at its top
        // and bottom.
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) lvGrabList.getLayoutParams();
        rl.topMargin = DpUtil.dp2px(10);

        lvGrabList.setPadding(0, DpUtil.dp2px(10), 0, DpUtil.dp2px(10));
        lvGrabList.setLayoutParams(rl);
        lvGrabList.setHasFixedSize(true);
        lvGrabList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        mNoData = mRootView.findViewById(R.id.no_data);
        mLoadFailure = mRootView.findViewById(R.id.load_failure);

        // The arguments must carry a LiveBean under LIVE_DATA; if the bean is missing, getId
        // throws.
        LiveBean bean = getArguments().getParcelable("LIVE_DATA");
        HttpUtil.getLatelyList(bean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString wraps the elements in brackets and joins them with ", ", so
                    // when each element is one JSON object the result parses as a JSON array. For
                    // example, two object strings become "[{...}, {...}]" and yield two beans,
                    // while an empty info array gives "[]" and an empty list.
                    List<WaWaGrabRecordBean> beanList = JSON.parseArray(Arrays.toString(info), WaWaGrabRecordBean.class);
                    if (beanList.size() > 0) {

                        WawaGrabRecordAdapter2 adapter = new WawaGrabRecordAdapter2(beanList);
                        lvGrabList.setAdapter(adapter);

                    } else {
                        // The view is switched on only if it is GONE; an INVISIBLE or already
                        // visible view is left as it is.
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
}
