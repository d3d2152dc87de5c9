/*
 * Public-field holder for one banner slide. fastjson maps the snake_case keys onto the annotated
 * fields, and action keeps its own name as its key.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class BannerBean
{
  public static final int CATEGORY_HOME = 1;
  public static final int CATEGORY_RANK = 3;
  public static final int CATEGORY_SHOP = 2;
  public String action;
  @JSONField(name="open_url_type")
  public int openUrlType;
  @JSONField(name="params")
  public String params;
  @JSONField(name="slide_name")
  public String slideName;
  @JSONField(name="slide_pic")
  public String slidePic;
  @JSONField(name="slide_url")
  public String slideUrl;
}
