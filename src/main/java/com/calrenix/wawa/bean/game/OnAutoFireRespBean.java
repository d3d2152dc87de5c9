/*
 * Auto-fire status push, with a status code and a number.
 */
package com.calrenix.wawa.bean.game;

public class OnAutoFireRespBean {

    public String method;
    public ParamsBean params;

    public static class ParamsBean {

        public int status;
        public int number;
    }
}
