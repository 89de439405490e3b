/*
 * Models a three-level record: a top level with msg, status and a data section; a data section
 * with two integer lists and a list of rows; and rows that each carry book and test ids, feedback
 * text and times, int flags, a free-form testInfo map and a list of replies. Every class here is a
 * plain holder with public fields and matching getters and setters that add no logic, so a field
 * read directly and through its getter always gives the same value. Nothing is checked or filled
 * in beyond Java's defaults: unset ints read 0, unset booleans false, and unset references, lists
 * included, read null. Separate typed classes describe a test group, its items, their sub-items
 * and the options of each sub-item.
 */
package com.norvetec.baodian.entity;

import java.util.List;
import java.util.Map;

public class FeedTalkListBean {

    /**
     * msg, data and status are set independently; nothing here ties one to another, so how status
     * should gate reading data is left to the caller.
     */
    public String msg;
    public DataBean data;
    public int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // data is added through DataBean's toString, which DataBean does not override, so this
        // prints DataBean's class name and hash code rather than its counts or rows.
        return "FeedTalkListBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    /**
     * Groups two integer lists and the rows list; all three stay null until set, and nothing here
     * relates the list lengths to each other or to rows.
     */
    public static class DataBean {
        /**
         * Elements are boxed Integers, so an entry may be null, and unboxing a null entry into an
         * int throws NullPointerException.
         */
        public List<Integer> count;

        public List<Integer> getCount() {
            return count;
        }

        public void setCount(List<Integer> count) {
            this.count = count;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public List<Integer> getShipincount() {
            return shipincount;
        }

        public void setShipincount(List<Integer> shipincount) {
            this.shipincount = shipincount;
        }

        /**
         * Null until set; a null list and an empty list are different states, and a caller that
         * iterates rows must handle both.
         */
        public List<RowsBean> rows;

        /**
         * Same element rules as count: boxed, possibly null entries, and no tie to the length of
         * rows.
         */
        public List<Integer> shipincount;

        /**
         * One entry with ids, text, times and nested replies; int flags such as IsDone and IsRead
         * are plain ints, so any int is accepted, not only 0 and 1.
         */
        public static class RowsBean {

            public int ErrorTestFeedbackID;
            /**
             * Typed Object, so any value can be stored here; a caller that needs text must check
             * the runtime type or call toString, and must allow for null.
             */
            public Object chapterName;
            public int bookID;
            public String bookName;
            public int AllTestID;
            public int ChildTableID;
            public int AppID;
            public int UserID;
            public String ChildTableName;
            /**
             * Times are kept as raw strings with no parsing or format check, so comparing two of
             * them compares text, not instants.
             */
            public String FeedbackTime;
            public String ErrorType;
            public String FeedbackContent;
            public String Feedbacks;
            public int IsDone;
            /**
             * Unlike FeedbackTime this is typed Object, so its content has no fixed type and
             * reading it as a time needs a type check first.
             */
            public Object DoneTime;
            public int DeviceType;
            /**
             * RightAnswer, ImageJson and VideoUrl are all Object, so callers cast or convert them
             * after checking the actual type.
             */
            public Object RightAnswer;
            public Object ImageJson;
            public int FeedbackType;
            public Object VideoUrl;
            public int TeacherID;
            /**
             * A loosely typed map from key to any value; nothing here turns it into a
             * TestInfoBean, so nested values must be cast from the map on read.
             */
            public Map<String, Object> testInfo;
            public int IsRead;
            public String TeacherName;
            /**
             * Null until set; ReplyListBean has no toString of its own, so printing this list
             * shows each element's class name and hash code.
             */
            public List<ReplyListBean> replyList;
            /**
             * With a wildcard element type, items can be read only as Object and nothing but null
             * can be added through this reference.
             */
            public List<?> history;
            /**
             * Has accessors like the other fields but is the one field of RowsBean that toString
             * leaves out.
             */
            public int prePo;

            public int getErrorTestFeedbackID() {
                return ErrorTestFeedbackID;
            }

            public void setErrorTestFeedbackID(int ErrorTestFeedbackID) {
                this.ErrorTestFeedbackID = ErrorTestFeedbackID;
            }

            public Object getChapterName() {
                return chapterName;
            }

            public void setChapterName(Object chapterName) {
                this.chapterName = chapterName;
            }

            public int getBookID() {
                return bookID;
            }

            public void setBookID(int bookID) {
                this.bookID = bookID;
            }

            public String getBookName() {
                return bookName;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public int getAllTestID() {
                return AllTestID;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }

            public int getAppID() {
                return AppID;
            }

            public void setAppID(int AppID) {
                this.AppID = AppID;
            }

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
            }

            public String getChildTableName() {
                return ChildTableName;
            }

            public void setChildTableName(String ChildTableName) {
                this.ChildTableName = ChildTableName;
            }

            public String getFeedbackTime() {
                return FeedbackTime;
            }

            public void setFeedbackTime(String FeedbackTime) {
                this.FeedbackTime = FeedbackTime;
            }

            public String getErrorType() {
                return ErrorType;
            }

            public void setErrorType(String ErrorType) {
                this.ErrorType = ErrorType;
            }

            public String getFeedbackContent() {
                return FeedbackContent;
            }

            public void setFeedbackContent(String FeedbackContent) {
                this.FeedbackContent = FeedbackContent;
            }

            public String getFeedbacks() {
                return Feedbacks;
            }

            public void setFeedbacks(String Feedbacks) {
                this.Feedbacks = Feedbacks;
            }

            public int getIsDone() {
                return IsDone;
            }

            public void setIsDone(int IsDone) {
                this.IsDone = IsDone;
            }

            public Object getDoneTime() {
                return DoneTime;
            }

            public void setDoneTime(Object DoneTime) {
                this.DoneTime = DoneTime;
            }

            public int getDeviceType() {
                return DeviceType;
            }

            public void setDeviceType(int DeviceType) {
                this.DeviceType = DeviceType;
            }

            public Object getRightAnswer() {
                return RightAnswer;
            }

            public void setRightAnswer(Object RightAnswer) {
                this.RightAnswer = RightAnswer;
            }

            public Object getImageJson() {
                return ImageJson;
            }

            public void setImageJson(Object ImageJson) {
                this.ImageJson = ImageJson;
            }

            public int getFeedbackType() {
                return FeedbackType;
            }

            public void setFeedbackType(int FeedbackType) {
                this.FeedbackType = FeedbackType;
            }

            public Object getVideoUrl() {
                return VideoUrl;
            }

            public void setVideoUrl(Object VideoUrl) {
                this.VideoUrl = VideoUrl;
            }

            public int getTeacherID() {
                return TeacherID;
            }

            public void setTeacherID(int TeacherID) {
                this.TeacherID = TeacherID;
            }

            public Map<String, Object> getTestInfo() {
                return testInfo;
            }

            public void setTestInfo(Map<String, Object> testInfo) {
                this.testInfo = testInfo;
            }


            public int getIsRead() {
                return IsRead;
            }

            public void setIsRead(int IsRead) {
                this.IsRead = IsRead;
            }

            public String getTeacherName() {
                return TeacherName;
            }

            public void setTeacherName(String TeacherName) {
                this.TeacherName = TeacherName;
            }

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public void setReplyList(List<ReplyListBean> replyList) {
                this.replyList = replyList;
            }

            public List<?> getHistory() {
                return history;
            }

            public void setHistory(List<?> history) {
                this.history = history;
            }

            public int getPrePo() {
                return prePo;
            }

            public void setPrePo(int prePo) {
                this.prePo = prePo;
            }

            @Override
            public String toString() {
                // Null strings print inside the quotes: with bookName null the output holds
                // bookName='null', which reads the same as the literal text "null".
                return "RowsBean{" +
                        "ErrorTestFeedbackID=" + ErrorTestFeedbackID +
                        ", chapterName=" + chapterName +
                        ", bookID=" + bookID +
                        ", bookName='" + bookName + '\'' +
                        ", AllTestID=" + AllTestID +
                        ", ChildTableID=" + ChildTableID +
                        ", AppID=" + AppID +
                        ", UserID=" + UserID +
                        ", ChildTableName='" + ChildTableName + '\'' +
                        ", FeedbackTime='" + FeedbackTime + '\'' +
                        ", ErrorType='" + ErrorType + '\'' +
                        ", FeedbackContent='" + FeedbackContent + '\'' +
                        ", Feedbacks='" + Feedbacks + '\'' +
                        ", IsDone=" + IsDone +
                        ", DoneTime=" + DoneTime +
                        ", DeviceType=" + DeviceType +
                        ", RightAnswer=" + RightAnswer +
                        ", ImageJson=" + ImageJson +
                        ", FeedbackType=" + FeedbackType +
                        ", VideoUrl=" + VideoUrl +
                        ", TeacherID=" + TeacherID +
                        ", testInfo=" + testInfo +
                        ", IsRead=" + IsRead +
                        ", TeacherName='" + TeacherName + '\'' +
                        ", replyList=" + replyList +
                        ", history=" + history +
                        '}';
            }

            /**
             * A reply attached to a row; its ErrorTestFeedbackID repeats a row id, but nothing
             * here checks that it matches the RowsBean holding it.
             */
            public static class ReplyListBean {

                public int ReplyID;
                public int ErrorTestFeedbackID;
                public String FeedbackContent;
                /**
                 * ImagesUrl, ImageJson, FeedbackImg and ReplyContent are Object, so any value,
                 * null included, may appear and callers must check the type before use.
                 */
                public Object ImagesUrl;
                public Object ImageJson;
                public String Feedbacks;
                public String FeedbackTime;
                public Object FeedbackImg;
                public Object ReplyContent;
                /**
                 * TeaIsRead, IsReplyRead and IsRead are three separate int fields; setting one
                 * leaves the others as they are.
                 */
                public int TeaIsRead;
                public String AdoptTime;
                public String CheckTime;
                public Object AdoptContent;
                public Object CheckContent;
                public int IsAccept;
                /**
                 * ReplyTime, AdoptTime and CheckTime are unparsed strings, compared only as text.
                 */
                public String ReplyTime;
                public Object ReplyImageJson;
                public int IsReplyRead;
                public int TeacherID;
                public int UserID;
                public int AppID;
                public int Enabled;
                public int IsWrong;
                public int IsCheck;
                public Object CheckName;
                public int IsRead;
                public Object TeacherName;
                /**
                 * The only boolean in the reply; it starts false and can be read through either
                 * getLast or isLast.
                 */
                public boolean last;

                public int getReplyID() {
                    return ReplyID;
                }

                public void setReplyID(int ReplyID) {
                    this.ReplyID = ReplyID;
                }

                public int getErrorTestFeedbackID() {
                    return ErrorTestFeedbackID;
                }

                public void setErrorTestFeedbackID(int ErrorTestFeedbackID) {
                    this.ErrorTestFeedbackID = ErrorTestFeedbackID;
                }

                public String getFeedbackContent() {
                    return FeedbackContent;
                }

                public void setFeedbackContent(String FeedbackContent) {
                    this.FeedbackContent = FeedbackContent;
                }

                public Object getImagesUrl() {
                    return ImagesUrl;
                }

                public void setImagesUrl(Object ImagesUrl) {
                    this.ImagesUrl = ImagesUrl;
                }

                public Object getImageJson() {
                    return ImageJson;
                }

                public void setImageJson(Object ImageJson) {
                    this.ImageJson = ImageJson;
                }

                public String getFeedbacks() {
                    return Feedbacks;
                }

                public void setFeedbacks(String Feedbacks) {
                    this.Feedbacks = Feedbacks;
                }

                public String getFeedbackTime() {
                    return FeedbackTime;
                }

                public void setFeedbackTime(String FeedbackTime) {
                    this.FeedbackTime = FeedbackTime;
                }

                public Object getFeedbackImg() {
                    return FeedbackImg;
                }

                public void setFeedbackImg(Object FeedbackImg) {
                    this.FeedbackImg = FeedbackImg;
                }

                public Object getReplyContent() {
                    return ReplyContent;
                }

                public void setReplyContent(Object ReplyContent) {
                    this.ReplyContent = ReplyContent;
                }

                public int getTeaIsRead() {
                    return TeaIsRead;
                }

                public void setTeaIsRead(int TeaIsRead) {
                    this.TeaIsRead = TeaIsRead;
                }

                public String getAdoptTime() {
                    return AdoptTime;
                }

                public void setAdoptTime(String AdoptTime) {
                    this.AdoptTime = AdoptTime;
                }

                public String getCheckTime() {
                    return CheckTime;
                }

                public void setCheckTime(String CheckTime) {
                    this.CheckTime = CheckTime;
                }

                public Object getAdoptContent() {
                    return AdoptContent;
                }

                public void setAdoptContent(Object AdoptContent) {
                    this.AdoptContent = AdoptContent;
                }

                public Object getCheckContent() {
                    return CheckContent;
                }

                public void setCheckContent(Object CheckContent) {
                    this.CheckContent = CheckContent;
                }

                public int getIsAccept() {
                    return IsAccept;
                }

                public void setIsAccept(int IsAccept) {
                    this.IsAccept = IsAccept;
                }

                public String getReplyTime() {
                    return ReplyTime;
                }

                public void setReplyTime(String ReplyTime) {
                    this.ReplyTime = ReplyTime;
                }

                public Object getReplyImageJson() {
                    return ReplyImageJson;
                }

                public void setReplyImageJson(Object ReplyImageJson) {
                    this.ReplyImageJson = ReplyImageJson;
                }

                public int getIsReplyRead() {
                    return IsReplyRead;
                }

                public void setIsReplyRead(int IsReplyRead) {
                    this.IsReplyRead = IsReplyRead;
                }

                public int getTeacherID() {
                    return TeacherID;
                }

                public void setTeacherID(int TeacherID) {
                    this.TeacherID = TeacherID;
                }

                public int getUserID() {
                    return UserID;
                }

                public void setUserID(int UserID) {
                    this.UserID = UserID;
                }

                public int getAppID() {
                    return AppID;
                }

                public void setAppID(int AppID) {
                    this.AppID = AppID;
                }

                public int getEnabled() {
                    return Enabled;
                }

                public void setEnabled(int Enabled) {
                    this.Enabled = Enabled;
                }

                public int getIsWrong() {
                    return IsWrong;
                }

                public void setIsWrong(int IsWrong) {
                    this.IsWrong = IsWrong;
                }

                public int getIsCheck() {
                    return IsCheck;
                }

                public void setIsCheck(int IsCheck) {
                    this.IsCheck = IsCheck;
                }

                public Object getCheckName() {
                    return CheckName;
                }

                public void setCheckName(Object CheckName) {
                    this.CheckName = CheckName;
                }

                public int getIsRead() {
                    return IsRead;
                }

                public void setIsRead(int IsRead) {
                    this.IsRead = IsRead;
                }

                public Object getTeacherName() {
                    return TeacherName;
                }

                public void setTeacherName(Object TeacherName) {
                    this.TeacherName = TeacherName;
                }

                /**
                 * Returns the same field as isLast below, so the two accessors can never disagree.
                 */
                public boolean getLast() {
                    return last;
                }

                public void setLast(boolean last) {
                    this.last = last;
                }

                public boolean isLast() {
                    return last;
                }
            }

            /**
             * Typed shape of one test group with style, score, count and items; TestCount is set
             * on its own and not computed from TestItems, so it may differ from the list size.
             */
            public static class TestInfoBean {

                public int StyleID;
                public String Style;
                public String Explain;
                public int Score;
                public String Type;
                public String SubType;
                public int TestCount;
                /**
                 * Null until set; an empty list and a null list both mean no items to a caller
                 * that checks for both.
                 */
                public List<TestItemsBean> TestItems;

                public int getStyleID() {
                    return StyleID;
                }

                public void setStyleID(int StyleID) {
                    this.StyleID = StyleID;
                }

                public String getStyle() {
                    return Style;
                }

                public void setStyle(String Style) {
                    this.Style = Style;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public int getScore() {
                    return Score;
                }

                public void setScore(int Score) {
                    this.Score = Score;
                }

                public String getType() {
                    return Type;
                }

                public void setType(String Type) {
                    this.Type = Type;
                }

                public String getSubType() {
                    return SubType;
                }

                public void setSubType(String SubType) {
                    this.SubType = SubType;
                }

                public int getTestCount() {
                    return TestCount;
                }

                public void setTestCount(int TestCount) {
                    this.TestCount = TestCount;
                }

                public List<TestItemsBean> getTestItems() {
                    return TestItems;
                }

                public void setTestItems(List<TestItemsBean> TestItems) {
                    this.TestItems = TestItems;
                }

                @Override
                public String toString() {
                    // TestItems is printed through List toString, which calls
                    // TestItemsBean.toString on each item in turn.
                    return "TestInfoBean{" +
                            "StyleID=" + StyleID +
                            ", Style='" + Style + '\'' +
                            ", Explain='" + Explain + '\'' +
                            ", Score=" + Score +
                            ", Type='" + Type + '\'' +
                            ", SubType='" + SubType + '\'' +
                            ", TestCount=" + TestCount +
                            ", TestItems=" + TestItems +
                            '}';
                }

                /**
                 * One test item inside a group; its lowercase testCount and styleID are its own
                 * fields, separate from TestInfoBean's TestCount and StyleID, and nothing keeps
                 * them in step.
                 */
                public static class TestItemsBean {

                    public int AllTestID;
                    /**
                     * A3TestID and AllTestID are separate ints; setting one does not change the
                     * other.
                     */
                    public int A3TestID;
                    public int SrcID;
                    public int SbjID;
                    public int CptID;
                    public String FrontTitle;
                    public String Title;
                    public String TestPoint;
                    public String Explain;
                    /**
                     * Kept as an int, so any value is accepted rather than only 0 or 1.
                     */
                    public int IsFav;
                    public String UserNoteContent;
                    public int testCount;
                    public int styleID;
                    /**
                     * Null until set; each element carries its own title, answer and options.
                     */
                    public List<A3TestItemsBean> A3TestItems;

                    public int getAllTestID() {
                        return AllTestID;
                    }

                    public void setAllTestID(int AllTestID) {
                        this.AllTestID = AllTestID;
                    }

                    public int getA3TestID() {
                        return A3TestID;
                    }

                    public void setA3TestID(int A3TestID) {
                        this.A3TestID = A3TestID;
                    }

                    public int getSrcID() {
                        return SrcID;
                    }

                    public void setSrcID(int SrcID) {
                        this.SrcID = SrcID;
                    }

                    public int getSbjID() {
                        return SbjID;
                    }

                    public void setSbjID(int SbjID) {
                        this.SbjID = SbjID;
                    }

                    public int getCptID() {
                        return CptID;
                    }

                    public void setCptID(int CptID) {
                        this.CptID = CptID;
                    }

                    public String getFrontTitle() {
                        return FrontTitle;
                    }

                    public void setFrontTitle(String FrontTitle) {
                        this.FrontTitle = FrontTitle;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public int getIsFav() {
                        return IsFav;
                    }

                    public void setIsFav(int IsFav) {
                        this.IsFav = IsFav;
                    }

                    public String getUserNoteContent() {
                        return UserNoteContent;
                    }

                    public void setUserNoteContent(String UserNoteContent) {
                        this.UserNoteContent = UserNoteContent;
                    }

                    public int getTestCount() {
                        return testCount;
                    }

                    public void setTestCount(int testCount) {
                        this.testCount = testCount;
                    }

                    public int getStyleID() {
                        return styleID;
                    }

                    public void setStyleID(int styleID) {
                        this.styleID = styleID;
                    }

                    public List<A3TestItemsBean> getA3TestItems() {
                        return A3TestItems;
                    }

                    public void setA3TestItems(List<A3TestItemsBean> A3TestItems) {
                        this.A3TestItems = A3TestItems;
                    }

                    @Override
                    public String toString() {
                        // A3TestItems is printed through List toString, and A3TestItemsBean does
                        // not override toString, so each sub-item shows only its class name and
                        // hash code.
                        return "TestItemsBean{" +
                                "AllTestID=" + AllTestID +
                                ", A3TestID=" + A3TestID +
                                ", SrcID=" + SrcID +
                                ", SbjID=" + SbjID +
                                ", CptID=" + CptID +
                                ", FrontTitle='" + FrontTitle + '\'' +
                                ", Title='" + Title + '\'' +
                                ", TestPoint='" + TestPoint + '\'' +
                                ", Explain='" + Explain + '\'' +
                                ", IsFav=" + IsFav +
                                ", UserNoteContent='" + UserNoteContent + '\'' +
                                ", testCount=" + testCount +
                                ", styleID=" + styleID +
                                ", A3TestItems=" + A3TestItems +
                                '}';
                    }

                    /**
                     * A sub-item with its own title, explanation, answer and list of selectable
                     * options.
                     */
                    public static class A3TestItemsBean {

                        public int A3TestItemID;
                        public String Title;
                        public String Explain;
                        public String TestPoint;
                        /**
                         * Held as plain text; nothing here checks it against the ItemName values
                         * in SelectedItems.
                         */
                        public String Answer;
                        /**
                         * An unparsed string, like the other time fields in this file.
                         */
                        public String OperateTime;
                        public List<SelectedItemsBean> SelectedItems;

                        public int getA3TestItemID() {
                            return A3TestItemID;
                        }

                        public void setA3TestItemID(int A3TestItemID) {
                            this.A3TestItemID = A3TestItemID;
                        }

                        public String getTitle() {
                            return Title;
                        }

                        public void setTitle(String Title) {
                            this.Title = Title;
                        }

                        public String getExplain() {
                            return Explain;
                        }

                        public void setExplain(String Explain) {
                            this.Explain = Explain;
                        }

                        public String getTestPoint() {
                            return TestPoint;
                        }

                        public void setTestPoint(String TestPoint) {
                            this.TestPoint = TestPoint;
                        }

                        public String getAnswer() {
                            return Answer;
                        }

                        public void setAnswer(String Answer) {
                            this.Answer = Answer;
                        }

                        public String getOperateTime() {
                            return OperateTime;
                        }

                        public void setOperateTime(String OperateTime) {
                            this.OperateTime = OperateTime;
                        }

                        public List<SelectedItemsBean> getSelectedItems() {
                            return SelectedItems;
                        }

                        public void setSelectedItems(List<SelectedItemsBean> SelectedItems) {
                            this.SelectedItems = SelectedItems;
                        }

                        /**
                         * One option as a name and content pair; with no equals or hashCode
                         * override, two options with identical text are still unequal unless they
                         * are the same object.
                         */
                        public static class SelectedItemsBean {

                            public String ItemName;
                            public String Content;

                            public String getItemName() {
                                return ItemName;
                            }

                            public void setItemName(String ItemName) {
                                this.ItemName = ItemName;
                            }

                            public String getContent() {
                                return Content;
                            }

                            public void setContent(String Content) {
                                this.Content = Content;
                            }
                        }
                    }
                }
            }
        }
    }
}
