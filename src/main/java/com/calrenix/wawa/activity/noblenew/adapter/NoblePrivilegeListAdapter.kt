/*
 * Shows a grid or list of noble privileges, drawing each row's icon and name and graying the icon
 * when the privilege is not owned. `setDataList` stores the owned privileges and their count, then
 * hands the full catalogue to the base adapter. `convert` checks each row against the owned list
 * through `hasPri`. The owned list must be supplied through `setDataList` before rows bind,
 * otherwise every icon shows gray.
 */
package com.calrenix.wawa.activity.noblenew.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calrenix.wawa.R
import com.calrenix.wawa.adapter.base.bindingadapter.BaseBindingViewAdapter
import com.calrenix.wawa.bean.noble.GamePrivateListBean
import com.calrenix.wawa.bean.noble.NobleDetailBean
import com.calrenix.wawa.databinding.NoblePrivilegeListAdapterItemLayBinding
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.interfaces.NoMultiClickListener
import com.calrenix.wawa.utils.ToastUtil
import com.calrenix.wawa.utils.ViewUtils

class NoblePrivilegeListAdapter(context: Context) : BaseBindingViewAdapter<GamePrivateListBean>() {

    private var viewUtils: ViewUtils? = null
    private var partList: List<NobleDetailBean.GamePrivilegeBean>? = null

    /**
     * Number of owned entries and the loop bound for `hasPri`; it stays 0 when `partList` is null
     * or empty, so `hasPri` never dereferences a null list.
     */
    private var hasPrivateSize: Int = 0

    init {
        mContext = context
        viewUtils = ViewUtils(mContext)
    }

    // Whether the given privilege id is among the privileges the noble level owns
    private fun hasPri(id: Int): Boolean {
        // Linear scan of owned ids, e.g. owned ids [3, 7] and id 7 returns true at i = 1.
        if (hasPrivateSize > 0) {
            for (i in 0 until hasPrivateSize) {
                if (id == partList!![i].game_privilege_id) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Sets the owned list and its size before `setDatas`, so rows rebound by the base adapter
     * already see the new ownership.
     */
    fun setDataList(partList: List<NobleDetailBean.GamePrivilegeBean>?, list: MutableList<GamePrivateListBean>?) {
        this.partList = partList
        hasPrivateSize = partList?.let {
            if (it.size > 0)
                this.partList!!.size
            else
                0
        } ?: 0
        setDatas(list)
    }

    override fun convert(holder: RecyclerView.ViewHolder?, t: GamePrivateListBean, position: Int) {

        // The cast only holds for holders built by the base adapter for this item layout.
        val binding = (holder as BindindVH).binding as NoblePrivilegeListAdapterItemLayBinding

        ImgLoader.display(mList?.get(position)?.icon_url, binding.imTop)
        binding.tvDesc.text = mList?.get(position)?.name

        // A row without a privilege id is checked as id 0 and counts as owned only if an owned
        // entry also has id 0.
        val id = mList?.get(position)?.game_privilege_id ?: 0

        if (hasPri(id)) {
            viewUtils!!.setImgGray(binding.imTop, false)
        } else {
            viewUtils!!.setImgGray(binding.imTop, true)
        }

        // The listener is replaced on every bind and reads the description at click time by the
        // bound position; empty descriptions show no toast.
        holder.itemView.setOnClickListener(object : NoMultiClickListener() {
            override fun onNoMultiClick(v: View) {
                if (!TextUtils.isEmpty(mList?.get(position)?.description)){
                    ToastUtil.show(mList?.get(position)?.description)
                }
            }

        })


    }

    override fun getLayoutRes(): Int = R.layout.noble_privilege_list_adapter_item_lay


}
