package com.norvetec.baodian.entity;

import java.util.List;

public class TestAnswerTypeStatisticBean {
    private String typeName;
    private List<Integer> nums;

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setNums(List<Integer> nums) {
        this.nums = nums;
    }
}
