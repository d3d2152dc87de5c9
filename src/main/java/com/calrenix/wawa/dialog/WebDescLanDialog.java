/*
 * Shows a dialog with a title, a close button and a WebView that loads a caller-supplied URL, with
 * all page text forced to white over a transparent background. Callers set title and webUrl
 * through the setters before showing the dialog. onSaveInstanceState writes both values into the
 * bundle and onCreate reads them back, so they survive recreation. onCreateView inflates the
 * binding first and then calls initView, which wires every view from that binding, so binding must
 * be assigned before initView runs.
 */
package com.calrenix.wawa.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.R;
import com.calrenix.wawa.databinding.WebUrlDescLanDialogLayBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class WebDescLanDialog extends DialogFragment {
    /**
     * Assigned in onCreateView. Each access first checks for null and throws Kotlin's
     * UninitializedPropertyAccessException if it is still unset, so views are only touched after
     * inflation.
     */
    private WebUrlDescLanDialogLayBinding binding;
    @Nullable
    private String title;
    @Nullable
    private String webUrl;

    private final void initView() {
        WebUrlDescLanDialogLayBinding urlBinding = null;
        WebUrlDescLanDialogLayBinding checkedBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }

        // Closing uses dismissAllowingStateLoss, so a tap that comes after the host has saved its
        // state still dismisses the dialog instead of throwing IllegalStateException.
        checkedBinding.imLangameopCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }
        checkedBinding.tvGameopTitle.setText(title);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }
        // The transparent WebView background lets the dialog theme show behind the white text that
        // onPageFinished injects.
        checkedBinding.webOp.setBackgroundColor(getResources().getColor(R.color.transparent));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }
        // JavaScript must be enabled, or the evaluateJavascript call in onPageFinished cannot
        // apply the white-text style.
        checkedBinding.webOp.getSettings().setJavaScriptEnabled(true);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }
        checkedBinding.webOp.setWebChromeClient(new WebChromeClient());
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }

        // Runs after each page load in this WebView finishes, so every page shown here gets the
        // style, not only the first one.
        checkedBinding.webOp.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebUrlDescLanDialogLayBinding pageBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    pageBinding = null;
                } else {
                    pageBinding = binding;
                }

                // Force white text on the loaded page
                pageBinding.webOp.evaluateJavascript(
                        "var style = document.createElement('style');\n" +
                                "style.innerHTML = 'body, * { color: #FFFFFF !important; }';\n" +
                                "document.head.appendChild(style);",
                        null
                );
            }
        });

        CharSequence charSequence = webUrl;
        // A null or empty URL skips loading, which leaves the WebView blank and shows only the
        // title.
        if (charSequence != null && charSequence.length() != 0) {
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                urlBinding = binding;
            }

            String url = webUrl;
            // Re-asserts what the length check above already proved; it throws only if webUrl were
            // null at this point.
            Intrinsics.checkNotNull(url);
            urlBinding.webOp.loadUrl(url);
        }
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getWebUrl() {
        return webUrl;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the values from the setters are kept; after
        // recreation the saved keys replace them.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            webUrl = savedInstanceState.getString("webUrl");
        }
        // No system title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads.
        outState.putString("title", title);
        outState.putString("webUrl", webUrl);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToParent leaves attaching to the fragment, which adds the
        // returned root view itself.
        WebUrlDescLanDialogLayBinding webUrlDescLanDialogLayBinding = WebUrlDescLanDialogLayBinding.inflate(LayoutInflater.from(getContext()), container, false);
        Intrinsics.checkNotNullExpressionValue(webUrlDescLanDialogLayBinding, "inflate(...)");
        binding = webUrlDescLanDialogLayBinding;
        initView();

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webUrlDescLanDialogLayBinding = null;
        } else {
            webUrlDescLanDialogLayBinding = binding;
        }

        return webUrlDescLanDialogLayBinding.getRoot();
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setWebUrl(@Nullable String webUrl) {
        this.webUrl = webUrl;
    }
}
