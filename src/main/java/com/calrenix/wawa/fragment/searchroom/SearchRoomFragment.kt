/*
 * Room search screen that shows saved search terms, a row of hot rooms and a grid of played rooms,
 * and runs keyword searches whose results fill a two-column grid below. initData sizes the header,
 * computes the screen width the list adapters need, builds all four lists, then loads the saved
 * history and fires the hot and played room requests. A search starts from the keyboard action,
 * the search icon, a history chip or a HOMELIST_REFRESH event, and always resets mPage to 1 first.
 * getSearchRoomList saves the term and sends the request; mRefreshCallback passes the reply to
 * getFixerRoomList, which picks the filled or empty result state. The fragment registers with
 * EventBus in initData and unregisters in onDetach.
 */
package com.calrenix.wawa.fragment.searchroom

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.calrenix.wawa.App
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.RoomSearchListActivity
import com.calrenix.wawa.adapter.HomeAdapter
import com.calrenix.wawa.adapter.mysearchhistory4room.MySearchHistoryForRoomAdapter
import com.calrenix.wawa.adapter.mysearchhistory4room.MySearchList4RoomAdapter
import com.calrenix.wawa.bean.LiveRoomBean
import com.calrenix.wawa.databinding.RoomSearchListActivityLayBinding
import com.calrenix.wawa.event.EventC
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.http.JsonBean
import com.calrenix.wawa.interfaces.HttpDellCallback
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.utils.DpUtil
import com.calrenix.wawa.utils.L
import com.calrenix.wawa.utils.SharedPreferencesUtil
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.WordUtil
import com.calrenix.wawa.widget.layoutmanager.StableGridlayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lzy.okgo.model.Response
import com.welvarex.sydialoglib.SYDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Host code must set isParentDialog and isPort before initData runs, because header height, list
 * widths, adapter flags and back-arrow rotation are all chosen there.
 */
class SearchRoomFragment : MVVMBaseFragment<RoomSearchListActivityLayBinding, SearGameRoomFmVM>() {
    private val TAG = "SearchRoomFragment"

    /**
     * Saved search terms, newest at index 0, at most 10 after each save; null until
     * getSearchHistoryListforRoomText reads them.
     */
    private var searHistory: MutableList<String>? = null
    private var mySearchHistoryForRoomAdapter: MySearchHistoryForRoomAdapter? = null

    private var hotRoomListAdapter: MySearchList4RoomAdapter? = null
    private var playedRoomListAdapter: MySearchList4RoomAdapter? = null

    /**
     * Effective screen size for this layout; mWidth feeds the item width of the hot and played
     * lists.
     */
    private var mWidth = 0
    private var mHeight = 0

    private var mAdapter: HomeAdapter? = null
    /**
     * Result page sent with each search request; every new search resets it to 1 so results
     * replace the grid instead of being appended.
     */
    private var mPage = 1
    /**
     * Gates the page-two-and-later paths in onError, dealHasDatas and dealNoData; those paths do
     * nothing while it is false.
     */
    private var isLoadingMore = false

    /**
     * Backing list handed to HomeAdapter for the search result grid.
     */
    private val mainLiveBeans: MutableList<LiveRoomBean> = ArrayList()

    /**
     * 是否来自Dialog（第一个界面小）
     */
    var isParentDialog = false

    /**
     * Only read when isParentDialog is true: it picks the back-arrow rotation and, when false, the
     * swapped width and keyboard flags.
     */
    var isPort = true

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        Log.d(TAG, "initContentView--")
        return R.layout.room_search_list_activity_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        Log.d(TAG, "initData--")
        // Header spacer is 15dp inside a dialog and 40dp otherwise.
        val layoutParams = binding.viewTop.layoutParams
        if (isParentDialog) {
            layoutParams.height =
                DpUtil.dp2px(15)
        } else {
            layoutParams.height =
                DpUtil.dp2px(40)
        }

        binding.viewTop.layoutParams = layoutParams

        binding.etRoomSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH

        // In a landscape dialog the screen height is taken as the width and the keyboard is kept
        // out of fullscreen extract mode, so the search field stays visible.
        if (isParentDialog && !isPort) {
            mWidth = ScreenUtils.getScreenHeight()
            mHeight = ScreenUtils.getScreenWidth()
            binding.etRoomSearch.imeOptions =
                EditorInfo.IME_ACTION_SEARCH or EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_FLAG_NO_FULLSCREEN
        } else {
            mWidth = ScreenUtils.getScreenWidth()
            mHeight = ScreenUtils.getScreenHeight()
        }

        // Paired with the unregister in onDetach.
        EventBus.getDefault().register(this)

        if (isParentDialog) {
            if (isPort) {
                binding.imBack.rotation = -90f
            } else {
                binding.imBack.rotation = 180f
            }
        }

        // These must run after mWidth is set above, since the hot and played adapters derive their
        // item width from it.
        initMySearchListView()
        initHotListView()
        initPlayedRoomListView()
        initSearchListView()
        getSearchHistoryListforRoomText()


        // The refresh layout only frames the result list here; neither pull gesture is enabled.
        binding.refreshRoot.setEnableRefresh(false) //是否启用下拉刷新功能
        binding.refreshRoot.setEnableLoadMore(false) //是否启用上拉加载功能
        binding.refreshRoot.setRefreshFooter(ClassicsFooter(requireActivity()))

        //将焦点定位到搜索框
        binding.etRoomSearch.isFocusable = true
        binding.etRoomSearch.isFocusableInTouchMode = true
        binding.etRoomSearch.requestFocus()

        // Asks the window to show the soft keyboard together with the focus request above.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        binding.etRoomSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                Log.d(TAG, "afterTextChanged--" + s?.toString())
                // Clearing the field hides the whole result area; results are not cleared, so they
                // reappear on the next search.
                if (TextUtils.isEmpty(s?.toString())) {
                    binding.refreshRoot.visibility = View.GONE
                }
            }

        })

        binding.etRoomSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Any editor action, not just search, starts a new page-1 search, and returning
                // true consumes it.
                mPage = 1
                getSearchRoomList()
                return true
            }

        })

        // Hot and played lists load once per initData; searches do not reload them.
        getHotRoomList()

        getPlayedRoomList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.onClick.observe(
            this,
            { view ->
                when (view.id) {
                    // In RoomSearchListActivity back closes the activity; inside an SYDialog it
                    // dismisses the dialog with state loss allowed, since a commit may come after
                    // state is saved.
                    R.id.im_back -> {
                        if (activity is RoomSearchListActivity) {
                            activity?.finish()
                        } else {
                            if (parentFragment is SYDialog) {
                                (parentFragment as SYDialog).dismissAllowingStateLoss()
                            }
                        }
                    }
                    R.id.im_search_right_tag -> {
                        mPage = 1
                        getSearchRoomList()
                    }
                }
            })
    }

    /**
     * 初始化 搜索 记录
     */
    private fun initMySearchListView() {

        // History chips wrap across rows from the left, each centered vertically in its row.
        val flexboxLayoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW)
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.CENTER

        binding.lvSearchRoomsHistory.layoutManager = flexboxLayoutManager
        val list: MutableList<String> = ArrayList()
        mySearchHistoryForRoomAdapter = MySearchHistoryForRoomAdapter(
            requireActivity(), R.layout.my_searchhistory_for_room_item_lay,
            list
        )
        // Tapping a chip fills the field and searches at once, which also runs the history save.
        mySearchHistoryForRoomAdapter!!.setCallBack(object : MySearchHistoryForRoomAdapter.Callback {
            override fun onSearchTextClick(text: String) {
                binding.etRoomSearch.setText(text)
                mPage = 1
                getSearchRoomList()
            }
        })
        binding.lvSearchRoomsHistory.adapter = mySearchHistoryForRoomAdapter

    }

    /**
     * 初始化 热门 列表
     */
    private fun initHotListView() {
        val layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.lvHotRooms.layoutManager = layoutManager
        hotRoomListAdapter = MySearchList4RoomAdapter(
            requireActivity(), R.layout.my_search_room_list_item_lay,
            ArrayList<LiveRoomBean>()
        )
        // Three columns with 35dp of total padding and gutters, integer-divided: for mWidth 1080
        // and dp2px(35) 105, (1080 - 105) / 3 = 325.
        hotRoomListAdapter!!.itemWidth = (mWidth - DpUtil.dp2px(35)) / 3

        if (isParentDialog) {
            hotRoomListAdapter!!.isFinishAc = true
        } else {
            hotRoomListAdapter!!.isFinishAc = false
        }

        binding.lvHotRooms.adapter = hotRoomListAdapter

    }

    /**
     * 获取 热门 列表
     */
    private fun getHotRoomList() {
        // The -1 and empty-string arguments are passed as they stand; only the first info element
        // is read from the reply.
        HttpUtil.getHotRoomList(-1, "", "", object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                Log.d(TAG, "getHotRoomList--")

                // Code 0 with an empty info array changes nothing, so the list keeps its previous
                // state.
                if (code == 0) {
                    if (info != null && info.size > 0) {
                        L.d(TAG, "roomList--" + info[0])

                        // info[0] holds a JSON array of rooms, parsed by fastjson into
                        // LiveRoomBean objects.
                        val list: MutableList<LiveRoomBean> =
                            JSON.parseArray(info[0], LiveRoomBean::class.java) as MutableList<LiveRoomBean>
                        if (list.size > 0) {
                            setHasHotListView(true)
                            hotRoomListAdapter?.setDatas(list)

                        } else {
                            setHasHotListView(false)
                        }
                    }
                } else {
                    // A nonzero code hides the list and shows the empty text; the toast only
                    // appears when the server sent a message.
                    setHasHotListView(false)
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg)
                    }
                }
            }
        })

    }

    /**
     * 初始化 最近游戏 列表
     */
    private fun initPlayedRoomListView() {
        // Played rooms use a vertical grid of three columns, matching the itemWidth split below.
        val layoutManager = GridLayoutManager(requireActivity(), 3, LinearLayoutManager.VERTICAL, false)
        binding.lvPlayedRoomsList.layoutManager = layoutManager
        playedRoomListAdapter = MySearchList4RoomAdapter(
            requireActivity(), R.layout.my_search_room_list_item_lay,
            ArrayList<LiveRoomBean>()
        )
        // Same width rule as the hot list, so both lists size items alike.
        playedRoomListAdapter!!.itemWidth = (mWidth - DpUtil.dp2px(35)) / 3

        if (isParentDialog) {
            playedRoomListAdapter!!.isFinishAc = true
        } else {
            playedRoomListAdapter!!.isFinishAc = false
        }

        binding.lvPlayedRoomsList.adapter = playedRoomListAdapter


    }

    /**
     * 获取已玩过的直播间列表
     */
    private fun getPlayedRoomList() {
        // Same reply handling as getHotRoomList, but it drives the played-room list and its empty
        // text.
        HttpUtil.getPlayedHistoryRoomList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {

                if (code == 0) {
                    if (info != null && info.size > 0) {
                        L.d(TAG, "getPlayedRoomList--" + info[0])

                        val list: MutableList<LiveRoomBean> =
                            JSON.parseArray(info[0], LiveRoomBean::class.java) as MutableList<LiveRoomBean>
                        if (list.size > 0) {
                            setHasPlayedRoomList(true)
                            playedRoomListAdapter?.setDatas(list)

                        } else {
                            setHasPlayedRoomList(false)
                        }
                    }
                } else {
                    setHasPlayedRoomList(false)
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg)
                    }
                }
            }
        })


    }

    /**
     * Switches between the hot list and its empty-state text so only one is visible.
     */
    private fun setHasHotListView(hasList: Boolean) {
        if (hasList) {
            binding.lvHotRooms.visibility = View.VISIBLE
            binding.tvNoHotList.visibility = View.GONE
        } else {
            binding.lvHotRooms.visibility = View.GONE
            binding.tvNoHotList.visibility = View.VISIBLE
        }
    }

    private fun setHasPlayedRoomList(hasList: Boolean) {
        if (hasList) {
            binding.lvPlayedRoomsList.visibility = View.VISIBLE
            binding.tvNoPlayedList.visibility = View.GONE
        } else {
            binding.lvPlayedRoomsList.visibility = View.GONE
            binding.tvNoPlayedList.visibility = View.VISIBLE
        }
    }

    /**
     * room search list
     */
    private fun initSearchListView() {
        // Search results use two columns, unlike the three-column played grid.
        val layoutManager = StableGridlayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)

        binding.lvSearchRooms.layoutManager = layoutManager

        binding.lvSearchRooms.setHasFixedSize(true) //保持大小不变，使混乱减少

        // isParentDialog is passed on as finishActivity, as with isFinishAc on the other two
        // adapters.
        mAdapter = HomeAdapter(activity, mainLiveBeans)

        if (isParentDialog) {
            mAdapter!!.finishActivity = true
        } else {
            mAdapter!!.finishActivity = false
        }

        binding.lvSearchRooms.adapter = mAdapter

    }

    /**
     * 获取room 列表
     */
    private fun getSearchRoomList() {

        // Showing the result area undoes the hide done by afterTextChanged when the field was
        // cleared.
        binding.refreshRoot.visibility = View.VISIBLE

        // History is saved before the request, whatever its outcome; an empty trimmed term is not
        // saved but the request is still sent.
        saveSearchHistoryListForRoom()

        //1.先判断是否为维修员，维修员则搜索维修员列表。 否则查找直播间列表
        if (App.getInstance().appChannel.equals("jixiu", ignoreCase = true)
                || App.getInstance().userBean.repairman == 1) {
            // The repairman and room endpoints share mRefreshCallback, so both result types go
            // through the same grid handling.
            HttpUtil.getRepairmanListWithKeyword(
                mPage,
                binding.etRoomSearch.text.toString().trim(),
                mRefreshCallback)
        } else {
            HttpUtil.getRoomListByKeyword(mPage, binding.etRoomSearch.text.toString().trim(), mRefreshCallback)
        }
    }

    /**
     * 保存搜索历史记录方法
     */
    private fun saveSearchHistoryListForRoom() {
        // Trimming makes "abc " and "abc" the same history entry.
        val searVal = binding.etRoomSearch.text.toString().trim()

        if (!TextUtils.isEmpty(searVal)) {
            // Duplicate check is exact and case-sensitive, and an existing term keeps its old
            // position rather than moving to the front.
            if (!isSearchTextExist(searVal)) {
                searHistory = searHistory?.asReversed()
                searHistory?.add(searVal)

                // asReversed gives a reversed view over the same list. Appending to that view and
                // reversing back puts the new term at index 0 before trimming and saving, and the
                // older terms keep their order.
                searHistory = searHistory?.asReversed()
                // Trimming runs after the insert at index 0, so the oldest entries are the ones
                // cut.
                deleteSuperfluousFromSearchList()

                //保存
                SharedPreferencesUtil.getInstance().saveSearchListForRooms(searHistory)

                //显示
                mySearchHistoryForRoomAdapter?.setDatas(searHistory)

            }
        }
    }

    /**
     * 判断搜索内容是否存在
     */
    private fun isSearchTextExist(text: String): Boolean {
        // A null or empty history counts as not containing the term.
        if (searHistory != null) {
            if (searHistory!!.size > 0) {
                for (i in searHistory!!.indices) {
                    if (text == searHistory!![i]) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 删除多余的搜索内容
     */
    private fun deleteSuperfluousFromSearchList() {
        if (searHistory != null) {
            val originalStr = searHistory!!.size
            // Keeps indices 0 to 9: with 11 entries after an insert, the oldest (index 10) is
            // dropped. subList gives a view of the first 10 entries.
            if (originalStr > 10) {
                searHistory = searHistory!!.subList(0, 10)
            }
        }

    }

    /**
     * 获取搜索记录列表
     */
    private fun getSearchHistoryListforRoomText() {
        // Fills the chip list once at start; later saves update the adapter directly.
        searHistory = SharedPreferencesUtil.getInstance().readSearchListForRooms()
        mySearchHistoryForRoomAdapter?.setDatas(searHistory)
    }

    /**
     * Shared reply handler for both search endpoints; the base class handling runs before the
     * fragment's.
     */
    var mRefreshCallback: HttpDellCallback = object : HttpDellCallback() {

        override fun onError(response: Response<JsonBean>?) {
            super.onError(response)
            if (isLoadingMore) {
                binding.refreshRoot.finishLoadMore()
                // Steps mPage back by one and stops the footer, only while a load-more is in
                // flight.
                mPage--
                isLoadingMore = false
            }
        }


        // Parsing and view switching are left to getFixerRoomList.
        override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
            super.onSuccess(code, msg, info)
            getFixerRoomList(code, msg, info)
        }
    }


    /**
     * 处理搜索结果列表
     */
    private fun getFixerRoomList(code: Int, msg: String?, info: Array<String>?) {
        // Only codes above zero count as errors here; zero and negative codes go on to parse info.
        if (code > 0) {
            ToastUtil.show(msg)
            return
        }

        // A missing or empty info array is treated like an empty result list.
        if (info != null && info.size > 0) {
            L.d(TAG, "roomList--" + info[0])

            val list: MutableList<LiveRoomBean> = JSON.parseArray(info[0], LiveRoomBean::class.java)
            if (list.size > 0) {
                dealHasDatas(list)
            } else {
                dealNoData()
            }
        } else {
            dealNoData()
        }
    }

    /**
     * 处理获取到的数据
     */
    private fun dealHasDatas(listBeans: List<LiveRoomBean>) {
        // Page 1 replaces the grid contents; later pages append only while isLoadingMore is true.
        if (mPage == 1) {
            binding.rlNodata.visibility = View.GONE
            binding.lvSearchRooms.visibility = View.VISIBLE

            binding.refreshRoot.finishRefresh()
            if (mAdapter != null) {
                mAdapter!!.setList(listBeans)
            }
        } else {
            if (isLoadingMore) {
                binding.refreshRoot.finishLoadMore()
                if (mAdapter != null) {
                    mAdapter!!.insertList(listBeans)
                }
            }
        }
    }

    /**
     * 处理没有数据的情况
     */
    private fun dealNoData() {
        // On page 1 the grid is swapped for the no-data view; later pages only report the end of
        // the data.
        if (mPage == 1) {
            binding.rlNodata.visibility = View.VISIBLE
            binding.lvSearchRooms.visibility = View.GONE
        } else {
            if (isLoadingMore) {
                showNoMoreData()
            }
        }
    }

    /**
     * Ends the load-more animation, marks the footer as having no more data and clears
     * isLoadingMore, in that order.
     */
    private fun showNoMoreData() {
        ToastUtil.show(WordUtil.getString(R.string.no_more_data))
        binding.refreshRoot.finishLoadMore()
        binding.refreshRoot.setNoMoreData(true)
        isLoadingMore = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "onDestroyView--")
    }

    /**
     * Unregistering here instead of in onDestroyView keeps the fragment subscribed while its view
     * is torn down, so events may still arrive in that window.
     */
    override fun onDetach() {
        super.onDetach()
        Log.d(TAG, "onDetach--")

        EventBus.getDefault().unregister(this)
    }


    /**
     * Delivered on the main thread, so getSearchRoomList can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(eventMessage: EventC<*>) {
        if (eventMessage.code == EventC.EventCode.HOMELIST_REFRESH) {
            L.d("isHidden", "6666")

            // A HOMELIST_REFRESH reruns the current field text as a fresh page-1 search, which
            // also saves it to history.
            mPage = 1
            getSearchRoomList()
        }
    }


}
