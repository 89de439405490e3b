/*
 * Carries only a read-only integer status, 0 by default.
 */
package com.norvetec.baodian.entity;

public class DeleteUserNumber {
    private int status;

    public int getStatus() {
        return status;
    }
}
