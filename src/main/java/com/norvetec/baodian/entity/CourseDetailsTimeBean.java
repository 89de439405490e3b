/*
 * Holds a single read-only integer status, 0 by default.
 */
package com.norvetec.baodian.entity;

public class CourseDetailsTimeBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
