/*
 * Holds one coin ledger record in private fields behind plain getters and setters. Nearly every
 * value is a String, including numeric-looking ones such as id, uid, num, balance and totalcoin,
 * so callers must parse them before doing any arithmetic. Only score is an int. There are no
 * annotations, so a library that binds by field name reads keys identical to these field names.
 */
package com.calrenix.wawa.bean;

public class CoinsRecordBean
{
  private String action;
  private String action_name;
  private String actionid;
  /**
   * Both addtime and created_at are kept as raw strings, and no date parsing happens here.
   */
  private String addtime;
  /**
   * The balance stays a string; a caller comparing balances must convert it first.
   */
  private String balance;
  private String created_at;
  private String id;
  /**
   * A string rather than a boolean, and nothing in this class interprets its value.
   */
  private String isdel;
  private String num;
  private String reason;
  /**
   * The only numeric field; it reads 0 when the reply omits it, while every string field reads
   * null.
   */
  private int score;
  private String totalcoin;
  private String type;
  private String uid;
  
  public String getAction()
  {
    return action;
  }
  
  public String getAction_name()
  {
    return action_name;
  }
  
  public String getActionid()
  {
    return actionid;
  }
  
  public String getAddtime()
  {
    return addtime;
  }
  
  public String getBalance()
  {
    return balance;
  }
  
  public String getCreated_at()
  {
    return created_at;
  }
  
  public String getId()
  {
    return id;
  }
  
  public String getIsdel()
  {
    return isdel;
  }
  
  public String getNum()
  {
    return num;
  }
  
  public String getReason()
  {
    return reason;
  }
  
  public int getScore()
  {
    return score;
  }
  
  public String getTotalcoin()
  {
    return totalcoin;
  }
  
  public String getType()
  {
    return type;
  }
  
  public String getUid()
  {
    return uid;
  }
  
  public void setAction(String action)
  {
    this.action = action;
  }
  
  public void setAction_name(String action_name)
  {
    this.action_name = action_name;
  }
  
  public void setActionid(String actionid)
  {
    this.actionid = actionid;
  }
  
  public void setAddtime(String addtime)
  {
    this.addtime = addtime;
  }
  
  public void setBalance(String balance)
  {
    this.balance = balance;
  }
  
  public void setCreated_at(String created_at)
  {
    this.created_at = created_at;
  }
  
  public void setId(String id)
  {
    this.id = id;
  }
  
  public void setIsdel(String isdel)
  {
    this.isdel = isdel;
  }
  
  public void setNum(String num)
  {
    this.num = num;
  }
  
  public void setReason(String reason)
  {
    this.reason = reason;
  }
  
  public void setScore(int score)
  {
    this.score = score;
  }
  
  public void setTotalcoin(String totalcoin)
  {
    this.totalcoin = totalcoin;
  }
  
  public void setType(String type)
  {
    this.type = type;
  }
  
  public void setUid(String uid)
  {
    this.uid = uid;
  }
}
