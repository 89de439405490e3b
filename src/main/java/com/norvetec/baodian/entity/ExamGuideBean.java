package com.norvetec.baodian.entity;

import java.util.List;

public class ExamGuideBean {
    private int status;
    private String msg;
    private String data;

    public String getData() {
        return data;
    }

    public static class ChildBean {
        private List<ChildsBeanX> childs;

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        public static class ChildsBeanX {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
