/*
 * Hosts the ranking page fragment inside a dialog-styled MVVM activity and closes it when the
 * cancel button is clicked. initData reads the requested start tab from the intent, passes it and
 * the screen orientation to a new RankPageV2MainFm, and places that fragment in main_root.
 * initViewObservable subscribes to the view model's click LiveData through ClickObserver. The
 * layout and the binding variable id come from the two remaining overrides.
 */
package com.calrenix.wawa.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.activity.viewmodel.RankMainDialogActivityVM;
import com.calrenix.wawa.databinding.RankMainDialogActivityLayBinding;
import com.calrenix.wawa.fragment.rankpage.RankPageV2MainFm;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RankMainDialogActivity extends
        MVVMBaseActivity<RankMainDialogActivityLayBinding, RankMainDialogActivityVM> {

    private int goCurTab = 0;

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // A missing extra gives tab 0, as does starting without an intent.
            goCurTab = getIntent().getIntExtra("goCurTab", 0);
        }
        FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
        RankPageV2MainFm targetFragment = new RankPageV2MainFm();
        targetFragment.setCurTab(goCurTab);
        targetFragment.setOrientation(orientation);
        // commitAllowingStateLoss does not throw if the activity state has already been saved; in
        // that case the replacement may be lost when the state is restored.
        manager
                .beginTransaction()
                .replace(R.id.main_root, targetFragment, "RankPageV2MainFm")
                .commitAllowingStateLoss();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.onClick.observe(
                this,
                new ClickObserver(
                        (Function1<View, Unit>) (view) -> {
                            // Only the cancel button closes the activity; clicks on any other view
                            // are ignored.
                            if (view.getId() == R.id.bt_cancel) {
                                finish();
                            }
                            return Unit.INSTANCE;
                        }
                )
        );
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.rank_main_dialog_activity_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
