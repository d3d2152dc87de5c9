/*
 * Confirmation dialog that shows a tip and, on confirm, passes the stored group code to a pay
 * callback the caller supplies. onCreateView inflates the binding, gets a view model scoped to
 * this fragment and wires clicks, and the observer routes cancel and confirm by view id. The
 * caller sets the tip, code and callback beforehand, but only the tip is read when the view is
 * created.
 */
package com.calrenix.wawa.dialog.groupbuy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.GroupBuyPayConfirmDialogLayBinding;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

//继承于DialogFragment
public final class GroupBuyPayConfirmDialog extends DialogFragment {


    private GroupBuyPayConfirmDialogLayBinding binding;
    private GroupBuyPayConfirmDialogVM viewModel;
    @Nullable
    private String groupCode;
    @Nullable
    private String msgTips;
    @Nullable
    private GroupBuyPayCallback callback;


    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = GroupBuyPayConfirmDialogLayBinding.inflate(LayoutInflater.from(getContext()),container,false);

        // The view model is scoped to this fragment, so repeated onCreateView calls on the same
        // fragment reuse one instance.
        viewModel = new ViewModelProvider(this).get(GroupBuyPayConfirmDialogVM.class);

        binding.setViewModel(viewModel);
        initView();

        return binding.getRoot();

    }


    private void initView() {
        // The tip is copied into the view once, so a later setMsgTips has no visible effect.
        binding.tvTips.setText(msgTips);

        initViewObservable();

        // the result of this check is not used
        if(null == groupCode || StringsKt.isBlank(groupCode)){
        }else {
        }

    }

    private void initViewObservable() {

        viewModel.onClick.observe(this, new GroupBuyPayConfirmObserver((Function1<View, Unit>) view->{

            // Ids other than cancel and confirm fall through the switch and are ignored.
            switch (view.getId()){
                case R.id.bt_cancel:

                    dismissAllowingStateLoss();

                    break;
                case R.id.bt_confirm:
                    // The code is read at click time and passed as it is, possibly null or blank,
                    // and without a callback confirm only dismisses.
                    if(null != callback){
                        callback.goPayForGroup(groupCode);
                    }

                    dismissAllowingStateLoss();


                    break;
            }

            return Unit.INSTANCE;
        }));


    }


    public void setMsgTips(@Nullable String mss) {

        msgTips = mss;

    }

    public void setCallback(@Nullable GroupBuyPayCallback callback) {
        this.callback = callback;
    }

    public void setGroupCode(@Nullable String groupCode) {
        this.groupCode = groupCode;
    }

    @Nullable
    public String getMsgTips() {
        return msgTips;
    }

    @Nullable
    public GroupBuyPayCallback getCallback() {
        return callback;
    }

    @Nullable
    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Receives the stored group code when the user confirms payment.
     */
    public interface GroupBuyPayCallback{

        void goPayForGroup(@Nullable String code);

    }
}
