/*
 * Shows a ranked list of WaWaDaRenBean entries, one row per list element, where the row's index
 * decides its rank decoration. onCreateViewHolder inflates the row layout, and each Vh finds its
 * child views once and gives its text views a shared typeface. onBindViewHolder hands the bean and
 * its index to setData, which sets the visibility of every decoration both ways because recycled
 * holders keep whatever state they had before.
 */
package com.calrenix.wawa.gameroom.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.WaWaDaRenBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.utils.WordUtil;

import java.util.List;

public class WawaTopGrabersAdapter extends RecyclerView.Adapter<WawaTopGrabersAdapter.Vh> {

  /**
   * Built from the application instance rather than from the parent's context, so the adapter can
   * be created before any parent exists.
   */
  private LayoutInflater mInflater;
  private List<WaWaDaRenBean> mList;

  /**
   * The list is kept by reference, not copied, so it must be non-null because getItemCount reads
   * its size; later changes to it appear only after the adapter is notified.
   */
  public WawaTopGrabersAdapter(List<WaWaDaRenBean> mList) {
    this.mList = mList;
    mInflater = LayoutInflater.from(App.getInstance());
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  @Override
  public void onBindViewHolder(@NonNull Vh vh, int position) {
    // The rank shown comes from the index alone, so the list's order is the ranking.
    vh.setData(mList.get(position), position);
  }

  @NonNull
  @Override
  public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    return new Vh(mInflater.inflate(R.layout.wawa_grabers_item_lay, parent, false));
  }

  class Vh extends RecyclerView.ViewHolder {
    ImageView headImg;

    TextView name;
    TextView num;
    View view_top;
    ImageView im_grabTop;
    TextView tv_grabTop;
    TextView tv_gamerlevel; // 玩家等级
    WaWaDaRenBean mBean;
    int mPosition;

    public Vh(@NonNull View itemView) {
      super(itemView);
      headImg = itemView.findViewById(R.id.headImg);

      name = itemView.findViewById(R.id.name);
      num = itemView.findViewById(R.id.num);
      view_top = itemView.findViewById(R.id.view_top);
      im_grabTop = itemView.findViewById(R.id.im_grabTop);
      tv_grabTop = itemView.findViewById(R.id.tv_grabTop);
      tv_gamerlevel = itemView.findViewById(R.id.tv_gamerlevel);

      // The typeface is set once per holder at creation, not on every bind.
      name.setTypeface(WordUtil.getTwoJawTypeFace(App.getInstance()));
      num.setTypeface(WordUtil.getTwoJawTypeFace(App.getInstance()));
      tv_grabTop.setTypeface(WordUtil.getTwoJawTypeFace(App.getInstance()));
      tv_gamerlevel.setTypeface(WordUtil.getTwoJawTypeFace(App.getInstance()));
    }

    void setData(WaWaDaRenBean bean, int pos) {
      mBean = bean;
      mPosition = pos;
      // Only index 0 shows the frame. The else branch is needed because a holder last bound at
      // index 0 keeps its frame visible when it is reused further down.
      if (pos == 0) {
        view_top.setVisibility(View.VISIBLE);// 第一名的背景框不一样
      } else {
        view_top.setVisibility(View.GONE);
      }
      // 处理1，2，3 排名
      if (pos == 0) {
        im_grabTop.setVisibility(View.VISIBLE);
        tv_grabTop.setVisibility(View.GONE);
        im_grabTop.setImageResource(R.mipmap.im_grabers_top1);
      } else if (pos == 1) {
        im_grabTop.setVisibility(View.VISIBLE);
        tv_grabTop.setVisibility(View.GONE);
        im_grabTop.setImageResource(R.mipmap.im_grabers_top2);
      } else if (pos == 2) {
        im_grabTop.setVisibility(View.VISIBLE);
        tv_grabTop.setVisibility(View.GONE);
        im_grabTop.setImageResource(R.mipmap.im_grabers_top3);
      } else {
        im_grabTop.setVisibility(View.GONE);
        tv_grabTop.setVisibility(View.VISIBLE);
        // Appending "" turns the int into a String; TextView.setText(int) would treat the number
        // as a resource id instead.
        tv_grabTop.setText(pos + 1 + "");
      }
      // 头像
      ImgLoader.display(bean.getAvatar_thumb(), headImg);
      // 名字
      name.setText(bean.getUser_nicename());
      // 抓取次数
      num.setText(bean.getNums());
    }
  }
}
