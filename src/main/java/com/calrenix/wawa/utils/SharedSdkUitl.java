/*
 * Wraps ShareSDK third-party login and sharing in a singleton that keeps one caller listener and a
 * flag telling login apart from share. login and shareOnePlatform store the listener, set
 * mIsLogin, resolve a Platform and attach the single shared PlatformActionListener. The SDK
 * callbacks post a Message coded 200, 300 or 400 to a Handler, which passes the result to the
 * listener and shows a toast, skipping the success toast for logins. shareWithCustomDialog shows a
 * chooser and hands the picked type to shareOnePlatform. Since only one listener and one flag are
 * kept, each new call replaces the previous caller's listener.
 */
package com.calrenix.wawa.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.bean.SharedSdkBean;
import com.calrenix.wawa.dialog.share.ShareTipsDialog;
import com.calrenix.wawa.interfaces.OnItemClickListener;
import com.calrenix.wawa.utils.talkingdatamanager.TalkingDataEventManager;
import com.mob.MobSDK;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SharedSdkUitl {

    private static SharedSdkUitl sInstance;
    /**
     * mListener and mIsLogin are overwritten by every login or share call and read by the handler
     * when a result arrives, so they reflect the most recent call.
     */
    private ShareListener mListener;
    private Dialog mLoadingDialog;
    private boolean mIsLogin;
    /**
     * These codes travel as Message.what from the SDK callbacks to NoLeakHandler.
     */
    private static final int CODE_SUCCESS = 200;
    private static final int CODE_ERROR = 300;
    private static final int CODE_CANCEL = 400;
    private static final String TAG = "SharedSdkUitl";

    public static SharedSdkUitl getInstance() {
        if (sInstance == null) {
            synchronized (SharedSdkUitl.class) {
                if (sInstance == null) {
                    sInstance = new SharedSdkUitl();
                }
            }
        }
        return sInstance;
    }

    private SharedSdkUitl() {

    }

    // 无泄漏的handler
    private Handler mHandler = new NoLeakHandler(this);

    // 无泄漏的handler
    private static class NoLeakHandler extends Handler {
        /**
         * Holds the singleton through a WeakReference instead of a direct reference.
         */
        private WeakReference<SharedSdkUitl> mContext;

        public NoLeakHandler(SharedSdkUitl activity) {
            mContext = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj carries the Platform that the SDK callback received, and it is passed on
            // unchanged to the listener.
            Platform platform = (Platform) msg.obj;
            switch (msg.what) {
                case CODE_SUCCESS:
                    if (mContext.get().mListener != null) {
                        mContext.get().mListener.onSuccess(platform);
                    }
                    // The success toast is shown only for shares; logins get just the listener
                    // callback, while error and cancel toasts appear in both modes.
                    if (!mContext.get().mIsLogin) {
                        ToastUtil.show(WordUtil.getString(R.string.share_success));
                    }

                    break;
                case CODE_ERROR:
                    if (mContext.get().mListener != null) {
                        mContext.get().mListener.onError(platform);
                    }
                    ToastUtil.show(WordUtil.getString(R.string.share_error));

                    break;
                case CODE_CANCEL:
                    if (mContext.get().mListener != null) {
                        mContext.get().mListener.onCancel(platform);
                    }
                    ToastUtil.show(WordUtil.getString(R.string.share_cancel));

                    break;
            }
        }
    }

    /**
     * A single listener instance is attached to every platform used for login or share, and it
     * decides nothing itself; it only forwards results to mHandler.
     */
    private PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int i) {
            Message msg = Message.obtain();
            msg.what = CODE_CANCEL;
            msg.obj = platform;
            mHandler.sendMessage(msg);
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }

        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Message msg = Message.obtain();
            msg.what = CODE_SUCCESS;
            msg.obj = platform;
            mHandler.sendMessage(msg);
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            //分享成功统计
            if (!mIsLogin) {
                // The share_success event is recorded only for shares, not for logins.
                TalkingDataEventManager.INSTANCE.recordTalkingDataEvent(App.getInstance(), "share_success", null, null);
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // The error's message is logged before the error code is posted.
            Log.d(TAG, "onError--" + throwable.getMessage());
            Message msg = Message.obtain();
            msg.what = CODE_ERROR;
            msg.obj = platform;
            mHandler.sendMessage(msg);
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    };

    public void cancelLogin(String plat) {
        ShareSDK.getPlatform(plat);
    }

    public void login(String plat, ShareListener listener) {
        mListener = listener;
        // The flag is set before the platform is resolved, so the handler treats the result as a
        // login and suppresses the success toast.
        mIsLogin = true;
        Platform pf = ShareSDK.getPlatform(plat);
        if (pf == null) {
            // For an unknown platform name a failure dialog is shown and the method returns, and
            // the listener gets no callback.
            Dialog dialog = DialogUitl.messageDialog(App.getInstance(), WordUtil.getString(R.string.auth_failure), WordUtil.getString(R.string.LOGIN_FAILURE_RESTART), null);
            dialog.show();
            return;
        }

        // The listener must be attached before showUser so the authorization result reaches
        // mPlatformActionListener.
        pf.setPlatformActionListener(mPlatformActionListener);
        pf.SSOSetting(false);
        pf.removeAccount(true);
        pf.showUser(null);
    }

    public void releaseShareListener() {
        // After release, later results still show toasts but reach no caller.
        mListener = null;
    }

    /**
     * 分享
     */
    public void shareOnePlatform(String plateForm, String title, String content,
                                 String imagePath, String dynamicPath,
                                 ShareListener listener) {
        // Reports the privacy grant to MobSDK before any platform is resolved for sharing.
        MobSDK.submitPolicyGrantResult(true);
        String plat = "";
        Platform.ShareParams sp = new Platform.ShareParams();
        // Maps the short code to a ShareSDK platform name, for example "wchat" becomes
        // WechatMoments with share type 4; an unknown code returns at once, leaving the listener
        // and flag untouched.
        switch (plateForm) {
            case "wx":
                plat = Wechat.NAME;
                sp.setShareType(4);
                break;
            case "wchat":
                plat = WechatMoments.NAME;
                sp.setShareType(4);
                break;
            case "qq":
                plat = QQ.NAME;
                break;
            case "qzone":
                plat = "";
                break;
            case "sina":
                plat = SinaWeibo.NAME;
                break;
            case "facebook":
                plat = Facebook.NAME;
                break;
            case "twitter":
                plat = Twitter.NAME;
                break;
            default:
                return;
        }
        // The listener and share mode are set only after the code has been mapped.
        mListener = listener;
        mIsLogin = false;
        Platform pf = ShareSDK.getPlatform(plat);
        // When no platform is found the method returns without any callback, although the listener
        // has already been replaced.
        if (pf == null) {
            return;
        }
        sp.setTitle(title);
        sp.setText(content);
        sp.setImageUrl(imagePath);
        sp.setUrl(dynamicPath);
        // The same dynamicPath is used as the link, the site URL and the title URL.
        sp.setSiteUrl(dynamicPath);
        sp.setTitleUrl(dynamicPath);
        sp.setSite(WordUtil.getString(R.string.app_name));
        pf.setPlatformActionListener(mPlatformActionListener);
        pf.share(sp);
    }

    /**
     * 分享自定义弹窗
     */
    public void shareWithCustomDialog(final Context activity, final String title, final String des, final String url, final String webUrl,
                                      ShareListener listener) {
        final ShareTipsDialog shareTipsDialog = new ShareTipsDialog();
        shareTipsDialog.setOnItemClickListener(new OnItemClickListener<SharedSdkBean>() {
            @Override
            public void onItemClick(SharedSdkBean sharedSdkBean, int position) {
                // The chosen item's type string is the code that shareOnePlatform switches on, and
                // the dialog is dismissed after the share starts.
                shareOnePlatform(sharedSdkBean.getType(), title, des, url, webUrl, listener);
                if (shareTipsDialog.isAdded()) {
                    shareTipsDialog.dismissAllowingStateLoss();
                }
            }
        });
        if (!shareTipsDialog.isAdded()) {
            // The context is cast to AppCompatActivity to get its fragment manager, so callers
            // must pass such an activity.
            shareTipsDialog.show(((AppCompatActivity) activity).getSupportFragmentManager(), "ShareTipsDialog");
        }
    }

    /**
     * Callbacks run on the thread that NoLeakHandler is bound to, not on the SDK's callback
     * thread.
     */
    public interface ShareListener {
        void onSuccess(Platform platform);

        void onCancel(Platform platform);

        void onError(Platform platform);
    }

}
