/*
 * Shows a paged ranking list for the rank type passed in the fragment arguments, loaded through
 * HttpUtil.getBigLTListData. The list loads once when the fragment is created, again on
 * pull-to-refresh with the page reset to 1, and on load-more with the page advanced. The success
 * callback parses the reply into RankBigLTBean, hands its user info to an optional RankBigLtFresh
 * listener, then builds or replaces the adapter for page 1 or appends to it for later pages. A
 * MobaiEvent from EventBus starts a moBai request only while setUserVisibleHint has marked this
 * fragment visible; on success the adapter's count and like flag are updated and row 0 is redrawn.
 */
package com.calrenix.wawa.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.RankBigLTAdapter;
import com.calrenix.wawa.bean.RankBigLTBean;
import com.calrenix.wawa.bean.RankTLMoBaiBean;
import com.calrenix.wawa.event.MobaiEvent;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RankBigLTListFragment extends AbsFragment  implements OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "RankBigLTListFragment";
   
    RecyclerView lv_rank_biglt;
    View no_data;
    View load_failure;
    TextView mNoDataText;
    private Dialog loadingDialog;
    private Activity mActivity;
    RefreshLayout mRefreshLayout;
    private RankBigLTAdapter rankBigLTAdapter;
    /**
     * Written only by setUserVisibleHint; each registered instance receives every posted
     * MobaiEvent, so this flag keeps fragments the user is not looking at from sending requests.
     */
    private boolean isVisible = false;
    /**
     * A value of -1 means no "type" argument was given, and getRankBigLTData then sends nothing.
     */
    private int type = -1;
    /**
     * The page number starts at 1, and any value above 1 means the reply being handled belongs to
     * a load-more.
     */
    private int mPage = 1;
    private boolean isInit=false;
    /**
     * Null until the host calls setRankBigLtFresh; it is told about the user info after each
     * successful load.
     */
    private RankBigLtFresh rankBigLtFresh;

    @Override
    protected int getLayoutId() {
        return R.layout.rank_biglt_list_lay;
    }
    
    @Override
    protected void main() {
        super.main();
        L.d("RankBigLTListFragment","main---");
        // Must stay paired with the unregister in onDestroyView, because EventBus throws if the
        // same object is registered twice without an unregister between.
        EventBus.getDefault().register(this);
        lv_rank_biglt=(RecyclerView) mRootView.findViewById(R.id.lv_rank_biglt);
        no_data = mRootView.findViewById(R.id.no_data);
        load_failure = mRootView.findViewById(R.id.load_failure);
        mNoDataText = (TextView) mRootView.findViewById(R.id.no_data_text);
        mRefreshLayout = (RefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        // Relies on mActivity having been set in onAttach, which comes before this point.
        loadingDialog= DialogUitl.loadingDialog(mActivity);
        // Needs arguments to be set on the fragment; if the "type" key is missing, the value stays
        // -1 and no request is made.
        type=getArguments().getInt("type",-1);
        lv_rank_biglt.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lv_rank_biglt.setHasFixedSize(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        getRankBigLTData();
        isInit=true;
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is always hosted by an Activity.
        mActivity = (Activity) context;
    }
    
    @Override
    public void onDestroyView() {
        //移除接口
        EventBus.getDefault().unregister(this);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that moBai callbacks arriving after detach skip dismissing the dialog.
        mActivity = null;
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is moved forward before the request; a failure or an empty page steps it back,
        // so the next load-more asks for the same page again.
        mPage++;
        getRankBigLTData();
    }
    
    /**
     * 膜拜
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMobaiEvent(MobaiEvent event) {
        if (event.code == MobaiEvent.MOBAI_BIGLT_RANK) {
            if(isVisible) {
                // The user id comes as a string and is parsed to an int, so a non-numeric id
                // throws here.
                moBai(""+type,Integer.parseInt(event.getUserBean().getId()));
            }
        }
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the success branch replace the list rather than append to it.
        mPage = 1;
        getRankBigLTData();
    }
    
    @Override
    public void initView(View view) {
    
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.d("RankBigLTListFragment","setUserVisibleHint666");
        isVisible=isVisibleToUser;
    }
 
    
  
    private void getRankBigLTData() {
        if(type==-1){
            return;
        }
        HttpUtil.getBigLTListData(mPage,type, new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // Callbacks can arrive after the fragment has been removed, so views are only
                // touched while it is still added.
                if (isAdded()) {
                    // For example, if page 3 fails, mPage drops back to 2 and the next load-more
                    // requests page 3 again.
                    if (mPage > 1) {
                        mPage--;
                        if(mRefreshLayout!=null)
                            mRefreshLayout.finishLoadMore();
                    }else{
                        if(mRefreshLayout!=null)
                            mRefreshLayout.finishRefresh();
                    }
                }
            }
            
            @Override
            public void onFinish() {
                super.onFinish();
                L.d("onFinish","666");
                if (isAdded()) {
                    if (mPage > 1) {
                        if(mRefreshLayout!=null)
                            mRefreshLayout.finishLoadMore();
                    }else{
                        if(mRefreshLayout!=null)
                            mRefreshLayout.finishRefresh();
                    }
                }
            }
            
            @Override
            public void onSuccess(int code, String msg, String[] datas) {
                super.onSuccess(code, msg, datas);
                if (isAdded()) {
                    // Only the first string in datas is read.
                    RankBigLTBean bean = JSON.parseObject(datas[0], RankBigLTBean.class);
                    // When the reply has no user info, the list and empty view are left as they
                    // were.
                    if(bean.getUserInfo()!=null){
                        if(rankBigLtFresh!=null)
                            rankBigLtFresh.refreshTop(bean.getUserInfo());
                        List<RankBigLTBean.DataBean.ListBean> data= bean.getData().getList();
                        if (mPage > 1) {
                            if(mRefreshLayout!=null)
                                mRefreshLayout.finishLoadMore();
                            // An empty later page shows a toast and steps back, so if page 4 is
                            // empty, mPage returns to 3.
                            if (data==null||data.size()<=0 ) {
                                ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                                mPage--;
                            } else {
                                // Data is appended only when page 1 already created the adapter.
                                if(rankBigLTAdapter!=null){
                                    rankBigLTAdapter.addData(data);
                                }
                            }
                        }else{
                            if(mRefreshLayout!=null)
                                mRefreshLayout.finishRefresh();
                            if (data!=null&&data.size() > 0) {
                                no_data.setVisibility(View.GONE);
                                lv_rank_biglt.setVisibility(View.VISIBLE);
                                // The type and like flag are applied only when the adapter is
                                // first created; later refreshes only swap in the new data.
                                if(rankBigLTAdapter==null){
                                    rankBigLTAdapter=new RankBigLTAdapter(getActivity(),R.layout.rank_biglt_item_lay,data);
                                    rankBigLTAdapter.setType(""+type);
                                    rankBigLTAdapter.setIsLike(bean.getUserInfo().getIs_liked());
                                    rankBigLTAdapter.setFragmentManager(getActivity().getSupportFragmentManager());
                                    lv_rank_biglt.setAdapter(rankBigLTAdapter);
                                }
                                else
                                    rankBigLTAdapter.setData(data);
                                
                            }else{
                                no_data.setVisibility(View.VISIBLE);
                                lv_rank_biglt.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
    }
    
    
    private void moBai(String id,int userId ){
        // Both callbacks dismiss this dialog.
        loadingDialog.show();
        HttpUtil.bigLTMobai(id, userId, new HttpDellCallback() {
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                if (mActivity != null){
                    if(loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }
            
            @Override
            public void onSuccess(int code, String msg, String[] datas) {
                super.onSuccess(code, msg, datas);
                if (mActivity != null) {
                    loadingDialog.dismiss();
                }
                // A code of 0 means success; any other code shows the server message as a toast.
                if (code == 0) {
                    try {
                        RankTLMoBaiBean bean = JSON.parseObject(datas[0], RankTLMoBaiBean.class);
                        if (bean.getReward_info() != null) {
                            bean.getReward_info().getLike_reward_coin();
                        }
                        // If liked_amount is not a number, the exception is swallowed by the catch
                        // below, and no toast is shown.
                        int likeCount = Integer.parseInt(bean.getTo_user_game_prize_rank().getLiked_amount());
                        if (rankBigLTAdapter != null) {
                            rankBigLTAdapter.setMobaiCount(likeCount);
                            rankBigLTAdapter.setIsLike(1);
                            // Only position 0 is redrawn after the count and like flag change.
                            rankBigLTAdapter.notifyItemChanged(0);
                        }
                        ToastUtil.show(WordUtil.getString(R.string.mobai_get));
                    } catch (Exception ignored){
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }
     
    public void setRankBigLtFresh(RankBigLtFresh rankBigLtFresh) {
        this.rankBigLtFresh = rankBigLtFresh;
    }
    
    public interface RankBigLtFresh {
        void refreshTop(RankBigLTBean.UserInfoBean bean);
    }
}
