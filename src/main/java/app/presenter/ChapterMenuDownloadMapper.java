/*
 * Marks each video entry in a speak-point chapter menu with its local download state, then emits
 * only the menu. It runs as a flatMap step. It first reads the cached video rows for the session's
 * user phone and a course label built from "SpeakPoint", the subject type and the app id. It maps
 * each row's videoCode to its downloadState. It then walks every chapter child and its name
 * entries, setting each entry's downloading flag and download visibility from that map.
 */
package app.presenter;

import android.view.View;

import app.data.CacheTaskManager;
import app.data.UserSession;

import app.mirinia.KtStrUtil;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.norvetec.baodian.entity.VideoSpeekCMenuBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterMenuDownloadMapper implements Function<VideoSpeekCMenuBean, ObservableSource<VideoSpeekCMenuBean.ChapterMenuBeanData>> {

    public final VideoDownloadPresenter presenter;

    public ChapterMenuDownloadMapper(VideoDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<VideoSpeekCMenuBean.ChapterMenuBeanData> apply(VideoSpeekCMenuBean speekCMenuBean) throws Exception {
        // This is a database query, so the step has to run off the main thread. loadSpeakPointMenu
        // observes on the io scheduler before calling this flatMap.
        List<DbVideoBean> dbVideoBeans = CacheTaskManager.videoDao.queryVideos(UserSession.getInstance().getUserPhone()
                , KtStrUtil.Companion.courseLabel("SpeakPoint"
                        , UserSession.getInstance().getSubjectType(), UserSession.getInstance().getAppId()));   //获取所有的数据库缓存

        Map<String, Integer> mapDb = new HashMap<String, Integer>();//数据库的集合

        if (dbVideoBeans != null) {

            for (int i = 0; i < dbVideoBeans.size(); i++) {
                // If two rows share a videoCode, the later row overwrites the earlier one, so only
                // the last state read for each code counts.
                mapDb.put(dbVideoBeans.get(i).videoCode, dbVideoBeans.get(i).downloadState);
            }

        }

        if (speekCMenuBean != null && speekCMenuBean.getData() != null) {
            if(speekCMenuBean.getData().getChapterMenu()!=null&&
                speekCMenuBean.getData().getChapterMenu().getChilds() !=null){
                for (int j = 0; j < speekCMenuBean.getData().getChapterMenu().getChilds().size(); j++) {
                    if(speekCMenuBean.getData().getChapterMenu().getChilds().get(j).getNames() !=null){
                        for (int k = 0; k < speekCMenuBean.getData().getChapterMenu().getChilds().get(j).getNames().size(); k++) {
                            String videoId = speekCMenuBean.getData().getChapterMenu().getChilds().get(j).getNames().get(k).getVideoCode();
                            boolean isContain = mapDb.containsKey(videoId);
                            // Every entry is reset before it is checked. A video absent from the
                            // cache ends up hidden with downloading false. A cached video in state
                            // 3 ends up hidden with downloading true. A cached video in state 5
                            // ends up visible with downloading true.
                            speekCMenuBean.getData().getChapterMenu().getChilds().get(j).getNames().get(k).setDownloadVisible(View.GONE); //默认是隐藏的
                            speekCMenuBean.getData().getChapterMenu().getChilds().get(j).getNames().get(k).setDownloading(isContain); //设置下载中的状态
                            if (isContain) {

                                if (mapDb.get(videoId) == 5) {  //如果有下载完毕的
                                    speekCMenuBean.getData().getChapterMenu().getChilds().get(j).getNames().get(k).setDownloadVisible(View.VISIBLE); //可见
                                }
                            }
                        }
                    }
                }
            }
            // The menu is still emitted when its chapter menu or children are null. Only a null
            // response or null data skips this return.
            return Observable.just(speekCMenuBean.getData().getChapterMenu());
        }
        return null;
    }
}
