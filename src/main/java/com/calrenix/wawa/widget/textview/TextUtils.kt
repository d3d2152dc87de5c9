/*
 * Paints a TextView's text with a two-colour linear gradient: a span covering the whole content
 * sets a shader running from the view's top-left across its measured bounds.
 */
package com.calrenix.wawa.widget.textview

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.widget.TextView

object TextUtils {
    /**
     * Only 0 and 90 are special; any other value, 45 and 135 included, runs corner to corner.
     */
    const val TEXT_ANGLE_HORIZONTAL = 0f
    const val TEXT_ANGLE_45 = 45f
    const val TEXT_ANGLE_VERTICAL = 90f
    const val TEXT_ANGLE_135 = 135f


    /**
     * textView 渐变颜色
     * @param[content] 文字内容
     * @param[tv] 需要改变颜色的控件
     * @param[startColor] 渐变开始颜色
     * @param[endColor] 渐变结束颜色
     * @param[angle] 0.水平渐变 90.垂直渐变 其余斜角渐变
     * */
    fun textGradient(
        content: String,
        tv: TextView,
        startColor: Int,
        endColor: Int,
        angle: Float = TEXT_ANGLE_HORIZONTAL
    ) {
        val spannableString = SpannableString(content)
        val startX = 0f
        val startY = 0f
        // Measured size is 0 before the first layout. For a 200×50 view, angle 0 ends at (200, 0)
        // and 90 at (0, 50).
        val endX = if (angle == TEXT_ANGLE_VERTICAL) 0f else tv.measuredWidth.toFloat()
        val endY = if (angle == TEXT_ANGLE_HORIZONTAL) 0f else tv.measuredHeight.toFloat()
        // A null positions array spreads the two colours evenly; CLAMP repeats the end colours
        // past the line.
        val linearGradient = LinearGradient(
            startX,
            startY,
            endX,
            endY,
            intArrayOf(startColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )
        spannableString.setSpan(
            object : CharacterStyle() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.shader = linearGradient
                }
            },
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spannableString
    }
}
