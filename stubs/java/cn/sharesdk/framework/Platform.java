// Stand-in for MobTech ShareSDK Platform (not served; not rebuilt here). No social platform is reachable here:
// sign-in (showUser) and share are not faked, they answer onError on the main thread.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {

    /** The SDK's action code for fetching the user (sign-in). */
    private static final int ACTION_USER_INFOR = 8;
    /** The SDK's action code for sharing. */
    private static final int ACTION_SHARE = 9;

    private final String mName;
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void SSOSetting(boolean disableSSO) {
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void showUser(String account) {
        postError(ACTION_USER_INFOR, "sign-in with " + mName + " is not available in this build");
    }

    public void share(ShareParams params) {
        postError(ACTION_SHARE, "sharing to " + mName + " is not available in this build");
    }

    private void postError(final int action, final String message) {
        final PlatformActionListener listener = mListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(Platform.this, action, new UnsupportedOperationException(message));
            }
        });
    }

    /** What to share; the stand-in only takes the values. */
    public static class ShareParams {

        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
        }

        public void setSiteUrl(String siteUrl) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setSite(String site) {
        }
    }
}
