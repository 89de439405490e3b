/*
 * Loads the user's subject list from preferences, sends the request that switches the current
 * subject, and rewrites the stored login info for the chosen subject. parseUserBuyAll must run
 * before getVipAppList parses the cache, because the "buy all" entry is moved to the front of the
 * list. The parsed list is kept in memory after the first successful load. When the activity is
 * destroyed, the list is cleared and the activity is released.
 */
package com.norvetec.baodian.mvp.model;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.data.UserSession;
import app.mirinia.DateUtil;
import app.log.Logger;
import app.presenter.HttpUtilsBasePresenter;
import app.presenter.VipAppListCallback;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.AllClassesTwoBean;
import com.norvetec.baodian.entity.AstatusBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.network.netrequest.CacheManageUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lifecycle observer. When registered, onDestroy runs on ON_DESTROY. prefs, gson and httpUtils
 * come from HttpUtilsBasePresenter.
 */
public class OpenSubjectModel extends HttpUtilsBasePresenter implements LifecycleObserver {
    /**
     * Preferences key that holds the cached subject list as JSON.
     */
    public String cacheKey = "allsubject";
    /**
     * In-memory copy of the list; once it is set, later calls return it without reading
     * preferences again.
     */
    public List<VipInfoBean.DataBean.VipAppBean> subjectList;

    public Activity activity;
    public AllClassesTwoBean.OpenSubjectTwoBean.UserBuyAllBean userBuyAll;

    public OpenSubjectModel(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    /**
     * @return 获取到的全部subjects
     */
    public List<VipInfoBean.DataBean.VipAppBean> getVipAppList() {
        if (subjectList != null) {
            return subjectList;
        }
        String subjectListStr = prefs.getString(cacheKey);
        if (!TextUtils.isEmpty(subjectListStr)) {
            Logger.debug(subjectListStr);
            // Reads the same "allsubject" key as cacheKey's starting value and parses it with the
            // type from VipAppListCallback.
            subjectList = gson.fromJson(prefs.getString("allsubject"), new VipAppListCallback(this).getType());
            // Removing an equal entry before inserting at index 0 moves the buy-all subject to the
            // front without adding it twice; for example, [A, B, X] becomes [X, A, B].
            subjectList.remove(userBuyAll.mVipAppBean.get());
            subjectList.add(0, userBuyAll.mVipAppBean.get());
            return subjectList;
        } else {
            // Returns null, not an empty list, when nothing is cached, and leaves subjectList null
            // so the next call tries again.
            return null;
        }
    }

    /**
     * @return 切换应用的网络请求
     */
    public Observable<AstatusBean> updateUserSubject(int AppID, int AppVn) {
        // Capacity 5 leaves room for the three entries put here.
        Map<String, String> map = new HashMap<>(5);
        map.put("appID", String.valueOf(AppID));
        map.put("appVn", String.valueOf(AppVn));
        map.put("guid", UserSession.getInstance().getGuid());
        // The request is subscribed on the IO scheduler; which thread observes the result is left
        // to the caller.
        return httpUtils.updateUserSubject(map).subscribeOn(Schedulers.io());
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        // Clearing empties the same list instance that earlier getVipAppList calls returned.
        if (subjectList != null)
            subjectList.clear();
        activity = null;
    }

    public void parseUserBuyAll(String userbuyallStr) {
        userBuyAll = gson.fromJson(userbuyallStr, AllClassesTwoBean.OpenSubjectTwoBean.UserBuyAllBean.class);
    }

    public void switchApp(VipInfoBean.DataBean.VipAppBean data) {
        // Clears the cached function data before the login info for the new subject is written.
        CacheManageUtil.getInstance(activity).clearChangeFunction();
        UserSession.getInstance().retainBasicInfo();
        // 切换科目后，app所属科目同步变更为切换科目。
        UserLoginBean.UserLoginInfo loginInfo = UserSession.getInstance().loadLoginInfo();
        loginInfo.setAppID(data.getAppID());
        loginInfo.setAppEName(data.getAppEName());
        loginInfo.setAppName(data.getAppName());
        loginInfo.setAppCName(data.getCName());
        loginInfo.setAppVn(data.getAppVn());
        loginInfo.setVnOrder(data.getVnOrder());
        loginInfo.setAppVnName(data.getAppVnName());

        // The VIP flag is judged from the end time still stored in loginInfo, before the next step
        // replaces it with the new subject's end time.
        if (DateUtil.isExpired(loginInfo.getEndTime())) {
            loginInfo.setVip(false);
        } else {
            loginInfo.setVip(true);
        }
        loginInfo.setEndTime(data.getEndTime());
        // Saves the whole modified login info back to the session in a single call.
        UserSession.getInstance().setLoginInfo(loginInfo);
    }
}
