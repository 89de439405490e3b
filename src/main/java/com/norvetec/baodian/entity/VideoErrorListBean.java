/*
 * Models a response that wraps one Dataean object. Dataean carries isVip, an exam history id, a
 * total, a type, two lists of untyped elements, and a TestBean whose StyleItems list holds
 * per-video entries with a code, a name and progress values. The nested classes are inner rather
 * than static, so each level can only be created from an instance of the level above it, for
 * example outer.new Dataean(). Calling toString on the outer bean descends through data, test and
 * StyleItems, so one call prints the whole tree below it.
 */
package com.norvetec.baodian.entity;

import java.util.List;

public class VideoErrorListBean {

    public String msg;
    public Dataean data;
    public int status;

    public String getMsg() {
        return msg;
    }

    public Dataean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Dataean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "VideoErrorListBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    /**
     * Inner class: each instance holds a hidden reference to its VideoErrorListBean, and code
     * outside needs an existing outer object to construct one.
     */
    public class Dataean {

        public int isVip;
        public int examHistoryID;
        public int total;
        public int type;
        /**
         * Elements are typed as Object, so callers must check the runtime type of each element and
         * cast it before use; nothing in this class fixes what the elements are.
         */
        public List<Object> testInfo;
        public List<Object> info;
        /**
         * Null until setTest is called, in which case getTest returns null and toString prints
         * test=null.
         */
        public TestBean test;

        public int getIsVip() {
            return isVip;
        }

        public int getExamHistoryID() {
            return examHistoryID;
        }

        public int getTotal() {
            return total;
        }

        public int getType() {
            return type;
        }

        public List<Object> getTestInfo() {
            return testInfo;
        }

        public List<Object> getInfo() {
            return info;
        }

        public TestBean getTest() {
            return test;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public void setExamHistoryID(int examHistoryID) {
            this.examHistoryID = examHistoryID;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTestInfo(List<Object> testInfo) {
            this.testInfo = testInfo;
        }

        public void setInfo(List<Object> info) {
            this.info = info;
        }

        public void setTest(TestBean test) {
            this.test = test;
        }

        @Override
        public String toString() {
            // Nested values print through their own toString; a null list or a null test prints as
            // null rather than failing.
            return "Dataean{" +
                    "isVip=" + isVip +
                    ", examHistoryID=" + examHistoryID +
                    ", type=" + type +
                    ", testInfo=" + testInfo +
                    ", info=" + info +
                    ", test=" + test +
                    '}';
        }


        /**
         * Inner class of Dataean, so creating one needs a Dataean instance, for example
         * dataean.new TestBean().
         */
        public class TestBean {
            public List<StyleItemsBean> StyleItems;

            public List<StyleItemsBean> getStyleItems() {
                return StyleItems;
            }

            public void setStyleItems(List<StyleItemsBean> StyleItems) {
                this.StyleItems = StyleItems;
            }

            @Override
            public String toString() {
                return "TestBean{" +
                        "StyleItems=" + StyleItems +
                        '}';
            }

            /**
             * Inner class of TestBean, so building one takes the full chain: the outer bean, then
             * a Dataean from it, then a TestBean from that, then this class from the TestBean.
             */
            public class StyleItemsBean {

                public int AllTestID;
                public int id;
                public int ChildTableID;
                public String TestItems;
                public String videoCode;
                public String videoName;
                /**
                 * percent, progress and totalProgress are stored independently as given; nothing
                 * here keeps percent in line with progress and totalProgress, so a caller that
                 * changes one must update the others itself.
                 */
                public int percent;
                public int progress;
                public int totalProgress;
                public int state;
                public int canYouTry;

                public int getAllTestID() {
                    return AllTestID;
                }

                public int getId() {
                    return id;
                }

                public int getChildTableID() {
                    return ChildTableID;
                }

                public String getTestItems() {
                    return TestItems;
                }

                public String getVideoCode() {
                    return videoCode;
                }

                public String getVideoName() {
                    return videoName;
                }

                public int getPercent() {
                    return percent;
                }

                public int getProgress() {
                    return progress;
                }

                public int getTotalProgress() {
                    return totalProgress;
                }

                public int getState() {
                    return state;
                }

                public int getCanYouTry() {
                    return canYouTry;
                }

                public void setAllTestID(int AllTestID) {
                    this.AllTestID = AllTestID;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setChildTableID(int ChildTableID) {
                    this.ChildTableID = ChildTableID;
                }

                public void setTestItems(String TestItems) {
                    this.TestItems = TestItems;
                }

                public void setVideoCode(String videoCode) {
                    this.videoCode = videoCode;
                }

                public void setVideoName(String videoName) {
                    this.videoName = videoName;
                }

                public void setPercent(int percent) {
                    this.percent = percent;
                }

                public void setProgress(int progress) {
                    this.progress = progress;
                }

                public void setTotalProgress(int totalProgress) {
                    this.totalProgress = totalProgress;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public void setCanYouTry(int canYouTry) {
                    this.canYouTry = canYouTry;
                }

                @Override
                public String toString() {
                    // Fields are listed in a fixed order starting with AllTestID and canYouTry,
                    // and string fields are single-quoted.
                    return "StyleItemsBean{" +
                            "AllTestID=" + AllTestID +
                            ", canYouTry=" + canYouTry +
                            ", ChildTableID=" + ChildTableID +
                            ", id=" + id +
                            ", percent=" + percent +
                            ", progress=" + progress +
                            ", totalProgress=" + totalProgress +
                            ", videoCode='" + videoCode + '\'' +
                            ", videoName='" + videoName + '\'' +
                            '}';
                }
            }
        }
    }
}
