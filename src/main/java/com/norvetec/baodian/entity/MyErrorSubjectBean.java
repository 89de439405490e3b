/*
 * Wraps one count in a nested data object; getData is null when no data was set, so check it
 * before calling getCount.
 */
package com.norvetec.baodian.entity;

public class MyErrorSubjectBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
