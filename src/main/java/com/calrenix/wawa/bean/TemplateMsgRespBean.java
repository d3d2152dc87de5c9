/*
 * Exposes paging counts and a list of message items as public fields with no accessors, so any
 * code may read or replace them directly.
 */
package com.calrenix.wawa.bean;

import java.util.List;

public class TemplateMsgRespBean {
    public int total;
    public int per_page;
    public List<TemplateMsgItemBean> list;

    public static class TemplateMsgItemBean{
        public int message_tpl_id;
        public int type;
        public int user_scope;
        public String text;
        public int timerLeft;
    }
}
