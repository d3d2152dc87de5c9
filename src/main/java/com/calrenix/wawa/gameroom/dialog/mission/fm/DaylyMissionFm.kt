/*
 * Shows a mission progress bar, a "finished of total" tip and a mission list inside a dialog,
 * filled from either the daily-mission request or the member-center request depending on
 * missionType. onResume and the adapter's refresh() callback both run the matching request behind
 * a loading dialog. A response with code 0 and at least one string has its first string parsed,
 * turned into a percentage for the bar and tip, and its list given to the adapter. The adapter is
 * built once, with an item layout picked by isPortDialog, and later responses only replace its
 * data. Start-game events from the adapter are forwarded to missionCallBack.
 */
package com.calrenix.wawa.gameroom.dialog.mission.fm

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.missioncenter.fm.vm.DaylyMissionFmVM
import com.calrenix.wawa.adapter.DaylyAdapter
import com.calrenix.wawa.bean.DaylyBean
import com.calrenix.wawa.bean.MemberCenterBean
import com.calrenix.wawa.databinding.DaylyMissionFmForDialogLayBinding
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.interfaces.HttpDellCallback
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment
import com.calrenix.wawa.utils.DialogUitl

/**
 * 任务中心碎片
 * */

class DaylyMissionFm : MVVMBaseFragment<DaylyMissionFmForDialogLayBinding, DaylyMissionFmVM>(), DaylyAdapter.OnRefresh {

    /**
     * Created by the first successful response of either request and kept afterwards, so later
     * loads only call setData on it.
     */
    private var daylyAdapter: DaylyAdapter? = null
    private val TAG: String = "DaylyMissionFm"
    /**
     * Read in initData for the tip colour and when the adapter is first built for its item layout,
     * so set it before the fragment starts.
     */
    var isPortDialog = false
    /**
     * MISSION_TYPE_DAYLY selects getData; any other value selects getMemberCenterData.
     */
    var missionType = MISSION_TYPE_DAYLY
    private fun getData() {
        HttpUtil.getDayliMission(object : HttpDellCallback() {
            override fun createLoadingDialog(): Dialog {
                return DialogUitl.loadingDialog(activity)
            }

            override fun showLoadingDialog(): Boolean {
                return true
            }

            override fun onSuccess(code: Int, msg: String?, jsonArray: Array<String>?) {
                super.onSuccess(code, msg, jsonArray)
                // A non-zero code or a null or empty array leaves the views unchanged; strings
                // after the first are ignored.
                if (code == 0 && jsonArray != null && jsonArray.size > 0) {
                    // 全部成功
                    Log.d(TAG, "getData--" + jsonArray[0])
                    val bean = JSON.parseObject(jsonArray[0], DaylyBean::class.java)
                    // Example: 3 finished of 8 gives 37.5, and toInt truncates it to 37.
                    val progress = (bean.totalFinishMission.toFloat() / bean.totalMission.toFloat() * 100f).toInt()
                    binding.daylyMissionProgress.setProgress(progress)
                    binding.tvMissionTips.text = String.format(getString(R.string.mission_finish_tx), bean.totalFinishMission, bean.totalMission)
                    if (null == daylyAdapter) {
                        // The layout is fixed when the adapter is created; a later change to
                        // isPortDialog does not rebuild it.
                        val layId = if (isPortDialog) R.layout.dayly_adapter_port_item_lay else R.layout.dayly_adapter_lan_item_lay
                        daylyAdapter = DaylyAdapter(activity, layId, bean.list)
                        daylyAdapter!!.isDialog = true
                        // Start-game taps do nothing while missionCallBack is null.
                        daylyAdapter!!.mCallBack = object : DaylyAdapter.CallBack {
                            override fun goStartGame() {
                                missionCallBack?.goStartGame()
                            }
                        }
                        // Lets the adapter trigger refresh(), which reruns the request chosen by
                        // missionType.
                        daylyAdapter!!.setOnRefresh(this@DaylyMissionFm)
                        binding.lvDayly.adapter = daylyAdapter
                    } else {
                        daylyAdapter!!.setData(bean.list)
                    }
                }
            }
        })
    }

    private fun getMemberCenterData() {
        HttpUtil.getMemberCenter(object : HttpDellCallback() {
            override fun createLoadingDialog(): Dialog {
                return DialogUitl.loadingDialog(activity)
            }

            override fun showLoadingDialog(): Boolean {
                return true
            }

            override fun onSuccess(code: Int, msg: String?, jsonArray: Array<String>?) {
                super.onSuccess(code, msg, jsonArray)
                if (code == 0 && jsonArray != null && jsonArray.size > 0) {
                    // 全部成功
                    Log.d(TAG, "getMemberCenterData--" + jsonArray[0])
                    // The same string is parsed twice: the bean supplies the totals, and the raw
                    // object is walked for the nested mission lists.
                    val bean = JSON.parseObject(jsonArray[0], MemberCenterBean::class.java)
                    val jsonObj = JSON.parseObject(jsonArray[0])
                    val listBean = ArrayList<DaylyBean.ListBean>()
                    if (jsonObj.containsKey("list")) {
                        val innerList = jsonObj.getJSONArray("list")
                        if (innerList != null && innerList.size > 0) {
                            // flatten the nested "list" arrays into one list
                            (0..(innerList.size - 1)).forEach {
                                // The cast requires every top-level entry to be a JSON object.
                                val monthList = innerList[it] as JSONObject
                                if (monthList.containsKey("list")) {
                                    val lbList = JSON.parseArray(monthList.getJSONArray("list").toJSONString(), DaylyBean.ListBean::class.java)
                                    listBean.addAll(lbList!!)
                                }
                            }
                        }
                    }

                    // Same percentage rule as getData, read from the member bean's
                    // total_finish_mission and total_mission fields.
                    val progress = (bean.total_finish_mission.toFloat() / bean.total_mission.toFloat() * 100f).toInt()
                    binding.daylyMissionProgress.setProgress(progress)
                    binding.tvMissionTips.text = String.format(getString(R.string.mission_finish_tx), bean.total_finish_mission, bean.total_mission)
                    if (null == daylyAdapter) {
                        val layId = if (isPortDialog) R.layout.dayly_adapter_port_item_lay else R.layout.dayly_adapter_lan_item_lay
                        // If no inner list was found, the adapter is built with an empty list.
                        daylyAdapter = DaylyAdapter(activity, layId, listBean)
                        daylyAdapter!!.isDialog = true
                        daylyAdapter!!.mCallBack = object : DaylyAdapter.CallBack {
                            override fun goStartGame() {
                                missionCallBack?.goStartGame()
                            }
                        }
                        daylyAdapter!!.setOnRefresh(this@DaylyMissionFm)
                        binding.lvDayly.adapter = daylyAdapter
                    } else {
                        daylyAdapter!!.setData(listBean)
                    }
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // Black text for the portrait dialog, white otherwise.
        if (isPortDialog) {
            binding.tvMissionTips.setTextColor(Color.parseColor("#000000"))
        } else {
            binding.tvMissionTips.setTextColor(Color.parseColor("#FFFFFF"))
        }
        binding.apply {
            lvDayly.setHasFixedSize(true)
            // Vertical, not reversed, so missions show top to bottom in list order.
            lvDayly.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Reloads each time the fragment resumes, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        if (missionType == MISSION_TYPE_DAYLY) {
            getData()
        } else {
            getMemberCenterData()
        }
    }

    /**
     * The layout id is returned for the base fragment to inflate and bind.
     */
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.dayly_mission_fm_for_dialog_lay
    }

    override fun initVariableId(): Int {
        // Binding variable that the base fragment uses for the view model.
        return BR.viewModel
    }

    /**
     * The adapter calls this through OnRefresh; it runs the same dispatch as onResume.
     */
    override fun refresh() {
        if (missionType == MISSION_TYPE_DAYLY) {
            getData()
        } else {
            getMemberCenterData()
        }
    }

    var missionCallBack: MissionCallBack? = null

    /**
     * Set by the host dialog to receive the start-game request coming from a mission item.
     */
    interface MissionCallBack {
        fun goStartGame()
    }

    companion object {
        /**
         * Compared against missionType; only this value leads to the daily request.
         */
        val MISSION_TYPE_DAYLY = 0
        val MISSION_TYPE_MEMBER = 1
    }
}
