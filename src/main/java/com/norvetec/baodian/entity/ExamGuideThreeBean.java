package com.norvetec.baodian.entity;

/**
 * An empty class that declares no members.
 */
public class ExamGuideThreeBean {
}
