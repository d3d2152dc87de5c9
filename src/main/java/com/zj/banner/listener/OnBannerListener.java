package com.zj.banner.listener;

/**
 * 轮播图点击，position 是图片在 setImages 列表里的下标。
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
