/*
 * Shows a guide page in a dialog: the title and URL set through the setters before the view is
 * created are read once in initView and loaded into a transparent WebView with JavaScript enabled.
 */
package com.calrenix.wawa.gameroom.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrenix.wawa.R;

/**
 * 捕鱼游戏操作指引对话框
 */
public class BuyuGameOperationDialog extends BaseDialogFragment {

    private String url = null;
    private String title = null;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.buyu_operation_lay, null);
    }

    @Override
    protected void initView() {
        TextView tv_title = rootView.findViewById(R.id.tv_gameop_title);
        // A null or empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        ImageView cancel_btn = rootView.findViewById(R.id.im_langameop_cancel);
        WebView webView = rootView.findViewById(R.id.web_op);
        webView.setBackgroundColor(getResources().getColor(R.color.transparent));
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps page navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // The URL is loaded only here, so setUrl after the view is created has no effect.
        webView.loadUrl(url);
        TextView texhtml_view = rootView.findViewById(R.id.tv_html);

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected void destroy() {

    }
}
