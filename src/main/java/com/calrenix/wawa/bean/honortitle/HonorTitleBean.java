/*
 * Holds an honor title with fastjson name mappings, so snake_case JSON keys fill the camelCase
 * fields.
 */
package com.calrenix.wawa.bean.honortitle;

import com.alibaba.fastjson.annotation.JSONField;

public class HonorTitleBean {

    /**
     * Without this mapping, fastjson would look for a key matching the field name instead.
     */
    @JSONField(name = "honorary_title_id")
    public String honoraryTitleId;
    public String title;
    public String icon;
    public int status;
    public int decoration;
    public int has;
    public int source;
    @JSONField(name = "order_no")
    public String orderNo;
    @JSONField(name = "inactive_icon")
    public String inactiveIcon;
}
