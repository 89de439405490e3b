/*
 * Gives VolumeBean.DataBean's fields a second type name, adding no members of its own.
 */
package com.norvetec.baodian.entity;

public class VolumenBean extends VolumeBean.DataBean {
}
