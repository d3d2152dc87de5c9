/*
 * Carries a dialog title and dialog text as two independent strings, both null until set, with
 * plain getters and setters.
 */
package com.calrenix.wawa.bean;

public class OnAppCallRateRespBean {
    private String dialog_title;
    private String dialog_text;

    public String getDialog_title() {
        return dialog_title;
    }

    public String getDialog_text() {
        return dialog_text;
    }

    public void setDialog_title(String dialog_title) {
        this.dialog_title = dialog_title;
    }

    public void setDialog_text(String dialog_text) {
        this.dialog_text = dialog_text;
    }
}
