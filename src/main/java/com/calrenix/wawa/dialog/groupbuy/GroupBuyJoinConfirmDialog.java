/*
 * Confirmation dialog that asks for a group code and hands the trimmed code to a callback the
 * caller supplies. onCreateView inflates the binding, gets a view model scoped to this fragment
 * and wires click handling, and the observer routes cancel and confirm by view id. The caller sets
 * the tip text and the callback as plain fields, and the tip must be set before the view is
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
import com.calrenix.wawa.databinding.GroupBuyJoinConfirmDialogLayBinding;
import com.calrenix.wawa.utils.ToastUtil;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

//继承于DialogFragment
public final class GroupBuyJoinConfirmDialog extends DialogFragment {
    private GroupBuyJoinConfirmDialogLayBinding binding;
    private GroupBuyJoinConfirmDialogVM viewModel;
    @Nullable
    private String msgTips;
    @Nullable
    private GroupBuyJoinCallback callback;


    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GroupBuyJoinConfirmDialogLayBinding.inflate(LayoutInflater.from(getContext()),container,false);

        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes but not the fragment.
        viewModel = new ViewModelProvider(this).get(GroupBuyJoinConfirmDialogVM.class);
        binding.setViewModel(viewModel);
        initView();
        return binding.getRoot();
    }

    private void initView() {


        initViewObservable();
        // The tip is copied into the view only once, so setMsgTips must run before onCreateView,
        // and a null tip shows empty text.
        binding.tvTips.setText(msgTips);

    }

    private void initViewObservable() {

        viewModel.onClick.observe(this, new GroupBuyJoinConfirmObserver((Function1<View, Unit>) view->{

            // Ids other than cancel and confirm fall through the switch and do nothing.
            switch (view.getId()){
                case R.id.bt_cancel:

                    dismissAllowingStateLoss();

                    break;
                case R.id.bt_confirm:
                    // Trimming turns "  AB12 " into "AB12", while an all-space entry becomes
                    // blank, shows a toast and returns without dismissing, so the dialog stays
                    // open for another try.
                    String groupCode = StringsKt.trim(binding.etGroupCode.getText().toString()).toString();
                    if(StringsKt.isBlank(groupCode)){
                        ToastUtil.show("拼团码不能为空");
                        return Unit.INSTANCE;
                    }

                    // The callback is read at click time and is optional, so with none set,
                    // confirm only closes the dialog.
                    if(null != callback){
                        callback.goJoinConfirmPage(groupCode);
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

    public void setCallback(@Nullable GroupBuyJoinCallback callback) {
        this.callback = callback;
    }

    @Nullable
    public String getMsgTips() {
        return msgTips;
    }

    @Nullable
    public GroupBuyJoinCallback getCallback() {
        return callback;
    }

    public interface GroupBuyJoinCallback{

        void goJoinConfirmPage(@Nullable String code);

    }
}
