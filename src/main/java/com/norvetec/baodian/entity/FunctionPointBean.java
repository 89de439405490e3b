/*
 * Models a nested result object: a top-level status code and message plus one DataBean that
 * carries up to twenty-nine optional entries. Every entry type is an empty subclass of
 * BaseTestBean, so each entry holds just an appID and an isVip flag, and the subclasses only give
 * the fields distinct static types. The top level, DataBean and BaseTestBean implement
 * Serializable, and the subclasses inherit it, so a whole tree can go through Java serialization.
 * Fields are public and also reachable through getters and setters, so reading or writing either
 * way has the same effect.
 */
package com.norvetec.baodian.entity;

import java.io.Serializable;

/**
 *  根据icon请求对应fragment所需的所有数据
 */
public class FunctionPointBean implements Serializable {

    /**
     * Free-text message kept next to status; nothing in this class reads or checks it.
     */
    public String msg;
    /**
     * Holds all per-entry data and stays null until set, so callers going through getData must
     * check for null before reaching into the entries.
     */
    public DataBean data;
    /**
     * Stored as given; it reads 0 when never set, so an unset status cannot be told apart from an
     * explicit 0.
     */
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
        // Nests data's own toString, so the whole tree prints as one string; msg is wrapped in
        // single quotes, which gives msg='null' when it is unset.
        return "FunctionPointBean{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }

    /**
     * Static nested, so it can be created without a FunctionPointBean instance; each field below
     * is independent and any subset may be null, since no constructor or check fills them.
     */
    public static class DataBean  implements Serializable {

        /**
         * Field names mix casing, some starting upper-case and some lower-case, so renaming one to
         * a common style changes the name seen by reflection and by anything that looks fields up
         * by name.
         */
        public ExamPointRemembeBean ExamPointRemembe;//考点
        public VideoCourseBean VideoCourse;//视频
        public BaseTestBean BaseTest;
        public DefendBean Defend;
        public BetExamBean BetExam;//临考预测
        public SprintPackageBean SprintPackage;//冲刺必看
        public SpeakPointBean SpeakPoint;//口述高频考点
        public SpeaErrorBean SpeakError;//口述惹分避错
        public YhyczxlxBean yhyczxlx;//疑惑与常错易混淆
        public PaperVideoBean PaperVideo;//串讲视频
        public SprintOldExamBean SprintOldExam;
        public SpecialBean Special;//专项知识
        public PrivateEduBean PrivateEdu;//私教
        public ZdaljjkBean zdaljjk;
        public AlzxlxBean alzxlx;
        public MsqtfdkBean msqtfdk;
        public GpkdcckBean gpkdcck;
        public YMLJPTestBean YMLJPTest;
        public YMLJPVideoBean YMLJPVideo;
        public GrabpointsBean Grabpoints;//抢分笔记
        public PocketbookBean Pocketbook;
        public DoubleTeacherBean DoubleTeacher;
        public RelearningBean Relearning;
        public SJPDBean SJPD;
        public ExamOldAnalyzeBean ExamOldAnalyze;
        public SprintBefExamBean SprintBefExam;
        public ClinicalCaseBean ClinicalCase;
        public RecitePointBean recitePoint;
        public SuperLearningBean SuperLearning;



        /**
         * Each getter and setter below passes straight through to its public field with no copying
         * or validation, so a getter returns the very object its setter stored.
         */
        public ExamPointRemembeBean getExamPointRemembe() {
            return ExamPointRemembe;
        }

        public void setExamPointRemembe(ExamPointRemembeBean ExamPointRemembe) {
            this.ExamPointRemembe = ExamPointRemembe;
        }

        public VideoCourseBean getVideoCourse() {
            return VideoCourse;
        }

        public void setVideoCourse(VideoCourseBean VideoCourse) {
            this.VideoCourse = VideoCourse;
        }

        public BaseTestBean getBaseTest() {
            return BaseTest;
        }

        public void setBaseTest(BaseTestBean BaseTest) {
            this.BaseTest = BaseTest;
        }

        public DefendBean getDefend() {
            return Defend;
        }

        public void setDefend(DefendBean Defend) {
            this.Defend = Defend;
        }

        public BetExamBean getBetExam() {
            return BetExam;
        }

        public void setBetExam(BetExamBean BetExam) {
            this.BetExam = BetExam;
        }

        public SprintPackageBean getSprintPackage() {
            return SprintPackage;
        }

        public void setSprintPackage(SprintPackageBean SprintPackage) {
            this.SprintPackage = SprintPackage;
        }

        public SpeakPointBean getSpeakPoint() {
            return SpeakPoint;
        }

        public void setSpeakPoint(SpeakPointBean SpeakPoint) {
            this.SpeakPoint = SpeakPoint;
        }

        public SpeaErrorBean getSpeakError() {
            return SpeakError;
        }

        public void setSpeakError(SpeaErrorBean SpeakError) {
            this.SpeakError = SpeakError;
        }

        public YhyczxlxBean getYhyczxlx() {
            return yhyczxlx;
        }

        public void setYhyczxlx(YhyczxlxBean yhyczxlx) {
            this.yhyczxlx = yhyczxlx;
        }

        public PaperVideoBean getPaperVideo() {
            return PaperVideo;
        }

        public void setPaperVideo(PaperVideoBean PaperVideo) {
            this.PaperVideo = PaperVideo;
        }

        public SprintOldExamBean getSprintOldExam() {
            return SprintOldExam;
        }

        public void setSprintOldExam(SprintOldExamBean SprintOldExam) {
            this.SprintOldExam = SprintOldExam;
        }

        public SpecialBean getSpecial() {
            return Special;
        }

        public void setSpecial(SpecialBean Special) {
            this.Special = Special;
        }

        public PrivateEduBean getPrivateEdu() {
            return PrivateEdu;
        }

        public void setPrivateEdu(PrivateEduBean PrivateEdu) {
            this.PrivateEdu = PrivateEdu;
        }

        public ZdaljjkBean getZdaljjk() {
            return zdaljjk;
        }

        public void setZdaljjk(ZdaljjkBean zdaljjk) {
            this.zdaljjk = zdaljjk;
        }

        public AlzxlxBean getAlzxlx() {
            return alzxlx;
        }

        public void setAlzxlx(AlzxlxBean alzxlx) {
            this.alzxlx = alzxlx;
        }

        public MsqtfdkBean getMsqtfdk() {
            return msqtfdk;
        }

        public void setMsqtfdk(MsqtfdkBean msqtfdk) {
            this.msqtfdk = msqtfdk;
        }

        public GpkdcckBean getGpkdcck() {
            return gpkdcck;
        }

        public void setGpkdcck(GpkdcckBean gpkdcck) {
            this.gpkdcck = gpkdcck;
        }

        public YMLJPTestBean getYMLJPTest() {
            return YMLJPTest;
        }

        public void setYMLJPTest(YMLJPTestBean YMLJPTest) {
            this.YMLJPTest = YMLJPTest;
        }

        public YMLJPVideoBean getYMLJPVideo() {
            return YMLJPVideo;
        }

        public void setYMLJPVideo(YMLJPVideoBean YMLJPVideo) {
            this.YMLJPVideo = YMLJPVideo;
        }

        public GrabpointsBean getGrabpoints() {
            return Grabpoints;
        }

        public void setGrabpoints(GrabpointsBean Grabpoints) {
            this.Grabpoints = Grabpoints;
        }

        public PocketbookBean getPocketbook() {
            return Pocketbook;
        }

        public void setPocketbook(PocketbookBean Pocketbook) {
            this.Pocketbook = Pocketbook;
        }

        public DoubleTeacherBean getDoubleTeacher() {
            return DoubleTeacher;
        }

        public void setDoubleTeacher(DoubleTeacherBean DoubleTeacher) {
            this.DoubleTeacher = DoubleTeacher;
        }

        public RelearningBean getRelearning() {
            return Relearning;
        }

        public void setRelearning(RelearningBean Relearning) {
            this.Relearning = Relearning;
        }

        public SJPDBean getSJPD() {
            return SJPD;
        }

        public void setSJPD(SJPDBean SJPD) {
            this.SJPD = SJPD;
        }

        public ExamOldAnalyzeBean getExamOldAnalyze() {
            return ExamOldAnalyze;
        }

        /**
         * The parameter differs from the field only in case, so the bare ExamOldAnalyze on the
         * left resolves to the field; the setters for SprintBefExam, ClinicalCase and
         * SuperLearning follow the same pattern.
         */
        public void setExamOldAnalyze(ExamOldAnalyzeBean examOldAnalyze) {
            ExamOldAnalyze = examOldAnalyze;
        }

        public SprintBefExamBean getSprintBefExam() {
            return SprintBefExam;
        }

        public void setSprintBefExam(SprintBefExamBean sprintBefExam) {
            SprintBefExam = sprintBefExam;
        }

        public RecitePointBean getRecitePoint() {
            return recitePoint;
        }

        public void setRecitePoint(RecitePointBean recitePoint) {
            this.recitePoint = recitePoint;
        }

        public ClinicalCaseBean getClinicalCase() {
            return ClinicalCase;
        }

        public void setClinicalCase(ClinicalCaseBean clinicalCase) {
            ClinicalCase = clinicalCase;
        }

        public SuperLearningBean getSuperLearning() {
            return SuperLearning;
        }

        public void setSuperLearning(SuperLearningBean superLearning) {
            SuperLearning = superLearning;
        }

        @Override
        public String toString() {
            // Each entry prints through the inherited BaseTestBean.toString, so an entry with
            // appID 12 and isVip true shows as BaseTestBean{appID=12, isVip=true} whatever its
            // subclass, and an unset entry shows as null.
            return "DataBean{" +
                    "ExamPointRemembe=" + ExamPointRemembe +
                    ", VideoCourse=" + VideoCourse +
                    ", BaseTest=" + BaseTest +
                    ", Defend=" + Defend +
                    ", BetExam=" + BetExam +
                    ", SprintPackage=" + SprintPackage +
                    ", SpeakPoint=" + SpeakPoint +
                    ", SpeakError=" + SpeakError +
                    ", yhyczxlx=" + yhyczxlx +
                    ", PaperVideo=" + PaperVideo +
                    ", SprintOldExam=" + SprintOldExam +
                    ", Special=" + Special +
                    ", PrivateEdu=" + PrivateEdu +
                    ", zdaljjk=" + zdaljjk +
                    ", alzxlx=" + alzxlx +
                    ", msqtfdk=" + msqtfdk +
                    ", gpkdcck=" + gpkdcck +
                    ", YMLJPTest=" + YMLJPTest +
                    ", YMLJPVideo=" + YMLJPVideo +
                    ", Grabpoints=" + Grabpoints +
                    ", Pocketbook=" + Pocketbook +
                    ", DoubleTeacher=" + DoubleTeacher +
                    ", Relearning=" + Relearning +
                    ", SJPD=" + SJPD +
                    ", recitePoint=" + recitePoint +
                    ", SuperLearning=" + SuperLearning +
                    '}';
        }

        /**
         * Empty subclass: all state and behaviour come from BaseTestBean, so its instances differ
         * from the other entry types only in static type.
         */
        public static class ExamPointRemembeBean extends BaseTestBean {
        }

        public static class VideoCourseBean extends BaseTestBean {
        }

        /**
         * Shared base for every entry type; the subclasses are Serializable only through this
         * class, since they declare nothing of their own.
         */
        public static class BaseTestBean implements Serializable {

            /**
             * Entry's app id; reads 0 when never set.
             */
            public int appID;
            /**
             * Entry's VIP flag; false unless set.
             */
            public boolean isVip;

            public int getAppID() {
                return appID;
            }

            public void setAppID(int appID) {
                this.appID = appID;
            }

            /**
             * Named isIsVip because it is built from the field name isVip; bean tools that derive
             * property names from accessors see a property named isVip for both this and setIsVip.
             */
            public boolean isIsVip() {
                return isVip;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }

            @Override
            public String toString() {
                // Prints the BaseTestBean label even for subclass instances, because none of them
                // override this method.
                return "BaseTestBean{" +
                        "appID=" + appID +
                        ", isVip=" + isVip +
                        '}';
            }
        }

        public static class DefendBean extends BaseTestBean {
        }

        public static class BetExamBean extends BaseTestBean {
        }

        public static class SprintPackageBean extends BaseTestBean {
        }

        public static class SpeakPointBean extends BaseTestBean {
        }

        public static class SpeaErrorBean extends BaseTestBean {
        }

        public static class YhyczxlxBean extends BaseTestBean {
        }

        public static class PaperVideoBean extends BaseTestBean {
        }

        public static class SprintOldExamBean extends BaseTestBean {
        }

        public static class SpecialBean extends BaseTestBean {
        }

        public static class PrivateEduBean extends BaseTestBean {
        }

        public static class ZdaljjkBean extends BaseTestBean {
        }

        public static class AlzxlxBean extends BaseTestBean {
        }

        public static class MsqtfdkBean extends BaseTestBean {
        }

        public static class GpkdcckBean extends BaseTestBean {
        }

        public static class YMLJPTestBean extends BaseTestBean {
        }

        public static class YMLJPVideoBean extends BaseTestBean {
        }

        public static class GrabpointsBean extends BaseTestBean {
        }

        public static class PocketbookBean extends BaseTestBean {
        }

        public static class DoubleTeacherBean extends BaseTestBean {
        }

        public static class RelearningBean extends BaseTestBean {
        }

        public static class SJPDBean extends BaseTestBean {
        }

        public static class ExamOldAnalyzeBean extends BaseTestBean {
        }

        public static class SprintBefExamBean extends BaseTestBean {
        }

        public static class ClinicalCaseBean extends BaseTestBean {
        }

        public static class RecitePointBean extends BaseTestBean {
        }

        /**
         * Last of the empty entry types; a new entry needs a subclass here, a DataBean field with
         * its getter and setter and, to show in logs, a term in DataBean.toString.
         */
        public static class SuperLearningBean extends BaseTestBean {
        }
    }
}
