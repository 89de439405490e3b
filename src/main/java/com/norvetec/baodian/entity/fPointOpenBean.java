/*
 * Gives SprintPackageInfoBean's fields a second type name, adding nothing.
 */
package com.norvetec.baodian.entity;

public class fPointOpenBean extends SprintPackageInfoBean {
}
