/*
 * Bottom-sheet dialog that lists payment choices from its arguments and reports the one picked.
 * onCreateDialog inflates the root and sets up the window; onActivityCreated runs later and wires
 * the list, so it depends on that root already existing. Tapping an entry closes the dialog and
 * passes its bean to the callback set by setChooseCallback; the cancel button only closes it.
 */
package com.calrenix.wawa.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.ChargeTypeAdapter;
import com.calrenix.wawa.bean.ChargeTypeBean;
import com.calrenix.wawa.interfaces.CommonCallback;
import com.calrenix.wawa.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

public class ChargePostDialog extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context mContext;
    private View mRootView;
    private ListView mListView;
    private CommonCallback<ChargeTypeBean> mChooseCallback;

    public ChargePostDialog() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListView = (ListView) mRootView.findViewById(R.id.listView);
        mListView.setOnItemClickListener(this);
        mRootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        List<ChargeTypeBean> chargeTypeBeanList = new ArrayList<>();
        // Arguments must be set before showing, or the reads below throw. A missing key reads as
        // 0, so its entry is left out.
        Bundle bundle = getArguments();
        if (1 == bundle.getInt(ALI)) {
            chargeTypeBeanList.add(new ChargeTypeBean(1, WordUtil.getString(R.string.ali_pay)));
        }
        if (1 == bundle.getInt(WX)) {
            chargeTypeBeanList.add(new ChargeTypeBean(2, WordUtil.getString(R.string.wx_pay)));
        }
        // Always added last, so the list is never empty even when both flags are off.
        chargeTypeBeanList.add(new ChargeTypeBean(0, WordUtil.getString(R.string.last_coin_pay)));
        mListView.setAdapter(new ChargeTypeAdapter(chargeTypeBeanList));
    }

    /**
     * Argument keys read as ints; the matching entry appears only when the value is exactly 1.
     */
    public static final String ALI = "ali";
    public static final String WX = "wx";

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        // No parent is passed because the view becomes the dialog's content directly.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_charge_type, null, false);
        Dialog dialog = new Dialog(mContext, R.style.dialog2);
        dialog.setContentView(mRootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height and bottom gravity make the dialog sit across the bottom
        // edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Closing first is harmless because the item is still read from the list's adapter.
        dismiss();
        ChargeTypeBean chargeType = ((ChargeTypeAdapter) parent.getAdapter()).getItem(position);
        // With no callback set, picking an entry only closes the dialog.
        if (mChooseCallback != null) {
            mChooseCallback.callback(chargeType);
        }
    }

    public void setChooseCallback(CommonCallback<ChargeTypeBean> chooseCallback) {
        mChooseCallback = chooseCallback;
    }
}
