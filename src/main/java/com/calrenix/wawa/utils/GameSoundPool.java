/*
 * Loads up to six game sound effects into one SoundPool at construction and plays them on request.
 * Keys 1 to 6 of a SparseIntArray map to SoundPool sound ids. Keys 2 and 3 come from downloaded
 * media assets and exist only if those assets are found. Playback depends on the on/off switches
 * read from SharedPreferences and, for game sounds, on the public canPlay flag.
 */
package com.calrenix.wawa.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.calrenix.wawa.R;

public class GameSoundPool {

    private Context mContext;
    private SoundPool mSoundPool;
    private SparseIntArray mSparseIntArray;
    /**
     * Starts false and is only cleared inside this class, so callers must set it to true before
     * any game sounds play.
     */
    public boolean canPlay = false;

    private boolean gameSwtich;
    private boolean keySwtich;

    public GameSoundPool(Context context) {
        mContext = context;
        mSparseIntArray = new SparseIntArray();
        // Allows at most four sounds to play at the same time.
        mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        mSparseIntArray.put(1, mSoundPool.load(mContext, R.raw.game_start, 1));

        ResourceUtil.MediaAsset mediaAsset = ResourceUtil.getInstance().getMediaAsset("wawaji_5");
        if (mediaAsset != null) {
            mSparseIntArray.put(2, mSoundPool.load(mediaAsset.localFilepath, 1));
        }

        mediaAsset = ResourceUtil.getInstance().getMediaAsset("wawaji_6");
        if (mediaAsset != null) {
            mSparseIntArray.put(3, mSoundPool.load(mediaAsset.localFilepath, 1));
        }

        mSparseIntArray.put(4, mSoundPool.load(mContext, R.raw.key, 1));
        mSparseIntArray.put(5, mSoundPool.load(mContext, R.raw.earn_coin, 1));
        mSparseIntArray.put(6, mSoundPool.load(mContext, R.raw.pc_sensor_insertcoin, 1));
        //第一次调用应该从sp中取，并初始化
        gameSwtich = SharedPreferencesUtil.getInstance().readGameBgmSwitch();
        // The switches are read only here, and the setters below change them in memory only.
        keySwtich = SharedPreferencesUtil.getInstance().readKeyBgmSwitch();
    }

    /**
     * 播放收币音效
     */
    public void playEarnCoinBgm() {
        if (gameSwtich && canPlay)
            mSoundPool.play(mSparseIntArray.get(5), 1, 1, 0, 0, 1);
    }

    //播放指定编号的游戏音效
    public void playGameBgm(int bgmId) {
        //抓取游戏设备音效应该从sp中取
        if (gameSwtich && canPlay && mSparseIntArray.get(bgmId) > 0)
            mSoundPool.play(mSparseIntArray.get(bgmId), 1, 1, 0, 0, 1);
    }

    /**
     * 播放游戏按键音
     */
    public void playKeyBgm() {
        //按键音效应该从sp中取
        if (keySwtich)
            mSoundPool.play(mSparseIntArray.get(4), 1, 1, 0, 0, 1);
    }

    public void stopSound() {
        canPlay = false;
        if (mSoundPool != null) {
            // Pauses every stream that is playing, and clears canPlay so later game sounds stay
            // silent.
            mSoundPool.autoPause();
        }
    }


    public void release() {
        // The pool cannot be used after this call, so it must come last.
        mSoundPool.release();
    }


    public void setGameSwtich(boolean gameSwtich) {
        this.gameSwtich = gameSwtich;
    }

    public void setKeySwtich(boolean keySwtich) {
        this.keySwtich = keySwtich;
    }
}
