/*
 * Holds a response whose data carries the chapter menu as one JSON string, and a separate
 * ChapterMenuBean shape whose childs list reuses Chapter_Classa_List_Bean.ChildsBeanXX entries.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class YhjfBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ChapterMenuJson;

        public String getChapterMenuJson() {
            return ChapterMenuJson;
        }
    }

    public static class ChapterMenuBean {
        private List<Chapter_Classa_List_Bean.ChildsBeanXX> childs;

        public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChilds() {
            return childs;
        }
    }
}
