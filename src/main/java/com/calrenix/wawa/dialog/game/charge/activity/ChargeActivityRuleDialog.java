/*
 * Shows a rules dialog with a title, a text taken from the app-wide page URL bean, and a WebView
 * that loads a rule page. Callers set title and ruleInfoUrl before the view exists. onCreate
 * restores both from a saved Bundle, using the same keys onSaveInstanceState writes. onCreateView
 * then inflates the binding and runs initView, which fills the views and wires the cancel button
 * to close the dialog.
 */
package com.calrenix.wawa.dialog.game.charge.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.PageUrlBean;
import com.calrenix.wawa.databinding.ActivityRuleInfoLayBinding;
import com.calrenix.wawa.interfaces.NoMultiClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeActivityRuleDialog extends DialogFragment {
    /**
     * Assigned in onCreateView; each read in initView throws UninitializedPropertyAccessException
     * if it is still null.
     */
    private ActivityRuleInfoLayBinding binding;
    @Nullable
    private String ruleInfoUrl;
    @NotNull
    private final String TAG = "ChargeActivityRuleDialog";
    @Nullable
    private String title;

    private void initView() {
        ActivityRuleInfoLayBinding activityRuleInfoLayBinding = null;
        ActivityRuleInfoLayBinding activityRuleInfoLayBinding2 = this.binding;
        if (activityRuleInfoLayBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityRuleInfoLayBinding2 = null;
        }
        activityRuleInfoLayBinding2.tvTitle.setText(this.title);
        ActivityRuleInfoLayBinding activityRuleInfoLayBinding3 = this.binding;
        if (activityRuleInfoLayBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityRuleInfoLayBinding3 = null;
        }
        PageUrlBean pageUrlBean = App.getInstance().pageUrlBean;
        // Shows the activity field of App's pageUrlBean, or no text when that bean is null.
        activityRuleInfoLayBinding3.tvContent.setText(pageUrlBean != null ? pageUrlBean.activity : null);
        ActivityRuleInfoLayBinding activityRuleInfoLayBinding4 = this.binding;
        if (activityRuleInfoLayBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityRuleInfoLayBinding4 = null;
        }
        // A transparent background lets areas the page leaves unpainted show the dialog behind it.
        activityRuleInfoLayBinding4.webContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        ActivityRuleInfoLayBinding activityRuleInfoLayBinding5 = this.binding;
        if (activityRuleInfoLayBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityRuleInfoLayBinding5 = null;
        }
        // JavaScript is turned on for the loaded rule page.
        activityRuleInfoLayBinding5.webContent.getSettings().setJavaScriptEnabled(true);
        ActivityRuleInfoLayBinding activityRuleInfoLayBinding6 = this.binding;
        if (activityRuleInfoLayBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityRuleInfoLayBinding6 = null;
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        activityRuleInfoLayBinding6.webContent.setWebViewClient(new WebViewClient());
        ActivityRuleInfoLayBinding activityRuleInfoLayBinding7 = this.binding;
        if (activityRuleInfoLayBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityRuleInfoLayBinding7 = null;
        }
        activityRuleInfoLayBinding7.webContent.setWebChromeClient(new WebChromeClient());
        CharSequence charSequence = this.ruleInfoUrl;
        // With a null or empty URL nothing is loaded and the WebView stays blank, while the title
        // and text still show.
        if (charSequence != null && charSequence.length() != 0) {
            ActivityRuleInfoLayBinding activityRuleInfoLayBinding8 = this.binding;
            if (activityRuleInfoLayBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityRuleInfoLayBinding8 = null;
            }
            String url = this.ruleInfoUrl;
            Intrinsics.checkNotNull(url);
            activityRuleInfoLayBinding8.webContent.loadUrl(url);
        }
        ActivityRuleInfoLayBinding activityRuleInfoLayBinding9 = this.binding;
        if (activityRuleInfoLayBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityRuleInfoLayBinding = activityRuleInfoLayBinding9;
        }
        activityRuleInfoLayBinding.btCancel.setOnClickListener(new NoMultiClickListener() {
            @Override
            public void onNoMultiClick(View view) {
                // dismissAllowingStateLoss closes the dialog even after the host's state has been
                // saved, a case where dismiss would throw.
                ChargeActivityRuleDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    @Nullable
    public final String getRuleInfoUrl() {
        return this.ruleInfoUrl;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The bundle is null on first creation, so the setter values stay; after recreation the
        // saved values replace them.
        if (bundle != null) {
            this.title = bundle.getString("title");
            this.ruleInfoUrl = bundle.getString("ruleInfoUrl");
        }
        // The theme makes the window transparent.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TransparentDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads, or the title and URL come back null after
        // recreation.
        outState.putString("title", this.title);
        outState.putString("ruleInfoUrl", this.ruleInfoUrl);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Same inflation order as the reward dialog: binding first, then initView, which needs it.
        ActivityRuleInfoLayBinding inflate = ActivityRuleInfoLayBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        initView();
        ActivityRuleInfoLayBinding activityRuleInfoLayBinding = this.binding;
        if (activityRuleInfoLayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityRuleInfoLayBinding = null;
        }
        return activityRuleInfoLayBinding.getRoot();
    }

    /**
     * Read only once, in initView; changing it after the view is created does not reload the page.
     */
    public final void setRuleInfoUrl(@Nullable String ruleInfoUrl) {
        this.ruleInfoUrl = ruleInfoUrl;
    }

    /**
     * Like the URL, this is applied only when initView runs and is kept across recreation through
     * the saved Bundle.
     */
    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
