package com.lib.baselib.utils;

/**
 * 音量变化监听的持有者；WebrtcVideoFragment 只保存它的引用。
 */
public class VolumeChangeHelper {
}
