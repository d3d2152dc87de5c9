/*
 * Shows one category of notifications as a paged list with pull-to-refresh and load-more. initData
 * reads the category id, wires the refresh layout and RecyclerView, then requests page 1. Pulling
 * down, or a true value on MainBaseActivity.msgNotification, resets to page 1 through
 * freshPageData, while pulling up moves mPage forward before requesting. Each response ends in
 * handleErrorNotificationList, which rolls back a load-more page, or in handleNotificationList,
 * which replaces the list on page 1 and appends on later pages. setMsgReaded gathers unread,
 * action-less items into csReadMsgIds and asks the host activity to mark them.
 */
package com.calrenix.wawa.activity.message.fm

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.base.MainBaseActivity
import com.calrenix.wawa.activity.message.fm.vm.MessageCenterItemFragmentVM
import com.calrenix.wawa.adapter.message.MessageCenterItemFragmentAdapter
import com.calrenix.wawa.bean.messagecenter.NotificationItemBean
import com.calrenix.wawa.databinding.MessageCenterItemFmLayBinding
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.http.JsonBean
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.gallania.wawaandroid_ep.activity.message.MessageCenterActivity

/**
 * Registers itself in initData as both the refresh and the load-more listener of refreshRoot.
 */
class MessageCenterItemFragment : MVVMBaseFragment<MessageCenterItemFmLayBinding, MessageCenterItemFragmentVM>(),
    OnRefreshListener, OnLoadMoreListener {
    private val TAG="MessageCenterItemFm"

    /**
     * Set true in onResume and false in onPause, and can also be overridden from outside through
     * setFragmentVisible.
     */
    private var isFragmentVisible = false

    private var notificationListAdapter : MessageCenterItemFragmentAdapter?=null

    private  var messageCenterListLayoutManager: LinearLayoutManager?=null

    private var notificationCategoryId:Int=0
    private var hasDealFirstLookMsg = false //第一次展示消息通知收取label id是否处理过

    /**
     * One-based page sent with every request; page 1 also means the adapter list is replaced
     * rather than appended to.
     */
    private var mPage = 1
    /**
     * True from onLoadMore until the response is handled, so the error path knows whether the page
     * number has to be undone.
     */
    private var isLoadMore = false

    private var lastVisiblePos = 0

    /**
     * Survives across setMsgReaded calls and is cleared only when the activity reports a
     * successful mark, so ids from a failed mark are sent again with the next batch.
     */
    private val csReadMsgIds=ArrayList<Int>()

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, bundle: Bundle?): Int { return R.layout.message_center_item_fm_lay }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    //刷新页面
    private fun freshPageData(){
        // Re-enables the load-more footer after a later page had switched it to no-more-data.
        binding.refreshRoot.setNoMoreData(false)
        isLoadMore = false
        hasDealFirstLookMsg = false
        mPage = 1
        getNotificationList()
    }

    //获取消息列表
    private fun getNotificationList(){
        Log.d(TAG,"getNotificationList--"+mPage+"--"+notificationCategoryId);
        HttpUtil.getNotificationList(mPage,notificationCategoryId, object : HttpCallback() {

            override fun onError(response: Response<JsonBean>) {
                super.onError(response)
                handleErrorNotificationList()
            }

            override fun onSuccess(code: Int, msg: String, info: Array<String>?) {
                // Any positive code ends the request like an error, before the list or the empty
                // view are touched.
                if (code > 0) {
                    handleErrorNotificationList()
                    return
                }
                // Only info[0] is parsed, as a JSON object holding a "list" array; an empty info,
                // a missing key or an empty array leaves this null, which handleNotificationList
                // shows as no data.
                var notifications: MutableList<NotificationItemBean>?=null;
                if (info != null && info.size > 0) {
                    Log.d(TAG,"getNotificationList--"+info[0])
                    val obj = JSON.parseObject(info[0])
                    if (obj != null && obj.containsKey("list")) {
                        val list = obj.getJSONArray("list")
                        if (list != null && list.size > 0) {
                            var jsonStr = list.toJSONString();
                            notifications = JSON.parseArray(jsonStr, NotificationItemBean::class.java)
                        }
                    }
                }

                handleNotificationList(notifications)
            }
        })
    }

    //handle加载消息列表错误
    private fun handleErrorNotificationList() {
        Log.d(TAG,"handleErrorNotificationList--")
        binding.refreshRoot.finishRefresh()
        binding.refreshRoot.finishLoadMore()
        // Example: a load-more for page 2 fails, so mPage drops back to 1 and the next pull-up
        // asks for page 2 again.
        if (isLoadMore) {
            mPage--
        }
        isLoadMore = false
    }

    //handle消息列表data
    private fun handleNotificationList(notifications: MutableList<NotificationItemBean>?) {
        Log.d(TAG,"handleNotificationList--"+mPage+"--"+notifications)
        binding.refreshRoot.finishRefresh()
        binding.refreshRoot.finishLoadMore()
        // Clearing before the null and empty checks keeps stale items from surviving a refresh
        // that returns nothing.
        if (mPage == 1) {
            notificationListAdapter?.clearData()
        }
        if (notifications != null) {

            if (notifications.size > 0) {

                setHasDataView(true)

                if (mPage == 1) {
                    notificationListAdapter?.setList(notifications)
                }

                if (mPage > 1) {
                    notificationListAdapter?.addList(notifications)
                }
            } else {
                setHasDataView(false)
            }
        } else {
            setHasDataView(false)
        }
    }

    //设置页面
    private fun setHasDataView(hasData: Boolean) {
        // On page 1 the list and the empty view are swapped; on later pages an empty result keeps
        // the list and only marks the footer, e.g. page 3 returning [] sets no-more-data while
        // pages 1 and 2 stay shown.
        if (mPage == 1) {
            if (hasData) {
                binding.lvMessageCenter.visibility=View.VISIBLE
                binding.nodataRoot.visibility=View.GONE
            } else {
                binding.lvMessageCenter.visibility=View.GONE
                binding.nodataRoot.visibility=View.VISIBLE
            }
        } else if (!hasData) {
            binding.refreshRoot.setNoMoreData(true)
        }
        isLoadMore = false
    }

    //消息设置为已读
    private fun setMsgReaded(start:Int,end:Int) {
        Log.d(TAG, "setMsgReaded--" + start+"--"+end)
        if(notificationListAdapter!=null&&notificationListAdapter!!.itemCount!=0) {
            if (start <= end) {
                var notificationBean:NotificationItemBean?=null
                var action:String?
                var logId:Int=0
                var content:String?


                var i = start
                while (i <= end) {
                    notificationBean = notificationListAdapter?.getList()?.get(i)
                    action = notificationBean?.app_action?.action
                    logId = notificationListAdapter?.getList()?.get(i)?.log_id ?: 0
                    content = notificationListAdapter?.getList()?.get(i)?.title
                    // A null is_read counts as unread. Only unread items whose action is empty or
                    // "none" (case-insensitive) are marked; e.g. for positions 0..2 holding unread
                    // "none", unread "open", and already read, only the first item's log_id is
                    // collected.
                    if ((notificationListAdapter?.getList()?.get(i)?.is_read?:0) == 0) {
                        if (TextUtils.isEmpty(action) || action!!.equals("none", true)) {
                            csReadMsgIds.add(logId)
                            notificationListAdapter?.setMsgReaded(i)
                        }
                    }
                    if (i == end) break
                    i++
                }
            }
            //根据msgId标记已读的消息
            if (activity is MessageCenterActivity) {
                if (csReadMsgIds.size > 0) {
                    val size = csReadMsgIds.size
                    var msgIds = ""
                    // Joins the ids with commas, e.g. [12, 15] becomes "12,15".
                    for (i in 0 until size) {
                        if (TextUtils.isEmpty(msgIds)) {
                            msgIds = "" + csReadMsgIds.get(i)
                        } else {
                            msgIds += "," + csReadMsgIds.get(i)
                        }
                    }
                    if (!TextUtils.isEmpty(msgIds)) {
                        (activity as MessageCenterActivity).msgMark(msgIds,1, object : MessageCenterActivity.MsgMarkCallback {
                            override fun msgMarkSuccess() {
                                getCsReadMsgIds().clear()
                            }
                        })
                    }
                }
            }
        }
    }

    fun getCsReadMsgIds():MutableList<Int>{
        return csReadMsgIds
    }

    override fun initData() {
        super.initData()
        binding.refreshRoot.setOnRefreshListener(this)
        binding.refreshRoot.setOnLoadMoreListener(this)
        binding.refreshRoot.setRefreshHeader(MaterialHeader(activity))
        binding.refreshRoot.setRefreshFooter(ClassicsFooter(activity))

        // Falls back to 0 when there are no arguments or no such key.
        notificationCategoryId=arguments?.getInt("notificationCategoryId",0) ?: 0
        messageCenterListLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding.lvMessageCenter.setHasFixedSize(true)
        binding.lvMessageCenter.setLayoutManager(messageCenterListLayoutManager)
        // The adapter is attached before the first request so that handleNotificationList has a
        // list to fill.
        notificationListAdapter=MessageCenterItemFragmentAdapter(requireActivity())
        binding.lvMessageCenter.setAdapter(notificationListAdapter)

        getNotificationList()
    }

    override fun initViewObservable() {
        // Bound to this fragment's lifecycle; false values are ignored, and true values restart
        // from page 1.
        MainBaseActivity.msgNotification.observe(this, Observer<Boolean>{
            if(it){
                Log.d(TAG,"msgNotification--")
                freshPageData()
            }
        })

        binding.lvMessageCenter.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }

            // Scroll states are only logged; nothing is marked read from here.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        Log.d(TAG,"onScrollStateChanged--SCROLL_STATE_IDLE--"+messageCenterListLayoutManager?.findFirstCompletelyVisibleItemPosition()+messageCenterListLayoutManager?.findLastCompletelyVisibleItemPosition())
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        Log.d(TAG,"onScrollStateChanged--SCROLL_STATE_DRAGGING")

                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        Log.d(TAG,"onScrollStateChanged--SCROLL_STATE_SETTLING")
                    }
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        Log.d(TAG,"onRefresh---")
        freshPageData()
    }

    /**
     * The page goes up before the request; handleErrorNotificationList undoes this if the request
     * fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        Log.d(TAG,"onLoadMore--")
        isLoadMore = true
        mPage++
        getNotificationList()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.d(TAG,"setUserVisibleHint--"+isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(TAG,"onHiddenChanged--")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG,"onResume--")
        isFragmentVisible=true
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG,"onPause--")
        isFragmentVisible=false
    }

    /**
     * Exposes the flag kept by onResume and onPause to the host.
     */
    public fun isFragmentVisible():Boolean{
        return isFragmentVisible
    }

    public fun setFragmentVisible(boolean:Boolean){
        isFragmentVisible=boolean
    }

}
