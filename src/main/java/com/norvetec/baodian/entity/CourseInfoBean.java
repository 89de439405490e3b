/*
 * Models a JSON response as plain objects for Gson to build and write: a top level with data, msg
 * and status, and a data object that holds one nested object per key. Each nested object has the
 * same four fields (appID, clickcount, updatetime and type), but each has its own class, so no
 * shared type lets code loop over them. Gson's default reflection reads and writes the public
 * fields directly and does not use the getters and setters, so no call order is needed. A key
 * missing from the JSON leaves its object field null and its int fields 0.
 */
package com.norvetec.baodian.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this class through its implicit no-argument constructor and then sets each field
 * whose name matches a JSON key exactly. Keys with no matching field are skipped, so extra keys in
 * a response do not make the parse fail.
 */
public class CourseInfoBean {

    /**
     * This field is null when the JSON has no data key or gives it as null. A caller must check it
     * before chaining, as in getData().getSprintCourse(), because that chain throws
     * NullPointerException otherwise.
     */
    public DataBean data;
    /**
     * The text is kept as sent. A bare JSON number here still parses, because Gson's string
     * reading returns a number's text, so 5 becomes "5".
     */
    public String msg;
    /**
     * As a primitive, this field defaults to 0, so a response without status reads the same as one
     * with status 0. A value such as 1.5, or one above 2147483647, makes Gson throw instead of
     * truncating.
     */
    public int status;

    /**
     * The accessors read and assign the same public fields that Gson fills. None of them checks or
     * copies anything, so a setter accepts null or any int, and it stores the exact object handed
     * in.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * This replaces the whole data object. After setData(null), every getData() chain needs the
     * same null check as a response without data.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This class is static because Gson cannot build a plain inner class on its own, since that
     * constructor needs an enclosing instance; the same holds for each bean class nested below.
     * Its twenty-seven fields are independent, so a response may carry any subset of the keys.
     */
    public static class DataBean {

        public SprintCourseBean SprintCourse;
        /**
         * The field is spelled exactly like the JSON key it must match. Any change of spelling
         * here would leave the field null for every response that still sends this key.
         */
        public Despoil60SencondBean Despoil60Sencond;
        public KeyPointTopicBean KeyPointTopic;
        public SpeakErrorBean SpeakError;
        public ExamOldAnalyzeBean ExamOldAnalyze;
        public SprintOldExamBean SprintOldExam;
        public TeacherGuideTestBean TeacherGuideTest;
        public TeacherGuideClassBean TeacherGuideClass;
        public PaperVideoBean PaperVideo;
        public SpeakDitionsBean SpeakDitions;
        public SpeakPointBean SpeakPoint;
        public SprintPackageBean SprintPackage;
        public SprintBefExamBean SprintBefExam;
        public UltimateEmphasisSubjectBean UltimateEmphasisSubject;
        // Entries keyed by numeric JSON names; their appID comes as a string
        @SerializedName("14")
        public ClickStatStrABean clickStatStrA;
        /**
         * Key "15" feeds clickStatStrB. The pattern is one key per letter, from "14" for A up to
         * "25" for L, which makes twelve keys. A key such as "26" matches no field, and Gson drops
         * it without error.
         */
        @SerializedName("15")
        public ClickStatStrBBean clickStatStrB;
        @SerializedName("16")
        public ClickStatStrCBean clickStatStrC;
        @SerializedName("17")
        public ClickStatStrDBean clickStatStrD;
        /**
         * For these annotated fields the Java name plays no part in matching, so renaming
         * clickStatStrE leaves parsing unchanged. Changing the string in the annotation does
         * change which key feeds the field.
         */
        @SerializedName("18")
        public ClickStatStrEBean clickStatStrE;
        @SerializedName("19")
        public ClickStatStrFBean clickStatStrF;
        @SerializedName("20")
        public ClickStatStrGBean clickStatStrG;
        @SerializedName("21")
        public ClickStatStrHBean clickStatStrH;
        @SerializedName("22")
        public ClickStatStrIBean clickStatStrI;
        @SerializedName("23")
        public ClickStatStrJBean clickStatStrJ;
        @SerializedName("24")
        public ClickStatStrKBean clickStatStrK;
        @SerializedName("25")
        public ClickStatStrLBean clickStatStrL;
        /**
         * This key has no annotation, like the first fourteen, and its bean takes an int appID as
         * they do. Its place after the numeric keys does not matter, because Gson matches by key
         * name and not by position.
         */
        public ExerciseSpeakEvaluateBean ExerciseSpeakEvaluate;

        /**
         * Each getter returns the stored reference, or null when its key was absent. The object is
         * shared, so a change made through the returned reference shows up in this DataBean as
         * well.
         */
        public SprintCourseBean getSprintCourse() {
            return SprintCourse;
        }

        public Despoil60SencondBean getDespoil60Sencond() {
            return Despoil60Sencond;
        }

        public KeyPointTopicBean getKeyPointTopic() {
            return KeyPointTopic;
        }

        public SpeakErrorBean getSpeakError() {
            return SpeakError;
        }

        public ExamOldAnalyzeBean getExamOldAnalyze() {
            return ExamOldAnalyze;
        }

        public SprintOldExamBean getSprintOldExam() {
            return SprintOldExam;
        }

        public TeacherGuideTestBean getTeacherGuideTest() {
            return TeacherGuideTest;
        }

        public TeacherGuideClassBean getTeacherGuideClass() {
            return TeacherGuideClass;
        }

        public PaperVideoBean getPaperVideo() {
            return PaperVideo;
        }

        public SpeakDitionsBean getSpeakDitions() {
            return SpeakDitions;
        }

        public SpeakPointBean getSpeakPoint() {
            return SpeakPoint;
        }

        public SprintPackageBean getSprintPackage() {
            return SprintPackage;
        }

        public SprintBefExamBean getSprintBefExam() {
            return SprintBefExam;
        }

        public UltimateEmphasisSubjectBean getUltimateEmphasisSubject() {
            return UltimateEmphasisSubject;
        }

        /**
         * This returns the object read from key "14". Its getAppID() gives a String, so code
         * comparing it with an int appID from the first fourteen beans must convert one side
         * first, for example "7" against 7.
         */
        public ClickStatStrABean getClickStatStrA() {
            return clickStatStrA;
        }

        public ClickStatStrBBean getClickStatStrB() {
            return clickStatStrB;
        }

        public ClickStatStrCBean getClickStatStrC() {
            return clickStatStrC;
        }

        public ClickStatStrDBean getClickStatStrD() {
            return clickStatStrD;
        }

        public ClickStatStrEBean getClickStatStrE() {
            return clickStatStrE;
        }

        public ClickStatStrFBean getClickStatStrF() {
            return clickStatStrF;
        }

        public ClickStatStrGBean getClickStatStrG() {
            return clickStatStrG;
        }

        public ClickStatStrHBean getClickStatStrH() {
            return clickStatStrH;
        }

        public ClickStatStrIBean getClickStatStrI() {
            return clickStatStrI;
        }

        public ClickStatStrJBean getClickStatStrJ() {
            return clickStatStrJ;
        }

        public ClickStatStrKBean getClickStatStrK() {
            return clickStatStrK;
        }

        public ClickStatStrLBean getClickStatStrL() {
            return clickStatStrL;
        }

        public ExerciseSpeakEvaluateBean getExerciseSpeakEvaluate() {
            return ExerciseSpeakEvaluate;
        }

        /**
         * Each setter assigns only its own field and leaves every other entry untouched, so each
         * key can be replaced or cleared on its own.
         */
        public void setSprintCourse(SprintCourseBean SprintCourse) {
            this.SprintCourse = SprintCourse;
        }

        public void setDespoil60Sencond(Despoil60SencondBean Despoil60Sencond) {
            this.Despoil60Sencond = Despoil60Sencond;
        }

        public void setKeyPointTopic(KeyPointTopicBean KeyPointTopic) {
            this.KeyPointTopic = KeyPointTopic;
        }

        public void setSpeakError(SpeakErrorBean SpeakError) {
            this.SpeakError = SpeakError;
        }

        public void setExamOldAnalyze(ExamOldAnalyzeBean ExamOldAnalyze) {
            this.ExamOldAnalyze = ExamOldAnalyze;
        }

        public void setSprintOldExam(SprintOldExamBean SprintOldExam) {
            this.SprintOldExam = SprintOldExam;
        }

        public void setTeacherGuideTest(TeacherGuideTestBean TeacherGuideTest) {
            this.TeacherGuideTest = TeacherGuideTest;
        }

        public void setTeacherGuideClass(TeacherGuideClassBean TeacherGuideClass) {
            this.TeacherGuideClass = TeacherGuideClass;
        }

        public void setPaperVideo(PaperVideoBean PaperVideo) {
            this.PaperVideo = PaperVideo;
        }

        public void setSpeakDitions(SpeakDitionsBean SpeakDitions) {
            this.SpeakDitions = SpeakDitions;
        }

        public void setSpeakPoint(SpeakPointBean SpeakPoint) {
            this.SpeakPoint = SpeakPoint;
        }

        public void setSprintPackage(SprintPackageBean SprintPackage) {
            this.SprintPackage = SprintPackage;
        }

        public void setSprintBefExam(SprintBefExamBean SprintBefExam) {
            this.SprintBefExam = SprintBefExam;
        }

        public void setUltimateEmphasisSubject(UltimateEmphasisSubjectBean UltimateEmphasisSubject) {
            this.UltimateEmphasisSubject = UltimateEmphasisSubject;
        }

        public void setClickStatStrA(ClickStatStrABean clickStatStrA) {
            this.clickStatStrA = clickStatStrA;
        }

        public void setClickStatStrB(ClickStatStrBBean clickStatStrB) {
            this.clickStatStrB = clickStatStrB;
        }

        public void setClickStatStrC(ClickStatStrCBean clickStatStrC) {
            this.clickStatStrC = clickStatStrC;
        }

        public void setClickStatStrD(ClickStatStrDBean clickStatStrD) {
            this.clickStatStrD = clickStatStrD;
        }

        public void setClickStatStrE(ClickStatStrEBean clickStatStrE) {
            this.clickStatStrE = clickStatStrE;
        }

        public void setClickStatStrF(ClickStatStrFBean clickStatStrF) {
            this.clickStatStrF = clickStatStrF;
        }

        public void setClickStatStrG(ClickStatStrGBean clickStatStrG) {
            this.clickStatStrG = clickStatStrG;
        }

        public void setClickStatStrH(ClickStatStrHBean clickStatStrH) {
            this.clickStatStrH = clickStatStrH;
        }

        public void setClickStatStrI(ClickStatStrIBean clickStatStrI) {
            this.clickStatStrI = clickStatStrI;
        }

        public void setClickStatStrJ(ClickStatStrJBean clickStatStrJ) {
            this.clickStatStrJ = clickStatStrJ;
        }

        public void setClickStatStrK(ClickStatStrKBean clickStatStrK) {
            this.clickStatStrK = clickStatStrK;
        }

        public void setClickStatStrL(ClickStatStrLBean clickStatStrL) {
            this.clickStatStrL = clickStatStrL;
        }

        public void setExerciseSpeakEvaluate(ExerciseSpeakEvaluateBean ExerciseSpeakEvaluate) {
            this.ExerciseSpeakEvaluate = ExerciseSpeakEvaluate;
        }

        /**
         * Every bean below shares this four-field shape. Because fields default to 0 or null, an
         * object given as {} in the JSON becomes a non-null instance with appID 0, clickcount 0,
         * updatetime null and type 0, and a caller cannot tell it apart from one that sent those
         * values.
         */
        public static class SprintCourseBean {

            /**
             * Gson's int reading accepts both a JSON number and a quoted numeric string, so 12 and
             * "12" both give 12. A value such as "abc" makes the whole parse throw.
             */
            public int appID;
            /**
             * Because the count is an int, a value above 2147483647 fails the parse instead of
             * wrapping around. A JSON null here leaves it at 0, because Gson does not assign null
             * to a primitive field.
             */
            public int clickcount;
            /**
             * The value is kept as raw text with no parsing or format check, so any ordering or
             * date handling is left to the caller. A bare JSON number here is stored as its text.
             */
            public String updatetime;
            /**
             * The value is a plain int read as given. Nothing here limits its range, so any value
             * the JSON sends is kept, negative values included.
             */
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            /**
             * The setter stores any int with no range check, including 0 and negative values,
             * which read the same as the defaults or as values parsed from JSON.
             */
            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This class has the same fields and parsing rules as SprintCourseBean but is a separate
         * type, so an instance of one cannot be stored in the other's field. For example,
         * {"Despoil60Sencond":{"appID":3,"clickcount":9}} yields appID 3, clickcount 9, updatetime
         * null and type 0.
         */
        public static class Despoil60SencondBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This class is filled from the KeyPointTopic key. If the JSON gives that key a number or
         * an array instead of an object, Gson throws rather than leaving the field null; a JSON
         * null leaves it null.
         */
        public static class KeyPointTopicBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * A JSON null for SpeakError makes getSpeakError() return null, while {} gives an instance
         * whose four fields hold their defaults. Code that reads clickcount must handle the null
         * case first.
         */
        public static class SpeakErrorBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * The class has no equals or hashCode, so equals falls back to identity. Two instances
         * parsed from identical JSON therefore compare unequal, and a change check has to compare
         * field by field.
         */
        public static class ExamOldAnalyzeBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * The class has no toString, so logging an instance prints the class name and a hash code
         * rather than its four values.
         */
        public static class SprintOldExamBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * The fields are public and mutable with no synchronization. An instance shared between
         * threads needs outside locking if one thread writes while another reads.
         */
        public static class TeacherGuideTestBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This mirrors TeacherGuideTestBean field for field. Gson creates a separate instance for
         * each key, so setClickcount(5) on this one leaves the other unchanged.
         */
        public static class TeacherGuideClassBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * With an int appID, a JSON value of 4.0 still parses to 4, because Gson accepts a double
         * with no fractional part for an int field; a value of 4.5 throws.
         */
        public static class PaperVideoBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * The key, the getter name and the setter name all use the spelling SpeakDitions, so a
         * search under any other spelling will not find them.
         */
        public static class SpeakDitionsBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This class is filled from the SpeakPoint key. A key holding an object with extra
         * members, such as {"appID":1,"other":2}, still parses, because unknown members are
         * skipped.
         */
        public static class SpeakPointBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This class is read from SprintPackage. Missing members inside the object take defaults
         * one by one, so {"type":2} gives type 2 with appID and clickcount 0 and updatetime null.
         */
        public static class SprintPackageBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This class is read from the SprintBefExam key. Its four fields are assigned
         * independently, so a parse that fails partway through throws and yields no CourseInfoBean
         * at all rather than a half-filled one.
         */
        public static class SprintBefExamBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This is the last of the beans declared with an int appID before the string-keyed ones.
         * The twelve classes that follow differ from it only in the type of appID.
         */
        public static class UltimateEmphasisSubjectBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Here appID is a String, so Gson keeps whatever the key holds as text: "9" gives "9", a
         * bare 9 also gives "9", and a missing appID gives null rather than 0.
         */
        public static class ClickStatStrABean {

            /**
             * Compare this value with equals, not ==, because separate parses produce separate
             * String objects. Integer.parseInt on it throws NumberFormatException for null or for
             * non-numeric text such as "x".
             */
            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            /**
             * The setter accepts any text, including an empty string, with no check that it holds
             * digits.
             */
            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This class is bound to key "15". Apart from that binding it is identical to
         * ClickStatStrABean, so a value read here follows the same String rules for appID and the
         * same int rules for clickcount and type.
         */
        public static class ClickStatStrBBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class ClickStatStrCBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class ClickStatStrDBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This class is bound to key "18". An instance can be stored only in clickStatStrE,
         * because each letter has its own class even though every member matches.
         */
        public static class ClickStatStrEBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class ClickStatStrFBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This class is bound to key "20". If the JSON gives this key a string instead of an
         * object, Gson throws, because it expects an object for this field.
         */
        public static class ClickStatStrGBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class ClickStatStrHBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This class is bound to key "22". Its clickcount is still an int, so only appID takes
         * text here; a quoted count such as "3" parses to 3, and "three" throws.
         */
        public static class ClickStatStrIBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class ClickStatStrJBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        public static class ClickStatStrKBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * This is the last string-keyed bean, bound to key "25". Any key past "25" has no field in
         * DataBean, so its content is lost when the response is parsed.
         */
        public static class ClickStatStrLBean {

            public String appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public String getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            public void setAppID(String appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * The appID here is an int again, even though this class sits after the string-keyed
         * beans. A JSON appID of "x" therefore throws here, while the same value in a ClickStatStr
         * bean would be kept as text.
         */
        public static class ExerciseSpeakEvaluateBean {

            public int appID;
            public int clickcount;
            public String updatetime;
            public int type;

            public int getAppID() {
                return appID;
            }

            public int getClickcount() {
                return clickcount;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public int getType() {
                return type;
            }

            /**
             * Like the other int setters, this one stores any int, so 0 set here looks the same as
             * an appID the JSON left out.
             */
            public void setAppID(int appID) {
                this.appID = appID;
            }

            public void setClickcount(int clickcount) {
                this.clickcount = clickcount;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
