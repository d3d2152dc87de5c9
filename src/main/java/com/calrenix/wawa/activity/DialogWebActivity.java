package com.calrenix.wawa.activity;

/**
 * 加载web页面的dialog
 *
 */
public class DialogWebActivity extends WebActivity {
}
