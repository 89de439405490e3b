/*
 * Base for presenters built around an Activity. The constructor sets up one Gson, reachable as
 * both gson and jsonParser, along with the shared cache and a CommonHttpUtils bound to the
 * activity. The getters read the session's login info on every call, so they reflect the current
 * session, not a snapshot. onDestroy clears the references, and clearCache must run before it.
 */
package app.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.mvp.IModel;
import app.data.ACache;
import app.data.UserSession;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.network.netrequest.CacheManageUtil;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

@Deprecated
public class HttpUtilsBasePresenter implements IModel {

    /**
     * Standard HTTP status codes for request timeout, created and OK.
     */
    public final int statusTimeout = 408;
    public final int statusCreated = 201;
    public final int statusOk = 200;

    public Activity activity;
    public Gson gson;//构造的Json解析器
    public Gson jsonParser;//同一个解析器，子类的调用方用这个名字
    public ACache prefs;//缓存
    public CommonHttpUtils httpUtils;

    public HttpUtilsBasePresenter(Activity activity) {
        this.activity = activity;
        gson = new GsonBuilder().create();
        // Same instance as gson, so both names parse identically.
        jsonParser = gson;
        prefs = ACache.get();
        httpUtils = new CommonHttpUtils(activity);
    }

    public String getAppVersionName() {

        return UserSession.getInstance().loadLoginInfo().getAppVnName();
    }

    public String getGuid2() {
        return UserSession.getInstance().loadLoginInfo().getGuid();
    }
    /**
     * Delegates to getGuid2, so both return the same value.
     */
    public String getGuid() {
        return getGuid2();
    }
    public boolean isVip2() {
        return UserSession.getInstance().loadLoginInfo().isVip();
    }
    public int getSubjectType2(){
        return UserSession.getInstance().loadLoginInfo().getSubjectType();
    }
    public int getUserId(){
        return UserSession.getInstance().loadLoginInfo().getUserID();
    }
    public UserLoginBean.UserLoginInfo getUserLoginInfo(){
        return UserSession.getInstance().loadLoginInfo();
    }
    /**
     * Read from the cache under USER_ID, while getUserId reads the session's login info.
     */
    public String getStoredUserId() {
        return prefs.getAsString("USER_ID");
    }

    @Override
    public void onDestroy() {
        // Drops every reference so the presenter does not keep the activity alive. The inherited
        // members are null after this and must not be used.
        activity = null;
        gson = null;
        prefs = null;
        httpUtils = null;
    }

    public void clearCache() {
        // Uses the stored activity, so this must run before onDestroy.
        CacheManageUtil.getInstance(activity).clearChangeFunction();
    }
    public String getAppCName2() {
        return UserSession.getInstance().loadLoginInfo().getAppCName();
    }
    public String getAppEName2() {
        return UserSession.getInstance().loadLoginInfo().getAppEName();
    }
    public int getAppId() {
        return UserSession.getInstance().loadLoginInfo().getAppID();
    }

}
