/*
 * Reads three entries out of a raw string map into fields once, at construction, and exposes two
 * of them through getters and all three through toString.
 */
package com.norvetec.baodian.entity;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null rather than failing.
        if (rawResult == null) {
            return;
        }
        // Keys missing from the map likewise leave their field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    @Override
    public String toString() {
        // Memo has no getter, so this string is its only outlet; for example, "9000", "" and null
        // yield resultStatus={9000};memo={};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
