/*
 * RecyclerView adapter over order beans, built on BaseRecyclerAdapter, whose inherited fields
 * mContext, mLayoutId and list the constructor fills. convert binds the thumbnail, the name and a
 * formatted spend-score line for each row.
 */
package com.calrenix.wawa.adapter.wawaorder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.bean.WawaOrderBean;
import com.calrenix.wawa.glide.ImgLoader;

import java.util.List;

public class WawaOrderNoSendAdapter
  extends BaseRecyclerAdapter<WawaOrderBean>
{
  public WawaOrderNoSendAdapter(Context context, int layoutId, List<WawaOrderBean> list)
  {
    mContext = context;
    mLayoutId = layoutId;
    this.list = list;
  }
  
  public void clearData()
  {
    list.clear();
    notifyDataSetChanged();
  }
  
  public List<WawaOrderBean> getData()
  {
    return list;
  }
  
  /**
   * The old size is read before addAll, so the notification starts at the first new index; with 10
   * rows and 5 new ones, rows 10 to 14 are announced.
   */
  public void insertList(List<WawaOrderBean> list)
  {
    int size = this.list.size();
    this.list.addAll(list);
    notifyItemRangeInserted(size, list.size());
  }
  
  /**
   * The caller's list is kept by reference, so a later clearData or insertList changes that same
   * list.
   */
  public void setList(List<WawaOrderBean> list)
  {
    this.list = list;
    notifyDataSetChanged();
  }
  
  @Override
  protected void convert(BaseViewHolder holder, WawaOrderBean bean, int position)
  {
    ImageView image = (ImageView)holder.itemView.findViewById(R.id.im_wawaorder);
    ImgLoader.display(bean.getThumb(), image);
    ((TextView)holder.itemView.findViewById(R.id.tv_wawaorder_title)).setText(bean.getName());
    // The spend score arrives as a string and is parsed to int; a value that is not a number
    // throws NumberFormatException during binding.
    String tips = String.format(mContext.getString(R.string.wawaexchangetips),
      Integer.valueOf(Integer.parseInt(bean.getSpend_score())));
    ((TextView)holder.itemView.findViewById(R.id.tv_wawaexchanegeTips)).setText(tips);
  }
}
