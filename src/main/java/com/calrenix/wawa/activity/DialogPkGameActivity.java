package com.calrenix.wawa.activity;

/**
 * 对战游戏的dialog
 *
 */
public class DialogPkGameActivity extends PkGameActivity {
}
