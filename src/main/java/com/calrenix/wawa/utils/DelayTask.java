package com.calrenix.wawa.utils;

/**
 * Only a field type in BaseBuyuGameFragment; nothing creates or calls one.
 */
public class DelayTask {
}
