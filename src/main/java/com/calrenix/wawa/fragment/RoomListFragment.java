/*
 * Shows one room category as a two-column grid backed by HomeAdapter, loading pages through
 * HttpUtil. Each request goes to the repairman list when the app channel is "jixiu" or the user's
 * repairman flag is 1, and to the normal room list otherwise. Pull-to-refresh and load-more use
 * mPage with mRefreshCallback and mLoadMoreCallback. EventBus events start a separate reload that
 * re-fetches pages 1 through mPage one after another via mainRefreshCb, gathers them in
 * mainLiveBeans, and then replaces the adapter contents. Visibility callbacks publish the static
 * CID and post a RefreshIdleVisibleEvent, and main() must run before any of this because it
 * registers the EventBus subscriber and reads category.
 */
package com.calrenix.wawa.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.HomeAdapter;
import com.calrenix.wawa.bean.LiveBean;
import com.calrenix.wawa.bean.LiveRoomBean;
import com.calrenix.wawa.bean.RoomCategoryBean;
import com.calrenix.wawa.bean.event.RefreshIdleGameRoomListEvent;
import com.calrenix.wawa.bean.event.RefreshIdleVisibleEvent;
import com.calrenix.wawa.event.EventC;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.http.JsonBean;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.DownLoadFileUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.widget.layoutmanager.StableGridlayoutManager;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomListFragment extends AbsFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Static and shared by every instance; each time an instance becomes visible with a category
     * it writes its category.cid here, so this holds the cid of the most recently shown list.
     */
    public static int CID = -1;

    /**
     * Request code matched in onRequestPermissionsResult; results with any other code are ignored
     * there.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    private static final String TAG = "RoomListFragment";

    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    View mNoData;
    View mLoadFailure;
    TextView mNoDataText;

    /**
     * Read from the arguments in main(); most request paths dereference category.cid without a
     * null check, so they rely on main() having run.
     */
    private RoomCategoryBean category;

    private HomeAdapter mAdapter;

    /**
     * Highest page loaded by pull-refresh and load-more: refresh sets it to 1 and load-more raises
     * it only on a non-empty page; the event reload uses it as the number of pages to fetch again.
     */
    private int mPage;
    /**
     * Taken from the first room of each refresh result; while it equals "arcade", the callbacks
     * leave the adapter's list unchanged.
     */
    private String machineType;     // 娃娃机类型

    /**
     * Only its onRefresh is called by this class, from onRefresh below.
     */
    private OnScrollListener scrollListener;

    public static final String UFO = "ufo";
    /**
     * Copied from mPage at several points, but only once gameRoomType is UFO.
     */
    public static int gamePage = 1;
    /**
     * Set to whatever mAdapter.getmList() returns, each time a result whose first room's machine
     * is UFO is applied.
     */
    public static List<LiveRoomBean> gameRoomList;
    /**
     * Null until a result's first room has machine UFO; this class only ever assigns UFO, so once
     * set it stays set.
     */
    public String gameRoomType = null;
    private DownLoadFileUtils downLoadFileUtils;
    private List<Integer> downedList;


    /**
     * Replaces any listener given earlier; only one is kept.
     */
    public void addOnScrollListener(OnScrollListener listener)
    {
        scrollListener = listener;
    }
    /**
     * Becomes true at the end of main() and false in onDestroyView; the visibility callbacks check
     * it so they don't act before category is read.
     */
    private boolean isInit = false;

    private Dialog loadingDialog;
    /**
     * Binds the views that main() and the callbacks later use, so it must run before main().
     */
    @Override
    public void initView(View v) {
        mRefreshLayout = (RefreshLayout) v.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        mNoData = v.findViewById(R.id.no_data);
        mNoDataText = (TextView) v.findViewById(R.id.no_data_text);
        mLoadFailure = v.findViewById(R.id.load_failure);
    }

    /**
     * Updated by setUserVisibleHint and onHiddenChanged; both EventBus handlers do nothing while
     * it is false.
     */
    private boolean isVisible=false;
    /**
     * Sets up the fragment in this order: registers for EventBus, builds the loading dialog, reads
     * category, publishes visibility state, configures the refresh header, footer, grid and
     * adapter, marks isInit, and then loads the first page.
     */
    @Override
    protected void main() {
        super.main();
        L.d(TAG,"main--");
        // onDestroyView unregisters; EventBus refuses a second register of the same subscriber, so
        // these two calls have to stay paired.
        EventBus.getDefault().register(this);
        downLoadFileUtils = new DownLoadFileUtils();//初始化
        Activity activity = getActivity();
        loadingDialog = DialogUitl.loadingDialog(activity);
        // Keeps this instance across configuration changes, so mPage, mainLiveBeans and the
        // adapter contents survive; initData then sees a non-empty adapter and skips the reload.
        setRetainInstance(true);
        // The category must be supplied under the key "RoomCategoryBean"; its cid is used just
        // below without a null check.
        category = (RoomCategoryBean) getArguments().getParcelable("RoomCategoryBean");
        // setUserVisibleHint may already have set isVisible before the view existed; it returned
        // early then because isInit was false, so that deferred work is done here.
        if (isVisible && null!=category) {
            CID = category.cid;
            // quickSearch 1 posts true so subscribers show the idle-room control; any other value
            // posts false.
            if (category.quickSearch==1) {
                setRefreshIdleVisible(true);
            } else{
                setRefreshIdleVisible(false);
            }
        }

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        MaterialHeader header = new MaterialHeader(mContext);
        mRefreshLayout.setRefreshHeader(header);

        ClassicsFooter footer = new ClassicsFooter(mContext);
        mRefreshLayout.setRefreshFooter(footer);
        // Two columns, vertical scrolling.
        StableGridlayoutManager manager = new StableGridlayoutManager(mContext,2,GridLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter is built over mainLiveBeans, the same list the event reload fills.
        mAdapter = new HomeAdapter(mContext, mainLiveBeans);
        mAdapter.setCid(category.cid);
        mRecyclerView.setAdapter(mAdapter);
        mNoDataText.setText(R.string.no_data);
        isInit = true;//视图初始化完成

        // Runs after isInit is set and the adapter exists, because initData checks whether the
        // adapter is empty.
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads page 1 unless the adapter already has items. For example, after a retained-instance
     * recreation with 20 rooms shown, nothing is requested. When machineType is "arcade", page 1
     * is requested every time.
     */
    private void initData() {

        if(machineType!=null&&machineType.equals("arcade"))
        {

        }else {
            if (mAdapter!=null&&!mAdapter.isEmpty()) {
                return;
            }
        }
        mPage = 1;
        L.d(TAG,"HttpUtil.getRepairmanList--"+App.getInstance().getAppChannel());
        // The same channel/repairman test picks the endpoint in every request method here; this
        // one passes -1 where the idle-room paths pass 1.
        if (App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || (App.getInstance().getUserBean().repairman==1)) {
            HttpUtil.getRepairmanList(mPage,category.cid, "", -1, mRefreshCallback);
        } else {
            HttpUtil.getNewRoomList(mPage,category.cid,-1,-1,"",mRefreshCallback);
        }
    }

    private void scrollToPosition() {
        if (mRecyclerView.getLayoutManager() == null || lastPosition < 0) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
    }
    private int lastOffset = 0;//游戏列表当前position的偏移量
    private int lastPosition = 0;//当前游戏列表第一个条目
    //游戏大厅刷新回调
    private HttpCallback mRefreshCallback = new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);

            // A positive code means the server rejected the request: its message is shown and the
            // views are left as they were.
            if (code > 0) {
                ToastUtil.show(msg);
                return;
            }
            // With null or empty info nothing is applied here, and only onFinish runs.
            if (info != null && info.length != 0) {
                L.d(TAG,"roomList--"+info[0]);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();//加载对话框消失
                }
                if (mLoadFailure != null && mLoadFailure.getVisibility() == View.VISIBLE) {
                    mLoadFailure.setVisibility(View.GONE);
                }
                if (info.length > 0) {
                    List<LiveRoomBean> list = JSON.parseArray(info[0], LiveRoomBean.class);
                    //更新游戏列表
                    if (list != null && list.size() > 0) {

                        // The arcade check just below uses this freshly read value, so an arcade
                        // result is never passed to setList.
                        machineType = list.get(0).getMachine();
                        if (list.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                                mNoData.setVisibility(View.GONE);
                            }
                        } else {
                            if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                                mNoData.setVisibility(View.VISIBLE);
                            }
                        }

                        //  arcade 类型不调用 setList
                        if(machineType!=null&&machineType.equals("arcade"))
                        {

                        }else {
                            mAdapter.setList(list);
                        }


                        L.d("分类Cid",""+category.cid);
                        // Only the first room decides: when its machine is UFO, the adapter's list
                        // is published for other code through the static fields.
                        if(list.size()>0&&list.get(0).getMachine().equals(UFO)) {
                            gameRoomType = UFO;
                            gameRoomList = mAdapter.getmList();
                        }
                    } else {
                        if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                            mNoData.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                        mNoData.setVisibility(View.VISIBLE);
                    }
                }

            }
        }

        // Unless the last result was arcade, the adapter is emptied, and the load-failure view
        // replaces the no-data view.
        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);

            if(machineType!=null&&machineType.equals("arcade"))
            {

            }else {
                if (mAdapter != null) {
                    mAdapter.clearData();
                }
            }

            if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                mNoData.setVisibility(View.GONE);
            }
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE) {
                mLoadFailure.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFinish() {
            // Stops the pull-to-refresh animation after success and failure alike.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        }
    };

    //游戏大厅加载加载更多回调
    private HttpCallback mLoadMoreCallback = new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            // Only code 0 is applied; any other code shows msg.
            if (code == 0) {
                if (info != null && info.length > 0) {
                    List<LiveRoomBean> list = JSON.parseArray(info[0], LiveRoomBean.class);
                    // mPage is raised only when the page has rooms. For example, mPage 2 requests
                    // page 3, and 10 rooms make mPage 3; an empty page 3 leaves it at 2 and marks
                    // no more data.
                    if (list.size() > 0) {
                        mPage++;
                        if(machineType!=null&&machineType.equals("arcade"))
                        {

                        }else {
                            if(mAdapter!=null) {

                                // Appends rather than replaces, so earlier pages stay in the grid.
                                mAdapter.insertList(list);
                                if(list.get(0).getMachine().equals(UFO)) {
                                    gameRoomType = UFO;
                                    gameRoomList = mAdapter.getmList();
                                }
                            }
                        }
                    } else {
                        if (mRefreshLayout != null) {
                            // Tells the footer not to offer further loads until onRefresh or
                            // onRefreshIdleGameRooms clears the flag.
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        ToastUtil.show(WordUtil.getString(R.string.no_more_data));
                        if(gameRoomType!=null&&gameRoomType.equalsIgnoreCase("ufo")) {
                            gamePage = mPage;
                        }
                    }
                }
            } else {
                ToastUtil.show(msg);
                if(gameRoomType!=null&&gameRoomType.equalsIgnoreCase("ufo"))
                    gamePage = mPage;
            }
        }

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            // Shows the transport error message; mPage is unchanged, so the next load-more asks
            // for the same page again.
            ToastUtil.show(response.message());
            if(gameRoomType!=null&&gameRoomType.equalsIgnoreCase("ufo"))
                gamePage = mPage;
        }

        @Override
        public void onFinish() {
            // Ends the footer's loading state whatever the outcome.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore();
            }
        }
    };


    private void testRoomTableList() {
        HttpUtil.roomGameTableList(1, category.cid,"", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    LogUtils.d(TAG, "roomGameTableList--" + info[0]);
                }

            }
        });
    }

    /**
     * 已下载的娃娃机集合
     * @param data 所有娃娃机集合
     * @return 已下载的娃娃机集合
     */
    private List<Integer> getDownedList(List<LiveBean> data){
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            String path = downLoadFileUtils.customLocalStoragePath("arcadePath", data.get(i).getTitle());
            boolean isCreated = downLoadFileUtils.isFileCreated(path,  data.get(i).getArcade().packOriginName);
            if (isCreated) {
                list.add(i);
            }
        }
        return list;
    }

    /**
     * Asks HttpUtil to cancel requests under these two tags when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpUtil.cancel("home");
        HttpUtil.cancel("Live.GetRoomList");
    }

    /**
     * 设置是否可见
     * @param isVisible  是否可见
     */
    private  void setRefreshIdleVisible(boolean isVisible)
    {

        EventBus.getDefault().post(new RefreshIdleVisibleEvent(isVisible));
    }

    @Override
    public void onDestroyView() {
        isInit = false;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 记录列表第一个可见条目的位置与偏移量
     */
    private void getPositionAndOffset() {
        if (mRecyclerView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            //获取可视的第一个view
            View topView = layoutManager.getChildAt(0);
            if (topView != null) {
                //获取与该view的顶部的偏移量
                lastOffset = topView.getTop();
                //得到该View的数组位置
                lastPosition = layoutManager.getPosition(topView);
            }
        }
    }


    ///////////游戏大厅
    private int mainCurPage=1;//当前页
    /**
     * Collects every page of an event reload; cleared at the start of each reload, then copied
     * into the adapter once the last page arrives.
     */
    private List<LiveRoomBean> mainLiveBeans= new ArrayList<>();


    /**
     * Runs the event reload as a chain: while mainCurPage < mPage, it appends the page, advances
     * mainCurPage and requests the next page with itself; the page reached when mainCurPage equals
     * mPage is appended, and then the adapter is updated once. For example, with mPage 3 it
     * fetches pages 1, 2 and 3 and then shows all three.
     */
    private HttpCallback mainRefreshCb=new HttpDellCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            super.onSuccess(code, msg, info);
            // With null info the chain ends: the dialog is dismissed and the current list stays.
            if (info==null){
                if (loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }else {
                // A positive code ends the chain early, and pages collected so far are not shown.
                if (code > 0) {//code大于0，提示信息并返回
                    if (msg != null) {
                        ToastUtil.show(msg);//弹出吐司
                    }
                    if (loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    return;

                } else {
                    if (mainCurPage< mPage) {
                        //获得所有游戏的集合
                        if (info.length > 0) {
                            List<LiveRoomBean> marketBeansnet = JSON.parseArray(info[0], LiveRoomBean.class);
                            mainLiveBeans.addAll(marketBeansnet);
                        }
                            mainCurPage++;
                            // Follow-up pages use the same idle/non-idle argument as the request
                            // that started the chain.
                            if(isRefreshIdleRooms)
                            {
                                if(App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || (App.getInstance().getUserBean().repairman==1)) {
                                    HttpUtil.getRepairmanList(mainCurPage,category.cid, "", 1, mainRefreshCb);
                                }else{
                                    HttpUtil.getNewRoomList(mainCurPage,category.cid, -1, 1,"", mainRefreshCb);
                                }
                            }else{
                                if(App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || (App.getInstance().getUserBean().repairman==1)) {
                                    HttpUtil.getRepairmanList(mainCurPage,category.cid, "", -1, mainRefreshCb);
                                }else{
                                    HttpUtil.getNewRoomList(mainCurPage,category.cid, -1, -1,"", mainRefreshCb);
                                }
                            }

                        return;
                    }
                    // From here on this is the last page of the chain.
                    if(loadingDialog.isShowing()) {
                        loadingDialog.dismiss();//加载对话框消失
                    }
                    if (info.length > 0) {
                        List<LiveRoomBean> liveBeanList = JSON.parseArray(info[0], LiveRoomBean.class);
                        mainLiveBeans.addAll(liveBeanList);
                    }

                    // No rooms in any page: the no-data view replaces the grid, but only if it is
                    // currently hidden.
                    if(mainLiveBeans.size()==0){
                        if (mNoData != null && mNoData.getVisibility() == View.GONE) {
                            mNoData.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }

                    }else {
                        mRecyclerView.setVisibility(View.VISIBLE);

                        mNoData.setVisibility(View.GONE);
                        mLoadFailure.setVisibility(View.GONE);

                        if(machineType!=null&&machineType.equals("arcade"))
                        {

                        }else {
                            // Empties the adapter's own list, then adds the accumulated pages, so
                            // the grid ends up holding exactly mainLiveBeans.
                            int count = mAdapter.getmList().size();
                            mAdapter.getmList().clear();
                            // The removal is always announced, since addList then reports the
                            // accumulated mainLiveBeans as inserted.
                            if (count != 0)
                                mAdapter.notifyItemRangeRemoved(0, count);
                            mAdapter.addList(mainLiveBeans);
                        }

                        // Publishes gameRoomList when the first accumulated room is a UFO machine.
                        if(mainLiveBeans!=null&&mainLiveBeans.size()>0&&mainLiveBeans.get(0).getMachine().equals(UFO)) {
                            gameRoomType = UFO;
                            gameRoomList = mAdapter.getmList();
                        }
                    }
                }
            }
        }

        @Override
        public void onError(Response<JsonBean> response) {
            super.onError(response);
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }

            if(machineType!=null&&machineType.equals("arcade"))
            {

            }else {
                if (mAdapter != null) {
                    mAdapter.clearData();
                }
            }

            if (mNoData != null && mNoData.getVisibility() == View.VISIBLE) {
                mNoData.setVisibility(View.GONE);
            }
            if (mLoadFailure != null && mLoadFailure.getVisibility() == View.GONE) {
                mLoadFailure.setVisibility(View.VISIBLE);
            }

        }
        // Does nothing; progress for this chain is shown by loadingDialog, which onSuccess and
        // onError dismiss.
        @Override
        public void onFinish() {
        }
    };

    /**
     * Requests the page after mPage; since mPage rises only in the callback on a non-empty page, a
     * failed or empty page is requested again next time.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //获取到页数

        if(gameRoomType!=null&&gameRoomType.equalsIgnoreCase("ufo"))
            gamePage = mPage;

        // While idle mode is on, every page is requested with 1 instead of -1.
        if(isRefreshIdleRooms)
        {
            if(App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || (App.getInstance().getUserBean().repairman==1)) {
                HttpUtil.getRepairmanList(mPage+1,category.cid, "", 1, mLoadMoreCallback);
            }else{
                HttpUtil.getNewRoomList(mPage+1,category.cid,-1, 1,"",mLoadMoreCallback);
            }

        }else {
            if(App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || (App.getInstance().getUserBean().repairman==1)) {
                HttpUtil.getRepairmanList(mPage+1,category.cid, "", -1, mLoadMoreCallback);
            }else{
                HttpUtil.getNewRoomList(mPage+1,category.cid,-1,-1,"",mLoadMoreCallback);
            }

        }

    }

    /**
     * 标记是否为刷新闲置娃娃 & 该分页
     */
    private boolean isRefreshIdleRooms =false;


    /**
     * Clears the no-more-data flag so the footer can load again, resets mPage to 1, requests page
     * 1 into mRefreshCallback, and then forwards the call to scrollListener.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(refreshLayout!=null)
            refreshLayout.setNoMoreData(false);

        mPage=1;
        if(gameRoomType!=null&&gameRoomType.equalsIgnoreCase("ufo"))
            gamePage = mPage;

        if(isRefreshIdleRooms)
        {
            if(App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || (App.getInstance().getUserBean().repairman==1)) {
                HttpUtil.getRepairmanList(mPage,category.cid, "", 1, mRefreshCallback);
            }else {
                HttpUtil.getNewRoomList(mPage, category.cid,-1, 1,"", mRefreshCallback);
            }
        }else {
            if(App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || (App.getInstance().getUserBean().repairman==1)) {
                HttpUtil.getRepairmanList(mPage,category.cid, "", -1, mRefreshCallback);
            }else {
                HttpUtil.getNewRoomList(mPage, category.cid, -1,-1,"", mRefreshCallback);
            }

        }
        if (scrollListener != null) {
            scrollListener.onRefresh(refreshLayout);
        }
    }
    /**
     * 当前可见时收到 code 37 事件，重新刷新游戏大厅列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(EventC refreshEventC)
    {
        // Other event codes on this bus are ignored.
        if (refreshEventC.code != EventC.EventCode.HOMELIST_REFRESH) return;
        // Only the visible instance reloads, so hidden pages in the same pager do not send
        // requests.
        if(isVisible) {

            L.d("isHidden","6666");
            if(!loadingDialog.isShowing()) loadingDialog.show();

            if(gameRoomType!=null&&gameRoomType.equalsIgnoreCase("ufo"))
                gamePage = mPage;

            // Restarts the chain from page 1; mPage stays as it is, so the same number of pages is
            // fetched again.
            mainCurPage = 1;

            // Leaving idle mode: mPage drops to 1, so only page 1 of the normal list is reloaded.
            if(isRefreshIdleRooms)
            {
                mPage = 1;
                isRefreshIdleRooms = false;
            }

            // Cleared before the first request so the chain starts from an empty accumulator.
            mainLiveBeans.clear();

            if(App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || (App.getInstance().getUserBean().repairman==1)) {
                HttpUtil.getRepairmanList(mainCurPage,category.cid, "", -1, mainRefreshCb);
            }else {
                HttpUtil.getNewRoomList(mainCurPage, category.cid,-1, -1,"", mainRefreshCb);
            }
        }
    }
    /**
     * 当前可见时刷新闲置娃娃
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshIdleGameRooms(RefreshIdleGameRoomListEvent refreshIdleGameRoomListEvent)
    {

        if(isVisible) {

            if(!loadingDialog.isShowing()) loadingDialog.show();

            if(gameRoomType!=null&&gameRoomType.equalsIgnoreCase("ufo"))
                gamePage = mPage;

            mainCurPage = 1;
            mPage = 1;

            // An earlier finishLoadMoreWithNoMoreData would otherwise keep the footer from loading
            // idle pages.
            if(mRefreshLayout!=null)
                mRefreshLayout.setNoMoreData(false);

            mainLiveBeans.clear();
            // From here on, refresh and load-more request idle rooms.
            isRefreshIdleRooms = true;
            if(App.getInstance().getAppChannel().equalsIgnoreCase("jixiu") || (App.getInstance().getUserBean().repairman==1)) {
                HttpUtil.getRepairmanList(mainCurPage,category.cid, "", 1, mainRefreshCb);
            }else{
                HttpUtil.getNewRoomList(mainCurPage,category.cid, -1, 1,"", mainRefreshCb);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            return;
        }

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {

        }

        else
        {
            ToastUtil.show("Need external store permission!");
        }
    }
    //////////////////////////////
    public static abstract class OnScrollListener extends RecyclerView.OnScrollListener implements OnRefreshListener {

    }

    /*
    * 这部分是和viewpager绑定的方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisible=isVisibleToUser;
        L.d(TAG,"setUserVisibleHint--"+isVisible);
        if (!isVisible || !isInit || null==category) return;
        CID = category.cid;

        if (category.quickSearch==1) {
            setRefreshIdleVisible(true);
        } else{
            setRefreshIdleVisible(false);
        }

    }

    /*
     * fragment 显示/隐藏切换时回调
     */

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.isVisible=!hidden;
        L.d(TAG,"onHiddenChanged--"+isVisible);
        if (!isVisible || !isInit || null==category) return;

        CID = category.cid;
        if (category.quickSearch==1) {
            setRefreshIdleVisible(true);
        } else{
            setRefreshIdleVisible(false);
        }

    }

}
