/*
 * Settings screen that binds preference switches, shortcuts to system settings pages and account
 * actions. initView looks up most views, and main relies on those fields: it loads saved values
 * from SharedPreferencesUtil into the switches and only then attaches onCheckedChangeListener,
 * which writes each later toggle back. Row and button clicks go through settingClickListener,
 * which opens other activities or system pages, clears the image cache, checks for updates, logs
 * out, or deletes the account after two confirmations. onResume re-reads the battery-optimization
 * and notification permission state each time the screen returns, so those two switches follow the
 * system rather than stored preferences.
 */
package com.calrenix.wawa.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.dialog.ApkDownloadTipsDialog;
import com.calrenix.wawa.http.HttpCallback;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.NoMultiClickListener;
import com.calrenix.wawa.services.FileDownLoadService;
import com.calrenix.wawa.utils.DialogUitl;
import com.calrenix.wawa.utils.GlideCatchUtil;
import com.calrenix.wawa.utils.GoPageUtils;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.LoginUtil;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.utils.TimeOutCountDown;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.utils.VersionUtil;
import com.calrenix.wawa.utils.WordUtil;
import com.calrenix.wawa.utils.notification.NotificationManagerUtils;
import com.lib.baselib.utils.LanguageUtils;
import com.lib.baselib.utils.NotificationUtils;
import com.gallania.googlebaselib.googlelogin.GoogleLoginManager;

/**
 * 设置页面
 */
public class SettingActivity extends AbsActivity {

    private String TAG = "";
    private TextView mClearCacheTextView;
    /**
     * Loading dialog for cache clearing; clearCache creates it on first use and reuses it
     * afterwards, and the countdown callback dismisses it.
     */
    private Dialog mDialog;

    private Switch mBgmCheckBox;
    Switch mBgmLiveCheckBox;
    private Switch mBgmGameCheckBox, mBgmKeyCheckBox;

    View mProfileLayout;

    TextView mVersionText, tvCurlan, chooseLanText;
    RelativeLayout btnChooseLan, wifiSet, rlDeleteAccount;
    /**
     * The push and background-run switches show system state, set in onResume; clicking them opens
     * system pages instead of storing a preference.
     */
    Switch btnWifisetSwitch, btnPushSetSwitch, btnAppRunbackgroundSetSwitch;
    RelativeLayout btnClearCache;
    TextView tvBeianTips;
    TextView tvPrivacyPolicy, tvUserAgreement, btnLogout;
    Button btnVersionCheck;
    RelativeLayout btnVersion;

    // 是否设置视频播放器
    Switch mCheckboxVideoPlayer;

    // 是否启动OpenGL
    Switch mCheckboxPlayerOpenGL;
    private RelativeLayout notificationSysSet;
    /**
     * Created on the first version click made while an APK download is running, then reused for
     * later clicks.
     */
    private ApkDownloadTipsDialog apkDownloadTipsDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // Most views are looked up here, but main reads several of these fields (for example
        // tvBeianTips and mBgmLiveCheckBox), so this method must run before main.
        btnAppRunbackgroundSetSwitch = findViewById(R.id.btn_app_runbackground_set_switch);
        tvBeianTips = findViewById(R.id.tv_beian_tips);
        // Hidden here, before main assigns it a text that depends on the package.
        tvBeianTips.setVisibility(View.GONE);

        tvPrivacyPolicy = findViewById(R.id.tv_privacyPolicy);
        tvUserAgreement = findViewById(R.id.tv_userAgreement);

        btnLogout = findViewById(R.id.btn_logout);
        btnVersionCheck = findViewById(R.id.btn_version_check);
        btnVersion = (RelativeLayout) findViewById(R.id.btn_version);

        rlDeleteAccount = findViewById(R.id.rl_delete_account);

        btnClearCache = (RelativeLayout) findViewById(R.id.btn_clear_cache);
        btnChooseLan = (RelativeLayout) findViewById(R.id.btn_choose_lan);

        btnPushSetSwitch = (Switch) findViewById(R.id.btn_push_set_switch);
        wifiSet = (RelativeLayout) findViewById(R.id.wifi_set);
        btnWifisetSwitch = (Switch) findViewById(R.id.btn_wifiset_switch);

        tvCurlan = findViewById(R.id.tv_curlan);

        chooseLanText = findViewById(R.id.choose_lan_text);

        mProfileLayout = findViewById(R.id.profile_layout);
        mVersionText = findViewById(R.id.btn_version_text);

        mCheckboxVideoPlayer = findViewById(R.id.btn_video_player_switch);
        mCheckboxPlayerOpenGL = findViewById(R.id.btn_player_opengl_switch);

        mBgmLiveCheckBox = findViewById(R.id.btn_bgm_live_switch);
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.setting));

        // Picks the tips text by application package name; a package not listed leaves the view's
        // text unchanged.
        switch (getPackageName()) {
            case "com.qwtong.wawa":
                tvBeianTips.setText("鄂ICP备17021665号-5A");
                break;
            case "com.coinpusher.wawa":
                tvBeianTips.setText("");
                break;
            case "com.dakashi.wawa":
                tvBeianTips.setText("");
                break;
            case "com.xmwawa.wawa":
                tvBeianTips.setText("");
                break;
            case "com.hkpacific.app":
                tvBeianTips.setText("");
                break;
            case "com.brimevia.wawa":
                tvBeianTips.setText("鄂ICP备17021665号-3A");
                break;
            default:
                break;
        }

        // The check button is hidden, so version checks start from the version row; both ids share
        // one case in settingClickListener.
        btnVersionCheck.setVisibility(View.GONE);

        LinearLayout llUserPolicy = findViewById(R.id.ll_user_policy);
        if (!App.getInstance().getAppChannel().contains("google")) {
            llUserPolicy.setVisibility(View.VISIBLE);
        } else {
            llUserPolicy.setVisibility(View.GONE);
        }
        llUserPolicy.setVisibility(View.VISIBLE);

        notificationSysSet = findViewById(R.id.notification_sys_set);

        // These three switches and the notification row are looked up here rather than in
        // initView, so they are null until main has run.
        mBgmCheckBox = findViewById(R.id.btn_bgm_switch);

        mBgmGameCheckBox = findViewById(R.id.btn_bgm_game_switch);

        mBgmKeyCheckBox = findViewById(R.id.btn_bgm_key_switch);

        // Saved values are restored before the listeners below are attached, so these setChecked
        // calls do not write the same values back to preferences.
        mBgmCheckBox.setChecked(SharedPreferencesUtil.getInstance().readBgmSwitch());
        mBgmLiveCheckBox.setChecked(SharedPreferencesUtil.getInstance().readLiveBgmSwitch());

        mBgmGameCheckBox.setChecked(SharedPreferencesUtil.getInstance().readGameBgmSwitch());

        mBgmKeyCheckBox.setChecked(SharedPreferencesUtil.getInstance().readKeyBgmSwitch());

        mCheckboxPlayerOpenGL.setChecked(SharedPreferencesUtil.getInstance().playerOpenGL());
        mCheckboxVideoPlayer.setChecked(SharedPreferencesUtil.getInstance().readVideoPlayer());
        btnWifisetSwitch.setChecked(SharedPreferencesUtil.getInstance().readWifiSet());
        mClearCacheTextView = findViewById(R.id.clear_cache_text);
        // The label is the localized clear-cache text followed by getCacheSize() in parentheses,
        // the same format clearCache refreshes it to.
        mClearCacheTextView.setText(WordUtil.getString(R.string.clear_cache) + " (" + getCacheSize() + ")");
        mVersionText.setText(VersionUtil.getFullVersion());

        chooseLanText.setText(R.string.tv_choose_lanstips);

        // Shows the stored locale code as a language name via getLanguageName; an unmapped code is
        // shown as the raw code.
        tvCurlan.setText(getLanguageName(SharedPreferencesUtil.getInstance().readLocaleLans()));

        boolean isEditInfo = App.getInstance().getConfigBean().appOptions.functionList.editProfile;

        mBgmCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        mBgmLiveCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        mBgmGameCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        mBgmKeyCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        mCheckboxPlayerOpenGL.setOnCheckedChangeListener(onCheckedChangeListener);
        mCheckboxVideoPlayer.setOnCheckedChangeListener(onCheckedChangeListener);
        btnWifisetSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
        // The push switch is registered too, but onCheckedChangeListener has no case for its id,
        // so its toggles, including those onResume makes, store nothing.
        btnPushSetSwitch.setOnCheckedChangeListener(onCheckedChangeListener);

        // Tapping the push switch opens the system notification page; onResume then sets the
        // switch to match the actual permission.
        btnPushSetSwitch.setOnClickListener(settingClickListener);
        notificationSysSet.setOnClickListener(settingClickListener);
        // The Wi-Fi row is hidden when the current language starts with "zh", e.g. "zh-CN" or
        // "zh-TW", and shown for every other language.
        if (LanguageUtils.getCurLanguage().startsWith("zh")) {
            wifiSet.setVisibility(View.GONE);
        } else {
            wifiSet.setVisibility(View.VISIBLE);
        }

        mProfileLayout.setOnClickListener(settingClickListener);
        btnChooseLan.setOnClickListener(settingClickListener);
        btnClearCache.setOnClickListener(settingClickListener);
        rlDeleteAccount.setOnClickListener(settingClickListener);
        btnVersion.setOnClickListener(settingClickListener);
        btnVersionCheck.setOnClickListener(settingClickListener);
        btnLogout.setOnClickListener(settingClickListener);
        tvUserAgreement.setOnClickListener(settingClickListener);
        tvPrivacyPolicy.setOnClickListener(settingClickListener);
        btnAppRunbackgroundSetSwitch.setOnClickListener(settingClickListener);
    }

    /**
     * Saves the view's checked state under the same preference setters that
     * onCheckedChangeListener uses, chosen by view id; the Wi-Fi and push ids have no branch, so
     * they are ignored.
     */
    public void onCheckedClick(View v) {
        boolean isChecked = ((CheckBox) v).isChecked();//获取当前的选择状态
        if (v.getId() == R.id.btn_bgm_switch) {
            SharedPreferencesUtil.getInstance().saveBgmSwitch(isChecked);

        } else if (v.getId() == R.id.btn_bgm_game_switch) {
            SharedPreferencesUtil.getInstance().saveGameBgmSwitch(isChecked);

        } else if (v.getId() == R.id.btn_bgm_key_switch) {
            SharedPreferencesUtil.getInstance().saveKeyBgmSwitch(isChecked);

        }else if (v.getId() == R.id.btn_bgm_live_switch) {
            SharedPreferencesUtil.getInstance().saveLiveBgmSwitch(isChecked);
        } else if (v.getId() == R.id.btn_player_opengl_switch) {
            SharedPreferencesUtil.getInstance().savePlayerOpenGL(isChecked);
        } else if (v.getId() == R.id.btn_video_player_switch) {
            SharedPreferencesUtil.getInstance().saveVideoPlayer(isChecked);
        }
    }

    /**
     * 清除图片缓存
     */
    private void clearCache() {
        // The dialog is built once and kept in mDialog, so repeated clears show the same instance
        // instead of creating new ones.
        if (mDialog == null) {
            mDialog = DialogUitl.loadingDialog(this, getString(R.string.clear_ing));
        }
        mDialog.show();
        // Both caches are cleared at once, but the label is recomputed only when the countdown
        // callback runs.
        GlideCatchUtil.getInstance().clearImageAllCache();
        SharedPreferencesUtil.getInstance().clearCatch();
        // TimeOutCountDown calls back once its 2000 duration has elapsed; the callback refreshes
        // the size label and then dismisses the loading dialog.
        new TimeOutCountDown(2000, new TimeOutCountDown.Callback() {
            @Override
            public void callback() {
                if (mDialog != null) {
                    mClearCacheTextView.setText(WordUtil.getString(R.string.clear_cache) + " (" + getCacheSize() + ")");

                    mDialog.dismiss();
                }
            }
        }).start();
    }


    /**
     * 获取缓存大小
     */
    private String getCacheSize() {
        // The size text from GlideCatchUtil is compared with "0.0Byte" ignoring case, so "0.0byte"
        // also matches and shows the localized no-cache string; any other text is returned
        // unchanged.
        String cacheSize = GlideCatchUtil.getInstance().getCacheSize();
        L.e("缓存大小--->" + cacheSize);
        if ("0.0Byte".equalsIgnoreCase(cacheSize)) {
            return getString(R.string.no_cache);
        } else {
            return cacheSize;
        }
    }

    /**
     * Maps a stored locale code to the name shown in the current-language row, e.g. "zh-HK" gives
     * "繁體中文(香港)". Switching on a null string throws NullPointerException.
     */
    private String getLanguageName(String lans) {
        switch (lans) {
            case "en":
                return "English";
            case "inc":
                return "हिंदी भाषा";
            case "in":
                return "Bahasa Indonesia";
            case "ja":
                return "日本語";
            case "km":
                return "ភាសា khmer";
            case "ms":
                return "Malay";
            case "th":
                return "ภาษาไทย";
            case "vi":
                return "Ngôn ngữ Việt";
            case "zh-CN":
                return "简体中文";
            case "zh-HK":
                return "繁體中文(香港)";
            case "zh-TW":
                return "繁體中文(台灣)";
            default:
                // Unknown codes, e.g. "fr", are returned as is.
                return lans;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including returns from the system pages opened by
        // the click listener, so both switches are re-read here.
        super.onResume();

        // Checked exactly when the app is already ignoring battery optimizations; this switch has
        // no checked-change listener, so nothing is saved.
        if (GoPageUtils.isIgnoringBatteryOptimizations(this)) {
            btnAppRunbackgroundSetSwitch.setChecked(true);
        } else {
            btnAppRunbackgroundSetSwitch.setChecked(false);
        }

        // With notifications disabled the switch is cleared; otherwise resetNotificationSetting
        // runs when isGoOpenPushSet reports true, and then the switch is checked.
        if (!NotificationUtils.isNotifycationEnable(this)) {
            btnPushSetSwitch.setChecked(false);
        } else {
            NotificationManagerUtils util = NotificationManagerUtils.INSTANCE;
            if (util.isGoOpenPushSet()) {
                util.resetNotificationSetting();
            }
            btnPushSetSwitch.setChecked(true);
        }
    }

    /**
     * 点击监听
     */

    private View.OnClickListener settingClickListener = new NoMultiClickListener() {
        @Override
        public void onNoMultiClick(View view) {

            // Each id maps to one action; an id with no case does nothing.
            switch (view.getId()) {
                // The push switch and the notification row share one case: both open the system
                // notification settings page.
                case R.id.btn_push_set_switch:
                case R.id.notification_sys_set:
                    NotificationUtils.openNotifycationSetPage(SettingActivity.this);
                    break;
                case R.id.btn_app_runbackground_set_switch:
                    // If optimizations are already ignored, the battery settings page opens;
                    // otherwise the app asks the system to ignore them. onResume then updates the
                    // switch.
                    if (GoPageUtils.isIgnoringBatteryOptimizations(SettingActivity.this)) {
                        GoPageUtils.goBatterySettingPage(SettingActivity.this);
                    } else {
                        GoPageUtils.requestIgnoreBatteryOptimizations(SettingActivity.this);
                    }
                    break;
                case R.id.profile_layout:
                    // Opens the profile edit web page in WebChooseImgActivity with a fixed URL and
                    // the SORT_INPUT_FIX extra set to true.
                    Intent intent = new Intent(SettingActivity.this, WebChooseImgActivity.class);
                    intent.putExtra("url", "https://app.example/Appapi/user/edit");
                    intent.putExtra("SORT_INPUT_FIX", true);
                    startActivity(intent);
                    break;
                case R.id.btn_logout:
                    // Google sign-out runs before the app's own logout; the successful account
                    // deletion below uses the same order.
                    GoogleLoginManager.INSTANCE.signOut();
                    LoginUtil.logout();
                    break;
                case R.id.rl_delete_account:
                    // Deletion needs two confirmations: the second dialog is built only inside the
                    // first one's confirm, and the request is sent only from the second one's
                    // confirm. Cancelling either dialog just dismisses it.
                    DialogUitl.confirmDialog(SettingActivity.this,
                            getString(R.string.tip),
                            getString(R.string.text_delete_account_first_tips), new DialogUitl.Callback() {
                                @Override
                                public void confirm(Dialog dialog) {
                                    dialog.dismiss();
                                    DialogUitl.confirmDialog(SettingActivity.this,
                                            getString(R.string.tip),
                                            getString(R.string.text_delete_account_second_tips), new DialogUitl.Callback() {
                                                @Override
                                                public void confirm(Dialog dialog) {
                                                    dialog.dismiss();

                                                    // The request shows the loading dialog from
                                                    // createLoadingDialog while it runs.
                                                    HttpUtil.deleteAccount(new HttpCallback() {
                                                        @Override
                                                        public Dialog createLoadingDialog() {
                                                            return DialogUitl.loadingDialog(SettingActivity.this);
                                                        }

                                                        @Override
                                                        public void onSuccess(int code, String msg, String[] info) {
                                                            // Only code 0 is handled: it shows a success toast,
                                                            // signs out and logs out. Any other code leaves the
                                                            // user logged in, and nothing is shown here.
                                                            switch (code) {
                                                                case 0:
                                                                    ToastUtil.show(getString(R.string.delete_account_success));
                                                                    GoogleLoginManager.INSTANCE.signOut();
                                                                    LoginUtil.logout();
                                                                    break;
                                                            }
                                                        }

                                                        @Override
                                                        public boolean showLoadingDialog() {
                                                            return true;
                                                        }
                                                    });

                                                }

                                                @Override
                                                public void cancel(Dialog dialog) {
                                                    dialog.dismiss();

                                                }
                                            }).show();
                                }

                                @Override
                                public void cancel(Dialog dialog) {
                                    dialog.dismiss();

                                }
                            }).show();
                    break;

                case R.id.btn_version_check:
                case R.id.btn_version:

                    // While an APK download is in progress, a tips dialog is shown instead of
                    // starting a new version check.
                    if (FileDownLoadService.Companion.isApkDownloading()) {
                        if (apkDownloadTipsDialog == null) {
                            apkDownloadTipsDialog = new ApkDownloadTipsDialog();
                        }
                        // Showing a DialogFragment that is already added throws
                        // IllegalStateException, so repeated taps keep a single dialog on screen.
                        if (!apkDownloadTipsDialog.isAdded()) {
                            apkDownloadTipsDialog.show(getSupportFragmentManager(), "ApkDownloadingDialog");
                        }
                    } else {
                        // Clears hasShow and marks the check as user-triggered before calling
                        // checkVersion.
                        VersionUtil.hasShow = false;
                        VersionUtil.isClickForUpdata = true;
                        VersionUtil.checkVersion(SettingActivity.this, 1, null);
                    }
                    break;

                case R.id.tv_userAgreement:
                    // intent is the local declared in the profile case; all cases of a switch
                    // share one scope, so it is assigned here without a new declaration.
                    intent = new Intent(SettingActivity.this, LongTextActivity.class);
                    intent.putExtra("BUNDLE_TITLE", getString(R.string.tx_useragreement));
                    // Both text pages open LongTextActivity with a title and a file key; only the
                    // title string and the key differ.
                    intent.putExtra("BUNDLE_TEXT_FILE", "FILE_TYPE_USERAGREEMENT");
                    startActivity(intent);
                    break;
                case R.id.tv_privacyPolicy:
                    intent = new Intent(SettingActivity.this, LongTextActivity.class);
                    intent.putExtra("BUNDLE_TITLE", getString(R.string.tx_privacy_policy));
                    intent.putExtra("BUNDLE_TEXT_FILE", "FILE_TYPE_PRI");
                    startActivity(intent);
                    break;

                case R.id.btn_choose_lan:
                    // Opens the language picker; tvCurlan is set only in main, so the label is not
                    // refreshed in onResume.
                    Intent intent1 = new Intent();
                    intent1.setClass(SettingActivity.this, LanguageActivity.class);
                    SettingActivity.this.startActivity(intent1);
                    break;
                case R.id.btn_clear_cache:
                    clearCache();
                    break;
            }
        }
    };
    /**
     * checkbox 监听
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each switch id writes its own preference key. btn_push_set_switch has no case, so
            // toggling it persists nothing.
            switch (buttonView.getId()) {
                case R.id.btn_bgm_game_switch:
                    SharedPreferencesUtil.getInstance().saveGameBgmSwitch(isChecked);
                    break;
                case R.id.btn_bgm_key_switch:
                    SharedPreferencesUtil.getInstance().saveKeyBgmSwitch(isChecked);
                    break;
                case R.id.btn_bgm_live_switch:
                    SharedPreferencesUtil.getInstance().saveLiveBgmSwitch(isChecked);
                    break;
                case R.id.btn_bgm_switch:
                    SharedPreferencesUtil.getInstance().saveBgmSwitch(isChecked);
                    break;
                case R.id.btn_wifiset_switch:
                    SharedPreferencesUtil.getInstance().saveWifiSet(isChecked);
                    break;
                case R.id.btn_video_player_switch:
                    SharedPreferencesUtil.getInstance().saveVideoPlayer(isChecked);
                    break;

                case R.id.btn_player_opengl_switch:
                    SharedPreferencesUtil.getInstance().savePlayerOpenGL(isChecked);
                    break;
            }
        }
    };


}
