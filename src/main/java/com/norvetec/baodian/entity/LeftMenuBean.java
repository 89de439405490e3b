/*
 * Adds nothing to TypeJobBean; it only gives that same shape a type name of its own.
 */
package com.norvetec.baodian.entity;

public class LeftMenuBean extends TypeJobBean {
}
