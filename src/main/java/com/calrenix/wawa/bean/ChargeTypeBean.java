/*
 * Payment option that pairs a numeric pay-type id with display text, a from value and an optional
 * ChargeBean. The constants list the known pay-type ids.
 */
package com.calrenix.wawa.bean;

import java.util.HashMap;

public class ChargeTypeBean
{
  public static final int PAYTYPE_H5_ALIPAY = 12;
  public static final int PAYTYPE_H5_WX = 13;
  public static final int PAYTYPE_NO_CASH = 14;
  public static final int PAYTYPE_SAMSUNG = 15;
  public static final int PAYTYPE_UNIONPAY = 16;
  public static final int PAY_TYPE_ALIPAY = 1;
  public static final int PAY_TYPE_APPLE = 3;
  public static final int PAY_TYPE_BEEYOURS = 6;
  public static final int PAY_TYPE_GOOGLE = 4;
  public static final int PAY_TYPE_HKPAY_ALIPAY = 9;
  public static final int PAY_TYPE_HKPAY_WX = 10;
  public static final int PAY_TYPE_IPAY88 = 5;
  public static final int PAY_TYPE_PAYPAL = 11;
  public static final int PAY_TYPE_WX = 2;
  /**
   * Filled by an instance initializer in an anonymous HashMap subclass. Only ids 1 to 6 have
   * names, so looking up 9 to 16 returns null. The map is public, static and mutable.
   */
  public static final HashMap<Integer, String> PAY_TYPE_NAME = new HashMap<Integer, String>()
  {
    {
      put(Integer.valueOf(1), "支付宝");
      put(Integer.valueOf(2), "微信");
      put(Integer.valueOf(3), "Apple");
      put(Integer.valueOf(4), "Google");
      put(Integer.valueOf(5), "IPay88");
      put(Integer.valueOf(6), "Beeyours");
    }
  };
  /**
   * Public, while from, id and text are private behind getters; the no-arg constructor leaves it
   * null, with id and from at 0 and text null.
   */
  public ChargeBean charge;
  private int from;
  private int id;
  private String text;
  
  public ChargeTypeBean() {}
  
  /**
   * Each shorter constructor delegates to the next one, so from defaults to 0 and charge defaults
   * to null.
   */
  public ChargeTypeBean(int id, String text)
  {
    this(id, text, 0);
  }
  
  public ChargeTypeBean(int id, String text, int from)
  {
    this(id, text, from, null);
  }
  
  public ChargeTypeBean(int id, String text, int from, ChargeBean charge)
  {
    this.id = id;
    this.text = text;
    this.from = from;
    this.charge = charge;
  }
  
  public int getFrom()
  {
    return from;
  }
  
  public int getId()
  {
    return id;
  }
  
  public String getText()
  {
    return text;
  }
  
  public void setFrom(int from)
  {
    this.from = from;
  }
  
  public void setId(int id)
  {
    this.id = id;
  }
  
  public void setText(String text)
  {
    this.text = text;
  }
}
