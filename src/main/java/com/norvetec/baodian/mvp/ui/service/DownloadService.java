/*
 * Runs video downloads in the background: in onCreate an ObjectBox query subscription passes video
 * records whose downloadState is 0 to a DownloadListTask observer. Each download uses an engine
 * from createDownloader, then bindDownloader and startDownloader. The downloaders map, keyed by
 * record id, holds the engine until updateVideoRecord or a pause event removes it. onDestroy tears
 * down the subscription, the EventBus registration, the disposables and the engines.
 */
package com.norvetec.baodian.mvp.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.data.CacheTaskManager;
import app.data.DbStore;
import app.data.UserSession;
import app.di.component2.DaggerAppComponent;
import app.download.listener.CompletionListener;
import app.download.listener.DownloadListTask;
import app.download.listener.ErrorListener;
import app.download.listener.PreparedListener;
import app.download.listener.ProgressListener;
import app.download.listener.VideoFileDownloader;
import app.download.listener.VideoInfoFetcher;
import app.endpoints.Endpoints;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.source.VidAuth;
import com.fenvatec.ksbao.baselib.entity.DbVideoBean;
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_;
import com.fenvatec.ksbao.baselib.entity.EventOneBean;
import com.norvetec.baodian.network.netrequest.NetService;

import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DataSubscription;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * 视频后台下载服务：监听数据库里等待下载(downloadState 0)的记录，取播放凭证后用阿里云下载引擎下载，
 * 完成或出错时更新记录
 */
public class DownloadService extends Service {
    @Inject
    public NetService netService;
    @Inject
    public UserSession dataManager;

    /**
     * Cleared in onDestroy, which disposes every subscription added through addDisposable.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public DataSubscription subscription;
    // 正在下载的任务: 记录 id -> 下载引擎
    public Map<Long, AliMediaDownloader> downloaders = new ConcurrentHashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.create().inject(this);
        // Only records with downloadState 0 match. bindDownloader sets state 1, so a bound record
        // leaves this result set on the next change and is not handed out again.
        subscription = DbStore.getVideoBox().query().equal(DbVideoBean_.downloadState, 0).build()
                .subscribe().observer((DataObserver) new DownloadListTask(this));
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the system kills the service, it is not recreated until started again.
        // All work begins in onCreate, not here.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops pause events during the teardown below. Cancelling the
        // subscription then stops the observer from receiving further results.
        EventBus.getDefault().unregister(this);
        subscription.cancel();
        disposables.clear();
        for (AliMediaDownloader downloader : downloaders.values()) {
            downloader.stop();
            downloader.release();
        }
        super.onDestroy();
    }

    /**
     * 视频管理里暂停一个任务：停止、释放它的下载引擎，记录存为事件给的状态
     */
    @Subscribe
    public void onEvent(EventOneBean event) {
        // Only events tagged VideoInfoListActivity pause a download; any other tag returns at
        // once.
        if (!"VideoInfoListActivity".equals(event.getTag())) return;
        // remove rather than get, so the engine leaves the active set and remainingCount drops
        // even before it stops.
        AliMediaDownloader downloader = downloaders.remove(event.getId());
        if (downloader != null) {
            downloader.stop();
            downloader.release();
        }
        // Runs even when no engine was active. The event's time field must parse as an integer, or
        // parseInt throws NumberFormatException.
        CacheTaskManager.titleBarHelper.updateTaskState(event.getId(), Integer.parseInt(event.getTime()));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public UserSession getUserSession() {
        return dataManager;
    }

    public NetService getVideoNetService() {
        return netService;
    }

    /**
     * 等待中的视频：取播放凭证并开始下载
     */
    public static Observable<List<DbVideoBean>> loadPendingVideos(DownloadService service, List<DbVideoBean> videos) {
        // flatMap merges inner results as they arrive, so output order may differ from input.
        // toList emits a single list once every inner stream completes, and an empty input yields
        // an empty list.
        return Observable.fromIterable(videos).flatMap(new VideoInfoFetcher(service)).toList().toObservable();
    }

    /**
     * 下载视频的缩略图
     */
    public static Observable<List<DbVideoBean>> loadCachedVideos(DownloadService service, List<DbVideoBean> videos) {
        return Observable.fromIterable(videos).flatMap(new VideoFileDownloader(service)).toList().toObservable();
    }

    public static void updateVideoRecord(DownloadService service, DbVideoBean videoBean) {
        // Removing first frees the slot counted by remainingCount; the put then persists whatever
        // state the caller set on the bean.
        service.downloaders.remove(videoBean.id);
        DbStore.getVideoBox().put(videoBean);
    }

    public boolean hasActiveTask(DbVideoBean bean) {
        return downloaders.containsKey(bean.id);
    }

    public AliMediaDownloader createDownloader(String storageLocation, String vid, String playAuth) {
        AliMediaDownloader downloader = AliDownloaderFactory.create(getApplicationContext());
        downloader.setSaveDir(storageLocation + Endpoints.DOWNLOAD_DIR_NAME);
        return downloader;
    }

    public void bindDownloader(DbVideoBean bean, AliMediaDownloader downloader) {
        downloaders.put(bean.id, downloader);
        // After this, hasActiveTask reports true and the state-0 query no longer matches the
        // record.
        bean.downloadState = 1;
        DbStore.getVideoBox().put(bean);
    }

    public void startDownloader(DbVideoBean bean, AliMediaDownloader downloader, String vid, String playAuth) {
        // All four listeners are attached before prepare, so the engine's callbacks have their
        // handlers in place.
        downloader.setOnPreparedListener(new PreparedListener(vid, playAuth, downloader));
        downloader.setOnProgressListener(new ProgressListener(bean));
        downloader.setOnCompletionListener(new CompletionListener(this, bean, downloader));
        downloader.setOnErrorListener(new ErrorListener(this, bean, downloader));
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(vid);
        vidAuth.setPlayAuth(playAuth);
        downloader.prepare(vidAuth);
    }

    public DownloadService taskList() {
        return this;
    }

    /**
     * 还没结束的任务数
     */
    public int remainingCount() {
        return downloaders.size();
    }
}
