/*
 * Loads job categories and subject information over Retrofit, and switches the app stored in the
 * session. loadTypeJobs returns a stream that TypeJobFunction continues after the category
 * request, and groupJobs splits categories into two titled groups by their getIsMedi value.
 * loadSubjectInfo passes the subject response through LatestAppMapper, which calls
 * pickLatestArBean, then through SetLastAppMapper, which posts the chosen version, and ends in
 * SubjectObserver. The static accessors give those helper classes access to the presenter's Gson,
 * context and groupJobs. switchApp clears cached function data and rewrites the login info held by
 * UserSession.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import app.data.UserSession;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.network.netrequest.CacheManageUtil;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobTypeDataPresenter extends RetrofitBasePresenter {

    public static final String TYPE_JOB_KEY = "typejoboneall";

    public Gson jsonConverter;
    public Context context;

    public JobTypeDataPresenter(@NotNull Activity activity) {
        super(activity);
        context = activity;
        jsonConverter = new Gson();
    }

    public static Gson getJsonConverter(JobTypeDataPresenter presenter) {
        return presenter.jsonConverter;
    }

    public static Context getContext(JobTypeDataPresenter presenter) {
        return presenter.context;
    }

    public static List<Map<String, Object>> groupJobsOf(JobTypeDataPresenter presenter, List<TypeJobBean.DataBean> beans) {
        return presenter.groupJobs(beans);
    }

    /**
     * subscribeOn and observeOn both use the io scheduler, so downstream work, including
     * TypeJobFunction, runs off the main thread, and a subscriber must switch threads before it
     * touches views. TypeJobFunction receives the same request map.
     */
    public Observable<Map<String, Object>> loadTypeJobs() {
        Map map = new HashMap<>();
        map.put("agentID", "9080");
        return getCurrentUser().getTypeJobNew("https://api-activity.example/api/research/getKsbClass", map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TypeJobFunction(this, map));
    }

    /**
     * Beans with getIsMedi 1 go into the first group and beans with 0 into the second; any other
     * value is dropped. Each non-empty group becomes a map with "DATA" holding the list and
     * "TITLE" holding a fixed heading, and the first group comes first. For example, flags 1, 0, 1
     * give two maps, the first holding two beans. Empty input returns an empty list.
     */
    List<Map<String, Object>> groupJobs(List<TypeJobBean.DataBean> beans) {
        List<TypeJobBean.DataBean> list1 = new ArrayList<>();
        List<TypeJobBean.DataBean> list2 = new ArrayList<>();
        List<Map<String, Object>> newList = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            TypeJobBean.DataBean dataBean = beans.get(i);
            if (dataBean.getIsMedi() == 1) {
                // The hot flag is set on the caller's bean object itself, so the caller's object
                // is changed.
                if ("健康管理师".equals(dataBean.getKsbClassName())) {
                    dataBean.setHot(true);
                }
                list1.add(dataBean);
            } else if (dataBean.getIsMedi() == 0) {
                list2.add(dataBean);
            }
        }
        int size1 = list1.size();
        if (size1 > 0) {
            Map<String, Object> map1 = new HashMap<>();
            map1.put("DATA", list1);
            map1.put("TITLE", "医学类职业");
            newList.add(map1);
        }
        int size2 = list2.size();
        if (size2 > 0) {
            Map<String, Object> map2 = new HashMap<>();
            map2.put("DATA", list2);
            map2.put("TITLE", "其他类职业");
            newList.add(map2);
        }
        return newList;
    }

    /**
     * Returns nothing; the outcome reaches SubjectObserver through the chain, and all of it runs
     * on io threads.
     */
    public void loadSubjectInfo(final int jobId) {
        Map<String, Object> map = new HashMap<>();
        map.put("appID", jobId);
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("options", 1);
        map.put("agentCode", "9080");
        getCurrentUser().getSubjectInfoNew("https://api-activity.example/api/app/moduleInfoX", map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new LatestAppMapper(this))
                .flatMap(new SetLastAppMapper(this, jobId))
                .subscribe(new SubjectObserver(this));
    }

    /**
     * Copies the ar list and bubble-sorts the copy by getVnorder from highest to lowest, so the
     * list inside subjectBean keeps its original order. It returns the entry with the highest
     * vnorder, or null when the list is empty. For example, vnorders 2, 7, 5 sort to 7, 5, 2 and
     * the entry with 7 is returned. Neighbours are swapped only when one is strictly smaller, so
     * ties keep their original relative order.
     */
    SubjectBean.DataBean.ArBean pickLatestArBean(SubjectBean subjectBean) {
        List<SubjectBean.DataBean.ArBean> ars = subjectBean.getData().getAr();
        List<SubjectBean.DataBean.ArBean> newArs = new ArrayList<>();
        for (int i = 0; i < ars.size(); i++) {
            newArs.add(ars.get(i));
        }

        // sort by vnorder, highest first
        if (newArs.size() > 1) {
            for (int i = 0; i < newArs.size(); i++) {
                for (int j = newArs.size() - 1; j > i; j--) {
                    if (newArs.get(j - 1).getVnorder() < newArs.get(j).getVnorder()) {
                        SubjectBean.DataBean.ArBean temp = newArs.get(j);
                        newArs.set(j, newArs.get(j - 1));
                        newArs.set(j - 1, temp);
                    }
                }
            }
        }
        SubjectBean.DataBean.ArBean appInfo = newArs.isEmpty() ? null : newArs.get(0);

        if (appInfo != null) {
            return appInfo;
        } else {
            return null;
        }
    }

    /**
     * Cached change-function data is cleared even when appInfo is null. Only a non-null appInfo
     * calls retainBasicInfo and copies the app ID, getAppEName, getAppName and getCName into the
     * stored login info, which is then written back with setLoginInfo.
     */
    public void switchApp(SubjectBean.DataBean.ArBean appInfo) {
        CacheManageUtil.getInstance(context).clearChangeFunction();
        if (appInfo != null) {
            UserSession.getInstance().retainBasicInfo();
            if (appInfo != null) {
                UserLoginBean.UserLoginInfo loginInfo = UserSession.getInstance().loadLoginInfo();
                loginInfo.setAppID(appInfo.getAppID());
                loginInfo.setAppEName(appInfo.getAppEName());
                loginInfo.setAppName(appInfo.getAppName());
                loginInfo.setAppCName(appInfo.getCName());
                UserSession.getInstance().setLoginInfo(loginInfo);
            }
        }
    }
}
