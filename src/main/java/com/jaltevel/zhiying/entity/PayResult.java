/*
 * Builds a result object from a string map by copying the values of four known keys into fields
 * and ignoring every other key.
 */
package com.jaltevel.zhiying.entity;

import android.text.TextUtils;

import java.util.Map;

public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String orderId;

    /**
     * A null map leaves all four fields null, and any missing key leaves its field null. Keys are
     * compared with TextUtils.equals, and the value under "orderNo" is stored as orderId.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            } else if (TextUtils.equals(key, "orderNo")) {
                orderId = rawResult.get(key);
            }
        }
    }

    /**
     * Returns the text between the first "key={" and the last "}" in content. For "a={x};b={y}"
     * with key "b", the start is index 6 plus 3, which is 9, and the end is 10, giving "y".
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getMemo() {
        return memo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={"
                + memo + "};result={" + result + "}";
    }

}
