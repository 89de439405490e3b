/*
 * Keeps the exam-registration state for the record screen: class ID, app ID, subject name, parsed
 * subject and registration beans. The constructor injects lazy providers for permissions, session
 * and cache. setRecordTitle must run before getRecordList or getRecordIndex, because both read the
 * parsed registration. selectDefaultAr parses subject JSON and picks a default subject.
 * applySubject writes a chosen subject into the stored login info.
 */
package app.presenter;

import android.app.Activity;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.di.component2.InjectorComponent;
import app.mvp.contract.RecordContract;

import dagger.Lazy;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.RegisterExaminationBean;
import com.norvetec.baodian.entity.SubjectBean;

import java.util.List;

import javax.inject.Inject;

public class RegisterExamDataPresenter extends HttpUtilsBasePresenter implements RecordContract.RecordViewCallback{

    /**
     * With Dagger Lazy, each dependency is created on the first get() call, not at injection time.
     */
    @Inject
    public Lazy<FpPermissionManager> appInfoProvider;
    @Inject
    public Lazy<UserSession> userManagerProvider;//用户会话管理
    @Inject
    public Lazy<ACache> cacheProvider;//缓存

    public int classId;
    public int appId;
    public String subjectName = "";

    public SubjectBean subjectInfo;
    /**
     * Persists across selectDefaultAr calls. An empty list on a later call returns the previously
     * selected subject.
     */
    public SubjectBean.DataBean.ArBean selectedSubject;
    public RegisterExaminationBean examRegistration;

    public RegisterExamDataPresenter(Activity activity) {
        super(activity);
        // Injection happens here rather than from outside. The Lazy fields stay null if this line
        // is removed.
        InjectorComponent.builder().build().inject(this);
    }

    public int getClassId(){
        return classId;
    }

    public int getAppId2(){
        return appId;
    }
    public String getSubjectName(){
        return  subjectName;
    }
    //切换科目
    public void applySubject(SubjectBean.DataBean.ArBean selectedSubject) {
        // The cache is cleared and the session trimmed before anything else. A null subject
        // therefore still resets state but writes no new subject.
        clearCache(); // 清空缓存
        userManagerProvider.get().retainBasicInfo();
        if(selectedSubject != null) {
            // The login info is loaded after retainBasicInfo, so the subject fields are set on
            // whatever that call left. setLoginInfo then saves them back.
            UserLoginBean.UserLoginInfo loginInfo = userManagerProvider.get().loadLoginInfo();
            loginInfo.setAppID(selectedSubject.getAppID());
            loginInfo.setAppEName(selectedSubject.getAppEName());
            loginInfo.setAppName(selectedSubject.getAppName());
            loginInfo.setAppCName(selectedSubject.getCName());
            userManagerProvider.get().setLoginInfo(loginInfo);
        }
    }
    public void setClassId(int classId){
        this.classId = classId;
    }

    public void setAppId(int appId){
        this.appId = appId;
    }

    public void setSubjectName(String subjectName){
        this.subjectName = subjectName;
    }

    // 获取考试记录列表
    @Override
    public List<RegisterExaminationBean.DataBean> getRecordList() {
        // Throws NullPointerException if setRecordTitle has not yet parsed a registration.
        return examRegistration.getData();
    }
    // 取指定位置的 KsbClassID
    @Override
    public int getRecordIndex(int index) {
        // An index outside the data list throws IndexOutOfBoundsException from List.get.
        return examRegistration.getData().get(index).getKsbClassID();
    }
    // 解析报考数据
    @Override
    public void setRecordTitle(String s) {
        examRegistration = JsonUtils.fromJson(s,RegisterExaminationBean.class);
    }

    // 同一 appId 的科目按 Vnorder 从大到小排到前面，返回第一个
    public SubjectBean.DataBean.ArBean selectDefaultAr(String subjectInfos,int appId){
        subjectInfo =  JsonUtils.fromJson(subjectInfos,SubjectBean.class);
        List<SubjectBean.DataBean.ArBean> ar = subjectInfo.getData().getAr();
        // In this pairwise sort, a swap happens only when both entries have the given appId, so
        // entries with other IDs never move. Matching entries are sorted by descending Vnorder
        // within the positions they already hold. For example, with appId 5 and [A(5, v1), B(7,
        // v9), C(5, v3)], i=0 and j=2 swap A and C, giving [C, B, A]. C is returned.
        if(ar.size() > 1){
            for (int i = 0; i < ar.size(); i++) {
                for (int j = ar.size() - 1; j > i; j--) {
                    boolean bequal = ar.get(i).getAppID() == appId && (ar.get(j).getAppID() == appId);
                    boolean bOrder = ar.get(i).getVnorder() < ar.get(j).getVnorder();
                    if (bequal && bOrder) {
                        SubjectBean.DataBean.ArBean swap = ar.get(j);
                        ar.set(j,ar.get(i));
                        ar.set(i,swap);
                    }
                }
            }
        }
        // The first element is returned whatever its appId. If a different app's subject sits at
        // index 0, it stays the default.
        if(ar.size()>0){
            selectedSubject = ar.get(0);
        }
        if(selectedSubject != null){
            return selectedSubject;
        }
       return null;
    }


}
