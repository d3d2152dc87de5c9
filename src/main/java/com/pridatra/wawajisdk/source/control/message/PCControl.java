/*
 * Builds the pc_control request from a single operation string. The constants give the operation
 * codes described in the comment above. The constructor sets method and wraps the string in
 * params.operation, which is the only data the request sends.
 */
package com.pridatra.wawajisdk.source.control.message;

/*
*   操作娃娃机
*   params={operation=操作指令}
*   前后left right、上下up down、
*   mrms ： 摇杆指令，参数为四个字符串，以逗号分隔，不足四个系统会补上stop
*   mrm  ： 摇杆指令，参数为一个字符串，可以为left、right、up、down、stop
*   pms  ： 暂停指令，参数为四个字符串，以逗号分隔，不足四个系统会补上start
*   pm   : 暂停指令，参数为一个字符串，可以为start、stop
*   wm   : 下爪指令，参数为start | stop
*   wms  ：  下爪指令，参数为四个字符串，以逗号分隔，不足四个系统会补上stop
*   wmrv ： 同wm，使用rv机芯的方式
* */
public class PCControl extends Message {
    public static final String METHOD = "pc_control";

    /**
     * Code strings a caller can pass to the constructor. They are not used inside this class.
     */
    public static final String OPERATION_MRMS = "mrms";
    public static final String OPERATION_MRM = "mrm";
    public static final String OPERATION_PMS = "pms";
    public static final String OPERATION_PM = "pm";
    public static final String OPERATION_WM = "wm";
    public static final String OPERATION_WMS = "wms";
    public static final String OPERATION_WMRV = "wmrv";

    public Params params;

    /**
     * Accepts any string, including one not in the constants and null, and copies it into params
     * without checking.
     */
    public PCControl(String operation) {
        method = METHOD;
        params = new Params();
        params.operation = operation;
    }

    public static class Params {
        public String operation;
    }
}
