/*
 * Queues gift-effect notes and plays each one as a GIF in an ImageView, with an optional MP3 voice
 * track. Callers set it up through chained setters (context, GIF view, play time), add notes with
 * addEffectList, and start playback with playGifWithVoice. The queue holds at most two notes:
 * index 0 is the one playing and index 1 is a single pending slot. The isShowEffect flag controls
 * both methods. While it is true, adding only touches the pending slot and playing does nothing.
 * stopPlayer clears the flag, either at once or after effectPlayTime.
 */
package com.calrenix.wawa.utils.gifplayer

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.calrenix.wawa.App
import com.calrenix.wawa.bean.MainNotesBean
import com.calrenix.wawa.glide.ImgLoader
import com.calrenix.wawa.utils.DownloadUtils
import com.calrenix.wawa.utils.danmu.presenter.DanmuTimer
import com.gallania.baselib.utils.mediaplayer.MediaPlayerUtil
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ThreadPoolExecutor

object GifPlayerWithVoiceManager {

    internal val TAG = "GifPlayerWithVoice"

    /**
     * Holds zero to two notes. Index 0 is the current or next note to play; index 1 is the pending
     * slot that later notes overwrite.
     */
    private val effectList = ArrayList<MainNotesBean>()
    /**
     * Taken from the head of the queue by playGifWithVoice and posted on the default EventBus once
     * the GIF is ready.
     */
    var curBean:MainNotesBean? = null

    /**
     * Set true once a GIF URL is found. It stays true until stopPlayer or destroyEffectPlayer
     * clears it.
     */
    private var isShowEffect: Boolean = false
    /**
     * Delay in milliseconds that stopPlayer waits before clearing isShowEffect, in the delayed
     * case.
     */
    private var effectPlayTime: Int = 0
    internal var mContext: Context? = null
    private var gifView: ImageView? = null
    private var mRootView: ViewGroup? = null

    private var threadPoolExecutor: ThreadPoolExecutor? = null
    internal var curGifDrawable: GifDrawable? = null

    fun setIsShowEffect(isShowEffect: Boolean): GifPlayerWithVoiceManager {
        this.isShowEffect = isShowEffect
        return this
    }

    fun setEffectPlayTime(effectPlayTime: Int): GifPlayerWithVoiceManager {
        Log.d(TAG, "setEffectPlayTime--" + effectPlayTime)
        this.effectPlayTime = effectPlayTime
        return this
    }

    fun initContext(context: Context): GifPlayerWithVoiceManager {
        mContext = context
        return this
    }

    fun initGifView(gifView: ImageView): GifPlayerWithVoiceManager {
        this.gifView = gifView
        return this
    }


    fun initRootView(root: ViewGroup): GifPlayerWithVoiceManager {
        mRootView = root
        return this
    }


    fun addEffectList(bean: MainNotesBean): GifPlayerWithVoiceManager {
        val targetUid = bean.userId
        // An empty user id counts as 0. Integer.parseInt throws NumberFormatException if the id is
        // not numeric.
        val uid = if (TextUtils.isEmpty(App.getInstance().userBean.id))
            0
        else
            Integer.parseInt(App.getInstance().userBean.id)
        // While an effect shows, the current user's note always replaces the pending slot. Another
        // user's note replaces it only if the slot does not hold the current user's note. For
        // example, with uid 5 and the slot holding user 7's note, a note from user 9 replaces it.
        // If the slot holds user 5's note, the note from user 9 is dropped. When the queue is
        // empty, the note is dropped.
        if (isShowEffect) {
            if (effectList.size == 2) {
                val item1 = effectList[1]
                if (targetUid == uid) {
                    effectList.removeAt(1)
                    effectList.add(1, bean)
                } else {
                    if (item1.userId != uid) {

                        effectList.removeAt(1)
                        effectList.add(1, bean)
                    }
                }
            } else if (effectList.size == 1) {
                effectList.add(1, bean)
            }
        } else {
            // When idle, the queue is reset to just this note.
            effectList.clear()
            effectList.add(0, bean)
        }
        return this
    }

    fun playGifWithVoice() {
        if (!isShowEffect) {
            Log.d(TAG, "playGifWithVoice--")
            if (effectList.size > 0) {
                curBean = effectList[0]
                var mp3Url: String? = null
                var gifUrl: String? = null
                var time: Int = 0
                // Only the body of the first message is read, for the audio URL, GIF URL and
                // duration.
                if (curBean!!.msgList != null && curBean!!.msgList.size > 0) {
                    if (curBean!!.msgList[0].body!=null) {
                        mp3Url = curBean!!.msgList[0].body.mp3Url
                        gifUrl = curBean!!.msgList[0].body.gifUrl
                        time = curBean!!.msgList[0].body.duration
                    }
                }

                Log.d(TAG, "playGifWithVoice--" + mp3Url + " " + gifUrl)

                // With no GIF URL, nothing plays, the flag stays false and the head note stays
                // queued.
                if (!TextUtils.isEmpty(gifUrl)) {
                    // Set before any download starts, so notes that arrive during the download go
                    // to the pending slot instead of resetting the queue.
                    isShowEffect = true
                    if (TextUtils.isEmpty(mp3Url)) {
                        playGifWithVoice(gifUrl!!, null, time)
                        return
                    }

                    // A cached audio file is used directly. Otherwise the file is downloaded and
                    // then looked up in the cache again.
                    val file = DownloadUtils.INSTANCE.hasCache(mContext!!, mp3Url!!)
                    if (file != null) {
                        Log.d(TAG, "playGifWithVoice--hasCache_true")
                        playGifWithVoice(gifUrl!!, file, time)
                    } else {
                        Log.d(TAG, "playGifWithVoice--hasCache_false")
                        DownloadUtils.INSTANCE.downLoadFile(mp3Url, object : DownloadUtils.Callback {
                            override fun downLoadProgress(d: Double) {
                                Log.d(TAG, "downLoadProgress--" + d)
                            }

                            override fun downLoadSuccess() {
                                val file1 = DownloadUtils.INSTANCE.hasCache(mContext!!, mp3Url)
                                playGifWithVoice(gifUrl!!, file1, time)
                            }

                            // The partial cached file is removed, and stopPlayer drops the head
                            // note as if it had played.
                            override fun downLoadFail() {
                                Log.d(TAG, "downLoadFail--")
                                try {
                                    val file =
                                        DownloadUtils.INSTANCE.hasCache(mContext!!, mp3Url!!)
                                    file?.delete()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }

                                stopPlayer()
                            }
                        })
                    }

                }

            }
        }
    }


    /**
     * Clears the previous image, shows the view and loads the GIF. The voice starts only when the
     * GIF is ready, under the key "effectVoice" that stopPlayer uses. Both load failure and play
     * completion end in stopPlayer.
     */
    fun playGifWithVoice(gifUrl: String, file: File?, durationTime: Int) {
        Log.d(TAG, "playGifWithVoice--")

        gifView?.setImageDrawable(null)
        gifView?.visibility = View.VISIBLE
        ImgLoader.displayGif(mContext, gifUrl, gifView, object : ImgLoader.GifListener {
            override fun gifLoadReady(gifDrawable: GifDrawable) {
                Log.d(TAG, "playGifWithVoice--gifLoadReady--")
                curGifDrawable = gifDrawable
                EventBus.getDefault().post(curBean)

                if (file != null) {
                    MediaPlayerUtil.INSTANCE.playWithFile("effectVoice", file)
                }
            }

            override fun gifLoadFail() {
                Log.d(TAG, "playGifWithVoice--gifLoadFail--")
                stopPlayer()
            }

            override fun gifPlayComplete(loopCount: Int) {
                Log.d(TAG, "playGifWithVoice--gifPlayComplete")
                stopPlayer()
            }
        })

    }

    /**
     * Stops the voice, hides the view and drops the finished head note. It does not start the next
     * note itself; playGifWithVoice must be called again.
     */
    fun stopPlayer():GifPlayerWithVoiceManager {
        Log.d(TAG, "stopPlayer--")
        MediaPlayerUtil.INSTANCE.stop("effectVoice")

        gifView?.visibility = View.GONE
        curGifDrawable?.clearAnimationCallbacks()
        curGifDrawable?.stop()
        curGifDrawable = null

        if (effectList.size > 0) {
            effectList.removeAt(0)
        }
        if (effectList.size>0){
            val targetUid = effectList[0].userId
            val type = effectList[0].instantMessage
            val uid = if (TextUtils.isEmpty(App.getInstance().userBean.id))
                0
            else
                Integer.parseInt(App.getInstance().userBean.id)

            // If the next note is from another user and its instantMessage is not 1, the flag
            // clears after effectPlayTime on DanmuTimer's handler. Otherwise it clears at once.
            if (targetUid != uid && type != 1) {
                DanmuTimer.INSTANCE.danmuHandler.postDelayed({ isShowEffect = false }, effectPlayTime.toLong())
            } else {
                isShowEffect = false
            }
        }else
            isShowEffect = false
        return this
    }

    fun getIsShowEffect(): Boolean{
        return isShowEffect
    }

    /**
     * Hides the view, drops the drawable, empties the queue and resets the flag. Unlike
     * stopPlayer, it does not stop the "effectVoice" track.
     */
    fun destroyEffectPlayer():GifPlayerWithVoiceManager {
        Log.d(TAG, "destroyEffectPlayer---")
        if (gifView != null) gifView!!.visibility = View.GONE
        curGifDrawable?.clearAnimationCallbacks()
        curGifDrawable?.stop()
        curGifDrawable = null

        effectList.clear()
        isShowEffect = false

        return this
    }



}
