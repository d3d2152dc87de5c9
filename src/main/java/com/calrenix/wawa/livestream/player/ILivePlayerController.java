/*
 * Lets PlayerManager drive the player behind one view without knowing its kind. createPlayer calls
 * setSurfaceView and then init on the main thread, startPlay calls play on the player thread, and
 * toggleWindowSize calls setWindowSize.
 */
package com.calrenix.wawa.livestream.player;

import android.content.Context;
import android.view.SurfaceView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ILivePlayerController {
    void init(@NotNull Context context, @Nullable String url);

    void setSurfaceView(@Nullable SurfaceView view);

    void play();

    void pause();

    void release();

    void setVolume(float volume);

    void setMute(boolean mute);

    void switchStream(@Nullable String url);

    /**
     * PlayerManager passes 300 by 200 for the small window and -1 by -1, the MATCH_PARENT value,
     * for full size.
     */
    void setWindowSize(int width, int height);
}
