/*
 * Empty marker event delivered to listeners after a payment succeeds.
 */
package com.calrenix.wawa.bean.event;

public class PaySuccessCallBack {

}
