/*
 * Public-field holder for a charge order. fastjson maps coin_give, for_target and order_no, and
 * the money, usd and hkd amounts are floats.
 */
package com.calrenix.wawa.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ChargeOrderBean
{
  public int addtime;
  public int coin;
  @JSONField(name="coin_give")
  public int coinGive;
  @JSONField(name="for_target")
  public int forTarget;
  public float hkd;
  public int id;
  public float money;
  public String name;
  @JSONField(name="order_no")
  public String orderNo;
  public int touid;
  public int type;
  public int uid;
  public float usd;
}
