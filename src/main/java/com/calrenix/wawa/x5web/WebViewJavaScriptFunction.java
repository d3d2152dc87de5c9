/*
 * Single-method callback that receives a string tag from a JavaScript call.
 */
package com.calrenix.wawa.x5web;

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
