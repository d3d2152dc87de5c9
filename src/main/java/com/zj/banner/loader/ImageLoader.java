package com.zj.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 轮播图的图片加载。path is the item given to Banner.setImages, whatever its type.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
