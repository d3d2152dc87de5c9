/*
 * Keeps a set of live players keyed by view id, each drawing into a SurfaceViewRenderer placed in
 * one FrameLayout. The method named PlayerManager must be called first: it stores the container
 * and starts a background HandlerThread. createPlayer adds the view on the calling thread, then
 * posts controller setup and registration to the main looper. startPlay posts a lookup and play to
 * the player thread, and toggleWindowSize resizes view and controller on the calling thread.
 * createPlayer and startPlay touch mPlayers from different threads, so both lock on it.
 */
package com.calrenix.wawa.livestream.player;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.webrtc.SurfaceViewRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerManager {
    @NotNull
    private final SparseArray<ILivePlayerController> mPlayers = new SparseArray();
    @Nullable
    private HandlerThread mPlayerThread;
    @Nullable
    private Handler mPlayerHandler;
    @Nullable
    private FrameLayout mContainer;

    /**
     * Needs mContainer from PlayerManager(...) first and throws if it is null. Adds a 300x200 view
     * at the start edge, with viewId as its id so findViewById can find it later. The view is a
     * SurfaceViewRenderer, the kind WebRTCPlayer.setSurfaceView takes.
     */
    private final SurfaceView createSurfaceView(int viewId) {
        FrameLayout container = this.mContainer;
        Intrinsics.checkNotNull(container);
        SurfaceView view = new SurfaceViewRenderer(container.getContext());
        view.setLayoutParams(new android.widget.FrameLayout.LayoutParams(300, 200, Gravity.START));
        view.setId(viewId);
        container.addView(view);
        return view;
    }

    /**
     * Must run before createPlayer, startPlay or toggleWindowSize, which throw on a null container
     * or handler. A repeat call quits the earlier thread with quitSafely, which lets messages
     * already due finish, and then starts a fresh thread and handler.
     */
    public final void PlayerManager(@Nullable FrameLayout container) {
        this.mContainer = container;
        HandlerThread oldThread = this.mPlayerThread;
        if (oldThread != null) {
            oldThread.quitSafely();
        }
        this.mPlayerThread = new HandlerThread("PlayerThread");
        HandlerThread playerThread = this.mPlayerThread;
        Intrinsics.checkNotNull(playerThread);
        // The thread has to run before its looper exists
        playerThread.start();
        this.mPlayerHandler = new Handler(playerThread.getLooper());

    }

    /**
     * The view is created and added at once, but the controller is set up and stored only when the
     * posted task runs on the main thread. A startPlay for this id that runs before then finds no
     * controller and does nothing.
     */
    public final void createPlayer(final int viewId, final boolean isDaniu, @Nullable final String url) {
        final SurfaceView view = this.createSurfaceView(viewId);
        final ILivePlayerController controller = isDaniu ? new DaniuPlayer() : new WebRTCPlayer();
        (new Handler(Looper.getMainLooper())).post(new Runnable() {
            public final void run() {
                ViewGroup container = mContainer;
                Intrinsics.checkNotNull(container);
                Context context = container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                controller.setSurfaceView(view);
                controller.init(context, url);
                // startPlay reads this map from the player thread, so the write is done under the
                // same lock.
                synchronized (mPlayers) {
                    mPlayers.put(viewId, controller);
                }
            }
        });
    }

    public final void startPlay(final int viewId) {
        Handler playerHandler = this.mPlayerHandler;
        Intrinsics.checkNotNull(playerHandler);
        playerHandler.post(new Runnable() {
            public final void run() {
                ILivePlayerController controller;
                synchronized (mPlayers) {
                    controller = mPlayers.get(viewId);
                }
                // Null when the id was never created, or when createPlayer's main-thread task has
                // not run yet.
                if (controller != null) {
                    controller.play();
                }

            }
        });
    }



    /**
     * Switches between full size (MATCH_PARENT) and 300x200. Throws if viewId has no
     * controller, or no view in the container.
     */
    public final void toggleWindowSize(int viewId) {
        FrameLayout container = this.mContainer;
        Intrinsics.checkNotNull(container);
        View view = container.findViewById(viewId);
        ILivePlayerController controller = this.mPlayers.get(viewId);
        Intrinsics.checkNotNullExpressionValue(controller, "get(...)");
        // A new view starts at 300 wide, so the first call makes it full size and the second
        // returns it to 300 by 200.
        if (view.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            controller.setWindowSize(300, 200);
            view.setLayoutParams(new android.widget.FrameLayout.LayoutParams(300, 200));
        } else {
            controller.setWindowSize(-1, -1);
            view.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

    public final void swapWindowContent(int fromId, int toId) {
    }
}
