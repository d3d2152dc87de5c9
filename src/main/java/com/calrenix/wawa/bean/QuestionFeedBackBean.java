/*
 * Holds the title string of one feedback question type, with no validation.
 */
package com.calrenix.wawa.bean;

/**
 * 反馈问题类型。
 */
public class QuestionFeedBackBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
