/*
 * Builds the mlb_control request, which carries one operation string in params.
 */
package com.pridatra.wawajisdk.source.control.message;

public class MlbControlBean extends Message {
    public static final String METHOD = "mlb_control";
    public Params params;


    /**
     * The operation string is copied as given, with no check on its value.
     */
    public MlbControlBean(String operation) {
        method = METHOD;
        params = new Params();
        params.operation = operation;
    }

    public class Params {
        public String operation;//操作
    }

}
