package com.gallania.wawaandroid_ep.activity.message

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calrenix.wawa.BR
import com.calrenix.wawa.R
import com.calrenix.wawa.activity.message.viewmodel.CustomerTextActivityVM
import com.calrenix.wawa.databinding.CustomerTextActivityLayBinding
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity

/**
 * Plain text page for the "plain" action (a message or banner whose content is only text). The
 * PARAMS extra carries the action's params: a JSON object with "title" and "content", or the text
 * itself.
 */
class CustomerTextActivity : MVVMBaseActivity<CustomerTextActivityLayBinding, CustomerTextActivityVM>() {

    companion object {
        val PARAMS = "PARAMS"
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.customer_text_activity_lay
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        binding.titleLay.findViewById<View>(R.id.im_title_back)?.setOnClickListener { finish() }

        val params = intent.getStringExtra(PARAMS)
        var title: String? = null
        var content: String? = params
        val json = parseObject(params)
        if (json != null) {
            title = json.getString("title")
            content = json.getString("content")
        }
        if (!TextUtils.isEmpty(title)) {
            binding.titleLay.findViewById<TextView>(R.id.title)?.text = title
        }
        binding.tvContent.text = content ?: ""
    }

    /**
     * The params as a JSON object, or null when they are plain text.
     */
    private fun parseObject(params: String?): JSONObject? {
        if (params == null || !params.trim().startsWith("{")) {
            return null
        }
        return try {
            JSON.parseObject(params)
        } catch (e: Exception) {
            null
        }
    }
}
