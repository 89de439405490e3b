package com.fenvatec.ksbao.modulethree.model.entity;

public class ExamGuideBean {

    public static class ChildBean {

        public static class ChildsBeanX {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
