/*
 * Plain response for the charge list: the charge entries plus display text.
 */
package com.calrenix.wawa.bean.charge;

import com.calrenix.wawa.bean.ChargeBean;

import java.util.List;

public class ChargeListRespBean {

    public String description;
    public List<ChargeBean> list;
    public String promotion;
    public String title;
}
