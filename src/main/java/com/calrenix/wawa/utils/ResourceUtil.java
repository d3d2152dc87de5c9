/*
 * Downloads game sound files listed in ConfigBean and keeps a persisted record of finished
 * downloads. downloadAllGameResource walks the wawaji, pc and buyu lists. It removes records for
 * assets the server gives no key and starts OkDownload tasks for the rest, unless
 * isAlreadyDownload finds a finished local copy. Each task's LogDownloadListener updates its own
 * MediaAsset; on finish it hashes the file and hands the record to addMediaAsset, which writes the
 * whole list back through SharedPreferencesUtil. Lookups go through getMediaAsset, and all state
 * lives in the singleton's mediaAssetList, loaded once in the private constructor.
 */
package com.calrenix.wawa.utils;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.calrenix.wawa.bean.ConfigBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.OkDownload;

public class ResourceUtil {

    /**
     * These values have the machine_mediaType shape of MediaAsset.searchKey, so they fit
     * getMediaAsset lookups.
     */
    public static final String TAG_BUYU_BGM = "buyu_1";
    public static final String TAG_PC_BGM = "pc_1";
    public static final String TAG_WAWAJI_BGM = "wawaji_1";
    public static final String TAG_WAWAJI_BTN = "wawaji_2";
    public static final String TAG_WAWAJI_SUCCESS = "wawaji_5";
    public static final String TAG_WAWAJI_FAILURE = "wawaji_6";

    public static final String MUSIC_PATH = PathUtils.getExternalAppMusicPath();

    /**
     * Replaces by searchKey: matching records are removed, the new one is appended, and the list
     * is persisted. It is synchronized on the singleton together with removeMediaAssetBySearchKey.
     */
    public synchronized void addMediaAsset(MediaAsset ma) {
        for (int i = 0; i < mediaAssetList.size(); i++) {
            MediaAsset mediaAsset = mediaAssetList.get(i);
            if (ma.searchKey.equals(mediaAsset.searchKey)) {
                mediaAssetList.remove(i);
            }
        }
        mediaAssetList.add(ma);
        SharedPreferencesUtil.getInstance().saveMediaAssetList(mediaAssetList);
    }

    //文件下载
    public void download(String path, ConfigBean.MediaAsset asset) {
        GetRequest<File> request = OkGo.get(asset.url);
        // The record is not added to mediaAssetList here; it joins only in onFinish, once the file
        // exists.
        MediaAsset mediaAsset = new MediaAsset();
        mediaAsset.status = Progress.NONE;
        // Uses the same key format as the lookups: machine wawaji and mediaType 1 give searchKey
        // wawaji_1, and with suffix mp3 the file name is wawaji_1.mp3.
        mediaAsset.searchKey = String.format("%s_%s", asset.machine, asset.mediaType);
        // Each OkDownload task is keyed by the server key, and save() stores the task before
        // start().
        OkDownload.request(asset.key, request)
                .folder(path)
                .fileName(String.format("%s_%s.%s", asset.machine, asset.mediaType, asset.suffix))
                .save()
                .register(new LogDownloadListener(mediaAsset))
                .start();
    }

    public void downloadAllGameResource() {
        ConfigBean.MediaAssetList list = ConfigBean.getInstance().mediaAssetList;
        if (list != null) {
            if (list.wawaji != null) {
                for (int i = 0; i < list.wawaji.size(); i++) {
                    ConfigBean.MediaAsset asset = list.wawaji.get(i);
                    // A null server key drops the local record. The key must be non-null before
                    // isAlreadyDownload is reached, because that method calls equals on it.
                    if (asset.key == null) {
                        //如果服务器资源为空,则删除本地对应的音乐
                        ResourceUtil.getInstance().removeMediaAssetBySearchKey(String.format("%s_%s", asset.machine, asset.mediaType));
                    } else if (!getInstance().isAlreadyDownload(asset)) {
                        ResourceUtil.getInstance().download(MUSIC_PATH, asset);
                    }
                }
            }
            if (list.pc != null) {
                for (int i = 0; i < list.pc.size(); i++) {
                    ConfigBean.MediaAsset asset = list.pc.get(i);
                    if (asset.key == null) {
                        //如果服务器资源为空,则删除本地对应的音乐
                        ResourceUtil.getInstance().removeMediaAssetBySearchKey(String.format("%s_%s", asset.machine, asset.mediaType));
                    } else if (!getInstance().isAlreadyDownload(asset)) {
                        ResourceUtil.getInstance().download(MUSIC_PATH, asset);
                    }
                }
            }
            if (list.buyu != null) {
                for (int i = 0; i < list.buyu.size(); i++) {
                    ConfigBean.MediaAsset asset = list.buyu.get(i);
                    if (asset.key == null) {
                        //如果服务器资源为空,则删除本地对应的音乐
                        ResourceUtil.getInstance().removeMediaAssetBySearchKey(String.format("%s_%s", asset.machine, asset.mediaType));
                    } else if (!getInstance().isAlreadyDownload(asset)) {
                        ResourceUtil.getInstance().download(MUSIC_PATH, asset);
                    }
                }
            }
        }

    }

    //判断文件是否已下载
    public boolean isAlreadyDownload(ConfigBean.MediaAsset config) {
        for (int i = 0; i < mediaAssetList.size(); i++) {
            MediaAsset mediaAsset = mediaAssetList.get(i);
            // The server key is compared with the SHA-1 computed from the downloaded file, so a
            // record matches only when the file's hash equals the key the server now lists.
            if (config.key.equals(mediaAsset.sha1Key)) {
                // A match also needs FINISH status and a file still on disk; a deleted file counts
                // as not downloaded.
                if (Progress.FINISH == mediaAsset.status && FileUtils.isFileExists(mediaAsset.localFilepath)) {
                    return true;
                }
            }
        }
        return false;
    }

    //查询本地音乐
    public MediaAsset getMediaAsset(String searchKey) {
        for (int i = 0; i < mediaAssetList.size(); i++) {
            MediaAsset mediaAsset = mediaAssetList.get(i);
            if (searchKey.equals(mediaAsset.searchKey)) {
                if (Progress.FINISH == mediaAsset.status && FileUtils.isFileExists(mediaAsset.localFilepath)) {
                    return mediaAsset;
                }
            }
        }
        return null;
    }

    public synchronized void removeMediaAssetBySearchKey(String searchKey) {
        for (int i = 0; i < mediaAssetList.size(); i++) {
            MediaAsset mediaAsset = mediaAssetList.get(i);
            if (searchKey.equals(mediaAsset.searchKey)) {
                mediaAssetList.remove(i);
            }
        }
        SharedPreferencesUtil.getInstance().saveMediaAssetList(mediaAssetList);
    }

    /**
     * The holder class defers construction, and with it the read from SharedPreferencesUtil, until
     * the first call.
     */
    public static synchronized ResourceUtil getInstance() {
        return ResourceUtilHolder.getInstance2();
    }

    private static class ResourceUtilHolder {
        private final static ResourceUtil instance = new ResourceUtil();

        static ResourceUtil getInstance2() {
            return ResourceUtilHolder.instance;
        }
    }

    private ResourceUtil() {
        mediaAssetList = SharedPreferencesUtil.getInstance().readMediaAssetList();
        // When nothing has been persisted yet, the list starts empty, so the loops never see null.
        if (mediaAssetList == null) {
            mediaAssetList = new ArrayList<>();
        }
    }

    public List<MediaAsset> mediaAssetList;

    public static class MediaAsset {
        public String searchKey;    //服务器上game_type_mediatype
        /**
         * Holds Progress constants: NONE when created, LOADING on start, ERROR on failure, and
         * FINISH once the file is written.
         */
        public int status;
        /**
         * Serialised by fastjson under the name local_filepath when the list is persisted.
         */
        @JSONField(name = "local_filepath")
        public String localFilepath;
        public String sha1Key;      //服务器上的sha1
    }

    public static class LogDownloadListener extends DownloadListener {
        private MediaAsset mediaAsset;

        public LogDownloadListener(MediaAsset mediaAsset) {
            super("LogDownloadListener");
            this.mediaAsset = mediaAsset;
        }

        @Override
        public void onError(Progress progress) {
            mediaAsset.status = Progress.ERROR;
            Throwable throwable = progress.exception;
            System.out.println("onError: " + progress);
            throwable.printStackTrace();
        }

        @Override
        public void onProgress(Progress progress) {
            System.out.println("onProgress: " + progress);
        }

        @Override
        public void onRemove(Progress progress) {
            System.out.println("onRemove: " + progress);
        }

        @Override
        public void onStart(Progress progress) {
            mediaAsset.status = Progress.LOADING;
            System.out.println("onStart: " + progress);
        }

        @Override
        public void onFinish(File file, Progress progress) {
            System.out.println("onFinish: " + progress);
            mediaAsset.status = Progress.FINISH;
            mediaAsset.localFilepath = file.getAbsolutePath();
            mediaAsset.sha1Key = EncryptUtil.fileToSHA1(mediaAsset.localFilepath);
            ResourceUtil.getInstance().addMediaAsset(mediaAsset);
        }
    }
}
