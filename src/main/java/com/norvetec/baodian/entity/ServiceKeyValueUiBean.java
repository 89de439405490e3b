package com.norvetec.baodian.entity;

/** One cell of the help centre's function grid: its name and the word its questions are found by. */
public class ServiceKeyValueUiBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /** the grid cell shows the name */
    @Override
    public String toString() {
        return key;
    }
}
