/*
 * Binds a list of beans to RecyclerView rows through DataBinding and forwards row clicks and long
 * clicks to optional listeners. Subclasses supply the layout resource and a convert step, which
 * runs on every bind. The list in mList can be replaced, appended to or cleared, and each change
 * sends the matching notify call. mContext is used to build the inflater, so it has to be set
 * before the first holder is created.
 */
package com.calrenix.wawa.adapter.base.bindingadapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.calrenix.wawa.interfaces.NoMultiClickListener

/**
 * 使用 DataBinding 实现的 RecyclerView.Adapter
 *
 * @param T bean类
 */
abstract class BaseBindingViewAdapter<T> : RecyclerView.Adapter<BaseBindingViewAdapter.BindindVH>() {
    /**
     * Keeps the row's binding next to the view holder, so convert can reach the bound views
     * through it.
     */
    class BindindVH(var binding: ViewDataBinding?, view: View) : RecyclerView.ViewHolder(
        view
    )

    /**
     * May be null after setDatas(null); every reader checks for null or treats it as empty.
     */
    protected var mList: MutableList<T>? = ArrayList()
    protected var mContext: Context? = null
    /**
     * Holds the layoutPosition of the last row clicked through mOnItemClickListener, and -1 until
     * then.
     */
    var clickPos = -1
    protected var mOnItemClickListener: OnItemClickListener? = null
    protected var mOnItemLongClickListener: OnItemLongClickListener? = null
    abstract fun getLayoutRes(): Int

    fun addDatas(list: List<T>?) {
        if (list == null) return
        if (mList == null) mList = ArrayList()
        mList!!.addAll(list)
        // The start index is worked out after the add: with 3 old items and 2 new ones, the size
        // is 5, so the range starts at 3 and spans 2.
        notifyItemRangeInserted(mList!!.size - list.size, list.size)
    }

    fun clearData() {
        if (null != mList) mList!!.clear()
        notifyDataSetChanged()
    }

    val list: List<T>?
        get() = mList

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    open fun insertList(list: List<T>?) {
        if (list == null) return
        if (mList == null) mList = ArrayList()
        // The old size is read before adding, so it is the index of the first new row.
        val position = mList!!.size
        mList!!.addAll(list)
        notifyItemRangeInserted(position, list.size)
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setOnItemLongClickListener(mOnItemLongClickListener: OnItemLongClickListener?) {
        this.mOnItemLongClickListener = mOnItemLongClickListener
    }

    /* 包含item的所有信息*/
    protected abstract fun convert(holder: RecyclerView.ViewHolder?, item: T, position: Int)

    fun setDatas(datas: MutableList<T>?) {
        // Keeps the caller's list reference rather than copying it, and redraws every row.
        mList = datas
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(container: ViewGroup, i: Int): BindindVH {
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        val binding /* 用于view和数据的绑定 */ =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext), getLayoutRes(), container, false)
        val view: View /* 根布局 */ = binding!!.root
        return BindindVH(binding, view)
    }

    override fun onBindViewHolder(holder: BindindVH, i: Int, payloads: MutableList<Any>) {
        // Only the first payload is read, and it is cast to String. With no payload, or an empty
        // one, the full bind below runs. Otherwise only convert runs, and the listeners already on
        // the row stay as they are.
        val payload: String? = if (payloads.size > 0) payloads[0] as String else null
        if (TextUtils.isEmpty(payload)) {
            onBindViewHolder(holder, i)
        } else {
            if (mList!!.size > 0)
                convert(holder, mList!![i], i)
        }
    }

    override fun onBindViewHolder(holder: BindindVH, i: Int) {
        if (mList!!.size > 0)
            convert(holder, mList!![i], i)
        // Listeners are attached only if they were set before this bind. A listener set later
        // reaches only rows bound after it.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(object : NoMultiClickListener() {
                override fun onNoMultiClick(v: View) {
                    // The position is read when the click happens, not taken from i, so it stays
                    // correct after rows above are inserted or removed.
                    val pos: Int = holder.layoutPosition
                    clickPos = pos
                    mOnItemClickListener!!.onItemClick(holder.itemView, pos)
                }
            })
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener { view ->
                val pos: Int = holder.layoutPosition
                mOnItemLongClickListener!!.onItemLongClick(holder.itemView, pos)
                // Returning true consumes the long press, so no plain click follows it.
                true
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(view: View?, position: Int)
    }
}
