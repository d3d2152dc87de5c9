/*
 * Declares typed references to twelve views of room_search_list_activity_lay and a slot for a
 * SearGameRoomFmVM, leaving setViewModel to the subclass. The static inflate and bind methods pass
 * this layout id to the library's inflateInternal or bind and cast the result to this type. Each
 * overload without a component fills in DataBindingUtil.getDefaultComponent(), so every path ends
 * in a component-taking form.
 */
package com.calrenix.wawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.fragment.searchroom.SearGameRoomFmVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views with ids in room_search_list_activity_lay and the view model.
 */
public abstract class RoomSearchListActivityLayBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a binding keeps the same
   * view objects for its whole lifetime.
   */
  @NonNull
  public final EditText etRoomSearch;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imSearchRightTag;

  @NonNull
  public final RecyclerView lvHotRooms;

  @NonNull
  public final RecyclerView lvPlayedRoomsList;

  @NonNull
  public final RecyclerView lvSearchRooms;

  @NonNull
  public final RecyclerView lvSearchRoomsHistory;

  @NonNull
  public final SmartRefreshLayout refreshRoot;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final TextView tvNoHotList;

  @NonNull
  public final TextView tvNoPlayedList;

  @NonNull
  public final View viewTop;

  @Bindable
  protected SearGameRoomFmVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0. The order of the view parameters must match the subclass's casts, so adding a view
   * means changing both classes.
   */
  protected RoomSearchListActivityLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRoomSearch, ImageView imBack, ImageView imSearchRightTag,
      RecyclerView lvHotRooms, RecyclerView lvPlayedRoomsList, RecyclerView lvSearchRooms,
      RecyclerView lvSearchRoomsHistory, SmartRefreshLayout refreshRoot, RelativeLayout rlNodata,
      TextView tvNoHotList, TextView tvNoPlayedList, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomSearch = etRoomSearch;
    this.imBack = imBack;
    this.imSearchRightTag = imSearchRightTag;
    this.lvHotRooms = lvHotRooms;
    this.lvPlayedRoomsList = lvPlayedRoomsList;
    this.lvSearchRooms = lvSearchRooms;
    this.lvSearchRoomsHistory = lvSearchRoomsHistory;
    this.refreshRoot = refreshRoot;
    this.rlNodata = rlNodata;
    this.tvNoHotList = tvNoHotList;
    this.tvNoPlayedList = tvNoPlayedList;
    this.viewTop = viewTop;
  }

  public abstract void setViewModel(@Nullable SearGameRoomFmVM viewModel);

  @Nullable
  public SearGameRoomFmVM getViewModel() {
    // Returns null until setViewModel is called with a model, and again after it is called with
    // null.
    return mViewModel;
  }

  @NonNull
  public static RoomSearchListActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomSearchListActivityLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomSearchListActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind, and the cast assumes that the layout yields this binding
    // type.
    return (RoomSearchListActivityLayBinding)inflateInternal(inflater, R.layout.room_search_list_activity_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomSearchListActivityLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return (RoomSearchListActivityLayBinding)inflateInternal(inflater, R.layout.room_search_list_activity_lay, null, false, component);
  }

  public static RoomSearchListActivityLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomSearchListActivityLayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of building a new view tree.
    return (RoomSearchListActivityLayBinding)bind(component, view, R.layout.room_search_list_activity_lay);
  }
}
