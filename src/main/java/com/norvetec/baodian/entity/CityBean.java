/*
 * Three-level place tree. A named top entry holds a list of CityBeanChild entries, and each child
 * holds a name and a list of plain area strings, which form the leaf level.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class CityBean {
    private String name;
    private List<CityBeanChild> city;

    public String getName() {
        return name;
    }

    public List<CityBeanChild> getCity() {
        return city;
    }

    public static class CityBeanChild {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
