/*
 * Carries one lock item as public fields; JSONField names map snake_case keys such as lock_item_id
 * onto camelCase fields for fastjson.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获得游戏中锁定配置信息
 */
public class GameLockListBean {

    @JSONField(name = "lock_item_id")
    public int lockItemId;
    /**
     * name, duration and diamond carry no annotation because their keys already match the field
     * names.
     */
    public String name;
    public int duration;
    @JSONField(name = "short_desc")
    public String shortDesc;
    @JSONField(name = "warm_tips")
    public String warmTips;
    public int diamond;
    @JSONField(name ="interval_duration")
    public int intervalDuration;
}
