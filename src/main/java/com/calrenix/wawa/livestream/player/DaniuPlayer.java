/*
 * Implements ILivePlayerController for the isDaniu branch of PlayerManager.createPlayer. Of its
 * methods, only init has a body, and that body throws if the context is null.
 */
package com.calrenix.wawa.livestream.player;

import android.content.Context;
import android.view.SurfaceView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class DaniuPlayer implements ILivePlayerController {
    public void init(@NotNull Context mContext, @Nullable String url) {
	    // Throws a NullPointerException naming mContext when the context is null; the url is not
	    // read.
	    Intrinsics.checkNotNullParameter(mContext, "mContext");
    }

    @Override
    public void setSurfaceView(@Nullable SurfaceView view) {

    }

    public void play() {
    }

    public void pause() {
    }

    public void release() {
    }

    public void setVolume(float volume) {
    }

    public void setMute(boolean mute) {
    }

    public void switchStream(@Nullable String url) {
    }

    public void setWindowSize(int width, int height) {
    }
}
