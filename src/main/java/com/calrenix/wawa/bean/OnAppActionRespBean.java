/*
 * Pairs an action string with params typed as Object, so callers must check the runtime type
 * before casting.
 */
package com.calrenix.wawa.bean;

public class OnAppActionRespBean {
    private String action;
    private Object params;

    public String getAction() {
        return action;
    }

    public Object getParams() {
        return params;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setParams(Object params) {
        this.params = params;
    }
}
