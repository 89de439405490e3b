/*
 * A module-local subtype with no members; ActivityFractionThreeBindingImpl casts its bean to this
 * type.
 */
package com.fenvatec.ksbao.modulesix.model.entity;

public class SeizeSixtyThreeUiBean extends com.norvetec.baodian.entity.SeizeSixtyThreeUiBean {
}
