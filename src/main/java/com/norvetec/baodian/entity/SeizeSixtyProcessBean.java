package com.norvetec.baodian.entity;

import java.util.List;

public class SeizeSixtyProcessBean {
    private int status;
    private String msg;
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
