package com.norvetec.baodian.entity;

public class DeleteUserNumber {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }
}
