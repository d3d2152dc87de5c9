package com.calrenix.wawa.activity;

import static com.calrenix.wawa.StandIns.await;
import static com.calrenix.wawa.StandIns.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrenix.wawa.R;
import com.calrenix.wawa.StandIns;
import com.calrenix.wawa.activity.main.MainActivity;
import com.calrenix.wawa.dialog.ApkDownloadTipsDialog;
import com.calrenix.wawa.services.FileDownLoadService;
import com.calrenix.wawa.utils.ResourceUtil;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.calrenix.wawa.workmanager.DownloadWorker;
import com.calrenix.wawa.workmanager.ResDownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the app downloads: new skins and room sounds, and a new version of itself. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private JSONObject config;
    private JSONObject resourceCheck;

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Before
    public void signedOut() {
        StandIns.freshInstall();
        // The downloaded sounds' list outlives a test in its static holder.
        ResourceUtil.getInstance().mediaAssetList.clear();
        config = JSON.parseObject(StandIns.api.store().obj("config").toJSONString());
        resourceCheck = JSON.parseObject(StandIns.api.store().obj("resource_check").toJSONString());
    }

    /** The back office's changes stay in this test. */
    @After
    public void restore() {
        StandIns.api.store().db().put("config", config);
        StandIns.api.store().db().put("resource_check", resourceCheck);
        StandIns.closeWindows();
    }

    private static byte[] served(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    private static String sha1(byte[] b) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(b));
    }

    /** The back office publishes a room sound with the SHA-1 of its file. */
    private static String publishSound(String url, String sha1) {
        JSONObject sound = new JSONObject();
        sound.put("key", sha1);
        sound.put("url", url);
        sound.put("suffix", "mp3");
        sound.put("media_type", 1);
        sound.put("machine", "wawaji");
        JSONArray wawaji = new JSONArray();
        wawaji.add(sound);
        StandIns.api.store().obj("config").put("media_asset_list", new JSONObject(java.util.Map.of("wawaji", wawaji)));
        return sha1;
    }

    private static File skins() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "downloaded_file");
    }

    @Test
    public void newSkinsAndRoomSoundsAreDownloadedAtTheStart() throws Exception {
        StandIns.api.store().obj("resource_check").put("newest_res_version", "2");
        String soundUrl = StandIns.api.hostUrl() + "/static/sound/wawaji_bgm.mp3";
        byte[] sound = served(soundUrl);
        publishSound(soundUrl, sha1(sound));

        MainActivity main = StandIns.signIn();
        assertEquals("2", StandIns.api.lastCall("Resource.List").params.get("res_version"));
        // Every skin of the list, written by the download workers, and the version saved once all are done.
        await(() -> "2".equals(SharedPreferencesUtil.getInstance().readString("ALL_RES_CHECK_INFO")));
        List<WorkInfo> work = WorkManager.getInstance(main).getWorkInfosByTag(DownloadWorker.class.getName()).get();
        assertEquals(10, work.size());
        assertTrue(work.stream().allMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED));
        assertEquals(10, skins().list().length);
        byte[] skin = served(StandIns.api.hostUrl() + "/static/skin/charge.png");
        for (File f : skins().listFiles()) {
            assertArrayEquals(skin, Files.readAllBytes(f.toPath()));
        }
        // The room sound, kept with the SHA-1 of the file written.
        await(() -> ResourceUtil.getInstance().getMediaAsset("wawaji_1") != null);
        ResourceUtil.MediaAsset got = ResourceUtil.getInstance().getMediaAsset("wawaji_1");
        assertArrayEquals(sound, Files.readAllBytes(new File(got.localFilepath).toPath()));
        assertEquals(sha1(sound), got.sha1Key);
    }

    @Test
    public void whatIsAlreadyHereIsNotFetchedAgain() throws Exception {
        StandIns.api.store().obj("resource_check").put("newest_res_version", "3");
        String soundUrl = StandIns.api.hostUrl() + "/static/sound/wawaji_key.mp3";
        publishSound(soundUrl, sha1(served(soundUrl)));
        StandIns.signIn();
        await(() -> "3".equals(SharedPreferencesUtil.getInstance().readString("ALL_RES_CHECK_INFO")));
        await(() -> ResourceUtil.getInstance().getMediaAsset("wawaji_1") != null);
        File sound = new File(ResourceUtil.getInstance().getMediaAsset("wawaji_1").localFilepath);
        sound.setLastModified(0);

        // The next start: the skins are the newest and the sound's SHA-1 matches its file.
        int lists = StandIns.api.count("Resource.List");
        restart();
        assertEquals("3", StandIns.api.lastCall("Resource.Check").params.get("res_version"));
        assertEquals(lists, StandIns.api.count("Resource.List"));
        assertEquals(0, sound.lastModified());
    }

    /** The app started again with its session: the launcher, the splash ads, the main screen. */
    private static void restart() {
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        while (!(screen instanceof MainActivity)) {
            Intent next = StandIns.next(screen);
            screen = next.getComponent().getClassName().equals(AdsActivity.class.getName())
                    ? Robolectric.buildActivity(AdsActivity.class, next).setup().get()
                    : Robolectric.buildActivity(MainActivity.class, next).setup().get();
        }
        Activity main = screen;
        await(() -> texts(main.getWindow().getDecorView()).contains("Bunny Claw"));
    }

    /** Settings, from the me tab's settings button. */
    private static FragmentActivity settings(MainActivity main) {
        main.findViewById(R.id.btn_me).performClick();
        await(() -> main.findViewById(R.id.im_bar_set_1) != null);
        main.findViewById(R.id.im_bar_set_1).performClick();
        return StandIns.open(main, SettingActivity.class);
    }

    /** The back office offers version 1.1 with the given package; the user checks for a new version and takes it. */
    private static Intent takeUpdate(FragmentActivity settings, String apkUrl) {
        StandIns.api.store().obj("config").put("need_upgrade", 1);
        StandIns.api.store().obj("config").put("apk_url", apkUrl);
        StandIns.api.store().obj("config").put("apk_des", "Version 1.1: smoother claws");
        settings.findViewById(R.id.btn_version_check).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Version 1.1: smoother claws"));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_update_now).performClick();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FileDownLoadService.class.getName(), service.getComponent().getClassName());
        return service;
    }

    @Test
    public void anOfferedUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        MainActivity main = StandIns.signIn();
        assertEquals("1.0", StandIns.api.lastCall("Home.CheckAppVersion").headers.get("X-APP-VERSION"));
        // The device's package installer.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "Installer");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataType("application/vnd.android.package-archive");
        filter.addDataScheme("content");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(installer, filter);

        FragmentActivity settings = settings(main);
        assertTrue(texts(settings.getWindow().getDecorView()).contains("1.0(1)"));
        String apkUrl = StandIns.api.hostUrl() + "/static/app.apk";
        Robolectric.buildService(FileDownLoadService.class, takeUpdate(settings, apkUrl)).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        await(() -> {
            Intent i = shadowOf(settings).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) {
                install[0] = i;
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", install[0].getData().getScheme());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "apkDownload/robotwar.apk");
        assertArrayEquals(served(apkUrl), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void noUpdateOrABrokenOne() throws Exception {
        MainActivity main = StandIns.signIn();
        FragmentActivity settings = settings(main);
        // Nothing newer: no offer, and the server's word that the app is up to date.
        int checks = StandIns.api.count("Home.CheckAppVersion");
        settings.findViewById(R.id.btn_version_check).performClick();
        await(() -> StandIns.api.count("Home.CheckAppVersion") > checks
                && "You have the latest version".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.bt_update_now) != null));
        // A package the server can't send, offered a moment later (taps on one button within a second
        // count once): the download ends in a failure notice and nothing is installed.
        Thread.sleep(1100);
        Intent download = takeUpdate(settings, StandIns.api.hostUrl() + "/missing/app.apk");
        // Its progress dialog sent away before any progress: the download goes on behind.
        StandIns.dialog(settings, ApkDownloadTipsDialog.class).getDialog().onBackPressed();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        Robolectric.buildService(FileDownLoadService.class, download).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(nm).getNotification(1001) != null
                && settings.getString(R.string.download_failed).equals(String.valueOf(shadowOf(shadowOf(nm).getNotification(1001)).getContentText())));
        Intent i;
        while ((i = shadowOf(settings).getNextStartedActivity()) != null) {
            assertTrue(!Intent.ACTION_VIEW.equals(i.getAction()));
        }
    }

    /**
     * Signs in with the first rank skin served from url at a new resource version, awaits the skins' work
     * until done, checks that nine skins are written and puts the skins back.
     */
    private static void withRankSkinAt(String version, String url, Predicate<List<WorkInfo>> done) throws Exception {
        JSONObject resources = JSON.parseObject(StandIns.api.store().obj("resources").toJSONString());
        StandIns.api.store().obj("resource_check").put("newest_res_version", version);
        StandIns.api.store().obj("resources").getJSONObject("picture").getJSONObject("RANK_BG").getJSONArray("list")
                .getJSONObject(0).put("url", url);
        try {
            MainActivity main = StandIns.signIn();
            await(() -> {
                try {
                    return done.test(WorkManager.getInstance(main).getWorkInfosByTag(DownloadWorker.class.getName()).get());
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            // The other nine skins written, and nothing kept as the first.
            assertEquals(9, skins().list().length);
        } finally {
            StandIns.api.store().db().put("resources", resources);
            // A skin's retries would otherwise keep the app downloading into the next test.
            WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().getResult().get();
            await(() -> !ResDownloadManager.INSTANCE.getResAllDownLoading());
        }
    }

    @Test
    public void aSkinTheServerCantSendIsNotTakenForDownloaded() throws Exception {
        // The missing skin tried and left to a retry; no error page kept as it.
        withRankSkinAt("4", StandIns.api.hostUrl() + "/missing/rank.png", work -> work.size() == 10
                && work.stream().allMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED
                        || w.getState() == WorkInfo.State.ENQUEUED && w.getRunAttemptCount() > 0));
    }

    @Test
    public void aSkinWithoutAHostFailsInsteadOfRetrying() throws Exception {
        // The skin that names no host fails, and the app is done downloading.
        withRankSkinAt("5", "/static/skin/rank.png", work -> work.size() == 10
                && work.stream().filter(w -> w.getState() == WorkInfo.State.SUCCEEDED).count() == 9
                && work.stream().anyMatch(w -> w.getState() == WorkInfo.State.FAILED)
                && !ResDownloadManager.INSTANCE.getResAllDownLoading());
    }
}
