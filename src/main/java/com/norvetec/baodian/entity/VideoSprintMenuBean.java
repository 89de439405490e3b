/*
 * Holds status and a DataBean whose menuJson is a single string, not a parsed list; MenuBean, a
 * name with a setter, is declared beside DataBean rather than inside it.
 */
package com.norvetec.baodian.entity;

public class VideoSprintMenuBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String menuJson;

        public String getMenuJson() {
            return menuJson;
        }
    }

    public static class MenuBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
