/*
 * Hosts the room search fragment in a data-bound MVVM activity. initData creates a
 * SearchRoomFragment and puts it into fl_search_room_container, and the search screen itself lives
 * in that fragment. initViewObservable subscribes to the view model's click LiveData for the
 * activity's lifetime. The content layout and the view model binding variable id are returned by
 * the last two overrides.
 */
package com.calrenix.wawa.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.RoomSearchListActivityVM;
import com.calrenix.wawa.databinding.RoomSearchMainActivityLayBinding;
import com.calrenix.wawa.fragment.searchroom.SearchRoomFragment;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RoomSearchListActivity extends MVVMBaseActivity<RoomSearchMainActivityLayBinding, RoomSearchListActivityVM> {
    @NotNull
    private final String TAG = "RoomSearchListActivity";

    @Override
    public void initData() {
        super.initData();
        SearchRoomFragment targetFragment = new SearchRoomFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // replace swaps out any fragment already in the container, and commitAllowingStateLoss
        // does not throw if the state was already saved.
        fragmentManager.beginTransaction()
                .replace(R.id.fl_search_room_container, targetFragment, "SearchRoomFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Click events are observed but not handled here
        viewModel.onClick.observe(this, view -> {
        });
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.room_search_main_activity_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
