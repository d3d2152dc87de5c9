/*
 * View helpers: measuring how much text fits on one line, styling a name TextView by noble level,
 * greying drawables and ImageViews with a zero-saturation colour filter, and creating a
 * PopupWindow. The three name-styling methods share one mapping. Level 0 and levels 2 to 7 get
 * white text on a per-level background drawable. Level 1 gets left-aligned text with no padding or
 * background. Other values keep the centred, padded defaults. Only initUserNameView reads the
 * current user from App and writes the nickname; the other two style a view whose text the caller
 * fills.
 */
package com.calrenix.wawa.utils;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;

import java.util.List;

public class ViewUtils {
    private Context mContext;

    /**
     * Stores the context; only initPopupWindow and setImgGray need an instance.
     */
    public ViewUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取字符串在一行中最大可显示的字符个数
     */
    public static int getLineMaxNumber(String msg, TextPaint paint, int lineWidth) {
        if (msg != null && !"".equals(msg)) {
            StaticLayout staticLayout = new StaticLayout(msg, paint, lineWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            return staticLayout.getLineEnd(0);
        }
        return 0;
    }

    /**
     * 设置用户名称的背景
     */
    public static void initUserNameView(Context context, TextView tvUserName) {
        // Gravity and padding are reset first because a reused TextView may still carry level 1's
        // left gravity and zero padding. Levels outside 0–7, and a user with no noble data, keep
        // these defaults along with the previous colour and background.
        tvUserName.setGravity(Gravity.CENTER);
        // The 5 dp of horizontal padding is converted to pixels by DpUtil before it is set.
        tvUserName.setPadding(DpUtil.dp2px(5), 0, DpUtil.dp2px(5), 0);
        // A user with no noble object is switched on -1, which matches no case.
        switch (App.getInstance().getUserBean().noble == null ? -1 : App.getInstance().getUserBean().noble.nobleLevel) {
            case 0:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_title_default_bg);
                break;
            case 1:
                tvUserName.setPadding(0, 0, 0, 0);
                tvUserName.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                tvUserName.setTextColor(context.getResources().getColor(R.color.light_black));
                // setBackground(null) removes any drawable left by another level on an earlier
                // call.
                tvUserName.setBackground(null);
                break;
            case 2:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_dizhu_bg);
                break;
            case 3:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_bj_bg);
                break;
            case 4:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_houye_bg);
                break;
            case 5:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_guogong_bg);
                break;
            case 6:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_dawang_bg);
                break;

            case 7:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_qunzhu_bg);
                break;

        }
        // The nickname is written after styling, whichever branch was taken.
        tvUserName.setText(App.getInstance().getUserBean().getUser_nicename());
    }


    /**
     * 设置用户名称的背景
     */
    public static void initUserNameViewWithNobleLevel(Context context, int nobleLevel, TextView tvUserName, int defcolor) {
        tvUserName.setGravity(Gravity.CENTER);
        tvUserName.setPadding(DpUtil.dp2px(5), 0, DpUtil.dp2px(5), 0);
        // Levels below 0 or above 7 fall through the switch. They keep the previous colour and
        // background, along with the centred gravity and padding set just above.
        switch (nobleLevel) {
            case 0:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_title_default_bg);
                break;
            case 1:
                tvUserName.setPadding(0, 0, 0, 0);
                tvUserName.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                tvUserName.setTextColor(defcolor);
                tvUserName.setBackground(null);
                break;
            case 2:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_dizhu_bg);
                break;
            case 3:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_bj_bg);
                break;
            case 4:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_houye_bg);
                break;
            case 5:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_guogong_bg);
                break;
            case 6:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_dawang_bg);
                break;

            case 7:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_qunzhu_bg);
                break;

        }
    }

    /**
     * 设置背景为灰色或者取消灰色
     */
    public static void setBackgroudGray(Drawable background, boolean isGray) {
        // Saturation 0 turns each pixel's colour into a grey of matching brightness.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        if (isGray) {
            background.setColorFilter(f);
        } else {
            // Passing false clears any colour filter on the drawable, not only one set here, and
            // restores its own colours.
            background.setColorFilter(null);
        }
    }

    /**
     * 置背景为灰色或者取消灰色
     */
    public static void setBackgroundsGray(List<Drawable> background, boolean isGray) {
        // Applies the same choice to every drawable in order, and all of them share one filter
        // object.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        // An empty list does nothing; a null list or a null element throws NullPointerException.
        for (int i = 0; i < background.size(); i++) {
            if (isGray) {
                background.get(i).setColorFilter(f);
            } else {
                background.get(i).setColorFilter(null);
            }
        }
    }

    /**
     * 设置背景为黑白
     */
    public static void setImageToGray(ImageView imageView, boolean isGray) {//用于ImageView
        // On an ImageView the filter tints the image content, not the view's background.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        if (isGray) {
            imageView.setColorFilter(f);
        } else {
            imageView.setColorFilter(null);
        }
    }

    /**
     * 设置背景为黑白
     */
    public static void setImagesToGray(List<ImageView> imageView, boolean isGray) {//用于ImageView
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        // Each view in the list gets the same filter instance, or has its filter cleared.
        for (int i = 0; i < imageView.size(); i++) {
            if (isGray) {
                imageView.get(i).setColorFilter(f);
            } else {
                imageView.get(i).setColorFilter(null);
            }
        }
    }


    /**
     * 初始化PopuptWindow
     */
    public PopupWindow initPopupWindow(View popView, int width, int height, int animStyle) {
        // The window is neither focusable nor outside-touchable. An animStyle of -1 skips
        // setAnimationStyle and keeps the default animation.
        PopupWindow window = new PopupWindow(popView, width, height);
        window.setOutsideTouchable(false);
        window.setFocusable(false);

        if (animStyle != -1) {
            window.setAnimationStyle(animStyle);
        }

        return window;
    }

    /**
     * 设置图片为灰色
     *
     * @param imgView
     * @param isGray  是否为灰色
     */
    public void setImgGray(ImageView imgView, boolean isGray) {
        // Instance form of setImageToGray, with the same filter and the same clearing on false.
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        if (isGray) {
            imgView.setColorFilter(f);
        } else {
            imgView.setColorFilter(null);
        }
    }


    /**
     * 设置用户名称的背景
     */
    public static void initUserNameViewWithNobleLevel(Context context, int nobleLevel, TextView tvUserName) {
        tvUserName.setGravity(Gravity.CENTER);
        tvUserName.setPadding(DpUtil.dp2px(5), 0, DpUtil.dp2px(5), 0);
        switch (nobleLevel) {
            case 0:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_title_default_bg);
                break;
            case 1:
                tvUserName.setPadding(0, 0, 0, 0);
                tvUserName.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                tvUserName.setTextColor(context.getResources().getColor(R.color.light_black));
                tvUserName.setBackground(null);
                break;
            case 2:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_dizhu_bg);
                break;
            case 3:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_bj_bg);
                break;
            case 4:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_houye_bg);
                break;
            case 5:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_guogong_bg);
                break;
            case 6:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_dawang_bg);
                break;

            case 7:
                tvUserName.setTextColor(context.getResources().getColor(R.color.white));
                tvUserName.setBackgroundResource(R.drawable.noble_level_qunzhu_bg);
                break;

        }
    }
}
