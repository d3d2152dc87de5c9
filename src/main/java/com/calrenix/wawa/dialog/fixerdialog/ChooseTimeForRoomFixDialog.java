/*
 * Dialog that loads a list of repair time options for a machine type and reports the chosen
 * option's id to a callback. initView builds the list adapter, registers this dialog as its
 * selection listener and requests the options. The first string of the response is parsed as a
 * JSON array and handed to the adapter. Each selection overwrites fixerChooseTimeId, and the
 * confirm button passes that id to mCallback. machineType and mCallback should be set before the
 * view is built, since initView sends machineType with the request and the buttons read the
 * callback.
 */
package com.calrenix.wawa.dialog.fixerdialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.fixeradapter.ChooseTimeForRoomFixListAdapter;
import com.calrenix.wawa.bean.fixer.FixerChooseTimeListItemBean;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ToastUtil;
import com.lib.baselib.utils.DpUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChooseTimeForRoomFixDialog extends BaseDialogFragment implements ChooseTimeForRoomFixListAdapter.OnItemSelectListener {

    @NotNull
    private final String TAG;
    @Nullable
    private String machineType;
    @Nullable
    private Callback mCallback;
    @Nullable
    private ChooseTimeForRoomFixListAdapter chooseTimeForRoomFixListAdapter;
    /**
     * Holds the id from the last onItemSelected call. It stays -1 if the user confirms without
     * choosing, so fixConfirm receives -1 in that case.
     */
    private int fixerChooseTimeId;

    public ChooseTimeForRoomFixDialog() {
        this.TAG = "ChooseTimeForRoomFixD";
        this.fixerChooseTimeId = -1;
    }

    @Nullable
    public final ChooseTimeForRoomFixListAdapter getChooseTimeForRoomFixListAdapter() {
        return this.chooseTimeForRoomFixListAdapter;
    }

    @Nullable
    public final Callback getMCallback() {
        return this.mCallback;
    }

    @Nullable
    public final String getMachineType() {
        return this.machineType;
    }

    @Override
    protected void init() {
        // initView reads rootView, so this inflation must already have happened when it runs.
        this.mContext = getActivity();
        this.rootView = LayoutInflater.from(this.mContext)
                .inflate(R.layout.choosetime_forroomfix_dialog_lay, null, false);
    }

    @Override
    protected void initView() {

        TextView tvTitle = this.rootView.findViewById(R.id.tv_title);
        RecyclerView rvTime = this.rootView.findViewById(R.id.lv_roomfix_time);

        FragmentActivity context = getActivity();
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        chooseTimeForRoomFixListAdapter = new ChooseTimeForRoomFixListAdapter(requireActivity());
        chooseTimeForRoomFixListAdapter.setOnItemSelectListener(this);

        rvTime.setLayoutManager(manager);
        rvTime.setAdapter(chooseTimeForRoomFixListAdapter);

        Button btCancel = this.rootView.findViewById(R.id.bt_cancel);
        Button btConfirm = this.rootView.findViewById(R.id.bt_confirm);

        btCancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        btConfirm.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View v) {
                // The dialog closes on confirm only when a callback is set; without one, pressing
                // the button has no effect.
                Callback callback = getMCallback();
                if (callback != null) {
                    callback.fixConfirm(fixerChooseTimeId);
                    dismissAllowingStateLoss();
                }
            }
        });

        // The list stays empty until this asynchronous request answers. Code 0 with data fills the
        // adapter, code 0 with no data leaves it unchanged, and any other code shows the server
        // message if it has one.
        HttpUtil.getRepairmanMaintenanceNotificationList(this.machineType, new HttpDellCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] data) {
                super.onSuccess(code, msg, data);
                Log.d(TAG, "getRepairmanMaintenanceNotificationList--" + (data != null ? data.length : null));

                if (code == 0) {
                    if (data != null && data.length > 0) {
                        Log.d(TAG, "getRepairmanMaintenanceNotificationList--" + data[0]);
                        // Only the first element of data is used, and it is parsed as a JSON array
                        // holding the whole option list.
                        List<FixerChooseTimeListItemBean> beanList = JSON.parseArray(data[0], FixerChooseTimeListItemBean.class);

                        // The adapter is read back through the getter and null-checked, because
                        // the field can be set to null through its setter before the response
                        // arrives.
                        ChooseTimeForRoomFixListAdapter chooseTimeForRoomFixListAdapter = getChooseTimeForRoomFixListAdapter();
                        if (chooseTimeForRoomFixListAdapter != null) {
                            chooseTimeForRoomFixListAdapter.setList(beanList);
                        }
                    }
                } else {

                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                }
            }
        });

    }

    @Override
    public void onItemSelected(int id, int position) {
        Log.d(TAG, "onItemSelected--" + id);
        this.fixerChooseTimeId = id;

    }

    @Override
    protected void destroy() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Fixes the window at 290 by 390 dp, converted to pixels for the current activity.
        window.setLayout(DpUtil.dp2px(getActivity(), 290), DpUtil.dp2px(getActivity(), 390));
    }

    public final void setChooseTimeForRoomFixListAdapter(@Nullable ChooseTimeForRoomFixListAdapter chooseTimeForRoomFixListAdapter) {
        this.chooseTimeForRoomFixListAdapter = chooseTimeForRoomFixListAdapter;
    }

    public final void setMCallback(@Nullable Callback callback) {
        this.mCallback = callback;
    }

    public final void setMachineType(@Nullable String s) {
        this.machineType = s;
    }

    /**
     * Receives the value of fixerChooseTimeId when confirm is pressed, and the dialog dismisses
     * itself right after the call.
     */
    public interface Callback {
        void fixConfirm(int fixerChooseTimeId);
    }
}
