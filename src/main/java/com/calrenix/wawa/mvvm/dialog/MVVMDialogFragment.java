/*
 * Wraps a child fragment in a dialog window. buildDialog stores the child, and onActivityCreated
 * either places it into the frame_replaced container or, when the field is empty (as after the
 * framework re-creates the dialog through the no-argument constructor), picks up the child the
 * child FragmentManager restored there. The dialog then listens on the default Messenger for
 * TOKEN_DISMISS until its view is destroyed. Cancel and dismiss of the dialog are forwarded to the
 * child, so the child must be set by the time those callbacks run.
 */
package com.calrenix.wawa.mvvm.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.calrenix.wawa.R;
import com.calrenix.wawa.mvvm.fragment.MVVMChildDialogFragment;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Hosts an MVVMChildDialogFragment inside its own layout and passes cancel and dismiss on to it.
 * The child closes the whole dialog by posting TOKEN_DISMISS on Messenger.
 */
public class MVVMDialogFragment<T extends MVVMChildDialogFragment> extends DialogFragment {

    public static final String TOKEN_DISMISS = "TOKEN_DISMISS";

    /**
     * Set by buildDialog before the dialog is shown, or looked up in onActivityCreated on
     * re-creation; onCancel and onDismiss dereference it without a check.
     */
    protected T mChildFragment;
    protected View mRootView;

    /**
     * 覆盖该方法构建自定义布局的DialogFragment
     *
     * @return layoutId
     */
    protected int getLayoutId() {
        // Any layout returned here, including an override, needs a container with id
        // frame_replaced, because onActivityCreated places and looks up the child fragment by that
        // id.
        return R.layout.fragment_dialog_mvvm;
    }

    /**
     * 与初始化的 {@link MVVMChildDialogFragment} 关联，返回{@link MVVMChildDialogFragment} 对象以供自定义配置
     *
     * @return {@link MVVMChildDialogFragment}
     */
    public T getChildFragment() {
        return mChildFragment;
    }

    /**
     * 构建一个 {@link MVVMDialogFragment} 对象来显示
     *
     * @param childFragment 同module下的DialogFragment
     * @return 新建的 {@link MVVMDialogFragment}
     */
    public static MVVMDialogFragment buildDialog(MVVMChildDialogFragment childFragment) {
        // Created through the no-argument constructor, so the child is held only in the field and
        // is not part of the fragment's saved arguments.
        MVVMDialogFragment dialog = new MVVMDialogFragment();
        dialog.mChildFragment = childFragment;
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // An empty field means the child was not handed in by buildDialog, so the one the child
        // FragmentManager restored into frame_replaced is reused instead of adding a new one.
        if (mChildFragment == null) {
            mChildFragment = (T) getChildFragmentManager().findFragmentById(R.id.frame_replaced);
        } else {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frame_replaced, mChildFragment)
                    .commitAllowingStateLoss();
        }

        // Registration is tied to this dialog instance and removed in onDestroyView, so the
        // dismiss token has effect only while the dialog's view exists.
        Messenger.getDefault().register(this, TOKEN_DISMISS, new BindingAction() {
            @Override
            public void call() {
                dismiss();
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        mChildFragment.onCancel(dialog);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);

        //point bg color transparent
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mChildFragment.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
