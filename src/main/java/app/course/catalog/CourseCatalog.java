package app.course.catalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Catalogue of the exam apps (by id, English name, version name or product id) that get special
 * screens or labels: the SJJN buy page, subject types 1 and 2, sprint boost, grab points, two
 * teachers, private education, lite and learning-plan apps, protocol versions.
 * These are product settings: a list left empty gives no app that special case.
 */
public class CourseCatalog {
    public static final CourseCatalog instance = new CourseCatalog();

    public final List<Integer> sprintBoostProductIds = new ArrayList<>();
    public final List<Integer> grabPointsProductIds = new ArrayList<>();
    public final List<String> privateEducationClasses = new ArrayList<>();
    public final List<String> twoTeacherClasses = new ArrayList<>();
    /** Version names whose buyers sign the candidate agreement (考生信息). */
    public final List<String> agreementVnNames = new ArrayList<>(Arrays.asList("保障班"));
    /** English names of the subjects whose home screen offers the study plan. */
    public final List<String> learningPlanAppNames = new ArrayList<>(Arrays.asList("HSZG"));

    public static CourseCatalog getInstance() {
        return instance;
    }

    /** JSON object keyed by the English names of the apps that use the SJJN buy page. */
    public StringBuilder buildAppIdMap() {
        return new StringBuilder("{\"ZYYS\":{\"appID\":201}}");
    }

    /** JSON array of the practice-skill apps ({currentAppEName ...}). */
    public StringBuilder buildAppIdArray() {
        return new StringBuilder("[]");
    }

    /** Course version ids that have video classes. */
    public int[] getCourseIds() {
        return new int[0];
    }

    /** Agent codes, each between commas. */
    public String appendExtraCodes() {
        return ",";
    }

    public List<Integer> grabpoints3000AppIds() {
        return new ArrayList<>();
    }

    public List<Integer> sprintBoostAppIds() {
        return new ArrayList<>();
    }

    public List<Integer> subjectType1AppIds() {
        return new ArrayList<>(Arrays.asList(102));
    }

    public List<Integer> subjectType2AppIds() {
        return new ArrayList<>();
    }

    public List<String> subjectTypeOneApps() {
        return new ArrayList<>(Arrays.asList("ZGHS"));
    }

    public List<String> subjectTypeTwoApps() {
        return new ArrayList<>();
    }

    public List<String> getProtocolVerNames() {
        return new ArrayList<>();
    }

    /** English names of the subjects whose 模拟考场 offers 人机对话. */
    public List<String> buildListM() {
        return new ArrayList<>(Arrays.asList("HSZG"));
    }

    public List<String> buildAppList() {
        return new ArrayList<>();
    }

    public List<String> getAppVnNames() {
        return agreementVnNames;
    }

    public List<String> getTwoTeacherClassNames() {
        return twoTeacherClasses;
    }

    public List<String> getPrivateEducationNames() {
        return privateEducationClasses;
    }

    public List<String> getLiteAppNames() {
        return new ArrayList<>();
    }

    public List<String> getLearningPlanAppNames() {
        return learningPlanAppNames;
    }
}
