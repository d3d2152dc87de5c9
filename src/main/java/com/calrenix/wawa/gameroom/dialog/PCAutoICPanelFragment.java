/*
 * A bottom panel for automatic coin insertion. The caller fills its public fields and setters
 * before it is shown, and `initData` copies that staged state into the view model. `initData` then
 * registers callbacks that turn the view model's total and speed into display text, using
 * `scaleTime` and `minIcCoins`. A view-model click confirms the choice and sends a dismiss token.
 * `onDismiss` reports auto mode to the `Listener` only when the panel was confirmed during the
 * current showing.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.FragmentPcAutoIcPanelBinding;
import com.calrenix.wawa.gameroom.viewmodel.PCAutoICPanelFragmentViewModel;
import com.calrenix.wawa.mvvm.fragment.MVVMChildDialogFragment;
import com.calrenix.wawa.utils.DpUtil;

import me.goldze.mvvmhabit.bus.Messenger;

public class PCAutoICPanelFragment extends MVVMChildDialogFragment<FragmentPcAutoIcPanelBinding, PCAutoICPanelFragmentViewModel> {

    /**
     * Fire-mode values written into `autoMode` by the mode radio group; the fragment itself never
     * reads them back.
     */
    public static final int AUTO_STATIC = 0;
    public static final int AUTO_SCAN = 1;
    public static final int AUTO_MOUNT = 2;

    /**
     * Chooses which speed label string is used; any value other than these two leaves the speed
     * text unset.
     */
    public static final int SPTYPE_SECOND = 1;
    public static final int SPTYPE_BI = 2;

    protected boolean isAutoIc = false;
    /**
     * Only a view-model click sets this to true, and `onStart` clears it, so each showing needs
     * its own confirmation before auto mode is reported.
     */
    protected boolean confirmAutoIc = false;

    /**
     * Staged values that `initData` pushes into the view model; calling the setters after
     * `initData` has no effect on the shown panel.
     */
    protected int maxIcTotal, icTotal;
    public boolean isOwnGame = false;
    public int speedType = SPTYPE_SECOND;
    public String gameMachine;
    public boolean showMode = false;
    public int autoMode = AUTO_STATIC;
    public boolean minCoinLimit = false;
    /**
     * Scales displayed numbers only, never the view-model values. For example, a total of 5 with
     * `scaleTime` 2.0 and `minIcCoins` 10 shows 10 + 10 = 20.
     */
    public float scaleTime = 1.0f;
    public int minIcCoins = 0;
    public boolean showChooseInsertCoins = false;


    protected PCAutoICPanelFragment.Listener mListener;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_pc_auto_ic_panel;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    public int icSpeed() {
        return viewModel.icSpeed.get();
    }

    public int icTotal() {
        return viewModel.icTotal.get();
    }


    @Override
    public void initData() {
        if (showChooseInsertCoins) binding.chooseCoinBar.setVisibility(View.VISIBLE);
        else binding.chooseCoinBar.setVisibility(View.INVISIBLE);
        // `gameMachine` must be set before `initData`, because a Java switch on a null String
        // throws. Unlisted machine names keep the layout's default visibility for the speed group.
        switch (gameMachine) {
            case "pc":
            case "pc_slot":
                binding.groupIcSpeed.setVisibility(View.VISIBLE);
                break;
            case "slot":
            case "gold":
            case "mlb":
            case "baking":
                binding.groupIcSpeed.setVisibility(View.INVISIBLE);
                break;
        }
        viewModel.minCoinLimit = minCoinLimit;
        viewModel.isAutoIc.set(isAutoIc);
        viewModel.setMaxIcTotal(maxIcTotal);
        viewModel.setIcTotal(icTotal);
        // The callbacks are registered after `setIcTotal`, so that initial set does not update the
        // text; this is why the text is also set explicitly a few lines below.
        viewModel.icTotal.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The scaled total is truncated to int before `minIcCoins` is added.
                viewModel.icTotalText.set(String.format(getString(R.string.BALANCE_COIN), (minIcCoins + (int) (viewModel.icTotal.get() * scaleTime))));
            }
        });
        viewModel.icSpeed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                switch (speedType) {
                    case SPTYPE_BI:
                        // Speed is shown as index plus one, then scaled. For example, index 2 with
                        // `scaleTime` 1.5 gives (3 × 1.5) = 4.5, truncated to 4.
                        viewModel.icSpeedText.set(String.format(getString(R.string.GAME_PC_AUTO_IC_SPEED_TEXT_BI), (int) ((viewModel.icSpeed.get() + 1) * scaleTime)));
                        break;
                    case SPTYPE_SECOND:
                        viewModel.icSpeedText.set(String.format(getString(R.string.GAME_PC_AUTO_IC_SPEED_TEXT), (int) ((viewModel.icSpeed.get() + 1) * scaleTime)));
                        break;
                }
            }
        });
        viewModel.icTotalText.set(String.format(getString(R.string.BALANCE_COIN), (minIcCoins + (int) (viewModel.icTotal.get() * scaleTime))));
        // The height is changed to 448dp only in show-mode; otherwise the same params are
        // reapplied unchanged.
        ViewGroup.LayoutParams params = binding.rlAutoroot.getLayoutParams();
        if (showMode) {
            params.height = DpUtil.dp2px(448);
            binding.llAutoModeGroup.setVisibility(View.VISIBLE);
            binding.autoModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Reads the group's checked id rather than `checkedId`; an unlisted id leaves
                    // `autoMode` as it was.
                    switch (group.getCheckedRadioButtonId()) {
                        case R.id.radio_static_fire:
                            autoMode = AUTO_STATIC;
                            break;
                        case R.id.radio_scan_fire:
                            autoMode = AUTO_SCAN;
                            break;
                        case R.id.radio_mount_fire:
                            autoMode = AUTO_MOUNT;
                            break;
                    }
                }
            });
        } else {
            binding.llAutoModeGroup.setVisibility(View.GONE);
        }
        binding.rlAutoroot.setLayoutParams(params);
        viewModel.speedType = speedType;
        // Sets the initial speed text, since the `icSpeed` callback only fires on later changes.
        switch (speedType){
            case SPTYPE_SECOND:
                viewModel.icSpeedText.set(String.format(getString(R.string.GAME_PC_AUTO_IC_SPEED_TEXT), (int) ((viewModel.icSpeed.get() + 1) * scaleTime)));
                break;
            case SPTYPE_BI:
                viewModel.icSpeedText.set(String.format(getString(R.string.GAME_PC_AUTO_IC_SPEED_TEXT_BI), (int) ((viewModel.icSpeed.get() + 1) * scaleTime)));
                break;
        }

    }

    @Override
    public void initViewObservable() {
        viewModel.onClick.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                // The flag is set before the token is sent, so the `onDismiss` that follows sees
                // the confirmation.
                confirmAutoIc = true;
                // Broadcasts the payload-free `TOKEN_DISMISS` message through the mvvmhabit
                // Messenger; closing the panel is left to whatever is registered for that token.
                Messenger.getDefault().sendNoMsg("TOKEN_DISMISS");
            }
        });
    }

    public boolean isAutoIc() {
        return viewModel.isAutoIc.get();
    }


    public boolean isRunOnBackground() {
        return viewModel.isRunOnBackground.get();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            // The total and speed passed here are the raw view-model values, without scaling or
            // the `minIcCoins` offset.
            mListener.onDismiss(isAutoIc() && confirmAutoIc, icTotal(), icSpeed());
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        confirmAutoIc = false;
    }

    public void setMaxIcTotal(int maxIcTotal) {
        this.maxIcTotal = maxIcTotal;
    }

    public void setIcTotal(int icTotal) {
        this.icTotal = icTotal;
    }

    public void switchAutoIc(boolean isAutoIc) {
        this.isAutoIc = isAutoIc;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public interface Listener {
        void onDismiss(boolean isAutoIc, int icTotal, int icSpeed);
    }
}
