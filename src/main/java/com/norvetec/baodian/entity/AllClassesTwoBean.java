/*
 * Adds nothing to AllClassesBean, whose nested types can also be reached through this name.
 */
package com.norvetec.baodian.entity;

public class AllClassesTwoBean extends AllClassesBean {
}
