/*
 * Template for dialog fragments. onCreateDialog first calls init, which sets mContext and rootView
 * in subclasses. It then either uses a dialog from initDialog or builds a centered, styled Dialog
 * that follows cancelAble. onCreateView runs the inflater hook and then the abstract initView, and
 * returns rootView. onDestroyView calls destroy. show removes an existing instance of this
 * fragment before showing it again.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrenix.wawa.R;

public abstract class BaseDialogFragment extends DialogFragment {
    protected Context mContext;
    protected View rootView;
    /**
     * Set to true in onActivityCreated; not read in this class.
     */
    protected boolean isInit = false;
    /**
     * Read only when onCreateDialog builds the default dialog, so setCancelAble must be called
     * before that; a dialog returned by initDialog ignores it.
     */
    public boolean cancelAble = true;//能否点击旁边取消对话框

    protected abstract void init();

    /**
     * Returning null makes onCreateDialog build the default dialog.
     */
    protected Dialog initDialog() {
        return null;
    }


    protected abstract void initView();

    protected abstract void destroy();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isInit = true;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // init must run first: the default Dialog is built with mContext, and onCreateView later
        // returns the rootView that init sets.
        init();
        Dialog dialog = initDialog();
        // A custom dialog skips the cancel, gravity and animation setup below.
        if (dialog != null) return dialog;
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setCanceledOnTouchOutside(cancelAble);
        dialog.setCancelable(cancelAble);
        //noinspection ConstantConditions
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomToTopAnim);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The optional inflater hook runs before the abstract initView, so either init or this
        // hook can supply rootView.
        initView(inflater, container, savedInstanceState);
        initView();
        return rootView;
    }


    public void initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroy();
    }

    /**
     * 是否可以点别外取消
     */
    public void setCancelAble(boolean cancelAble) {
        this.cancelAble = cancelAble;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager.isDestroyed()) return;
        try {
            // The fragment is removed first so that a repeated show does not add it twice;
            // exceptions from either step are printed and swallowed, so show can silently do
            // nothing.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Adds to the back stack and commits with state loss allowed, returning the commit id.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag).addToBackStack(null);
        return transaction.commitAllowingStateLoss();
    }
}
