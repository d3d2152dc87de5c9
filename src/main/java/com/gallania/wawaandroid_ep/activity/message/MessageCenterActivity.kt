package com.gallania.wawaandroid_ep.activity.message

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.base.MainBaseActivity
import com.calrenix.wawa.activity.charge.adapter.ChargePagerAdapter
import com.calrenix.wawa.activity.message.fm.MessageCenterItemFragment
import com.calrenix.wawa.activity.message.viewmodel.MessageCenterActivityVM
import com.calrenix.wawa.databinding.MessageCenterActivityLayBinding
import com.calrenix.wawa.http.HttpCallback
import com.calrenix.wawa.http.HttpUtil
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity
import com.calrenix.wawa.utils.ToastUtil

/**
 * Message centre: one tab per notification category (svc Notification.GetCategoryList), each a
 * MessageCenterItemFragment listing that category. The clean button marks every message read.
 * Pages and list rows mark messages read through msgMark.
 */
class MessageCenterActivity : MVVMBaseActivity<MessageCenterActivityLayBinding, MessageCenterActivityVM>() {

    private val TAG = "MessageCenterActivity"

    private val mFragments = ArrayList<Fragment>()
    private val mTitles = ArrayList<String>()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.message_center_activity_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.imBack.setOnClickListener { finish() }
        getCategoryList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The clean button is bound to the view model's click command.
        viewModel.onClick.observe(this, Observer<View?> { view ->
            if (view != null && view === binding.btnClean) {
                msgMark("", 1, object : MsgMarkCallback {
                    override fun msgMarkSuccess() {
                        // The pages reload and the unread dots are counted again.
                        MainBaseActivity.msgNotification.value = true
                    }
                })
            }
        })
    }

    private fun getCategoryList() {
        HttpUtil.getNotificationGetCategoryList(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                if (code != 0) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg)
                    }
                    return
                }
                if (info == null || info.isEmpty()) {
                    return
                }
                Log.d(TAG, "getCategoryList--" + info[0])
                val list = JSON.parseObject(info[0])?.getJSONArray("list") ?: return
                initPages(list)
            }
        })
    }

    /**
     * Builds the pages once, in the order of the category list.
     */
    private fun initPages(list: com.alibaba.fastjson.JSONArray) {
        if (isFinishing || isDestroyed || mFragments.isNotEmpty()) {
            return
        }
        for (i in 0 until list.size) {
            val category = list.getJSONObject(i) ?: continue
            val fragment = MessageCenterItemFragment()
            val bundle = Bundle()
            bundle.putInt("notificationCategoryId", category.getIntValue("notification_category_id"))
            fragment.arguments = bundle
            mFragments.add(fragment)
            mTitles.add(category.getString("name") ?: "")
        }
        binding.viewpager.offscreenPageLimit = Math.max(1, mFragments.size)
        binding.viewpager.adapter = ChargePagerAdapter(supportFragmentManager, mFragments, mTitles)
        binding.tab.setupWithViewPager(binding.viewpager)
    }

    /**
     * Marks messages read (type 1) on the server: logIds is a comma-separated list of log ids, or
     * empty for all of them. The callback runs only when the server accepted the mark.
     */
    fun msgMark(logIds: String?, type: Int, callback: MsgMarkCallback?) {
        HttpUtil.notificationMark(logIds, type, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<String>?) {
                if (code == 0) {
                    callback?.msgMarkSuccess()
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(msg)
                }
            }
        })
    }

    interface MsgMarkCallback {
        fun msgMarkSuccess()
    }
}
