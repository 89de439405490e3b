/*
 * Keeps video download tasks as DbVideoBean records in DbStore's video box and starts or stops
 * DownloadService around them. addTask stores a record for each video not yet known for the user,
 * then starts the service; updateTask requeues a record and restarts it, and updateRemaining stops
 * it at zero. Every query matches the user name case-sensitively plus vid, class key, code, app
 * id, path prefix or state.
 */
package app.data;

import android.content.Intent;
import android.view.View;

import app.endpoints.Endpoints;

import com.blankj.utilcode.util.Utils;
import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_;
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.norvetec.baodian.mvp.ui.service.DownloadService;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频缓存任务：ObjectBox 里的 DbVideoBean 记录
 * downloadState: 0 等待, 1 下载中, 3 空间不足, 4 出错, 5 已完成
 * 下载由 DownloadService 完成，它监听等待中的记录
 */
public class CacheTaskManager {
    public static final CacheTaskManager instance = new CacheTaskManager();
    // 调用处用的几个名字都是这一个实例
    public static final CacheTaskManager cacheStore = instance, titleBarHelper = instance, taskHelper = instance, database = instance, videoDao = instance;

    /**
     * 添加缓存任务：每个视频一条记录，已有的不再添加，然后启动下载服务
     */
    public void addTask(String userName, String classKey, List<VideoLevelBean.DataBean> videos) {
        // New records are collected and stored with one put; if every video is already known, put
        // gets an empty list and the service is still started.
        List<DbVideoBean> tasks = new ArrayList<>();
        for (VideoLevelBean.DataBean video : videos) {
            // The check sees only stored records, so two entries with the same vid in one call
            // both get a record.
            if (findVideoBean(userName, video.getVid()) != null) {
                continue;
            }
            DbVideoBean bean = new DbVideoBean(video.getVid());
            bean.videoCode = video.getVideoCode();
            bean.videoName = video.getVideoName();
            bean.videoThumbnail = video.getVideoThumbnail();
            bean.videoSize = video.getVideoSize();
            bean.videoPath = video.getVideoPath();
            // The class key goes into FunctionPointName, the field that queryVideos and getList
            // match on.
            bean.FunctionPointName = classKey;
            bean.appID = UserSession.getInstance().getAppID();
            bean.userName = userName;
            bean.storageLocation = Endpoints.STORAGE_DIR;
            tasks.add(bean);
        }
        DbStore.getVideoBox().put(tasks);
        // Started after put, so the new records are already in the box when the service looks for
        // them.
        Utils.getApp().startService(new Intent(Utils.getApp(), DownloadService.class));
    }

    public void addTasks(String userName, String classKey, List<VideoLevelBean.DataBean> videos) {
        addTask(userName, classKey, videos);
    }

    public void updateTaskState(long id, int state) {
        DbVideoBean bean = DbStore.getVideoBox().get(id);
        if (bean != null) {
            bean.downloadState = state;
            DbStore.getVideoBox().put(bean);
        }
    }

    /**
     * 剩余任务数：所有任务结束后停止下载服务
     */
    public void updateRemaining(long remaining) {
        // Only exactly zero stops the service; any other value leaves it running.
        if (remaining == 0) {
            Utils.getApp().stopService(new Intent(Utils.getApp(), DownloadService.class));
        }
    }

    /**
     * 出错或空间不足的任务重新排队
     */
    public static void updateTask(long id, long userId) {
        // State 0 means waiting again; the service is restarted in case updateRemaining has
        // already stopped it.
        instance.updateTaskState(id, 0);
        Utils.getApp().startService(new Intent(Utils.getApp(), DownloadService.class));
    }

    public void removeTask(long id) {
        DbStore.getVideoBox().remove(id);
    }

    public DbVideoBean findVideoBean(String userName, String vid) {
        return DbStore.getVideoBox().query().equal(DbVideoBean_.userName, userName, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(DbVideoBean_.vid, vid, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
    }

    public List<DbVideoBean> queryVideos(String userName, String classKey) {
        return DbStore.getVideoBox().query().equal(DbVideoBean_.userName, userName, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(DbVideoBean_.FunctionPointName, classKey, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
    }

    /**
     * 一类视频里已下载完成的视频编号
     */
    public List<Object> getList(String userName, String classKey) {
        // Example: records in states 5, 1 and 5 for this user and class give a list of two video
        // codes.
        List<Object> codes = new ArrayList<>();
        for (DbVideoBean bean : queryVideos(userName, classKey)) {
            if (bean.downloadState == 5) {
                codes.add(bean.videoCode);
            }
        }
        return codes;
    }

    public static boolean isDownloaded(String userName, String videoCode) {
        // Any state other than 5 for this user and code gives false.
        return DbStore.getVideoBox().query().equal(DbVideoBean_.userName, userName, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(DbVideoBean_.videoCode, videoCode, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .equal(DbVideoBean_.downloadState, 5).build().count() > 0;
    }

    /**
     * 一个科目某一类的缓存视频：完成的(downloadState == state) 或未完成的
     */
    public static Query<DbVideoBean> getCacheVideo(String userName, int appID, String videoPath, long state, boolean finished) {
        // Both branches filter on user, app id and path prefix; finished picks equal or not equal
        // on state, so with state 5 the two queries split the same videos into done and not done.
        // The caller runs the returned query.
        return finished
                ? DbStore.getVideoBox().query().equal(DbVideoBean_.userName, userName, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(DbVideoBean_.appID, appID)
                .startsWith(DbVideoBean_.videoPath, videoPath, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(DbVideoBean_.downloadState, state).build()
                : DbStore.getVideoBox().query().equal(DbVideoBean_.userName, userName, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(DbVideoBean_.appID, appID)
                .startsWith(DbVideoBean_.videoPath, videoPath, QueryBuilder.StringOrder.CASE_SENSITIVE).notEqual(DbVideoBean_.downloadState, state).build();
    }

    /**
     * 一个科目的全部缓存视频
     */
    public static Query<DbVideoBean> getAllVideo(String userName, int appID) {
        return DbStore.getVideoBox().query().equal(DbVideoBean_.userName, userName, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(DbVideoBean_.appID, appID).build();
    }

    public static class TitleBarHelper {
        /**
         * 列表里已缓存视频的下载图标
         */
        public static int getCacheIconVisibility(String userName, String videoCode) {
            // GONE lets the row close up the space when the video is not downloaded.
            return isDownloaded(userName, videoCode) ? View.VISIBLE : View.GONE;
        }
    }
}
