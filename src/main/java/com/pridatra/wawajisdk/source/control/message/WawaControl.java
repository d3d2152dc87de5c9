/*
 * Builds one control request per call, placing a single operation code in params so the payload
 * takes the shape shown below.
 */
package com.pridatra.wawajisdk.source.control.message;

/**
 * {"method":"control","params":{"operation":"l"}}
 */

public class WawaControl extends Message {

    public static final String METHOD = "control";

    /**
     * Press codes are single letters, and each matching release code appends r, so l pairs with
     * lr; the constructor accepts any string, not only these.
     */
    public static final String OPERATION_LEFT = "l";
    public static final String OPERATION_RIGHT = "r";
    public static final String OPERATION_UP = "u";
    public static final String OPERATION_DOWN = "d";
    public static final String OPERATION_GRAB = "g";
    public static final String OPERATION_LEFT_RELEASE = "lr";
    public static final String OPERATION_RIGHT_RELEASE = "rr";
    public static final String OPERATION_UP_RELEASE = "ur";
    public static final String OPERATION_DOWN_RELEASE = "dr";

    public Params params;

    public WawaControl(String operation) {
        this.method = METHOD;
        params = new Params ( );
        params.operation = operation;
    }

    public class Params {
        public String operation;
    }

}
