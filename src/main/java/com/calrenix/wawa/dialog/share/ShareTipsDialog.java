/*
 * Shows a bottom dialog with a four-column grid of share targets. initView picks the list of
 * target keys by the host app's package name, hands it to a SharedSdkAdapter and passes that
 * adapter the listener stored at that moment. onStart makes the window full width and only as tall
 * as the grid. setOnItemClickListener has to be called before the view is created, because the
 * listener is copied into the adapter only once.
 */
package com.calrenix.wawa.dialog.share;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.SharedSdkAdapter;
import com.calrenix.wawa.bean.SharedSdkBean;
import com.calrenix.wawa.interfaces.OnItemClickListener;

public class ShareTipsDialog extends DialogFragment {
    /**
     * Built fresh in every initView call, so each new view gets its own adapter.
     */
    private SharedSdkAdapter sharedSdkAdapter = null;

    /**
     * Only read in initView. Setting it after the view exists does not reach the adapter.
     */
    private OnItemClickListener<SharedSdkBean> onItemClickListener = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, so it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_tips_dialog_lay, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Taps outside the window and the back key both close the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // WRAP_CONTENT lets the dialog grow with the number of grid rows instead of taking a fixed
        // height.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.bottomToTopAnim);
        window.setAttributes(lp);
        // This runs after setAttributes, so the window ends with the ScreenUtils screen width and
        // a wrapped height.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 初始化
     */
    private void initView(View view) {
        // Package names are compared ignoring case. Any package not listed (this app's among them)
        // gets every platform SharedSdkUitl.shareOnePlatform shares to.
        String[] sdkKeys = {"wx", "wchat", "qq", "sina", "facebook", "twitter"};
        // Only the first matching branch applies, and its array replaces the default. Array order
        // is the order the items appear in the grid, left to right and then row by row.
        if (getActivity().getPackageName().equalsIgnoreCase("com.brimevia.wawa")) {
            sdkKeys = new String[]{"sina", "qq", "wx", "wchat", "facebook"};
        } else if (getActivity().getPackageName().equalsIgnoreCase("com.hkpacific.app")) {
            sdkKeys = new String[]{"facebook"};
        } else if (getActivity().getPackageName().equalsIgnoreCase("com.qlinkhk.wawa")) {
            sdkKeys = new String[]{"sina", "qq", "wx", "wchat", "facebook"};
        } else if (getActivity().getPackageName().equalsIgnoreCase("com.coinpusher.wawa") || getActivity().getPackageName().equalsIgnoreCase("com.dakashi.wawa") || getActivity().getPackageName().equalsIgnoreCase("com.qwtong.wawa")) {
            sdkKeys = new String[]{"facebook", "wx", "wchat", "qq"};
        } else if (getActivity().getPackageName().equalsIgnoreCase("com.xmwawa.wawa")) {
            sdkKeys = new String[]{"sina", "wx", "wchat", "qq"};
        }

        sharedSdkAdapter = new SharedSdkAdapter(sdkKeys);
        // Passes the listener held at this moment. A null here means taps reach no listener.
        sharedSdkAdapter.setOnItemClickListener(onItemClickListener);
        RecyclerView recyclerView = view.findViewById(R.id.lv_share_tips);
        // Four items per row. Example: the six-key default fills one row of 4 and a second row of
        // 2, while a one-key list shows a single item.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(sharedSdkAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener<SharedSdkBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
