package com.calrenix.wawa.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.calrenix.wawa.R;

/**
 * 游戏房间主按钮用的 ImageView（在布局里声明）。
 * <p>
 * The room's main button takes its image from the game's state: start, queue for a busy machine,
 * or cancel the queue. The word laid over it (the text view in the same parent whose
 * android:labelFor names this button) follows the image, so it always says what a tap does.
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        showWordFor(resId);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        showWordFor(resId);
    }

    private void showWordFor(int resId) {
        int word = word(resId);
        if (word == 0 || getId() == NO_ID || !(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            if (v instanceof TextView && v.getLabelFor() == getId()) {
                ((TextView) v).setText(word);
            }
        }
    }

    /** The word for each of the rooms' main button images; 0 for any other image. */
    private static int word(int resId) {
        if (resId == R.drawable.threejaw_start_bg || resId == R.drawable.twojaw_startgame_bg
                || resId == R.drawable.wawa_pc_start_btbg || resId == R.drawable.game_baking_start_btbg
                || resId == R.mipmap.pc_btn_sater_n || resId == R.drawable.buyu_bg_btn_start_game) {
            return R.string.tx_go_start_game_tips;
        }
        if (resId == R.drawable.threejaw_pregame_bg || resId == R.drawable.twojaw_pregame_bg
                || resId == R.drawable.wawa_yuyue_btbg || resId == R.drawable.buyu_pregame_bg) {
            return R.string.room_word_queue;
        }
        if (resId == R.drawable.threejaw_cancelgame_bg || resId == R.drawable.twojaw_cancelgame_bg
                || resId == R.drawable.cancel_yuyue_btbg || resId == R.drawable.buyu_bg_btn_cancel_game) {
            return R.string.room_word_cancel_queue;
        }
        return 0;
    }
}
