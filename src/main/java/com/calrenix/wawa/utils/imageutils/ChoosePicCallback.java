package com.calrenix.wawa.utils.imageutils;

/**
 * Receives the outcome of ImageUtils.goChoosePic. Nothing is reported through it yet, as
 * goChoosePic does nothing.
 */
public interface ChoosePicCallback {
}
