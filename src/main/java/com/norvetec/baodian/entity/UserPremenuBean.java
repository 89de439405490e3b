/*
 * Wraps a status code around a DataBean that is itself a String-to-String HashMap, so entries are
 * keyed lookups rather than fixed fields.
 */
package com.norvetec.baodian.entity;

import java.util.HashMap;

public class UserPremenuBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends HashMap<String,String> {

        /**
         * Returns null both for an absent key and for a key mapped to null, as HashMap.get does.
         */
        public String getTestJson(String testKey) {
            return get(testKey);
        }
    }
}
