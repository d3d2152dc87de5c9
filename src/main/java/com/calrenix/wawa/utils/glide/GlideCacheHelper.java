/*
 * Loads an image URL into an ImageView through Glide using only what Glide has already cached, and
 * shows a drawable resource when nothing is cached. The helper is a singleton with a private
 * constructor, and its one method builds a single request with a listener attached.
 */
package com.calrenix.wawa.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class GlideCacheHelper {
    @NotNull
    public static final GlideCacheHelper INSTANCE = new GlideCacheHelper();

    private GlideCacheHelper() {
    }

    public final void loadImageWithCacheCheck(@NotNull Context mContext, @Nullable String URL, @NotNull ImageView imageView, @DrawableRes int iv_default) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // The DATA strategy keeps the original fetched bytes on disk rather than decoded or
        // transformed results.
        RequestOptions overrideOption = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        Intrinsics.checkNotNullExpressionValue(overrideOption, "diskCacheStrategy(...)");
        RequestBuilder load = Glide.with(mContext).load(URL).apply(overrideOption);
        Intrinsics.checkNotNullExpressionValue(load, "apply(...)");
        ((RequestBuilder) load.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException p0, Object p1, Target<Drawable> p2, boolean p3) {
                imageView.setImageResource(iv_default);
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object p1, Target<Drawable> p2, DataSource p3, boolean p4) {
                return false;
            }
        }).apply(overrideOption).onlyRetrieveFromCache(true)).into(imageView);
    }
}
