/*
 * Serializable holder for one saved delivery address. It holds the consignee, the contact, the
 * province, city and county text, the street detail and the zipcode, together with the address id,
 * the owning user id and a default marker. It has only plain getters and setters, with no checks
 * or conversions.
 */
package com.calrenix.wawa.bean;

import java.io.Serializable;

public class AddrListBean
  implements Serializable
{
  private String address_detail;
  private String city_text;
  private String consignee;
  private String contact;
  private String county_text;
  /**
   * Stored as an int, not a boolean; nothing in this class interprets its values, and it is 0
   * until it is set.
   */
  private int is_default;
  private String province_text;
  /**
   * Identifies this address, while user_id names the user who owns it; both are ints that read 0
   * if never set.
   */
  private int user_address_id;
  private int user_id;
  private String zipcode;
  
  /**
   * Every getter returns the stored value as it is, so the string fields are null until something
   * assigns them.
   */
  public String getAddress_detail()
  {
    return address_detail;
  }
  
  public String getCity_text()
  {
    return city_text;
  }
  
  public String getConsignee()
  {
    return consignee;
  }
  
  public String getContact()
  {
    return contact;
  }
  
  public String getCounty_text()
  {
    return county_text;
  }
  
  public int getIs_default()
  {
    return is_default;
  }
  
  public String getProvince_text()
  {
    return province_text;
  }
  
  public int getUser_address_id()
  {
    return user_address_id;
  }
  
  public int getUser_id()
  {
    return user_id;
  }
  
  public String getZipcode()
  {
    return zipcode;
  }
  
  public void setAddress_detail(String address_detail)
  {
    this.address_detail = address_detail;
  }
  
  public void setCity_text(String city_text)
  {
    this.city_text = city_text;
  }
  
  public void setConsignee(String consignee)
  {
    this.consignee = consignee;
  }
  
  public void setContact(String contact)
  {
    this.contact = contact;
  }
  
  public void setCounty_text(String county_text)
  {
    this.county_text = county_text;
  }
  
  public void setIs_default(int is_default)
  {
    this.is_default = is_default;
  }
  
  public void setProvince_text(String province_text)
  {
    this.province_text = province_text;
  }
  
  public void setUser_address_id(int user_address_id)
  {
    this.user_address_id = user_address_id;
  }
  
  public void setUser_id(int user_id)
  {
    this.user_id = user_id;
  }
  
  public void setZipcode(String zipcode)
  {
    this.zipcode = zipcode;
  }
}
