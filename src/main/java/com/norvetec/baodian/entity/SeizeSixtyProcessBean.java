/*
 * Wraps a list of Data entries, read through getData and nothing else.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class SeizeSixtyProcessBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
