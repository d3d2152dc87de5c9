/*
 * Team-buy result screen. It takes groupCode from the launching intent and shows it with the
 * current user's avatar and nickname. It then fetches the group detail behind a loading dialog. A
 * successful response is kept in chargeGroupDetail and fills the share description and a QR code
 * for the share URL. The share button reads that stored detail, so it does nothing until the
 * request has succeeded.
 */
package com.calrenix.wawa.activity.teambuy;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;

import com.blankj.utilcode.util.GsonUtils;
import com.calrenix.wawa.App;
import com.calrenix.wawa.BR;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.teambuy.ChargeGroupDetailRespBean;
import com.calrenix.wawa.databinding.TeamBuyResultActivityLayBinding;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.mvvm.activity.MVVMBaseActivity;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.SharedSdkUitl;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.qrcode.ZxingUtils;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;

import org.jetbrains.annotations.Nullable;

/**
 * 拼团结果页
 */
public final class TeamBuyResultActivity extends MVVMBaseActivity<TeamBuyResultActivityLayBinding, TeamBuyResultActivityVM> {

    @Override
    public int initContentView(@Nullable Bundle bundle) {
        return R.layout.team_buy_result_activity_lay;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Nullable
    private String groupCode;
    @Nullable
    private ChargeGroupDetailRespBean chargeGroupDetail;


    @Override
    public void initData() {
        super.initData();
        groupCode = getIntent().getStringExtra("groupCode");

        // A missing code is shown as an empty string rather than null.
        binding.tvTeambuyCode.setText(groupCode == null ? "" : groupCode);

        // When App holds no user bean, null goes to both the image loader and the name view.
        ImgLoader.display(App.getInstance().getUserBean() != null ? App.getInstance().getUserBean().getAvatar_thumb() : null, binding.imHead);
        binding.tvUserName.setText(App.getInstance().getUserBean() != null ? App.getInstance().getUserBean().getUser_nicename() : null);

        // Called once per initData, even when groupCode is null.
        getChargeGroupDetail(groupCode);
    }

    private void getChargeGroupDetail(String groupCode) {
        HttpUtil.getChargeGroupDetail(groupCode, new HttpCallback() {

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(TeamBuyResultActivity.this);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 counts as success here; any other code toasts a non-empty message
                // and leaves the views blank.
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        // Assigned even when parsing yields null, which replaces any earlier
                        // detail.
                        chargeGroupDetail = GsonUtils.fromJson(info[0], ChargeGroupDetailRespBean.class);

                        if (chargeGroupDetail != null) {
                            binding.tvDesc.setText(chargeGroupDetail.shareParams != null ? chargeGroupDetail.shareParams.shareDesc : null);

                            // The launcher icon is decoded on each success and passed as the logo
                            // for the QR image.
                            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

                            // The QR code encodes shareUrl; when shareParams is missing, null is
                            // passed as the content.
                            Bitmap bitmap = ZxingUtils.INSTANCE.createQRImage(TeamBuyResultActivity.this, chargeGroupDetail.shareParams != null ? chargeGroupDetail.shareParams.shareUrl : null, logo);
                            binding.imCsCode.setImageBitmap(bitmap);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(msg))
                        ToastUtil.show(msg);
                }
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Clicks come through the view model's onClick LiveData and are matched by view id; other
        // ids are ignored.
        viewModel.onClick.observe(this, view -> {
            switch (view.getId()) {
                case R.id.im_back:
                    finish();
                    break;
                case R.id.bt_share:
                    // A missing shareParams turns all four share arguments into null, but the
                    // share still runs.
                    if (chargeGroupDetail != null) {
                        ChargeGroupDetailRespBean.ShareParamsDTO shareParams = chargeGroupDetail.shareParams;
                        share(shareParams != null ? shareParams.shareTitle : null, shareParams != null ? shareParams.shareDesc : null, shareParams != null ? shareParams.shareImage : null, shareParams != null ? shareParams.shareUrl : null);
                    }
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * @param title 标题
     * @param desc  描述
     * @param icon  图标
     * @param url   链接
     */
    private void share(String title, String desc, String icon, String url) {
        // All three listener callbacks are empty, so the result of the dialog is not acted on.
        SharedSdkUitl.getInstance().shareWithCustomDialog(TeamBuyResultActivity.this, title, desc, icon, url, new SharedSdkUitl.ShareListener() {
            @Override
            public void onSuccess(Platform platform) {
            }

            @Override
            public void onError(Platform platform) {
            }

            @Override
            public void onCancel(Platform platform) {
            }
        });
        // Reported right after the dialog opens, on every share click, without waiting for the
        // user to finish or cancel; the "click_invite" event below is recorded the same way.
        HttpUtil.share(new HttpDellCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                super.onSuccess(code, msg, info);
            }
        });
        TalkingDataEventManager.INSTANCE.recordTalkingDataEvent(this, "click_invite", null, null);
    }
}
