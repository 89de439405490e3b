/*
 * Holds the subject-switch screen's data. It parses and caches the job-category list, fetches the
 * full subject list for search, records the selected subject's app ID and version, picks a
 * subject's newest version, and writes a chosen subject into the user session. The parse methods
 * fill fields that the getters read, so setTypeTitle must precede getAllTypeJobs and setResponse
 * must precede parseResponse.
 */
package app.presenter;

import android.app.Activity;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.di.component2.InjectorComponent;

import dagger.Lazy;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 切换科目的数据：职业大类、全部科目、选中科目的 appID 与版本
 */
public class TypeJobPresenter extends HttpUtilsBasePresenter {

    /**
     * These lazy providers are filled by the injector component in the constructor, and each value
     * is only created on its first get().
     */
    public Lazy<UserSession> userInfoProvider;
    public Lazy<FpPermissionManager> configProvider;
    public Lazy<ACache> dataProvider;

    public TypeJobBean typeJob;//职业大类
    public String response;//全部科目的原始数据
    public int subIndex;//选中科目的 appID
    public int index;//选中科目的版本 vn

    public TypeJobPresenter(Activity activity) {
        super(activity);
        InjectorComponent.builder().build().inject(this);
    }

    //解析职业大类并按 tag 缓存
    public void setTypeTitle(String s, String tag) {
        // The raw JSON is cached under tag, not the parsed bean, so a later read of that key must
        // parse it again.
        typeJob = gson.fromJson(s, TypeJobBean.class);
        dataProvider.get().put(tag, s);
    }

    public List<TypeJobBean.DataBean> getAllTypeJobs() {
        return typeJob.getData();
    }

    //全部科目（搜索用）
    public Observable<ResponseBody> loadNewTypeJobAll() {
        // The request runs on an IO thread and its body arrives on the Android main thread.
        return httpUtils.getNewTypeJobAll("-1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public AllTypeBean parseResponse() {
        return gson.fromJson(response, AllTypeBean.class);
    }

    /**
     * saveAppId and setAppId both write subIndex, so either can be used.
     */
    public void saveAppId(int appId) {
        this.subIndex = appId;
    }

    public void setAppId(int appId) {
        this.subIndex = appId;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    //取 vnorder 最大的版本
    public SubjectBean.DataBean.ArBean parseSubject(String json) {
        // The parsed list is copied before searching; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        List<SubjectBean.DataBean.ArBean> ar = new ArrayList<>(gson.fromJson(json, SubjectBean.class).getData().getAr());
        SubjectBean.DataBean.ArBean latest = ar.get(0);
        for (SubjectBean.DataBean.ArBean bean : ar) {
            // The strict comparison keeps the earliest entry on ties; for vnorder values 2, 5, 5
            // the first 5 is returned.
            if (bean.getVnorder() > latest.getVnorder()) {
                latest = bean;
            }
        }
        return latest;
    }

    //切换到选中的科目
    public void applyAppInfo(SubjectBean.DataBean.ArBean appInfo) {
        // The cache is cleared and the session trimmed before the new app is written, so a null
        // appInfo only performs this clearing.
        clearCache();
        userInfoProvider.get().retainBasicInfo();
        if (appInfo != null) {
            // Copies the app ID and names into the stored login info and saves it back to the
            // session.
            UserLoginBean.UserLoginInfo loginInfo = userInfoProvider.get().loadLoginInfo();
            loginInfo.setAppID(appInfo.getAppID());
            loginInfo.setAppEName(appInfo.getAppEName());
            loginInfo.setAppName(appInfo.getAppName());
            loginInfo.setAppCName(appInfo.getCName());
            userInfoProvider.get().setLoginInfo(loginInfo);
        }
    }
}
