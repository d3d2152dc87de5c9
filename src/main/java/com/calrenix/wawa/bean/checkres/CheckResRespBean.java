/*
 * Result of a resource-version check: newest version, a removal flag and publish time.
 */
package com.calrenix.wawa.bean.checkres;

public class CheckResRespBean {

    public String newest_res_version;
    public int remove;
    public String publish_time;
}
