/*
 * Describes one purchasable charge package: its price strings, its coin and diamond amounts, its
 * bonuses, its limits and its store product ids. Gson binds fields by their declared names, so
 * private snake_case fields such as bg_pic_url map to keys of the same name. A few fields carry
 * both SerializedName and JSONField, so Gson and fastjson read the same key for them. Several
 * getters are named differently from their fields, for example getBgPicUrl and getTotalDesc, so
 * renaming a field changes its JSON key even when the getter stays the same.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class ChargeBean
{
  /**
   * Static and not final, so this one value is shared by every ChargeBean and any assignment is
   * seen process-wide; it starts at -1, and the same holds for WXPAY_H5_ENABLE.
   */
  public static int ALIPAY_H5_ENABLE = -1;
  /**
   * Values to compare with forTarget: 1 and 2 choose the coin and diamond targets.
   */
  public static final int FOR_TARGET_COIN = 1;
  public static final int FOR_TARGET_DIAMOND = 2;
  /**
   * Values to compare with the type field: 1 common, 2 week, 3 month.
   */
  public static final int TYPE_COMMON = 1;
  public static final int TYPE_MONTH = 3;
  public static final int TYPE_WEEK = 2;
  public static int WXPAY_H5_ENABLE = -1;
  public int activityId;
  private String bg_pic_url;
  private int coin;
  public int diamond;
  /**
   * Both annotations name the same key, so diamond_give deserializes whichever library parses the
   * reply.
   */
  @SerializedName(value="diamond_give")
  @JSONField(name="diamond_give")
  public int diamondGive;
  @SerializedName(value="for_target")
  @JSONField(name="for_target")
  public int forTarget;
  private int give;
  private String give_desc;
  private String google_product_id;
  /**
   * The id is a string here, while activityId is an int.
   */
  private String id;
  private int is_first;
  private int limit;
  @SerializedName(value="limit_desc")
  @JSONField(name="limit_desc")
  private String limitDesc;
  /**
   * Money and origin_price are kept as strings; no parsing or arithmetic happens in this class.
   */
  private String money;
  private String name;
  private String origin_price;
  private String product_id;
  private int promotion;
  public int promotionType;
  private int rate;
  @SerializedName(value="short_desc")
  @JSONField(name="short_desc")
  private String shortDesc;
  private String total_desc;
  private int type;
  /**
   * The usd field is public, while its companions usd_origin and usd_scale are private and reached
   * through getters.
   */
  public String usd;
  private String usd_origin;
  private String usd_scale;
  private String vip_give_desc;
  
  /**
   * Returns bg_pic_url; the getter name does not match the field, so serialization by field name
   * uses bg_pic_url.
   */
  public String getBgPicUrl()
  {
    return bg_pic_url;
  }
  
  public int getCoin()
  {
    return coin;
  }
  
  public int getGive()
  {
    return give;
  }
  
  public String getGiveDesc()
  {
    return give_desc;
  }
  
  public String getGoogle_product_id()
  {
    return google_product_id;
  }
  
  public String getId()
  {
    return id;
  }
  
  public int getIs_first()
  {
    return is_first;
  }
  
  public int getLimit()
  {
    return limit;
  }
  
  public String getLimitDesc()
  {
    return limitDesc;
  }
  
  public String getMoney()
  {
    return money;
  }
  
  public String getName()
  {
    return name;
  }
  
  public String getOrigin_price()
  {
    return origin_price;
  }
  
  public String getProduct_id()
  {
    return product_id;
  }
  
  public int getPromotion()
  {
    return promotion;
  }
  
  public int getRate()
  {
    return rate;
  }
  
  public String getShortDesc()
  {
    return shortDesc;
  }
  
  public String getTotalDesc()
  {
    return total_desc;
  }
  
  public int getType()
  {
    return type;
  }
  
  public String getUsdScale()
  {
    return usd_scale;
  }
  
  public String getUsd_origin()
  {
    return usd_origin;
  }
  
  public String getVipGiveDesc()
  {
    return vip_give_desc;
  }
  
  public void setBgPicUrl(String bg_pic_url)
  {
    this.bg_pic_url = bg_pic_url;
  }
  
  public void setCoin(int coin)
  {
    this.coin = coin;
  }
  
  public void setGive(int give)
  {
    this.give = give;
  }
  
  public void setGiveDesc(String give_desc)
  {
    this.give_desc = give_desc;
  }
  
  public void setGoogle_product_id(String google_product_id)
  {
    this.google_product_id = google_product_id;
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  
  public void setIs_first(int is_first)
  {
    this.is_first = is_first;
  }
  
  public void setLimit(int limit)
  {
    this.limit = limit;
  }
  
  public void setLimitDesc(String limitDesc)
  {
    this.limitDesc = limitDesc;
  }
  
  public void setMoney(String money)
  {
    this.money = money;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public void setOrigin_price(String origin_price)
  {
    this.origin_price = origin_price;
  }
  
  public void setProduct_id(String product_id)
  {
    this.product_id = product_id;
  }
  
  public void setPromotion(int promotion)
  {
    this.promotion = promotion;
  }
  
  public void setRate(int rate)
  {
    this.rate = rate;
  }
  
  public void setShortDesc(String shortDesc)
  {
    this.shortDesc = shortDesc;
  }
  
  public void setTotalDesc(String total_desc)
  {
    this.total_desc = total_desc;
  }
  
  public void setType(int type)
  {
    this.type = type;
  }
  
  public void setUsdScale(String usd_scale)
  {
    this.usd_scale = usd_scale;
  }
  
  public void setUsd_origin(String usd_origin)
  {
    this.usd_origin = usd_origin;
  }
  
  public void setVipGiveDesc(String vip_give_desc)
  {
    this.vip_give_desc = vip_give_desc;
  }
}
