/*
 * RecyclerView adapter that shows the avatars of users who joined a group purchase, with an
 * optional caption under each one. setData replaces the list and redraws every row, while
 * setShowName only stores the flag and notifies nothing, so rows that are already bound keep their
 * old caption until they are bound again. onCreateViewHolder inflates each row through data
 * binding and wraps the binding in ViewHolder. onBindViewHolder reads mList and showName at bind
 * time, loads the avatar through ImgLoader, and then either captions the row or hides the caption.
 */
package com.calrenix.wawa.adapter.teambuy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.teambuy.JoinedUserDTO;
import com.calrenix.wawa.databinding.TeamBuyPlaysItemLayBinding;
import com.calrenix.wawa.glide.ImgLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TeamBuyJoinedPlayersAdapter
  extends RecyclerView.Adapter<TeamBuyJoinedPlayersAdapter.ViewHolder>
{
  /**
   * A null list counts as empty: getItemCount returns 0 for it, so onBindViewHolder is not reached
   * while the list is unset.
   */
  @Nullable
  private List<JoinedUserDTO> mList;
  private boolean showName;
  
  @Override
  public int getItemCount()
  {
    List<JoinedUserDTO> list = mList;
    if (list == null) {
      return 0;
    }
    return list.size();
  }
  
  public final boolean getShowName()
  {
    return showName;
  }
  
  public final void setData(@Nullable List<JoinedUserDTO> list)
  {
    mList = list;
    notifyDataSetChanged();
  }
  
  public final void setShowName(boolean showName)
  {
    this.showName = showName;
  }
  
  @Override
  public void onBindViewHolder(@NotNull TeamBuyJoinedPlayersAdapter.ViewHolder holder, int position)
  {
    Context context = holder.itemView.getContext();
    List<JoinedUserDTO> list = mList;
    JoinedUserDTO user;
    String avatarThumb;
    // A null entry in the list still binds its row, passing a null thumbnail to ImgLoader instead
    // of skipping the row.
    if (list == null || (user = list.get(position)) == null) {
      avatarThumb = null;
    } else {
      avatarThumb = user.avatarThumb;
    }
    ImgLoader.display(avatarThumb, holder.getBinding().imHead);
    if (showName)
    {
      // Both branches set visibility because recycled rows keep the state from their last bind.
      holder.getBinding().tvTips.setVisibility(View.VISIBLE);
      // Row 0 is treated as the group maker, so it gets a fixed string instead of a number.
      if (position == 0)
      {
        holder.getBinding().tvTips.setText(context.getString(R.string.tx_group_maker_tips));
        return;
      }
      TextView tvTips = holder.getBinding().tvTips;
      String format = context.getString(R.string.tx_player_of_group_tips);
      // The zero-based position is the number shown, so the first row after the maker reads 1; for
      // example, position 3 formats the tips string with 3.
      String tips = String.format(format, Integer.valueOf(position));
      tvTips.setText(tips);
      return;
    }
    holder.getBinding().tvTips.setVisibility(View.GONE);
  }
  
  @Override
  @NotNull
  public TeamBuyJoinedPlayersAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType)
  {
    TeamBuyPlaysItemLayBinding binding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.getContext()),
      R.layout.team_buy_plays_item_lay,
      parent,
      false);
    return new ViewHolder(binding);
  }
  
  public final class ViewHolder
    extends RecyclerView.ViewHolder
  {
    @NotNull
    private final TeamBuyPlaysItemLayBinding binding;
    
    public ViewHolder(@NotNull TeamBuyPlaysItemLayBinding itemView)
    {
      super(itemView.getRoot());
      binding = itemView;
      getAdapterPosition();
    }
    
    @NotNull
    public final TeamBuyPlaysItemLayBinding getBinding()
    {
      return binding;
    }
  }
}
