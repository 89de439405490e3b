package com.norvetec.baodian.entity;

/**
 * Declares no fields or methods; it serves only as a type.
 */
public class CourseSpellBean {
}
