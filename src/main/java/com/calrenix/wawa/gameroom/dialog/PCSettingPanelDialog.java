/*
 * A settings dialog with an on/off radio group for automatic coin insertion and two seek bars, one
 * for coin total and one for speed. Its state lives in fields that callers may set before or after
 * the views exist. `onStart` pushes those fields into the views and only then attaches listeners.
 * Both bars store their value minus one as progress. Speed is persisted to SharedPreferences, and
 * the current on/off flag, total and speed are reported to the listener on dismiss.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.ToastUtil;

public class PCSettingPanelDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener {

    protected View mRootView;
    RadioGroup mSwitchRp;
    SeekBar mIcTotalSb;
    SeekBar mIcSpeedSb;
    TextView mIcTotalText;
    TextView mIcSpeedText;

    protected boolean isAutoIc = false;
    /**
     * Upper bound for the total; the total bar's max is this minus one, so the default range is
     * 1..100.
     */
    protected int mMaxIcTotal = 100;
    protected int mIcTotal = 1;
    /**
     * Replaced by the value saved in preferences on every `onStart`.
     */
    protected int mIcSpeed = IC_SPEED_1;

    protected PCSettingPanelDialog.PCSettingPanelListener mListener;


    public final static int IC_SPEED_1 = 0;
    public final static int IC_SPEED_2 = 1;
    public final static int IC_SPEED_3 = 2;
    public final static int IC_SPEED_4 = 3;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are only looked up here; they are filled in `onStart`.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        TextView tipText = (TextView) mRootView.findViewById(R.id.tv_gamepc_autoicTip);
        // The tip text embeds the coin name from the app-wide config bean.
        tipText.setText(String.format(getResources().getString(R.string.GAME_PC_AUTO_IC_TIP), App.getInstance().getConfigBean().getName_coin()));

        mSwitchRp = (RadioGroup) mRootView.findViewById(R.id.rg_auto_ic);
        mIcTotalSb = (SeekBar) mRootView.findViewById(R.id.seekbar_ic_total);
        mIcSpeedSb = (SeekBar) mRootView.findViewById(R.id.seekbar_ic_speed);
        mIcTotalText = (TextView) mRootView.findViewById(R.id.text_ic_total);
        mIcSpeedText = (TextView) mRootView.findViewById(R.id.text_ic_speed);


        return mRootView;

    }

    /**
     * Protected so a subclass can inflate another layout, which must contain the same view ids.
     */
    protected int getLayoutId() {
        return R.layout.dialog_pc_setting_panel;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is dropped when the view is destroyed, so any later `onDismiss` reports
        // nothing until `setListener` is called again.
        mListener = null;
        if (mSwitchRp != null) {
            mSwitchRp.setOnCheckedChangeListener(null);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss(isAutoIc, mIcTotal, mIcSpeed);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The radio group is checked before its listener is attached, so restoring state does not
        // show the toast.
        mSwitchRp.check(isAutoIc ? R.id.radio_auto_ic_open : R.id.radio_auto_ic_close);
        mSwitchRp.setOnCheckedChangeListener(this);

        // Progress is total minus one. For example, a max of 100 and a total of 30 give bar max 99
        // and progress 29.
        mIcTotalSb.setMax(mMaxIcTotal - 1);
        mIcTotalSb.setProgress(mIcTotal - 1);
        mIcTotalText.setText(String.format(getString(R.string.BALANCE_COIN), mIcTotal));
        mIcTotalSb.setOnSeekBarChangeListener(mIcTotalSeekBarChangeListener);

        // The saved speed overrides whatever `mIcSpeed` held before this start.
        mIcSpeed = SharedPreferencesUtil.getInstance().pcAutoIcSpeed();
        mIcSpeedSb.setProgress(mIcSpeed);
        mIcSpeedText.setText(String.format(getString(R.string.GAME_PC_AUTO_IC_SPEED_TEXT), mIcSpeed + 1));
        mIcSpeedSb.setOnSeekBarChangeListener(mIcSpeedSeekBarChangeListener);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getCheckedRadioButtonId()) {
            case R.id.radio_auto_ic_open:
                isAutoIc = true;
                // The tip toast appears each time the user switches auto insertion on.
                ToastUtil.show(R.string.GAME_PC_AUTO_IC_DIALOG_TIP);
                break;
            case R.id.radio_auto_ic_close:
                isAutoIc = false;
                break;
        }
    }

    protected SeekBar.OnSeekBarChangeListener mIcTotalSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Only user drags change `mIcTotal`; programmatic progress changes, such as the clamp
            // in `setMax`, update the label alone.
            if (fromUser) {
                mIcTotal = progress + 1;
            }

            mIcTotalText.setText(String.format(getString(R.string.BALANCE_COIN), progress + 1));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    protected SeekBar.OnSeekBarChangeListener mIcSpeedSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            if (fromUser) {
                // Saved on every user move so the next `onStart` restores it.
                mIcSpeed = progress;
                SharedPreferencesUtil.getInstance().savePcAutoIcSpeed(mIcSpeed);
            }

            mIcSpeedText.setText(String.format(getString(R.string.GAME_PC_AUTO_IC_SPEED_TEXT), progress + 1));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public void setMaxIcTotal(int maxIcTotal) {
        mMaxIcTotal = maxIcTotal;
        if (mIcTotalSb != null) {
            mIcTotalSb.setMax(maxIcTotal - 1);
        }
        // Re-clamps a total that no longer fits. For example, a max of 50 with a total of 80 goes
        // through `setIcTotal(80)`, which sets 50 and progress 49.
        if (mIcTotal > mMaxIcTotal) {
            setIcTotal(mIcTotal);
        }
    }

    public void setIcTotal(int icTotal) {
        // Clamps only from above; low values pass through unchanged.
        if (icTotal > mMaxIcTotal) {
            icTotal = mMaxIcTotal;
        }
        mIcTotal = icTotal;

        if (mIcTotalSb != null) {
            mIcTotalSb.setProgress(icTotal - 1);
        }
    }

    public void switchAutoIc(boolean isAutoIc) {

        this.isAutoIc = isAutoIc;
        if (mSwitchRp != null) {
            // Once the view exists and `onStart` has attached the listener, this `check` can fire
            // `onCheckedChanged`, which shows the toast when switching on.
            mSwitchRp.check(isAutoIc ? R.id.radio_auto_ic_open : R.id.radio_auto_ic_close);
        }
    }

    public void setListener(PCSettingPanelListener listener) {
        this.mListener = listener;
    }

    public interface PCSettingPanelListener {
        void onDismiss(boolean isAutoIc, int icTotal, int icSpeed);
    }
}
