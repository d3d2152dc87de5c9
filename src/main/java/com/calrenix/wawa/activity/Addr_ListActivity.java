/*
 * Lists the user's saved addresses and, when opened with a nonzero result extra, returns the
 * tapped one to the caller. getAddrData shows the loading dialog and fetches the list. It then
 * creates the AddrListAdapter on the first non-empty data or replaces that adapter's data, and
 * switches between the list and the no-data view. The title-bar button toggles the adapter's
 * isEdit flag. A RESULT_OK from the add screen or from the adapter's own request code, or an
 * onDelete callback, resets isEdit where applicable and reloads. Pull-to-refresh repeats the same
 * request, and load-more ends at once since getAddrList takes no page argument.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.AddrListAdapter;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.bean.AddrListBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.widget.SpacesItemDecoration;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.io.Serializable;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class Addr_ListActivity extends AbsActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener, AddrListAdapter.DeleteRefresh{

    View view_title;
    TextView tv_add_addr;
    RefreshLayout mRefreshLayout;

    RecyclerView mRecyclerView;

    View mNoData;
    TextView mNoDataText;
    View mLoadFailure;
    private Dialog loadingDialog;

    /**
     * Request code for the add screen; edits started from the adapter return under
     * AddrListAdapter.REQUESTCODE instead.
     */
    private static final int REQUESTCODE = 0x457;
    private AddrListAdapter addrListAdapter;
    /**
     * 0 means browse only, and any other value makes item taps return the address and close.
     */
    private int result =0;//是否选收货地址

    @Override
    protected int getLayoutId() {
        return R.layout.addr_list_lay;
    }


    @Override
    public void initView() {
        view_title = findViewById(R.id.view_title);
        tv_add_addr = (TextView) findViewById(R.id.tv_add_addr);
        mRefreshLayout =(RefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.lv_addrlist);
        mNoData = findViewById(R.id.no_data);
        mNoDataText = (TextView) findViewById(R.id.no_data_text);
        mLoadFailure = findViewById(R.id.load_failure);
    }

    @Override
    protected void main() {
        TextView title =  (TextView)view_title.findViewById(R.id.title);
        title.setText("收货地址");
        result = getIntent().getIntExtra("result",0);

        loadingDialog = DialogUitl.loadingDialog(this);
        TextView tv_title_right =  (TextView)view_title.findViewById(R.id.tv_title_right);
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText(getString(R.string.tx_manager));

        tv_title_right.setOnClickListener(this);
        tv_add_addr.setOnClickListener(this);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DpUtil.dp2px(10)));


        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        getAddrData();


    }

    /**
     * Shows the dialog on every call, including pull-to-refresh; both callbacks dismiss it and end
     * the refresh animation.
     */
    private void getAddrData() {
        loadingDialog.show();
        HttpUtil.getAddrList(new HttpDellCallback() {

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                loadingDialog.dismiss();
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
                loadingDialog.dismiss();
                mRefreshLayout.finishRefresh();
                if (code==0){
                    // On a zero code the list is read from info[0] as a JSON array string.
                    List<AddrListBean> addrListBeans = JSON.parseArray(info[0], AddrListBean.class);
                    if (addrListBeans!=null&&addrListBeans.size()>0){
                        mRecyclerView.setVisibility(View.VISIBLE);
                        mNoData.setVisibility(View.GONE);
                        // The adapter is built once with its listeners; later loads reuse it
                        // through setData, so the listeners and isEdit carry over.
                        if (addrListAdapter==null){
                            addrListAdapter = new AddrListAdapter(Addr_ListActivity.this,R.layout.addr_item_lay,addrListBeans);
                            addrListAdapter.setOnItemClickListener(Addr_ListActivity.this);
                            addrListAdapter.setDeleteRefresh(Addr_ListActivity.this);
                            mRecyclerView.setAdapter(addrListAdapter);
                        }else {
                            addrListAdapter.setData(addrListBeans);
                        }
                    }else {
                        // A null or empty list hides the list and shows mNoData, while the adapter
                        // keeps its previous rows.
                        mRecyclerView.setVisibility(View.GONE);
                        mNoData.setVisibility(View.VISIBLE);
                    }
                }else {
                    // A non-zero code only shows the message and leaves the current views
                    // unchanged.
                    ToastUtil.show(msg);
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getAddrData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends load-more at once because there is no next page to request.
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The two request codes are checked independently: an add just reloads, while an adapter
        // edit also leaves edit mode first.
        if (requestCode==REQUESTCODE&&resultCode==RESULT_OK){
            getAddrData();
        }
        if(requestCode==AddrListAdapter.REQUESTCODE&&resultCode==RESULT_OK){
            addrListAdapter.isEdit=false;
            getAddrData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add_addr:
                Intent intent = new Intent(Addr_ListActivity.this,AddrEditActivity.class);
                intent.putExtra("isAddAddr",true);
                startActivityForResult(intent,REQUESTCODE);
                break;
            case R.id.tv_title_right:
                if (addrListAdapter!=null){
                    // The toggle does nothing until a successful non-empty load has created the
                    // adapter; notifyDataSetChanged redraws every row for the new mode.
                    addrListAdapter.isEdit=!addrListAdapter.isEdit;
                    addrListAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // In browse mode taps are ignored.
        if (result==0){
            return;
        }
        Intent intent = new Intent();
        // The tapped AddrListBean goes back under the addrBean key, the same key AddrEditActivity
        // reads in edit mode.
        intent.putExtra("addrBean",(Serializable) addrListAdapter.getData().get(position));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onDelete() {
        // Called by the adapter after a delete; it leaves edit mode and reloads from the server
        // instead of removing the row locally.
        addrListAdapter.isEdit=false;
        getAddrData();
    }
}
