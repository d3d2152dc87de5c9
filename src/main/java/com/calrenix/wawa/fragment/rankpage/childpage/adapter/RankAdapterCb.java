/*
 * Callback interface whose single method, mobai, receives a uid string.
 */
package com.calrenix.wawa.fragment.rankpage.childpage.adapter;

public interface RankAdapterCb {

    void mobai(String uid);//膜拜
}
