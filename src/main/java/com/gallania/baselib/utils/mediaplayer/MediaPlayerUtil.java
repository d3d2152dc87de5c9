/*
 * Wraps Android MediaPlayer for two kinds of sound playback: one shared player, loaded from a raw
 * resource or a URL, and a map of players keyed by tag, each of which plays a local file. All
 * state is static, so every call through INSTANCE sees the same players and flags, and the loaders
 * and setters return the instance for chaining. Only start calls MediaPlayer.start, and it plays
 * only when canPlay is set and, for the game-effect voice type, the game audio switch is on.
 * Loading the shared player releases the old one and every tagged player. Turning canPlay off
 * stops the tagged players, and so does turning the switch off while the type is game effect.
 */
package com.gallania.baselib.utils.mediaplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPlayerUtil {

    /**
     * Holds no state of its own; every field is static, so this instance only serves as the
     * receiver for chained calls.
     */
    public static final MediaPlayerUtil INSTANCE = new MediaPlayerUtil();

    final static String TAG = MediaPlayerUtil.class.getSimpleName();

    private static MediaPlayer mediaPlayer;
    /**
     * Set false by the completion listener in registerListener and otherwise changed only through
     * setPlaying; no MediaPlayer state is read back into it.
     */
    private static boolean isPlaying = false;
    /**
     * Master gate checked by start; it defaults to false, so nothing plays until setCanPlay(true)
     * is called.
     */
    private static boolean canPlay;
    private static boolean gameAudioSwtich;//游戏音效开关

    private static final int VOICE_TYPE_GAME_EFFECT = 0;//游戏音效

    private static int voiceType = VOICE_TYPE_GAME_EFFECT;

    /**
     * Holds one player per tag for file playback; insertion order fixes the order in which stop
     * and destroy walk the players.
     */
    private static Map<String, MediaPlayer> mediaPlayerSet = new LinkedHashMap<String, MediaPlayer>();

    private MediaPlayerUtil() {}

    public final MediaPlayerUtil initResPlayer(@NotNull Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Replacing the shared player releases it and, through destroy(), also releases every
        // tagged player and empties the map.
        if (mediaPlayer != null ) {
            mediaPlayer.release();
            destroy();
        }

        // MediaPlayer.create returns an already prepared player, or null when the resource cannot
        // be loaded, which is why the calls below check for null.
        mediaPlayer = MediaPlayer.create(context, resId);
        if ( mediaPlayer != null) mediaPlayer.setLooping(false);
        registerListener();

        return this;
    }

    public final boolean isPlaying() {
        return isPlaying;
    }

    public final MediaPlayerUtil playWithFile(@NotNull String tag, @NotNull File file) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(file, "file");

        MediaPlayer player = mediaPlayerSet.get(tag);

        // A player already stored for the tag is reset to the idle state, because setDataSource is
        // only allowed there; the first use of a tag creates and stores a new player instead.
        if (player != null) {
            player.reset();
        }

        if (player == null) {
            player = new MediaPlayer();
            mediaPlayerSet.put(tag,player);
        }

        try {
            player.setDataSource(file.getAbsolutePath());
        } catch (IOException e) {
            // sneakyThrow lets the IOException escape as if unchecked, so this method needs no
            // throws clause; the throw keyword tells the compiler that this path ends here.
            throw sneakyThrow(e);
        }
        player.prepareAsync();

        // Playback begins only after asynchronous preparation and goes through start(tag), so a
        // closed gate leaves the file prepared but silent.
        player.setOnPreparedListener((mp -> {
            Log.d(TAG, "Voice异步文件准备完成--" + mp.getDuration());
            INSTANCE.start(tag);
        }));

        return this;
    }

    /**
     * Unlike playWithFile, this method does not start playback: preparation only calls
     * callback.onPrepare. A bad source surfaces as the declared IOException from setDataSource.
     */
    public final MediaPlayerUtil playWithUrl(@NotNull Context context, @NotNull String url, @NotNull final MediaPlayerCallback callback) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (MediaPlayerUtil.mediaPlayer != null) {
            MediaPlayerUtil.mediaPlayer.release();
            destroy();
        }

        MediaPlayerUtil.mediaPlayer = new MediaPlayer();

        MediaPlayerUtil.mediaPlayer.setDataSource(url);

        if (mediaPlayer != null) mediaPlayer.prepareAsync();


        if (mediaPlayer != null) mediaPlayer.setOnPreparedListener((player -> {
            Log.d(TAG, "Voice异步文件准备完成--" + player.getDuration());
            callback.onPrepare();
        }));

        // 网络流加载进度
        if (mediaPlayer != null) mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                Log.d(TAG, "onBufferingUpdate--" + percent);
            }
        });
        //关闭循环播放
        if (mediaPlayer != null)   mediaPlayer.setLooping(false);

        registerListener();
        return this;
    }

    /**
     * Attaches the error and completion listeners only to the shared player; tagged players from
     * playWithFile get neither.
     */
    public final void registerListener() {
        // Returning true marks the error as handled, and by MediaPlayer's contract the completion
        // listener is then not called, so isPlaying is left unchanged.
        if (mediaPlayer != null)  mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return true;
            }
        });

        if (mediaPlayer != null)   mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                setPlaying(false);
            }
        });


    }

    public final int getVOICE_TYPE_GAME_EFFECT() {
        return VOICE_TYPE_GAME_EFFECT;
    }

    public final int getVoiceType() {
        return voiceType;
    }

    /**
     * Releases every tagged player and empties the map, so a later playWithFile builds new players
     * instead of reusing released ones; the shared player is not touched.
     */
    public final void destroy() {
        if (mediaPlayerSet != null && mediaPlayerSet.size() > 0) {
            for (Map.Entry<String, MediaPlayer> player : mediaPlayerSet.entrySet()) {
                if (player != null && player.getValue() != null) {
                    player.getValue().release();
                }
            }
            mediaPlayerSet.clear();
        }

    }

    public final void setVoiceType(int voiceType) {
        MediaPlayerUtil.voiceType = voiceType;
    }

    public final MediaPlayerUtil setCanPlay(boolean canPlay) {
        Log.d(TAG, "setCanPlay--" + canPlay);
        MediaPlayerUtil.canPlay = canPlay;

        // Closing the gate stops the tagged players through stop(null); the shared player is not
        // stopped here.
        if (!canPlay) {
            stop(null);
        }

        return this;
    }

    public final MediaPlayerUtil setGameAudioSwtich(boolean gameAudioSwtich) {
        Log.d(TAG, "setGameAudioSwtich--" + gameAudioSwtich);
        MediaPlayerUtil.gameAudioSwtich = gameAudioSwtich;

        // Switching off stops the tagged players only for the game-effect type; with any other
        // type the flag is stored and nothing stops.
        if (voiceType == VOICE_TYPE_GAME_EFFECT) {
            if (!gameAudioSwtich) {
                stop(null);
            }
        }

        return this;
    }


    public final MediaPlayerUtil setMediaPlayerLoop(boolean looping) {

        if (mediaPlayer != null)   mediaPlayer.setLooping(looping);

        return this;
    }

    public final void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * Plays the tagged player, or the shared player for a null or empty tag, only when canPlay is
     * set and, for the game-effect type, the game audio switch is on. A tag with no player is
     * ignored.
     */
    public final void start(@Nullable String tag) {
        Log.d(TAG, "start--" + isPlaying + " " + canPlay + " " + gameAudioSwtich);

        if (canPlay) {
            // Example: with canPlay true, voiceType 0 and the switch off, the call returns before
            // touching any player.
            if (voiceType == VOICE_TYPE_GAME_EFFECT && !gameAudioSwtich) {
                return;
            }

            // TextUtils.isEmpty treats null and an empty string alike, so either one selects the
            // shared player.
            if (TextUtils.isEmpty(tag)) {
                if (mediaPlayer != null) mediaPlayer.start();
            } else if (mediaPlayerSet != null && mediaPlayerSet.size() != 0) {
                if (mediaPlayerSet != null) {
                    MediaPlayer player = mediaPlayerSet.get(tag);
                    if (player != null) {
                        player.start();
                    }

                }

            }
        }

    }

    public final void stop(@Nullable String tag) {
        Log.d(TAG, "stop--");

        // A null or empty tag stops every tagged player; this method never stops the shared
        // player.
        if (TextUtils.isEmpty(tag)){
            if (mediaPlayerSet != null && mediaPlayerSet.size() > 0) {
                for (Map.Entry<String, MediaPlayer> player : mediaPlayerSet.entrySet()) {
                    if (player != null && player.getValue() != null) {
                        player.getValue().stop();
                    }
                }
            }
        }else {
                MediaPlayer player =  mediaPlayerSet.get(tag);
                if (player != null) {
                    player.stop();
                }
        }

    }

    /**
     * Stops, resets and then releases the given player, in that order, and ignores a null player;
     * unlike destroy(), it leaves the map unchanged.
     */
    public final void destroy(@Nullable MediaPlayer player) {
        boolean hasPlayer = player != null;

        if (hasPlayer) {
            player.stop();
        }

        if (hasPlayer) {
            player.reset();
        }

        if (hasPlayer) {
            player.release();
        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased at runtime,
        // so the original checked exception is thrown unchanged.
        throw (T) thrown;
    }

    public interface MediaPlayerCallback {


        void onPrepare();

    }
}
