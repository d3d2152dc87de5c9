/*
 * Settings page with a single reload button. A click asks the game room's current game fragment to
 * reload its slot web view, but only when that fragment is a PCSlotGameFragment, and then closes
 * the enclosing AudioAndVidowSetDialogFragment. It keeps no state, so it uses the base view model.
 */
package com.calrenix.wawa.gameroom.dialog.audiovideochildfm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.PcslotReloadLayBinding;
import com.calrenix.wawa.gameroom.activity.BaseGameRoomActivity;
import com.calrenix.wawa.gameroom.dialog.AudioAndVidowSetDialogFragment;
import com.calrenix.wawa.gameroom.fragment.BaseGameFragment;
import com.calrenix.wawa.gameroom.fragment.PCSlotGameFragment;
import com.calrenix.wawa.mvvm.fragment.MVVMBaseFragment;
import com.calrenix.wawa.mvvm.viewmodel.MVVMBaseViewModel;

public class PCSlotReloadFragment extends MVVMBaseFragment<PcslotReloadLayBinding, MVVMBaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.pcslot_reload_lay;
    }
    
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Wired directly in initData rather than through a view model click stream.
        binding.btReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReloadClick();
            }
        });
    }

    /**
     * Both steps are guarded by instanceof checks, so a different or absent activity or parent
     * simply skips that step. The dialog still closes even when no reload took place.
     */
    private void onReloadClick() {
        if (getActivity() instanceof BaseGameRoomActivity) {
            BaseGameFragment mGameFragment = ((BaseGameRoomActivity) getActivity()).mGameFragment;
            if (mGameFragment instanceof PCSlotGameFragment) {
                ((PCSlotGameFragment) mGameFragment).reloadSlotWebView();
            }
        }
        if (getParentFragment() instanceof AudioAndVidowSetDialogFragment) {
            ((AudioAndVidowSetDialogFragment) getParentFragment()).cancelDialog();
        }
    }
}
