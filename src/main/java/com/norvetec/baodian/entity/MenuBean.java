/*
 * Holds a list of DataBean rows, each carrying an id string, a name string and an int count.
 * Nothing else is read from the response.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class MenuBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String chpeterIds;
        private String names;
        private int numbers;

        public String getChpeterIds() {
            return chpeterIds;
        }

        public String getNames() {
            return names;
        }

        public int getNumbers() {
            return numbers;
        }
    }
}
