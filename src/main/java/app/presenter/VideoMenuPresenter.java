/*
 * Presenter for OtherVideoMenuActivity that loads achievement and sprint-package data and holds
 * eight parsed video menu and list beans. Each setter parses one JSON string with Gson into one
 * field, and a getter later reads that field and returns a non-empty list or null. The
 * setter–getter pairs are fixed below, for example setSprintTitle feeds getRealexamList. So a
 * getter works only after its paired setter has run; before that its field is null and the getter
 * throws NullPointerException.
 */
package app.presenter;

import app.data.UserSession;
import app.mvp.contract.VideoListContract;

import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.SprintPackageInfoBean;
import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoErrorMenuBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoRealexamMenuBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoSprintMenuBean;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoMenuPresenter extends HttpUtilsBasePresenter implements VideoListContract.VideoListViewCallback {

    /**
     * Each of the eight beans stays null until its setter runs and is replaced on every later
     * call.
     */
    public VideoRealexamListBean realexamList;
    public VideoRealexamMenuBean realexamMenu;
    public VideoSprintListBean sprintList;
    public VideoZDALMenuBean zdalMenu;
    public VideoSprintMenuBean sprintMenu;
    public VideoZDALListBean zdalList;
    public VideoErrorMenuBean errorMenu;
    public VideoErrorListBean errorList;

    public VideoMenuPresenter(OtherVideoMenuActivity activity) {
        super(activity);
    }

    /**
     * Emits the achievement only when its status is 200; any other status completes without a
     * value.
     */
    public Observable<AchievementBean> getAchievement(int chapterId) {
        return httpUtils.isShowAchievement(UserSession.getInstance().getGuid(), UserSession.getInstance().getAppID(), chapterId, UserSession.getInstance().getAppEName())
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<AchievementBean>() {
                    @Override
                    public boolean test(AchievementBean bean) throws Exception {
                        return bean.getStatus() == 200;
                    }
                });
    }

    /**
     * Emits one Boolean per child item of a status-200 reply, true when the child's name contains
     * "就考这些". Two children with one match give one true and one false. No children, or a non-200
     * status, give no value at all.
     */
    public Observable<Boolean> hasSprintPackage() {
        Map params = new HashMap<>(4);
        params.put("appEName", UserSession.getInstance().getAppEName());
        return httpUtils.getSprintPackageInfoTwo(params)
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<SprintPackageInfoBean>() {
                    @Override
                    public boolean test(SprintPackageInfoBean bean) throws Exception {
                        return bean.getStatus() == 200;
                    }
                })
                .flatMap(new Function<SprintPackageInfoBean, ObservableSource<SprintPackageInfoBean.SprintPackageItemBean>>() {
                    @Override
                    public ObservableSource<SprintPackageInfoBean.SprintPackageItemBean> apply(SprintPackageInfoBean bean) throws Exception {
                        return Observable.fromIterable(bean.getData().getChilds());
                    }
                })
                .flatMap(new Function<SprintPackageInfoBean.SprintPackageItemBean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(SprintPackageInfoBean.SprintPackageItemBean bean) throws Exception {
                        if (bean.getName().indexOf("就考这些") != -1 ) {
                            return Observable.just(true);
                        } else {
                            return Observable.just(false);
                        }
                    }
                });



    }

    @Override
    public void setErrorTitle(String result) {
        // Fills errorMenu, which getErrorMenuList reads.
        errorMenu = gson.fromJson(result, VideoErrorMenuBean.class);
    }

    @Override
    public void setErrorSubtitle(String result) {
        // Fills errorList, which getErrorList reads.
        errorList = gson.fromJson(result, VideoErrorListBean.class);
    }

    @Override
    public void setSprintTitle(String result) {
        // Fills realexamList, which getRealexamList reads.
        realexamList = gson.fromJson(result, VideoRealexamListBean.class);
    }

    @Override
    public void setSprintSubtitle(String result) {
        // Fills zdalMenu, which getZdalMenuList reads.
        zdalMenu = gson.fromJson(result, VideoZDALMenuBean.class);
    }

    @Override
    public void setRealexamTitle(String result) {
        // Fills sprintMenu, which getSprintMenuList reads.
        sprintMenu = gson.fromJson(result, VideoSprintMenuBean.class);
    }

    @Override
    public void setZdalTitle(String result) {
        // Fills sprintList, which getSprintList reads.
        sprintList = gson.fromJson(result, VideoSprintListBean.class);
    }

    @Override
    public void setRealexamSubtitle(String result) {
        // Fills zdalList, which getZdalList reads.
        zdalList = gson.fromJson(result, VideoZDALListBean.class);
    }

    @Override
    public void setZdalSubtitle(String result) {
        // Fills realexamMenu, which getRealexamMenuList reads.
        realexamMenu = gson.fromJson(result, VideoRealexamMenuBean.class);

    }

    @Override
    public List<VideoRealexamListBean.Dataean.StyleItemsBean> getRealexamList() {
        // Needs setSprintTitle first. Returns data's test list, or null when data or the list is
        // missing or empty.
        VideoRealexamListBean.Dataean data = realexamList.getData();
        if (data != null) {
            List<VideoRealexamListBean.Dataean.StyleItemsBean> list = data.getTest();
            if (list != null && list.size() > 0)
                return list;
        }
        return null;
    }

    @Override
    public List<VideoRealexamMenuBean.RealMenuJsonBean> getRealexamMenuList() {
        // Needs setZdalSubtitle first. An empty realMenuJson gives null, as does a missing one.
        VideoRealexamMenuBean.DataItemBean data = realexamMenu.getData();
        if (data != null) {
            List<VideoRealexamMenuBean.RealMenuJsonBean> list = data.getRealMenuJson();
                if (list != null && list.size() > 0)
                return list;
        }
        return null;

    }


    @Override
    public List<VideoSprintListBean.DataBean.ResultItemBean> getSprintList() {
        // Needs setZdalTitle first.
        VideoSprintListBean.DataBean data = sprintList.getData();
        if (data != null) {
            List<VideoSprintListBean.DataBean.ResultItemBean> list = data.getResult();
            if (list != null && list.size() > 0) {
                return list;
            }
        }
        return null;
    }



    @Override
    public List<VideoSprintMenuBean.MenuBean> getSprintMenuList() {
        // Needs setRealexamTitle first. The menu arrives as a JSON string inside data, so it is
        // decoded a second time, with SprintMenuTypeToken supplying the element type. An empty
        // string skips decoding and returns null.
        String menuJson = sprintMenu.getData().getMenuJson();
        if (menuJson != null && menuJson.length() > 0) {
            List<VideoSprintMenuBean.MenuBean> list = gson.fromJson(menuJson,
                    new SprintMenuTypeToken(this).getType());
            if (list != null && list.size() > 0)
                return list;
        }
        return null;
    }

    @Override
    public List<VideoZDALMenuBean.DataItemBean> getZdalMenuList() {
        // Needs setSprintSubtitle first.
        VideoZDALMenuBean.DataBean data = zdalMenu.getData();
        if (data != null) {
            List<VideoZDALMenuBean.DataItemBean> list = data.getData();
            if (list != null && list.size() > 0) {
                return list;
            }
        }
        return null;
    }


    @Override
    public List<VideoZDALListBean.DataItem> getZdalList() {
        // Needs setRealexamSubtitle first. The list sits directly on the bean, with no data
        // wrapper.
        List<VideoZDALListBean.DataItem> list = zdalList.getData();
        if (list != null && list.size() > 0)
            return list;
        return null;
    }

    @Override
    public List<VideoErrorMenuBean.DataBean.Datas> getErrorMenuList() {
        // Needs setErrorTitle first.
        VideoErrorMenuBean.DataBean data = errorMenu.getData();
        if (data != null) {
            List<VideoErrorMenuBean.DataBean.Datas> list = data.getData();
            if (list != null && list.size() > 0) {
                return list;
            }
        }
        return null;
    }

    @Override
    public List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> getErrorList() {
        // Needs setErrorSubtitle first. Walks data, then test, then styleItems, and a missing
        // level at any point gives null.
        VideoErrorListBean.Dataean data = errorList.getData();
        if (data != null) {
            VideoErrorListBean.Dataean.TestBean test = data.getTest();
            if (test != null) {
                List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> list = test.getStyleItems();
                if (list != null && list.size() > 0) {
                    return list;
                }
            }
        }
        return null;
    }

}
