/*
 * Pairs a type name with a list of integer counts; the setters store the given list reference as
 * is, without copying, and the getters return it unchanged.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class TestAnswerTypeStatisticBean {
    private String typeName;
    private List<Integer> nums;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Integer> getNums() {
        return nums;
    }

    public void setNums(List<Integer> nums) {
        this.nums = nums;
    }
}
