/*
 * Holds the exam category and subject selection state for a category-picking screen and implements
 * the TypeJob view callback over it. The view pushes the top and sub child lists in through
 * setTopChildren and setSubChildren, then reads them back or asks for a row's ksbClassID by
 * position. Those setters must therefore run before getData, getSubData, getTopIndex or
 * getSubIndex. parseSubjectAr picks the subject to use from a subject JSON response, and
 * switchSubject writes that choice into the stored login info after calling clearCache.
 */
package app.presenter;

import android.app.Activity;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.di.component2.InjectorComponent;
import app.mvp.contract.TypeJobContract;

import dagger.Lazy;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExamCategoryDataPresenter extends HttpUtilsBasePresenter implements TypeJobContract.TypeJobViewCallback {

    /**
     * Dagger Lazy creates the session on the first get() and returns that same instance
     * afterwards, so the repeated get() calls in switchSubject all work on one object.
     */
    @Inject
    public Lazy<UserSession> userInfoProvider;
    @Inject
    public Lazy<FpPermissionManager> helperProvider;
    @Inject
    public Lazy<ACache> prefsProvider;
    public AllTypeBean allType;
    /**
     * Cache key whose stored JSON getAllTypeBean parses into an AllTypeBean.
     */
    public static final String TYPE_JOB_CACHE_KEY = "typejoboneall";
    public String selectedName = "";//记录当前科目
    public List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> childsChildsList;//子级列表
    public List<TypeJobBean.DataBean.ChildsBean> childsList;
    public SubjectBean subjectBean;
    public SubjectBean.DataBean.ArBean selectedAr;

    public int subjectTypeId;
    public int typeJobId;

    public ExamCategoryDataPresenter(Activity activity) {
        super(activity);
        // Injection runs after the super constructor, so the injected providers are still null
        // while HttpUtilsBasePresenter sets up.
        InjectorComponent.builder().build().inject(this);
    }


    /**
     * Parses the cached JSON only while allType is still null. A missing or empty cache entry
     * leaves it null, so the next call tries the cache again.
     */
    public AllTypeBean getAllTypeBean() {
        if (allType == null) {
            String json = prefs.getAsString(TYPE_JOB_CACHE_KEY);
            if (json != null && json.length() != 0) {
                allType = gson.fromJson(json, AllTypeBean.class);
            }
        }
        return allType;
    }

    public int getSubjectTypeId() {
        return subjectTypeId;
    }

    public int getTypeJobId() {
        return typeJobId;
    }

    public String getSelectedName() {

        return selectedName;
    }

    @Override
    public void setTopChildren(ArrayList<TypeJobBean.DataBean.ChildsBean> top) {
        this.childsList = top;
    }

    @Override
    public void setSubChildren(ArrayList<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> sub) {
        this.childsChildsList = sub;
    }

    @Override
    public int getSubIndex(int position) {
        // Throws if setSubChildren has not run yet or if position lies outside the sub list.
        return childsChildsList.get(position).getKsbClassID();
    }

    public void setSubjectTypeId(int subjectTypeId) {
        this.subjectTypeId = subjectTypeId;
    }

    public void setTypeJobId(int typeJobId) {
        this.typeJobId = typeJobId;
    }

    @Override
    public List<TypeJobBean.DataBean.ChildsBean> getData() {
        return childsList;
    }

    @Override
    public List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> getSubData() {
        return childsChildsList;
    }

    /**
     * Keeps only entries whose buylisthide is 0, orders them by vnorder from highest to lowest,
     * then stores and returns the first, or null when none remain. The nested loop bubbles larger
     * vnorder values toward the front and swaps only on a strict less-than, so equal values keep
     * their response order. For vnorder 1, 3, 2 the first pass gives 3, 1, 2 and the second gives
     * 3, 2, 1.
     */
    public SubjectBean.DataBean.ArBean parseSubjectAr(String json) {

        subjectBean = gson.fromJson(json, SubjectBean.class);
        List<SubjectBean.DataBean.ArBean> ar = subjectBean.getData().getAr();
        List<SubjectBean.DataBean.ArBean> newAr = new ArrayList<>();
        for (int i = 0; i < ar.size(); i++) {
            if (ar.get(i).getBuylisthide() == 0) {
                newAr.add(ar.get(i));
            }
        }

        if (newAr.size() > 1) {
            for (int i = 0; i < newAr.size(); i++) {
                for (int j = newAr.size() - 1; j > i; j--) {
                    if (newAr.get(j - 1).getVnorder() < newAr.get(j).getVnorder()) {
                        SubjectBean.DataBean.ArBean item = newAr.get(j);
                        newAr.set(j, newAr.get(j - 1));
                        newAr.set(j - 1, item);
                    }
                }
            }
        }
        selectedAr = newAr.isEmpty() ? null : newAr.get(0);
        if (selectedAr != null) return selectedAr;
        return null;
    }

    public void setSelectedName(String name) {
        this.selectedName = name;
    }


    /**
     * clearCache and retainBasicInfo run before the null check, so old subject state is dropped
     * even when selectedAr is null. With a selection, the stored login info then receives the new
     * app ID and app names.
     */
    public void switchSubject(SubjectBean.DataBean.ArBean selectedAr) {

        clearCache();
        userInfoProvider.get().retainBasicInfo();
        if (selectedAr != null) {
            UserLoginBean.UserLoginInfo bean = userInfoProvider.get().loadLoginInfo();
            bean.setAppID(selectedAr.getAppID());
            bean.setAppEName(selectedAr.getAppEName());
            bean.setAppName(selectedAr.getAppName());
            bean.setAppCName(selectedAr.getCName());
            userInfoProvider.get().setLoginInfo(bean);
        }
    }

    @Override
    public int getTopIndex(int position) {
        // Throws if setTopChildren has not run yet or if position lies outside the top list.
        return childsList.get(position).getKsbClassID();
    }
}
