/*
 * Plays one effect video on a transparent TextureView and hides the view again once it ends.
 * startVideoGift resolves the source, then either plays at once or parks it in mPendingSource
 * until onSurfaceTextureAvailable creates a Surface. play builds a fresh MediaPlayer, prepares it
 * asynchronously and starts it in onPrepared unless a lifecycle pause is in force. Completion,
 * errors and setup exceptions all end in finishPlay, which releases the player, hides the view and
 * calls endAction, while report passes each outcome to the monitor. attachView must run before
 * anything can play, since only its listener creates the Surface.
 */
package com.calrenix.wawa.widget.effectplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.ScaleType;

import java.io.File;

/**
 * Plays a gift effect video once over the game. A bare file name is looked up in the app's
 * GameEffect folder (where VideoEffectFileUtils keeps them); anything else is used as a path or
 * URL. The view shows only while a video plays. Playback follows the owner's lifecycle: paused on
 * pause, resumed on resume, released on destroy.
 */
public class VideoGiftView extends FrameLayout implements LifecycleEventObserver {

    private static final String TAG = "VideoGiftView";
    private static final String PLAY_TYPE = "MediaPlayer";

    private Context mContext;
    private LifecycleOwner mLifecycleOwner;
    private IPlayerAction mPlayerAction;
    private IMonitor mMonitor;

    private TextureView mTextureView;
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private String mPendingSource;
    private boolean mPausedByLifecycle;
    private boolean mPrepared;

    public VideoGiftView(Context context) {
        this(context, null);
    }

    public VideoGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setVisibility(View.GONE);
    }

    public void initPlayerController(Context context, LifecycleOwner owner, IPlayerAction playerAction, IMonitor monitor) {
        mContext = context;
        mPlayerAction = playerAction;
        mMonitor = monitor;
        // The observer moves from the old owner to the new one, so a repeated call does not leave
        // this view observing two lifecycles.
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    /**
     * Adds the video surface to this view.
     */
    public void attachView() {
        // A second call keeps the existing TextureView instead of stacking another surface child.
        if (mTextureView != null) {
            return;
        }
        mTextureView = new TextureView(getContext());
        // A non-opaque TextureView blends with the views beneath it.
        mTextureView.setOpaque(false);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                mSurface = new Surface(surfaceTexture);
                // The queued source is cleared before playing, so a later recreated surface does
                // not replay it.
                if (mPendingSource != null) {
                    String source = mPendingSource;
                    mPendingSource = null;
                    play(source);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                // The player renders into this Surface, so it is released before the Surface.
                // Returning true lets the TextureView release the SurfaceTexture itself.
                releasePlayer();
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
            }
        });
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Stops any video, removes the surface and stops following the lifecycle.
     */
    public void detachView() {
        // Dropped first, so nothing queued plays if a surface callback still arrives.
        mPendingSource = null;
        releasePlayer();
        if (mTextureView != null) {
            removeView(mTextureView);
            mTextureView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
            mLifecycleOwner = null;
        }
        setVisibility(View.GONE);
    }

    /**
     * Plays the effect once; a video already playing is replaced. An empty name plays nothing and
     * is reported to the monitor as a failure.
     */
    public void startVideoGift(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            report(false, "empty video source", 0, 0);
            return;
        }
        String source = resolveSource(fileName);
        // A second call made before the surface arrives overwrites the queued source, so only the
        // latest one plays.
        if (mSurface == null) {
            // The surface is not ready yet: play as soon as it is.
            mPendingSource = source;
            setVisibility(View.VISIBLE);
            return;
        }
        play(source);
    }

    private String resolveSource(String fileName) {
        // For example, "gift.mp4" becomes filesDir/GameEffect/gift.mp4, while "sub/gift.mp4" or
        // any string containing a colon is passed on unchanged.
        if (fileName.contains("/") || fileName.contains(":")) {
            return fileName;
        }
        // initPlayerController may have stored a null context, so the view's own context is the
        // fallback.
        Context context = mContext != null ? mContext : getContext();
        File effectDir = new File(context.getFilesDir().getAbsolutePath() + File.separator + "GameEffect" + File.separator);
        return new File(effectDir, fileName).getAbsolutePath();
    }

    private void play(final String source) {
        // The old player is released and the new one is stored in mMediaPlayer before any callback
        // can fire, so each listener can tell whether it belongs to the current player.
        releasePlayer();
        setVisibility(View.VISIBLE);
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        try {
            player.setSurface(mSurface);
            player.setDataSource(source);
            player.setLooping(false);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Callbacks from a player that has since been replaced or released do nothing.
                    if (mp != mMediaPlayer) {
                        return;
                    }
                    // onStateChanged only pauses or starts the player once this flag is set,
                    // because MediaPlayer rejects those calls before preparation.
                    mPrepared = true;
                    if (mPlayerAction != null) {
                        mPlayerAction.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight(), ScaleType.ScaleAspectFitCenter);
                        mPlayerAction.startAction();
                    }
                    // If the owner paused during preparation, the player stays prepared but idle,
                    // and ON_RESUME starts it.
                    if (!mPausedByLifecycle) {
                        mp.start();
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mp != mMediaPlayer) {
                        return;
                    }
                    report(true, "", 0, 0);
                    finishPlay();
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mp != mMediaPlayer) {
                        return true;
                    }
                    report(false, "play error: " + source, what, extra);
                    finishPlay();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // onCompletion, and finishPlay runs only once.
                    return true;
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "startVideoGift--" + e.getMessage());
            // When the exception has no message, the monitor receives the text "null".
            report(false, String.valueOf(e.getMessage()), 0, 0);
            finishPlay();
        }
    }

    private void finishPlay() {
        releasePlayer();
        setVisibility(View.GONE);
        if (mPlayerAction != null) {
            mPlayerAction.endAction();
        }
    }

    private void releasePlayer() {
        MediaPlayer player = mMediaPlayer;
        // The field is cleared before reset and release, so any callback still coming from this
        // player fails the identity check.
        mMediaPlayer = null;
        mPrepared = false;
        if (player != null) {
            try {
                // reset can throw IllegalStateException in some player states. It is ignored so
                // that release still runs.
                player.reset();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
    }

    private void report(boolean success, String errorInfo, int what, int extra) {
        if (mMonitor != null) {
            mMonitor.monitor(success, PLAY_TYPE, what, extra, errorInfo);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_PAUSE:
                mPausedByLifecycle = true;
                // A player that is still preparing is not touched here. The flag alone makes
                // onPrepared hold back start.
                if (mMediaPlayer != null && mPrepared && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                }
                break;
            case ON_RESUME:
                // An unprepared player is started by onPrepared.
                if (mPausedByLifecycle && mMediaPlayer != null && mPrepared) {
                    mMediaPlayer.start();
                }
                mPausedByLifecycle = false;
                break;
            case ON_DESTROY:
                // detachView also removes this observer and releases the player and Surface.
                detachView();
                break;
            default:
                break;
        }
    }
}
