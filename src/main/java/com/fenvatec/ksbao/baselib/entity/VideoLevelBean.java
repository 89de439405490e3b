package com.fenvatec.ksbao.baselib.entity;

import java.util.List;

public class VideoLevelBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
