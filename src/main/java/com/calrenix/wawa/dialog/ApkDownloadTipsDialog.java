/*
 * Shows APK download progress by observing the static downLoadProgress LiveData, which other code
 * feeds with percentages. Each value updates both the text label and the progress bar. Cancelling
 * sets the static hasCancel flag, which initView resets to false, and shows a background-download
 * toast while progress is below 100.
 */
package com.calrenix.wawa.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.calrenix.wawa.R;
import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.widget.ZzHorizontalProgressBar;

/**
 * Des: APK下载
 */
public class ApkDownloadTipsDialog extends BaseDialogFragment {
    private TextView tvDownloadTips;
    private ZzHorizontalProgressBar downloadSeekBar;
    public static MutableLiveData<Integer> downLoadProgress = new MutableLiveData<>();
    public static boolean hasCancel = false;

    @Override
    protected void init() {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(R.layout.apk_download_dialog_lay, null, false);
    }

    @Override
    protected void initView() {
        tvDownloadTips = (TextView) rootView.findViewById(R.id.tv_download_tips);
        downloadSeekBar = (ZzHorizontalProgressBar) rootView.findViewById(R.id.download_seekBar);


        // Reset on each showing, so the flag reflects only cancellations of this showing.
        hasCancel = false;

        // Observed with the dialog as lifecycle owner, so updates stop once it is destroyed;
        // LiveData delivers the latest value on registration, so the bar starts at the current
        // progress.
        downLoadProgress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 42 shows the app name followed by 下载中42% and moves the bar to 42.
                tvDownloadTips.setText(AppUtils.getAppName() + "下载中" + integer + "%");
                downloadSeekBar.setProgress(integer);
            }
        });

    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        hasCancel = true;
        // null means no progress has been posted yet and counts as unfinished.
        if (downLoadProgress.getValue() == null || downLoadProgress.getValue() < 100) {
            ToastUtil.show("后台下载中...");
        }
        super.onCancel(dialog);
    }

    @Override
    protected void destroy() {

    }
}
