/*
 * Shows the conversation SDK's chat screen as a panel rather than a full screen. An ORIENTATION
 * intent extra picks a bottom sheet for portrait or a right-hand panel otherwise, and the same
 * value picks the enter and exit animations. onCreate sizes and places the window before calling
 * the SDK's onCreate. initView then adjusts the SDK's input field for the same orientation.
 */
package com.calrenix.wawa.activity.mqdialogstyle;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.DpUtil;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.lang.reflect.Field;

import com.meiqia.meiqiasdk.model.TextMessage;

public class MQConversationDialogActivity extends MQConversationActivity {

    /**
     * Holds the raw intent extra; Configuration defines 1 as portrait and 2 as landscape. A
     * missing extra reads as 0, which takes the non-portrait branches in onCreate and finish but
     * the non-landscape branch in initView.
     */
    private int orientation;

    private void initView() {
        try {
            // The SDK keeps its input field private, so it is read by reflection.
            Field inputEtField = MQConversationActivity.class.getDeclaredField("j");
            inputEtField.setAccessible(true);
            EditText inputEt = (EditText) inputEtField.get(this);
            // In landscape, these flags keep the keyboard from switching to a full-screen extract
            // editor.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                inputEt.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN);
            } else {
                // Single-line mode plus IME_ACTION_SEND turns the keyboard's enter key into a send
                // key, handled by the listener below.
                inputEt.setSingleLine(true);
                inputEt.setImeOptions(EditorInfo.IME_ACTION_SEND);
                inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEND) {
                            String msg = inputEt.getText().toString();
                            sendMessage(new TextMessage(msg));
                        }
                        // Returns true for every action, so the keyboard's default handling never
                        // runs for this field.
                        return true;
                    }
                });
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }

    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation mirrors the entry chosen in onCreate: slide to the bottom for
        // portrait, leave to the side otherwise.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            overridePendingTransition(0, R.anim.hide_to_bottom);
        } else {
            overridePendingTransition(0, R.anim.left_anim_exit);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        orientation = getIntent().getIntExtra("ORIENTATION", 0);
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);

        Display display = getWindowManager().getDefaultDisplay();
        int screenH;
        int screenW;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait leaves a strip of 80dp above the panel. With a 1920-pixel display and
            // dp2px(80) returning 240, the panel is 1680 pixels tall and full width.
            screenH = display.getHeight() - DpUtil.dp2px(80);
            screenW = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            // Otherwise both sides take the display height, so a 1080-pixel-tall display gives a
            // 1080 by 1080 panel that the gravity below pins to the right.
            screenH = display.getHeight();
            screenW = display.getHeight();
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = screenW;
        lp.height = screenH;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.gravity = Gravity.BOTTOM;
        } else {
            lp.gravity = Gravity.RIGHT;
        }
        window.setAttributes(lp);
        window.setLayout(screenW, screenH);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            overridePendingTransition(R.anim.slide_in_bottom, 0);
        } else {
            overridePendingTransition(R.anim.left_anim_enter, 0);
        }
        // The SDK's own setup runs only after the window is sized. initView follows it so the SDK
        // has had the chance to create its input field.
        super.onCreate(savedInstanceState);
        initView();
    }
}
