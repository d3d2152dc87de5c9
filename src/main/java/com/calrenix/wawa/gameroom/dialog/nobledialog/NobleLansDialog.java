/*
 * Shows a full-screen dialog anchored to the right that hosts a NobleDialogFragment in landscape
 * mode for one room. The caller sets machine, roomId and roomTitle through the setters, then shows
 * the dialog. onCreate picks the full-screen no-title style. onCreateView inflates the binding and
 * runs initView, which sets the title, wires the dismiss taps and embeds the child fragment.
 * onStart then sizes and animates the window. The three values are copied into the title and the
 * child only when the view is created, so changing them after that affects neither.
 */
package com.calrenix.wawa.gameroom.dialog.nobledialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.NobleLansDialogLayBinding;
import com.calrenix.wawa.fragment.nobletitle.NobleDialogFragment;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.utils.ScreenUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class NobleLansDialog extends DialogFragment {
    @NotNull
    private final String TAG;
    @Nullable
    private NobleLansDialogLayBinding binding;
    @Nullable
    private String machine;
    private int roomId;
    @Nullable
    private String roomTitle;


    public NobleLansDialog() {
        TAG = "NobleLansDialog";
    }

    /**
     * Requires binding to be inflated already, because checkNotNull throws a NullPointerException
     * on null; onCreateView therefore calls this only after the inflate.
     */
    private void initView() {
        NobleLansDialogLayBinding mBinding = binding;
        Intrinsics.checkNotNull(mBinding);
        mBinding.tvTitle.setText(this.roomTitle);
        initViewObservable();

        // The child gets this dialog's machine and roomId by direct field assignment, plus the
        // LANS orientation constant, all before it is attached.
        NobleDialogFragment noble = new NobleDialogFragment();
        noble.machine = machine;
        noble.roomId = roomId;
        noble.orientation = NobleDialogFragment.LANS;

        // The child fragment manager ties the embedded fragment to this dialog's lifecycle, and
        // replace swaps out whatever is already in content_root. commitAllowingStateLoss lets the
        // commit go through even after state is saved, but the transaction is then not part of
        // that saved state.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        transaction.replace(R.id.content_root, noble)
         .commitAllowingStateLoss();

    }

    /**
     * The dialogTag view and the rlLeftEmpty area both close the dialog, with taps going through
     * NoMultiClickListener. The null checks skip wiring when the binding or a view is absent.
     */
    private void initViewObservable() {
        NobleLansDialogLayBinding mBinding2 = binding;
        if (mBinding2 != null) {
            View view = mBinding2.dialogTag;
            if (view != null) {
                view.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        dismissAllowingStateLoss();
                    }
                });
            }
        }
        NobleLansDialogLayBinding mBinding3 = binding;
        if (mBinding3 != null) {
            View view2 = mBinding3.rlLeftEmpty;
            if (view2 != null) {
                view2.setOnClickListener(new NoMultiClickListener() {
                    @Override
                    public void onNoMultiClick(View view) {
                        dismissAllowingStateLoss();
                    }
                });
            }
        }
    }

    @Nullable
    public final String getMachine() {
        return machine;
    }

    public final int getRoomId() {
        return roomId;
    }

    @Nullable
    public final String getRoomTitle() {
        return roomTitle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the FullScreenDialog theme
        // and the no-title flag to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because DialogFragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.noble_lans_dialog_lay, container, false);
        initView();
        ViewDataBinding viewDataBinding = binding;
        Intrinsics.checkNotNull(viewDataBinding);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog mDialog = getDialog();
        Intrinsics.checkNotNull(mDialog);
        mDialog.setCanceledOnTouchOutside(true);//点击外部区域关闭  

        Dialog mDialog2 = getDialog();
        Intrinsics.checkNotNull(mDialog2);
        mDialog2.setCancelable(true);

        Dialog mDialog3 = getDialog();
        Intrinsics.checkNotNull(mDialog3);
        // Window settings are applied in onStart because the dialog and its window exist by then.
        // Each getDialog result is checked, so using this fragment without a dialog would throw
        // here.
        Window window = mDialog3.getWindow();
        Intrinsics.checkNotNull(window);
        window.getDecorView().setPadding(0, 0, 0, 0);//消除边距  

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度持平  
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Gravity.RIGHT anchors the window to the right edge of the screen.
        lp.gravity = Gravity.RIGHT;
        window.setWindowAnimations(R.style.leftToRightAnim);
        window.setAttributes(lp);

        Dialog mDialog4 = getDialog();
        Intrinsics.checkNotNull(mDialog4);
        Window mDialogWindow = mDialog4.getWindow();
        Intrinsics.checkNotNull(mDialogWindow);
        // setLayout runs last and overwrites the MATCH_PARENT width and height with explicit pixel
        // sizes. The width comes from the app's ScreenUtil and the height from the utility
        // library's ScreenUtils.
        mDialogWindow.setLayout(ScreenUtil.getScreenWidth(getActivity()), ScreenUtils.getScreenHeight());
    }

    public final void setMachine(@Nullable String machine) {
        this.machine = machine;
    }

    public final void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public final void setRoomTitle(@Nullable String roomTitle) {
        this.roomTitle = roomTitle;
    }
}
