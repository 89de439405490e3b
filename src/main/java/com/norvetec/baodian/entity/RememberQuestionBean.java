/*
 * Mirrors a Gson-parsed response whose data holds an exam history ID, questions grouped by style,
 * and a list of the user's earlier answers. Lowercase fields match keys by their own names. Every
 * field in the nested test and info types takes a capitalised key through @SerializedName. Keys
 * missing from the input leave ints at 0 and references null, so getTest, getInfo and
 * getStyleItems can return null. A few setters let IDs be patched after parsing.
 */
package com.norvetec.baodian.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class RememberQuestionBean {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int encoded;
        private String examHistoryID;
        private TestBean test;
        /**
         * Each entry records one earlier answer. AllTestID is the only field it shares with
         * TestItemsBean, so it is the only field the two can be matched on.
         */
        private List<InfoBean> info;

        public int getEncoded() {
            return encoded;
        }

        public String getExamHistoryID() {
            return examHistoryID;
        }

        public void setExamHistoryID(String examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public TestBean getTest() {
            return test;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class TestBean {
            @SerializedName("StyleItems")
            private List<StyleItemsBean> styleItems;

            public List<StyleItemsBean> getStyleItems() {
                return styleItems;
            }

            /**
             * One group of questions of a single style. Type and StyleID identify the group, and
             * TestItems holds its questions in the order the list was read.
             */
            public static class StyleItemsBean {
                @SerializedName("Type")
                private String type;
                @SerializedName("StyleID")
                private int styleID;
                @SerializedName("TestItems")
                private List<TestItemsBean> testItems;

                public String getType() {
                    return type;
                }

                public int getStyleID() {
                    return styleID;
                }

                public void setStyleID(int styleID) {
                    this.styleID = styleID;
                }

                public List<TestItemsBean> getTestItems() {
                    return testItems;
                }

                /**
                 * One question: AllTestID, SbjID and SrcID are separate integer IDs, Title is its
                 * text and Explain its explanation. The setters let code rewrite the three IDs.
                 */
                public static class TestItemsBean {
                    @SerializedName("AllTestID")
                    private int allTestID;
                    @SerializedName("SbjID")
                    private int sbjID;
                    @SerializedName("SrcID")
                    private int srcID;
                    @SerializedName("Title")
                    private String title;
                    @SerializedName("Explain")
                    private String explain;

                    public int getAllTestID() {
                        return allTestID;
                    }

                    public void setAllTestID(int allTestID) {
                        this.allTestID = allTestID;
                    }

                    public int getSbjID() {
                        return sbjID;
                    }

                    public void setSbjID(int sbjID) {
                        this.sbjID = sbjID;
                    }

                    public int getSrcID() {
                        return srcID;
                    }

                    public void setSrcID(int srcID) {
                        this.srcID = srcID;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getExplain() {
                        return explain;
                    }
                }
            }
        }

        public static class InfoBean {
            @SerializedName("AllTestID")
            private int allTestID;
            @SerializedName("ChildTableID")
            private int childTableID;
            /**
             * Declared as Object, so Gson stores whatever JSON value arrives: a String, a Double
             * for any number (even 3 becomes 3.0), a List, a Map, or null when the key is absent.
             * Callers must check the runtime type before casting.
             */
            @SerializedName("UserAnswer")
            private Object userAnswer;

            public int getAllTestID() {
                return allTestID;
            }

            public void setAllTestID(int allTestID) {
                this.allTestID = allTestID;
            }

            public int getChildTableID() {
                return childTableID;
            }

            public void setChildTableID(int childTableID) {
                this.childTableID = childTableID;
            }

            public Object getUserAnswer() {
                return userAnswer;
            }
        }
    }
}
