/*
 * Backs the video player screen: it keeps parsed JSON responses in fields and answers the player
 * contract from them, and it builds Rx requests for teacher lists, play info, knowledge points,
 * achievements, progress uploads and error feedback. Each contract setter takes a JSON string and
 * parses it with the shared Gson into one field. The matching getter reads that field, so it
 * depends on its setter having run first. Request methods read guid, appID and appEName from
 * UserSession at call time and pick schedulers per call; mappers such as TeacherListMapper and
 * FeedbackResultMapper shape the results.
 */
package app.presenter;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import app.data.UserSession;
import app.mvp.contract.VideoPlayerContract;

import com.norvetec.baodian.entity.AchievementBean;
import com.norvetec.baodian.entity.VideoFreeBean;
import com.norvetec.baodian.entity.VideoOtherPlayerBean;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoProgressBean;
import com.norvetec.baodian.entity.VideoSpeekDetailsInfo;
import com.norvetec.baodian.entity.VideoTeacherBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPresenter extends RetrofitBasePresenter implements VideoPlayerContract.VideoPlayerPresenter {

    /**
     * Static, so each new VideoPresenter replaces the one Gson instance shared by all instances.
     */
    public static Gson gson;
    public VideoPlayListKaoDian knowledgePlayList;//知识点列表数据---参数
    public VideoPlayerBean playerBean;//播放参数---参数
    public VideoTeacherBean teacherBean;//老师参数---参数
    public VideoOtherPlayerBean otherPlayerBean;//播放参数---参数
    public VideoFreeBean freeBean;//最近播放---参数

    public VideoPresenter(VideoPlayerActivity activity) {
        super(activity);
        gson = new Gson();
    }
    @Override
   public List<VideoPlayListBean> loadPlayList(String url, String appEName, int appId) {
        List<VideoPlayListKaoDian.KnowledgeItem> knowledgeList = new ArrayList<>();
        return null;

    }

    @Override
    public VideoPlayerBean.AliVideoBean getAliVideo() {
        if (otherPlayerBean != null) {
            VideoOtherPlayerBean.VideoBean videoBean = otherPlayerBean.getData();
            if (videoBean != null) {
                return videoBean.getVideoUrl();
            }
        }
        return null;
    }
    /**
     * Parses into otherPlayerBean only when the JSON contains PlayAuth, so any other input leaves
     * the previous value in place. getAliVideo reads this field.
     */
    @Override
    public void setCourseName(String json) {
        if (json.contains("PlayAuth")) {
            Logger.e("--setOtherURLJson-视频连接--json---:"+json, new Object[0]);
            otherPlayerBean = gson.fromJson(json, VideoOtherPlayerBean.class);
        }
    }


    @Override
    public void setVideoTitle(String url) {
        knowledgePlayList = gson.fromJson(url, VideoPlayListKaoDian.class);
    }

    /**
     * Same PlayAuth check as setCourseName, but it fills playerBean, which getUrl returns.
     */
    @Override
    public void setVideoId(String url) {
        if (url.contains("PlayAuth")) {
            playerBean = gson.fromJson(url, VideoPlayerBean.class);
        }
    }

    /**
     * Fills freeBean. getRecentList dereferences it without a null check, so this must be called
     * first.
     */
    @Override
    public void setVideoUrl(String json) {
        freeBean = gson.fromJson(json, VideoFreeBean.class);
    }

    /**
     * Fills teacherBean. getTeacherList dereferences it without a null check, so this must be
     * called first.
     */
    @Override
    public void setCoverUrl(String url) {
        teacherBean = gson.fromJson(url, VideoTeacherBean.class);
    }

    @Override
    public VideoPlayerBean getUrl() {
        return playerBean;
    }

    @Override
    public int findKnowledgeIndex(List<VideoPlayListKaoDian.KnowledgeItem> playLists, int pointId) {

        if (playLists != null && playLists.size() > 0) {
            for (int i = 0; i < playLists.size(); i++) {
                if (pointId == playLists.get(i).getKnowledgeID()) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public List<VideoPlayListBean> getRecentList() {
        List<VideoPlayListBean> videoPlayLists = new ArrayList<>();
        VideoFreeBean.DataFree data = freeBean.getData();
        if (data != null) {
            List<VideoSpeekDetailsInfo.KnowledgeBeanData> datas = data.getFreelist();

            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    VideoSpeekDetailsInfo.KnowledgeBeanData bean = datas.get(i);
                    if (bean != null) {
                        int bookID = bean.getBookID();
                        String[] bookname = bean.getBookName().split("_");
                        List<VideoSpeekDetailsInfo.KnowledgeBeanData> childFreelist = new ArrayList<>();
                        childFreelist.add(bean);
                        VideoPlayListBean videoPlayListBean = new VideoPlayListBean(bookname[0]);
                        videoPlayListBean.setParentID(bookID);//父类链接ID
                        videoPlayListBean.setChildFreeItems(childFreelist);//子类集合
                        videoPlayLists.add(videoPlayListBean);
                    }
                }
            }
        }
        return videoPlayLists;
    }

    /**
     * appID is put as an int because the map holds Objects. Both the request and the flatMap run
     * on io, and results are delivered there.
     */
    public Observable<List<VideoTeacherBean.DataBean.TeacherItem>> loadTeacherList() {
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("guid", UserSession.getInstance().getGuid());
        reqParams.put("appID", UserSession.getInstance().getAppID());
        return getCurrentUser()
                .getSpeakTeacherInfoRx("https://video.service.example/api/freetrial/getteacherlist", reqParams)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TeacherListMapper(this));
    }

    /**
     * No schedulers are applied here, so the caller decides where the request runs and where
     * results are observed.
     */
    public Observable<VideoPlayerBean> loadVideoPlayInfo(int knowledgeId, int videoType, int version) {
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("guid", UserSession.getInstance().getGuid());
        reqParams.put("appID", UserSession.getInstance().getAppID());
        reqParams.put("videoID", knowledgeId);
        reqParams.put("type", videoType);
        reqParams.put("src", version);
        return getCurrentUser()
                .getVideoPlayInfoRx("https://video.service.example/api/video_play_url", reqParams);
    }

    /**
     * Returns the stored teacher items only when the parsed response holds at least one.
     */
    @Override
    public List<VideoTeacherBean.DataBean.TeacherItem> getTeacherList() {
        VideoTeacherBean.DataBean data = teacherBean.getData();
        if (data != null) {
            List<VideoTeacherBean.DataBean.TeacherItem> teacherItems = data.getTeacherList();
            if (teacherItems != null) {
                if (teacherItems.size() > 0) return teacherItems;
            }
        }
        return null;
    }

    @Override
    public boolean isPlayable(String result) {
        // True only when the result text contains the fixed success marker; any other text gives
        // false.
        if (result.contains("添加成功")) return true;
        return false;
    }

    /**
     * Only subscribeOn is set, so emissions are not moved to the main thread. A non-200 status
     * completes the Observable without emitting.
     */
    public Observable<AchievementBean> loadAchievement(int knowledgeId) {
        return getCurrentUser()
                .isShowAchievement("https://exam.service.example/api/achievement/getSpecialTest",
                UserSession.getInstance().getGuid(),
                UserSession.getInstance().getAppID(), knowledgeId,
                UserSession.getInstance().getAppEName())
                .subscribeOn(Schedulers.io())
                .filter( bean -> bean.getStatus() == 200);
    }

    /**
     * Unlike the other requests, results are delivered on the Android main thread, so the
     * subscriber can update views directly.
     */
    public Observable<VideoProgressBean> uploadProgress(Map<String, Object> reqParams) {
        return getCurrentUser()
                .getProgress("https://activity.service.example/api/video/progress", reqParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Only guid, appEName and materialId go into the request. videoId, courseName and version are
     * passed, together with materialId, to KnowledgePointMapper for the flatMap step.
     */
    public Observable<List<VideoPlayListBean>> loadKnowledgePoints(String videoId, String courseName, int materialId, int version) {
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("guid", UserSession.getInstance().getGuid());
        reqParams.put("appEName", UserSession.getInstance().getAppEName());
        reqParams.put("MaterialCptID", materialId);

       return getCurrentUser()
               .getSpeakPointVideoInfoRx("https://video.service.example/api/knowledge/getKnowledge", reqParams)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new KnowledgePointMapper(this,videoId,courseName,materialId,version));
    }

    public Observable<VideoPlayerBean> loadKnowledgeVideo(int knowledgePointId, int videoType, int version) {
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("guid", UserSession.getInstance().getGuid());
        reqParams.put("appID", UserSession.getInstance().getAppID());
        reqParams.put("knowledgeID", knowledgePointId);
        reqParams.put("videoType", videoType);
        reqParams.put("version", version);
        return getCurrentUser()
                .getVideoPlayInfoRx("https://video.service.example/api/knowledge/video", reqParams);
    }


    /**
     * Parameter names differ from request keys: the int errorType is sent as feedbackType, the
     * string errorTypes as errorType, materialCptPointName as bookName and yuanyin as feedbacks.
     * deviceType is always 1. The response becomes true only for status 200.
     */
    public Observable<Boolean> submitFeedback(int bookID, int errorType, int materialCptID, int materialPointID,
                                       String errorTypes, String feedContentString, String questionVideoUrl,
                                       String materialCptName, String materialCptPointName, String yuanyin
    ) {
        Map<String, Object> reqParams = new HashMap<>();
        reqParams.put("guid", UserSession.getInstance().getGuid());
        reqParams.put("bookID", bookID);
        reqParams.put("appID", UserSession.getInstance().getAppID());
        reqParams.put("deviceType", 1);
        reqParams.put("chapterID", materialCptID);
        reqParams.put("knowledgeID", materialPointID);
        reqParams.put("errorType", errorTypes);
        reqParams.put("feedbackType", errorType);
        reqParams.put("feedbackContent", feedContentString);
        reqParams.put("videoUrl", questionVideoUrl);
        reqParams.put("chapterName", materialCptName);
        reqParams.put("bookName", materialCptPointName);
        reqParams.put("feedbacks", yuanyin);

        return getCurrentUser()
                .setUserFanKui("https://activity.service.example/api/errorTestFeedback/AddNews",reqParams)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new FeedbackResultMapper(this));
    }

}
