/*
 * Bottom-sheet dialog that builds its payment list from boolean arguments. The flags are read in
 * order ali, wx, googlePayEnable, beeyoursPayEnable and iPay88PayEnable, giving codes 1, 2, 4, 6
 * and 5, and every entry carries the "from" value. The window setup matches a bottom sheet. The
 * chosen bean is posted on the default EventBus rather than given to a callback, so it only
 * reaches subscribers registered for ChargeTypeBean.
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
import com.calrenix.wawa.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChargeTypeFragment extends DialogFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context mContext;
    private View mRootView;
    private ListView mListView;
    public ChargeTypeFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mListView = (ListView) mRootView.findViewById(R.id.listView);
        mListView.setOnItemClickListener(this);
        mRootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        List<ChargeTypeBean> chargeTypeBeanList = new ArrayList<>();
        // Arguments must be set before showing; otherwise these reads throw.
        Bundle bundle = getArguments();
        // A missing key reads as 0; the value is copied into each bean so subscribers can tell
        // where the dialog was opened from.
        int from = bundle.getInt("from");
        boolean ali = bundle.getBoolean("ali");
        // A missing flag reads as false. If every flag is false, the list is empty and only the
        // cancel button works.
        if (ali) {
            chargeTypeBeanList.add(new ChargeTypeBean(1, WordUtil.getString(R.string.ali_pay),from));
        }
        boolean wx = bundle.getBoolean("wx");
        if (wx) {
            chargeTypeBeanList.add(new ChargeTypeBean(2, WordUtil.getString(R.string.wx_pay),from));
        }
        boolean googlePayEnable = bundle.getBoolean("googlePayEnable");
        if (googlePayEnable) {
            chargeTypeBeanList.add(new ChargeTypeBean(4, WordUtil.getString(R.string.google_pay),from));
        }
        boolean beeyoursPayEnable = bundle.getBoolean("beeyoursPayEnable");
        if (beeyoursPayEnable) {
            chargeTypeBeanList.add(new ChargeTypeBean(6, WordUtil.getString(R.string.beeyours_pay),from));
        }
        boolean iPay88PayEnable = bundle.getBoolean("iPay88PayEnable");
        if (iPay88PayEnable) {
            // Code 5 is added after code 6, so list order follows the flag order, not the code
            // order.
            chargeTypeBeanList.add(new ChargeTypeBean(5, WordUtil.getString(R.string.ipay88),from));
        }
        mListView.setAdapter(new ChargeTypeAdapter(chargeTypeBeanList));
    }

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
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        ChargeTypeBean chargeType = ((ChargeTypeAdapter) parent.getAdapter()).getItem(position);
        // Posted before closing, so subscribers get the choice while the dialog is still showing.
        EventBus.getDefault().post(chargeType);
        dismiss();

    }

}
