/*
 * Shows one shop category's goods in a two-column grid with pull-to-refresh and load-more,
 * requesting pages by the category id from its arguments. Loading follows the ViewPager's
 * visibility hint: main() fetches only if the page is already visible, and setUserVisibleHint
 * fetches only after main() has set isInit, so the first fetch happens when both conditions hold.
 * mPage is shared between the listeners and the response handler. The handler uses it to tell a
 * first page (replace) from a later page (append), and rolls it back when a later page is empty or
 * fails.
 */
package com.calrenix.wawa.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.ShopGoodsItemAdapter;
import com.calrenix.wawa.bean.ShopGoodsListBean;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.widget.GridSpacingItemDecoration;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ScoresShopListFragment extends AbsFragment implements
        OnRefreshListener,OnLoadMoreListener{
   View mLoadFailure;
   RefreshLayout mRefreshLayout;
   RecyclerView mRecyclerView;
   View mNoData;
   TextView mNoDataText;
   /**
    * Last value passed to setUserVisibleHint; main() reads it to decide whether to load at once.
    */
   private boolean isVisible = false;
   private ShopGoodsItemAdapter shopGoodsItemAdapter;
   /**
    * 1-based number of the last page requested. onRefresh resets it to 1, and onLoadMore advances
    * it before the request.
    */
   private int mPage=1;
   private int cid=0;
   /**
    * True between main() and onDestroyView(), while the views used by getShopListData exist.
    */
   private boolean isInit=false;
   @Override
   protected int getLayoutId() {
      return R.layout.shop_list_lay;
   }

   @Override
   public void initView(View view) {

      mLoadFailure = view.findViewById(R.id.load_failure);
      mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
      mRecyclerView = (RecyclerView) view.findViewById(R.id.lv_shopgoods);
      mNoData = view.findViewById(R.id.no_data);
      mNoDataText = (TextView) view.findViewById(R.id.no_data_text);
   }

   @Override
   protected void main() {
      super.main();
      L.d("ScoreshopMain", "6666");
      // Category id set by ScoresShopFragment.initFragment; it is sent with every page request.
      cid=getArguments().getInt("cid");
      mRecyclerView.setHasFixedSize(true);
      GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
      mRecyclerView.setLayoutManager(layoutManager);
      // Setup ItemDecoration
      mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DpUtil.dp2px(15), true));
      // When the view is recreated but this fragment instance survives, the adapter built by an
      // earlier response is reattached, so the goods already loaded reappear.
      if (shopGoodsItemAdapter != null) {
         mRecyclerView.setAdapter(shopGoodsItemAdapter);
      }
      mRefreshLayout.setOnRefreshListener(this);
      mRefreshLayout.setOnLoadMoreListener(this);
      mRefreshLayout.setRefreshHeader(new MaterialHeader(mContext));
      mRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
      if (isVisible) {
         getShopListData();
      }
      isInit=true;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      isInit=false;
   }
   @Override
   public void onRefresh(RefreshLayout refreshLayout) {
      mPage = 1;
      getShopListData();

   }

   @Override
   public void onLoadMore(RefreshLayout refreshLayout) {
      mPage++;
      getShopListData();
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      isVisible = isVisibleToUser;
      // Requests again every time the page becomes visible after init, using whatever mPage
      // currently holds; when mPage is 1 the list is replaced.
      if (isVisible&&isInit) {
         L.d("ScoreshopVisible", "6666");
         getShopListData();
      }
   }

   private void getShopListData() {

      HttpUtil.getShopListData(mPage,cid, new HttpDellCallback() {
         @Override
         public void onSuccess(int code, String msg,String[] info) {
            super.onSuccess(code, msg, info);
            // The first info element is a JSON object whose "data" field holds the goods array.
            JSONObject obj = JSON.parseObject(info[0]);

            List<ShopGoodsListBean> shopGoodsListBeanList = JSON.parseArray(obj.getString("data"),ShopGoodsListBean.class);
            // For a later page, the footer spinner stops and non-empty results are appended. An
            // empty page shows a toast and steps mPage back: if page 3 is empty, mPage returns to
            // 2, so the next load-more asks for 3 again.
            if (mPage > 1) {
               if (mRefreshLayout != null) {
                  mRefreshLayout.finishLoadMore();
               }
               if (shopGoodsListBeanList != null && shopGoodsListBeanList.size() > 0) {
                  if(shopGoodsItemAdapter!=null){
                     shopGoodsItemAdapter.addData(shopGoodsListBeanList);
                  }
               } else {
                  ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                  mPage--;
               }
            } else {
               if (mRefreshLayout != null) {
                  mRefreshLayout.finishRefresh();
               }
               if (shopGoodsListBeanList != null && shopGoodsListBeanList.size() > 0) {
                  mNoData.setVisibility(View.GONE);
                  mRecyclerView.setVisibility(View.VISIBLE);
                  // The adapter is created on the first non-empty first page and updated in place
                  // afterwards. Until it exists, addData for later pages is skipped.
                  if(shopGoodsItemAdapter==null){
                     shopGoodsItemAdapter=new ShopGoodsItemAdapter(getActivity(),R.layout.shop_goodsitem_lay,shopGoodsListBeanList);
                     mRecyclerView.setAdapter(shopGoodsItemAdapter);


                  }else{
                     shopGoodsItemAdapter.setData(shopGoodsListBeanList);
                  }


               }else{
                  // An empty first page shows the no-data view instead of the grid.
                  mNoData.setVisibility(View.VISIBLE);
                  mRecyclerView.setVisibility(View.GONE);
               }
            }
         }

         @Override
         public void onError(Response<JsonBean> response) {
            super.onError(response);
            // On failure, a load-more step is undone so the same page is requested next time. A
            // first-page failure only stops the refresh header and keeps the current contents.
            if(mPage>1){
               mPage--;
               if (mRefreshLayout != null) {
                  mRefreshLayout.finishLoadMore();
               }
            }else{
               if (mRefreshLayout != null) {
                  mRefreshLayout.finishRefresh();
               }
            }

         }
      });

   }
}
