package com.calrenix.wawa.event;

/**
 * 登录成功事件
 */
public class LoginSuccessEvent {
}
