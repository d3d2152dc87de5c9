package com.calrenix.wawa.pay;

/**
 * Base of the app's own pay tasks (not the Alipay SDK's PayTask). Subclasses create the server
 * order and drive their store's purchase themselves; the base holds no state.
 */
public class PayTask {

    public PayTask() {
    }
}
