/*
 * Holds a user's noble status for fastjson. The nested Noble type is reused for both the current
 * noble and nextNoble, and JSONField maps each snake_case key to its camelCase field. startTime
 * and endTime are ints while endTimeFormat is a separate string, and nothing keeps them in step.
 */
package com.calrenix.wawa.bean.noble;

import com.alibaba.fastjson.annotation.JSONField;

public class NobleInfoBean {

    public static class Noble {
        @JSONField(name = "noble_id")
        public int nobleId;
        public String name;
        @JSONField(name = "icon_url")
        public String iconUrl;
    }

    public Noble noble;
    @JSONField(name = "next_noble_need")
    public int nextNobleNeed;
    @JSONField(name = "upgrade_need")
    public int upgradeNeed;
    @JSONField(name = "start_time")
    public int startTime;
    @JSONField(name = "end_time")
    public int endTime;
    @JSONField(name = "noble_id")
    public int nobleId;
    @JSONField(name = "noble_level")
    public int nobleLevel;
    @JSONField(name = "end_time_format")
    public String endTimeFormat;
    @JSONField(name = "next_noble")
    public Noble nextNoble;
    public String tips;
}
