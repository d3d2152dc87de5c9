/*
 * Empty marker event sent after a notification authorization succeeds.
 */
package com.calrenix.wawa.bean.event;

public class TemplateMsgSuccessEvent {
    //授权通知成功
}
