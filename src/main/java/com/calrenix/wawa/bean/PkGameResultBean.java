/*
 * Carries two public int values that are read and written directly, with no accessors.
 */
package com.calrenix.wawa.bean;

public class PkGameResultBean {
    public int rank;
    public int pkRankCoins;
}
