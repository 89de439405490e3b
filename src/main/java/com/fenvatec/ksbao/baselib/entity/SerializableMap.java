/*
 * Serializable holder for a String-to-String map. Serialization succeeds only if the map set here
 * is itself serializable.
 */
package com.fenvatec.ksbao.baselib.entity;

import java.io.Serializable;
import java.util.Map;

public class SerializableMap implements Serializable {
    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
