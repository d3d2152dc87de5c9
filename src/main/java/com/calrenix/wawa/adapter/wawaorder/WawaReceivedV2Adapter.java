/*
 * RecyclerView adapter over order beans, built on BaseRecyclerAdapter, with the same list handling
 * as the not-yet-sent adapter. convert binds the thumbnail and name, then sets the right-hand
 * label from the order type: a grey wawa_change label for type "1" and a blue link-style detail
 * label for anything else.
 */
package com.calrenix.wawa.adapter.wawaorder;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.bean.WawaOrderBean;
import com.calrenix.wawa.glide.ImgLoader;

import java.util.List;

public class WawaReceivedV2Adapter
  extends BaseRecyclerAdapter<WawaOrderBean>
{
  public WawaReceivedV2Adapter(Context context, int layoutId, List<WawaOrderBean> list)
  {
    this.list = list;
    mContext = context;
    mLayoutId = layoutId;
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
   * Captures the size before appending, so the inserted range begins right after the old last row.
   */
  public void insertList(List<WawaOrderBean> list)
  {
    int size = this.list.size();
    this.list.addAll(list);
    notifyItemRangeInserted(size, list.size());
  }
  
  /**
   * The list is stored by reference, so clearData later empties the caller's list too.
   */
  public void setList(List<WawaOrderBean> list)
  {
    this.list = list;
    notifyDataSetChanged();
  }
  
  @Override
  protected void convert(BaseViewHolder holder, WawaOrderBean bean, int position)
  {
    ImgLoader.display(bean.getThumb(), (ImageView)holder.itemView.findViewById(R.id.im_wawaorder));
    ((TextView)holder.itemView.findViewById(R.id.tv_wawaorder_title)).setText(bean.getName());
    TextView rightTips = (TextView)holder.itemView.findViewById(R.id.tv_wawaRightTips);
    // Only the exact string "1" takes the first branch, and every other value takes the second. A
    // null order type throws here, because equals is called on it.
    if (bean.getOrder_type().equals("1"))
    {
      // Colour is set in both branches because a recycled row keeps the colour from its previous
      // bind.
      rightTips.setTextColor(Color.parseColor("#999999"));
      rightTips.setText(mContext.getString(R.string.wawa_change));
    }
    else
    {
      rightTips.setTextColor(Color.parseColor("#3678EB"));
      rightTips.setText(mContext.getString(R.string.str_to_detail));
    }
  }
}
