/*
 * Public-field holder for an order status reply: its id, its order number and its integer status.
 */
package com.calrenix.wawa.bean;

public class ChargeOrderStatusRespBean
{
  public int id;
  public String orderno;
  public int status;
}
