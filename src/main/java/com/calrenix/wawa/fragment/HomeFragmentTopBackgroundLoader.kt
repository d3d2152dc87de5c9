/*
 * Decodes the downloaded top-background image on the caller's dispatcher, then switches to the
 * main thread to set it on the top layout, falling back to a bundled drawable when decoding yields
 * no bitmap.
 */
package com.calrenix.wawa.fragment

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.databinding.DataBindingUtil
import com.calrenix.wawa.R
import com.calrenix.wawa.databinding.FragmentHomeLayBinding
import com.calrenix.wawa.utils.urlutils.UrlUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomeFragment_244.loadTopBackground(homeTopBgUrl: Ref.ObjectRef<String>) {
    // Decode the downloaded image at half resolution to save memory
    val bitmapFactoryOptions = BitmapFactory.Options()
    // A sample size of 2 halves each dimension, so a 1080x1920 image decodes as 540x960, a quarter
    // of the pixels.
    bitmapFactoryOptions.inSampleSize = 2
    val filePath = UrlUtils.getFileExits(requireActivity(), homeTopBgUrl.element)!!.absolutePath
    val bitmap = BitmapFactory.decodeFile(filePath, bitmapFactoryOptions)

    withContext(Dispatchers.Main) {
        if (bitmap != null) {
            val drawable = BitmapDrawable(resources, bitmap)
            DataBindingUtil.getBinding<FragmentHomeLayBinding>(requireView())!!.rlTop.background = drawable
        } else {
            DataBindingUtil.getBinding<FragmentHomeLayBinding>(requireView())!!.rlTop.setBackgroundResource(R.drawable.main_head_bg)
        }
    }
}
