/*
 * Parses cached JSON into chapter-menu and topic-statistics state for a chapter screen, and builds
 * a version string from cached VIP app data. parseChapterMenu fills chapterData, then chapterMenu,
 * then chapters, and each step runs only if the previous parse gave a non-null result. The getters
 * return whatever the parse methods last stored. The constructor injects the three Lazy fields
 * through InjectorComponent, so userLazy can be used as soon as the object exists.
 * buildAppVersions reads the "allsubject" cache entry and the app name held by the session.
 */
package app.presenter;

import android.app.Activity;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.di.component2.InjectorComponent;
import app.mvp.contract.NoteContract2;

import dagger.Lazy;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.entity.YhjfBean;

import java.util.List;

import javax.inject.Inject;

public class ChapterPresenter extends HttpUtilsBasePresenter implements NoteContract2.NoteItemListener {
    public YhjfBean chapterData;
    public YhjfBean.ChapterMenuBean chapterMenu;
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters;
    public UserStasticsTopicBean topicStats;

    public UserStasticsTopicBean getTopicStats() {
        return topicStats;
    }

    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChapters() {
        return chapters;
    }

    @Inject
    public Lazy<UserSession> userLazy;

    @Inject
    public Lazy<FpPermissionManager> cacheLazy;

    @Inject
    public Lazy<ACache> apiLazy;

    public ChapterPresenter(Activity activity) {
        super(activity);

        InjectorComponent.builder().build().inject(ChapterPresenter.this);
    }

    /**
     * Appends the getAppVn of every cached VIP app whose getAppEName equals the session's, each
     * with a leading comma. For example, two matches with versions 3 and 5 give ",3,5", and no
     * match gives an empty string.
     */
    public String buildAppVersions() {
        String appEName = userLazy.get().getAppEName();
        String vipListStr = ACache.get().getAsString("allsubject");
        List<VipInfoBean.DataBean.VipAppBean> visAppList = JsonUtils.fromJson(vipListStr, new VipAppTypeToken(ChapterPresenter.this).getType());
        String versions = "";
        for (int i = 0; i < visAppList.size(); i++) {
            if (appEName.equals(visAppList.get(i).getAppEName())) {
                versions += "," + visAppList.get(i).getAppVn();
            }
        }
        return versions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the string cached under key, unchanged.
     */
    public String decode(String key) {
        return ACache.get().getAsString(key);
    }

    public void parseTopicStats(String str) {
        topicStats = JsonUtils.fromJson(str, UserStasticsTopicBean.class);
    }

    /**
     * Null or empty input returns early and leaves the previous chapter state as it was.
     * chapterMenuJson is itself a JSON string nested inside the outer response, so it is parsed a
     * second time to reach the child chapters.
     */
    public void parseChapterMenu(String str) {
        if (str == null || str.length() == 0) {
            return;
        }
        chapterData = JsonUtils.fromJson(str, YhjfBean.class);
        if (chapterData != null) {
            chapterMenu = JsonUtils.fromJson(chapterData.getData().getChapterMenuJson(), YhjfBean.ChapterMenuBean.class);
            if (chapterMenu != null) {
                chapters = chapterMenu.getChilds();
            }
        }
    }
}
