/*
 * Sends blocking requests and hands back raw response strings, so callers must stay off the main
 * thread. The inherited get and post take a URL followed by alternating name and value arguments,
 * and post also takes a map. Many video screens share the menulist endpoint and are told apart by
 * the type and extra parameters. The three Observable methods defer the call until subscription,
 * then parse the string with Gson.
 */
package com.norvetec.baodian.mvp.presenter;

import app.ui.callback2.ExamApi;

import com.google.gson.Gson;
import com.norvetec.baodian.entity.NetBackBean;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoPlayerBean;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

/**
 * 同步网络请求（考试类别、考试指南、各类视频目录），在 doInBackground 里调用，返回 json 字符串。
 * getSubjectInfo、pushNewSubject、getRecordOther、setUseranKuiLW 与 ExamApi 相同。
 */
public class StaticNumsApi extends ExamApi {

    /**
     * Base hosts that are joined with each path to form the full request URL.
     */
    private static final String ACTIVITY = "https://activity.service.example";
    private static final String VIDEO = "https://video.service.example";

    public static String getRegisterExaminationInfo(Map<String, ?> params) throws IOException {
        return get(ACTIVITY + "/api/research/getKsbClass", pairs(params));
    }

    /**
     * Flattens a map into the alternating name/value array that get expects, in the map's
     * iteration order. For example {guid=a, appID=3} becomes [guid, a, appID, 3]. An empty map
     * gives an empty array, and a null map throws at size().
     */
    private static Object[] pairs(Map<String, ?> params) {
        Object[] kv = new Object[params.size() * 2];
        int i = 0;
        for (Map.Entry<String, ?> e : params.entrySet()) {
            kv[i++] = e.getKey();
            kv[i++] = e.getValue();
        }
        return kv;
    }

    //考试指南
    public static String getExamGuideInfo(Object guid, Object appID, String appEName, int vip) throws IOException {
        return get(ACTIVITY + "/api/testInfoMenu/getExamGuideInfo", "guid", guid, "appID", appID, "appEName", appEName, "vip", vip);
    }

    //错题分析视频
    public static String getErrorMissProblemMenu(Object guid, Object appID) throws IOException {
        // The menu and the list share one endpoint with type 4; the list adds ChapterMenu to
        // narrow it to one chapter.
        return get(VIDEO + "/api/video/menulist", "guid", guid, "appID", appID, "type", 4);
    }

    public static String getErrorMissProblemList(Object guid, Object appID, String chapterMenu) throws IOException {
        return get(VIDEO + "/api/video/menulist", "guid", guid, "appID", appID, "ChapterMenu", chapterMenu, "type", 4);
    }

    //真题视频
    public static String getRealexamMenu(Object guid, Object appID) throws IOException {
        return get(VIDEO + "/api/video/menulist", "guid", guid, "appID", appID, "type", 3);
    }

    public static String getRealexamList(Object guid, Object appID, String chapter) throws IOException {
        // Same type 3 as getRealexamMenu, plus the chapter and isVideo=1.
        return get(VIDEO + "/api/video/menulist", "guid", guid, "appID", appID, "chapter", chapter, "isVideo", 1, "type", 3);
    }

    //案例视频
    public static String getMenusFirst(Object userID, Object appID, int type) throws IOException {
        // The only menu call keyed by userID rather than guid, and it uses post.
        return post(VIDEO + "/api/teachers/getmenusfirst", "userID", userID, "appID", appID, "type", type);
    }

    public static String getZDALMenusList(Object guid, Object appID, int type, String chapters) throws IOException {
        return post(VIDEO + "/api/teachers/getmenus", "guid", guid, "appID", appID, "type", type, "chapters", chapters);
    }

    //冲刺视频
    public static String getSprintMenu(Object guid, Object appID) throws IOException {
        return get(VIDEO + "/api/video/menulist", "guid", guid, "appID", appID, "menuType", 1, "type", 5);
    }

    public static String getSprintList(Object guid, Object appID, String chapterID) throws IOException {
        return get(VIDEO + "/api/video/menulist", "guid", guid, "appID", appID, "chapterID", chapterID, "type", 5);
    }

    //视频播放信息
    public static String getLunWenPlayVideoInfo(Object guid, Object appID, Object id) throws IOException {
        return get(VIDEO + "/api/video_play_url", "guid", guid, "appID", appID, "videoID", id, "version", 1, "src", "lunwen");
    }

    public static String getGaoPinPlayVideoInfo(Object guid, Object appID, Object id, int type, Object userID, String videoName) throws IOException {
        // Differs from getMingShiPlayVideoInfo only in the src value, which names the video family
        // to the same endpoint.
        return get(VIDEO + "/api/video_play_url", "guid", guid, "appID", appID, "videoID", id, "type", type, "userID", userID, "videoName", videoName, "src", "gaopin");
    }

    public static String getMingShiPlayVideoInfo(Object guid, Object appID, Object id, int type, Object userID, String videoName) throws IOException {
        return get(VIDEO + "/api/video_play_url", "guid", guid, "appID", appID, "videoID", id, "type", type, "userID", userID, "videoName", videoName, "src", "mingshi");
    }

    //视频报错 (名师视频)
    public static Observable<NetBackBean> setVideoFanKui(Map<String, ?> params) {
        // fromCallable runs the post only on subscription and delivers an IOException or a Gson
        // parse failure as onError. This post takes the map directly, while the get below needs
        // pairs().
        return Observable.fromCallable(() -> new Gson().fromJson(post(ACTIVITY + "/api/errorTestFeedback/AddNews", params), NetBackBean.class));
    }

    //一模练讲评视频播放信息
    public static Observable<VideoPlayerBean> getYMLJPVideo(Map<String, ?> params) {
        return Observable.fromCallable(() -> new Gson().fromJson(get(VIDEO + "/api/video_play_url", pairs(params)), VideoPlayerBean.class));
    }

    //一模练讲评视频列表
    public static Observable<VideoMingShiListBean> getYMLJPVideoList(Map<String, ?> params) {
        return Observable.fromCallable(() -> new Gson().fromJson(post(VIDEO + "/api/teachers/getmenus", params), VideoMingShiListBean.class));
    }
}
