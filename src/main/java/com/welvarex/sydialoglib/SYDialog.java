/*
 * Builds and shows a dialog fragment whose look comes from a Builder that the fragment keeps a
 * reference to rather than saving in its state. Builder.show creates the fragment, hands it the
 * builder and commits it. The fragment then reads the builder at each lifecycle step: the
 * outside-touch rule when the dialog is created, the layout to inflate, the child-view callback
 * after inflation, the window size, gravity, dim and animation in onStart, and the dismiss
 * callback at the end. A fragment that the system recreates has no builder and dismisses itself.
 */
package com.welvarex.sydialoglib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * DialogFragment built by {@link Builder}: the content comes from a layout resource, and the
 * caller fills it in {@link SyDialog.OnBuildChildViewListener#onBuildChildView} once it is
 * inflated. Size is given as a fraction of the screen, the dim as a fraction of full black.
 */
public class SYDialog extends DialogFragment implements SyDialog {

    private static final String TAG = "SYDialog";

    /**
     * Set only through setBuilder from Builder.show; it is null in a fragment created any other
     * way, so every lifecycle method checks it.
     */
    private Builder mBuilder;
    /**
     * Holds the inflated root; stays null when onCreateView returns early because the builder is
     * missing.
     */
    private View mBaseView;

    /**
     * Empty public constructor so the fragment manager can recreate the fragment; such a copy has
     * no builder.
     */
    public SYDialog() {
    }

    private void setBuilder(Builder builder) {
        mBuilder = builder;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed here, before any content is set on the dialog, so the layout
        // fills the whole window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (mBuilder != null) {
            // Only the outside-touch rule is set here; the general cancelable flag is applied by
            // Builder.show through DialogFragment.setCancelable.
            dialog.setCanceledOnTouchOutside(mBuilder.cancelableOutSide);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mBuilder == null) {
            // Recreated by the system without its builder: nothing to show.
            dismissAllowingStateLoss();
            return null;
        }
        // attachToRoot is false because the fragment adds the returned view to the dialog itself.
        mBaseView = inflater.inflate(mBuilder.layoutRes, container, false);
        return mBaseView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mBuilder != null && mBuilder.buildChildListener != null) {
            // The callback gets the fragment, the inflated root and the layout id, so one listener
            // can fill several layouts.
            mBuilder.buildChildListener.onBuildChildView(this, view, mBuilder.layoutRes);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || mBuilder == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: screenWidthP 0.8 on a 1080 px wide screen gives 864 px, while 0 or a negative
        // value leaves WRAP_CONTENT.
        params.width = mBuilder.screenWidthP > 0 ? (int) (metrics.widthPixels * mBuilder.screenWidthP) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = mBuilder.screenHeightP > 0 ? (int) (metrics.heightPixels * mBuilder.screenHeightP) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = mBuilder.gravity;
        params.dimAmount = mBuilder.dimAmount;
        // The dim flag has to match the amount: for 0 or less it is cleared, so nothing behind the
        // dialog is darkened.
        if (mBuilder.dimAmount > 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        // 0 means no style was set, so the window keeps the theme's animation.
        if (mBuilder.animStyle != 0) {
            params.windowAnimations = mBuilder.animStyle;
        }
        // Runs on every start, so the sizes are worked out again from the current screen metrics.
        window.setAttributes(params);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mBuilder != null && mBuilder.dismissListener != null) {
            // Passes this fragment rather than the DialogInterface, so the listener can reach
            // getBaseView.
            mBuilder.dismissListener.onDismiss(this);
        }
    }

    /**
     * The content view, or null before it is created.
     */
    public View getBaseView() {
        return mBaseView;
    }

    /**
     * The fragment reads these fields directly instead of copying them, so a change made after
     * show reaches any lifecycle step that has not run yet.
     */
    public static class Builder {

        private final Context mContext;
        @LayoutRes
        private int layoutRes;
        @StyleRes
        private int animStyle;
        /**
         * Defaults are a dim of 0.2, cancelable by the back key and by an outside touch, centred,
         * and 0 for both size fractions, which wraps the content.
         */
        private float dimAmount = 0.2f;
        private boolean cancelable = true;
        private boolean cancelableOutSide = true;
        private int gravity = Gravity.CENTER;
        private float screenWidthP;
        private float screenHeightP;
        private SyDialog.OnDismissListener dismissListener;
        private SyDialog.OnBuildChildViewListener buildChildListener;

        /**
         * The context is used only by show, and it must be a FragmentActivity for the dialog to
         * appear.
         */
        public Builder(Context context) {
            mContext = context;
        }

        public Builder setDialogView(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setAnimStyle(@StyleRes int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        /**
         * Dim behind the dialog, from 0 (none) to 1 (black).
         */
        public Builder setWindowBackgroundP(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Width as a fraction of the screen width; 0 or less wraps the content.
         */
        public Builder setScreenWidthP(float screenWidthP) {
            this.screenWidthP = screenWidthP;
            return this;
        }

        /**
         * Height as a fraction of the screen height; 0 or less wraps the content.
         */
        public Builder setScreenHeightP(float screenHeightP) {
            this.screenHeightP = screenHeightP;
            return this;
        }

        public Builder setOnDismissListener(SyDialog.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setBuildChildListener(SyDialog.OnBuildChildViewListener listener) {
            this.buildChildListener = listener;
            return this;
        }

        /**
         * Shows the dialog on the context's activity; a context that is not a FragmentActivity
         * cannot host it, and the dialog is returned unshown.
         */
        public SYDialog show() {
            SYDialog dialog = new SYDialog();
            dialog.setBuilder(this);
            // Cancelability goes to the DialogFragment rather than to the Dialog, because
            // DialogFragment applies its own flag to the dialog it creates.
            dialog.setCancelable(cancelable);
            if (mContext instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                // A commit after the state is saved, or once the manager is destroyed, throws; in
                // those cases the dialog is skipped and returned unshown.
                if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
                    // All dialogs built here share this one tag.
                    dialog.show(fragmentManager, TAG);
                }
            }
            return dialog;
        }
    }
}
