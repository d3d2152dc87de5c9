package com.calrenix.wawa.bean;

import java.util.Map;

/**
 * The result map of an Alipay payV2 call. resultStatus "9000" means paid, "6001" cancelled by the
 * user; result holds the raw result string.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
