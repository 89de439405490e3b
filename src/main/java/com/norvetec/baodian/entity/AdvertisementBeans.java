/*
 * Pairs a type string with a map from string keys to ADSItemBeans entries. Both are plain get/set
 * fields with no checks, and the setter keeps the map reference it is given.
 */
package com.norvetec.baodian.entity;

import java.util.Map;

public class AdvertisementBeans {
    private String type;
    private Map<String, ADSItemBeans> adsBeans;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, ADSItemBeans> getAdsBeans() {
        return adsBeans;
    }

    public void setAdsBeans(Map<String, ADSItemBeans> adsBeans) {
        this.adsBeans = adsBeans;
    }
}
