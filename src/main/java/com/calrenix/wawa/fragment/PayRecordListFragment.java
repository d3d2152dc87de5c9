/*
 * Lists the user's transaction records in pages from HttpUtil.getPayRecordList, using
 * SmartRefreshLayout for pull-to-refresh and load-more. main() binds the views, installs the
 * header and footer, and requests the page held in mPage. Both listeners adjust mPage and then
 * call getPayRecordData. That method's single callback branches on mPage: page 1 replaces the list
 * or shows the empty view, later pages append, and an empty or failed later page steps mPage back.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.PayRecordAdapter;
import com.calrenix.wawa.bean.PayRecordBean;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.widget.SpacesItemDecoration;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 交易记录
 */
public class PayRecordListFragment extends AbsFragment implements OnRefreshListener, OnLoadMoreListener {

	RecyclerView lvPayrecord;
	View no_data, load_failure;
	TextView mNoDataText;
	RefreshLayout mRefreshLayout;
	private PayRecordAdapter payRecordAdapter;
	/**
	 * Current page. getPayRecordData reads it to choose between the refresh branch and the
	 * load-more branch.
	 */
	private int mPage =1;

	@Override
	protected int getLayoutId() {
		return R.layout.payrecord_lay;
	}

	@Override
	public void initView(View mRootView) {
	}
	@Override
	protected void main() {
		super.main();
		lvPayrecord = mRootView.findViewById(R.id.lv_payrecord);
		no_data = mRootView.findViewById(R.id.no_data);
		load_failure = mRootView.findViewById(R.id.load_failure);
		mNoDataText = mRootView.findViewById(R.id.no_data_text);
		mRefreshLayout = mRootView.findViewById(R.id.refreshLayout);
		lvPayrecord.setHasFixedSize(true);
		lvPayrecord.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
		// Adds 20 dp of spacing between items, converted to pixels.
		lvPayrecord.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(20)));
		// A recreated view takes the kept adapter back and reloads from the first page.
		if (payRecordAdapter != null) {
			lvPayrecord.setAdapter(payRecordAdapter);
			mPage = 1;
		}
		mRefreshLayout.setOnRefreshListener(this);
		mRefreshLayout.setOnLoadMoreListener(this);
		mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
		mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
		// Loads the page held in mPage each time the view is created.
		getPayRecordData();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		mPage = 1;
		getPayRecordData();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// Incremented before the request. The callback decrements it if the page is empty or the
		// request fails.
		mPage++;
		getPayRecordData();
	}

	private void getPayRecordData(){
		HttpUtil.getPayRecordList(mPage, new HttpCallback() {
			@Override
			public void onSuccess(int code, String msg, String[] info) {
			    // The first info element holds an object whose "data" array is serialized again
			    // and parsed into PayRecordBean entries.
			    JSONObject data = JSON.parseObject(info[0]);
			    String payRecordList = data.getJSONArray("data").toJSONString();
				List<PayRecordBean> payBean = JSON.parseArray(payRecordList, PayRecordBean.class);
				// An mPage above 1 means this response answers a load-more, so the footer is
				// finished. Otherwise the refresh header is finished.
				if (mPage > 1) {
					if (mRefreshLayout != null) {
						mRefreshLayout.finishLoadMore();
					}
					if (payBean != null && payBean.size() > 0) {
						if (null != payRecordAdapter) {
							payRecordAdapter.addData(payBean);
						}
					} else {
						ToastUtil.show(WordUtil.getString(R.string.no_more_data));
						// For example, if page 4 comes back empty, mPage drops to 3, and the next
						// load-more asks for page 4 again.
						mPage--;
					}
				} else {
					if (mRefreshLayout != null) {
						mRefreshLayout.finishRefresh();
					}
					if (payBean != null && payBean.size() > 0) {
						// A non-empty first page hides the no-data view, then either creates the
						// adapter once or replaces its data.
						no_data.setVisibility(View.GONE);
						lvPayrecord.setVisibility(View.VISIBLE);
						if (null == payRecordAdapter) {
							payRecordAdapter = new PayRecordAdapter(getActivity(), R.layout.payrecord_item_lay, payBean);
							lvPayrecord.setAdapter(payRecordAdapter);
						} else {
							payRecordAdapter.setData(payBean);
						}
					} else {
						no_data.setVisibility(View.VISIBLE);
						lvPayrecord.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onError(Response<JsonBean> response) {
				super.onError(response);
				// An error rolls back a load-more page and closes whichever indicator is running.
				if (mPage > 1){
					mPage--;
					if (mRefreshLayout != null){
						mRefreshLayout.finishLoadMore();
					}
				}else {
					if (mRefreshLayout != null){
						mRefreshLayout.finishRefresh();
					}
				}
			}
		});
	}
}
