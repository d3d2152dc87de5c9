/*
 * Static helpers that load images into ImageViews through Glide, sharing one application-scoped
 * RequestManager and a set of prebuilt circle and blur transformations across calls. Each method
 * builds its own RequestOptions and starts the load at once, so callers need no setup beyond the
 * App instance existing before this class is first used. The callback-based GIF loader reports
 * load failure, readiness and end of a single playback through GifListener.
 */
package com.calrenix.wawa.glide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.DpUtil;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImgLoader {

    /**
     * Bound to the application context, so loads are not tied to any Activity or Fragment
     * lifecycle; it is created during class initialisation, which calls App.getInstance().
     */
    private static RequestManager sManager = Glide.with(App.getInstance());
    private static CircleImageTransformation sCircle = new CircleImageTransformation(App.getInstance());
    /**
     * Border variants share one instance each; the width comes from DpUtil.dp2px(1).
     */
    private static CircleImageTransformation sCircleWhiteBorder = new CircleImageTransformation(App.getInstance(), Color.WHITE, DpUtil.dp2px(1));
    private static CircleImageTransformation sCircleOrangeBorder = new CircleImageTransformation(App.getInstance(), 0xffffd350, DpUtil.dp2px(1));

    /**
     * Blur radius 20, reused by every displayBlur call.
     */
    private static BlurTransformation sBlur = new BlurTransformation(20);

    public static void display(String url, ImageView view){
        // A null or empty url starts no request, so the view keeps whatever it showed before.
        if(!TextUtils.isEmpty(url)){
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.bg_home_placeholder2);
            sManager.load(url).apply(options).into(view);
        }
    }

    /**
     * 游戏房间背景加载
     * @param url
     * @param listener
     */
    public static void displayBg(String url, RequestListener<Drawable> listener, int width, int height){
        if(!TextUtils.isEmpty(url)){
            // No ImageView is involved: the loaded drawable reaches the caller only through the
            // listener, and an empty url means the listener is never called.
            sManager.load(url).listener(listener).into(width, height);
        }
    }

    /**
     * 模糊背景
     * @param url
     * @param view
     */
    public static void displayBlur(String url, ImageView view) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options = RequestOptions.bitmapTransform(sBlur);
        sManager.load(url).apply(options).into(view);
    }

    public static void displayCircle(String url, ImageView view){
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options = RequestOptions.bitmapTransform(sCircle);
        sManager.load(url).apply(options).into(view);
    }


    public static void displayCircleOrangeBorder(String url, ImageView view) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options = RequestOptions.bitmapTransform(sCircleOrangeBorder);
        sManager.load(url).apply(options).into(view);
    }

    public static void displayCircleWhiteBorder(String url, ImageView view) {
        RequestOptions options = new RequestOptions();
        // Unlike the other circle helpers, the disk cache strategy is chained onto the transform
        // options, so RESOURCE caching is part of what gets applied.
        options = RequestOptions.bitmapTransform(sCircleWhiteBorder).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        sManager.load(url).apply(options).into(view);
    }

    public static void displayGif(String url, ImageView view){
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        sManager.asGif().load(url).apply(options).addListener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false from both callbacks lets Glide carry on and put the result or
                // error into the view as usual.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(view);
    }

    public static void displayNoAnimate(Context mContext, String url, final ImageView imageView) {
        // DATA caches the original fetched bytes on disk; skipMemoryCache(false) keeps the memory
        // cache in use.
        RequestOptions options = new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false);
        // A custom target is used so the drawable is set by hand instead of through Glide's
        // ImageView target.
        Glide.with(mContext).load(url).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
            }
        });
    }

    public static void displaySource(String url, ImageView view){
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        sManager.load(url).apply(options).into(view);
    }

    public static void displayWithCornors(String url, int cornorDp, ImageView view, int failureImageRes){
        // failureImageRes is applied as the placeholder shown while loading.
        RequestOptions options = new RequestOptions().placeholder(failureImageRes).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The corner radius is given in dp and converted to pixels through DpUtil.dp2px before
        // building RoundedCorners.
        options = options.transform(new RoundedCorners(DpUtil.dp2px(cornorDp)));
        Glide.with(App.getInstance()).load(url).apply(options).into(view);
    }

    public static void display(File file, ImageView view){
        sManager.load(file).into(view);
    }



    public static void displayGif(final Context context, String uri, final ImageView imageView , final GifListener callback){
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(options)
                .addListener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The callback may be null; every notification is guarded.
                        if(callback != null){
                            callback.gifLoadFail();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Loop count 1 with a restart from the first frame makes each successful
                        // load play once from the beginning, which is what lets onAnimationEnd
                        // fire.
                        resource.setLoopCount(1);
                        resource.startFromFirstFrame();
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                if(callback != null){
                                    // This class always passes 0 as the time.
                                    callback.gifPlayComplete(0);
                                }
                            }
                        });

                        if(callback != null){
                            // Called after the loop count and end callback are set, so the caller
                            // receives an already configured drawable.
                            callback.gifLoadReady(resource);
                        }

                        // False keeps Glide's normal behaviour of placing the GIF into imageView.
                        return false;
                    }


                }).into(imageView);
    }

    public static void display(String url, ImageView view, int failureImageRes){
        RequestOptions options = new RequestOptions().placeholder(failureImageRes);
        sManager.load(url).apply(options).into(view);
    }
    public static void displayCircle(File file, ImageView view){
        RequestOptions options = new RequestOptions();
        // Uses Glide's built-in circle crop rather than the shared CircleImageTransformation
        // instances.
        options = RequestOptions.circleCropTransform();
        sManager.load(file).apply(options).into(view);
    }
    /**
     * The int is passed to Glide as the model, so it is loaded as a resource id rather than a url.
     */
    public static void displayGif(int url, ImageView view){
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        sManager.asGif().load(url).apply(options).into(view);
    }





    /**
     * Callbacks from the listener-based displayGif: failure, ready with the drawable, and end of
     * its single playback.
     */
    public interface GifListener {
        // 加载失败
        void gifLoadFail();
        // 角色动画加载完毕
        void gifLoadReady(GifDrawable playDrawable);
        // 角色动画播放完毕
        void gifPlayComplete(int time);
    }

}
