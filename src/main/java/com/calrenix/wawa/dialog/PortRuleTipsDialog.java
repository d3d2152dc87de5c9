/*
 * Shows a title and a web page in a bottom sheet that fills the screen width and 80 percent of its
 * height. The caller sets title and webUrl through the setters before showing. Both values are
 * written into the saved instance state and read back in onCreate, so a recreated dialog keeps
 * them. onCreateView inflates the data binding, stores it in binding and calls initView, which
 * wires the close button, sets the title and configures the WebView. onStart then makes the dialog
 * cancelable and sizes and positions its window.
 */
package com.calrenix.wawa.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.PortRuleTipsDialogLayBinding;
import com.calrenix.wawa.utils.ScreenUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PortRuleTipsDialog extends DialogFragment{
   private PortRuleTipsDialogLayBinding binding;
   @Nullable
    private String title;
   @Nullable
   private String webUrl;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when a saved state exists, so values set through the setters before first
        // creation are kept.
        if (savedInstanceState != null) {
            this.title = savedInstanceState.getString("title");
            this.webUrl = savedInstanceState.getString("webUrl");
        }
        // Sets no title bar and the app's dialog style; this runs in onCreate, before the dialog
        // is created.
        setStyle(
                DialogFragment.STYLE_NO_TITLE, R.style.dialog
        );
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", this.title);
        outState.putString("webUrl", this.webUrl);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kotlin runtime check that throws if inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PortRuleTipsDialogLayBinding inflated = PortRuleTipsDialogLayBinding.inflate(LayoutInflater.from(this.getContext()), container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        // Must be stored before initView, which reads binding and throws if it is still null.
        this.binding = inflated;
        this.initView();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached; initView repeats the same pattern.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }

        return rootBinding.getRoot();
    }




   private final void initView() {
        PortRuleTipsDialogLayBinding current = this.binding;
        PortRuleTipsDialogLayBinding loaded = null;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

       // The close icon dismisses with state loss allowed, so it still works after the fragment
       // state has been saved.
       current.imClose.setOnClickListener(view -> dismissAllowingStateLoss());

       current = this.binding;
       if (current == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }
       current.tvTitle.setText(this.title);

       current = this.binding;
       if (current == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }
       // A transparent WebView background lets the dialog's own background show behind the page.
       current.webContent.setBackgroundColor(getResources().getColor(R.color.transparent));

       current = this.binding;
        if (current == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }
       current.webContent.getSettings().setJavaScriptEnabled(true);

        current = this.binding;
        if (current == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }
       // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
       // another app.
       current.webContent.setWebViewClient(new WebViewClient());

        current = this.binding;
        if (current == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }
       current.webContent.setWebChromeClient(new WebChromeClient());

        CharSequence url = this.webUrl;
        // A null or empty address leaves the WebView blank and loads nothing.
        if (url != null && url.length() != 0) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                loaded = current;
            }

            String urlToLoad = this.webUrl;
            Intrinsics.checkNotNull(urlToLoad);
            loaded.webContent.loadUrl(urlToLoad);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
    super.onStart();
        Dialog dialog = this.getDialog();
        Intrinsics.checkNotNull(dialog);
        // Touching outside the window or pressing back dismisses the sheet.
        dialog.setCanceledOnTouchOutside(true);
        dialog = this.getDialog();
        Intrinsics.checkNotNull(dialog);
        dialog.setCancelable(true);
        Dialog currentDialog = this.getDialog();
        Intrinsics.checkNotNull(currentDialog);
        Window window = currentDialog.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The height is 80 percent of the screen height, truncated; for example, a 2340 pixel
        // screen gives 1872.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.8);
        // The sheet spans the width at the bottom.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = height;
        attributes.gravity = Gravity.BOTTOM;
        // The window's enter and exit animations come from the bottomToTopAnim style.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        window.setAttributes(attributes);
        currentDialog = this.getDialog();
        Intrinsics.checkNotNull(currentDialog);
        window = currentDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Applies the size again through setLayout, using the activity's screen width from
        // ScreenUtil and the same computed height.
        window.setLayout(ScreenUtil.getScreenWidth(this.getActivity()), height);
   }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getWebUrl() {
        return this.webUrl;
    }

    public final void setWebUrl(@Nullable String webUrl) {
        this.webUrl = webUrl;
    }
}
