/*
 * Connects the video player activity to the Aliyun player view. showProgress first runs
 * onStateChanged to configure the view and attach listeners, then picks a source: a file already
 * stored for the current user and video id if one is found, otherwise streaming by vid and play
 * auth. loadVideoLevel separately asks the server for a video's level data and queues a cache task
 * for it. The prepared and completion listeners pass player events back to the activity, and the
 * play button listener pauses or resumes the view. Position and duration are reported after
 * dividing the view's values by 1000.
 */
package app.ui.callback2;

import app.data.CacheTaskManager;

import android.os.Environment;
import android.view.View;

import app.data.UserSession;
import app.mirinia.KtFileUtil;
import app.mvp.contract.VideoPlayerContract;
import app.ui.dialog.AlertDialogBuilder;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.blankj.utilcode.util.StringUtils;
import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.network.netrequest.CommonHttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 阿里云视频播放
 */
public class AliyunPlayPresenter extends BaseParamTaskPresenter implements VideoPlayerContract.VideoPlayerStateCallback {


    public VideoPlayerActivity activity;
    /**
     * Taken from the activity once, in the constructor. Every player call goes through it, and
     * seekTo, getCurrentPosition and getDuration check it for null first.
     */
    public AliyunVodPlayerView playerView;


    public AliyunPlayPresenter(VideoPlayerActivity activity) {
        super(activity);
        this.activity = activity;
        playerView = activity.getVideoView();
    }

    /**
     * These static accessors let other classes read the fields through a presenter instance.
     */
    public static AliyunVodPlayerView getPlayerView(AliyunPlayPresenter presenter) {
        return presenter.playerView;
    }

    public static VideoPlayerActivity getPlayerActivity(AliyunPlayPresenter presenter) {
        return presenter.activity;
    }

    /**
     * The request carries type, the session's app id and guid, and videoID. from is not sent; it
     * goes to the cache task together with the user's phone and the returned level data.
     */
    public  void loadVideoLevel(String type,String videoID,String from){
        Map map = new HashMap<>(7);
        map.put("type", String.valueOf(type));
        map.put("appID", String.valueOf(UserSession.getInstance().getAppID()));
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("videoID", videoID);

        new CommonHttpUtils(activity).getVideoLevel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<VideoLevelBean>() {
                    @Override
                    public boolean test(VideoLevelBean videoLevelBean) throws Exception {
                        // Any response whose status is not 200 is dropped here, so only a 200
                        // response queues a cache task.
                        return videoLevelBean.getStatus()==200;
                    }
                })
                // VideoLevelObserver belongs to the menu list screen; the player only queues the cache task.
                .subscribe(videoLevel -> CacheTaskManager.taskHelper.addTask(UserSession.getInstance().getUserPhone(), from, ((VideoLevelBean) videoLevel).getData()),
                        throwable -> {
                            // A failed level request leaves no cache task queued.
                        });
    }

    /**
     * 视频跳转
     */
    public void seekTo(int progress) {
        if (playerView != null) {

            playerView.seekTo(progress);
        }
    }

    /**
     * Runs at the start of every showProgress call. The view settings are applied again and new
     * listener objects replace the previous ones before a source is set.
     */
    @Override
    public void onStateChanged() {
        playerView.setKeepScreenOn(true);
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        // 缓存文件夹的路径
        String mCacheFilePath = sdDir + "/test_save_cache";
        // The cache folder is placed under the external storage root, and false is passed as the
        // first argument; 60 * 60 gives 3600.
        playerView.setPlayingCache(false, mCacheFilePath, 60 * 60, 300L);
        playerView.setTheme(AliyunVodPlayerView.Theme.Blue);
        playerView.setAutoPlay(true);


        playerView.setCurrentSpeed(1.0f);
        // Both listeners hold the activity only weakly, so a player that outlives the activity
        // does not keep it in memory. Events that arrive after the activity is collected are
        // dropped.
        playerView.setOnPreparedListener(new PreparedListener(activity));
        playerView.setOnCompletionListener(new CompletionListener(activity));
        playerView.setOnPlayStateBtnClickListener(new PlayStateListener());
    }

    public int getCurrentPosition() {
        if (playerView != null) {
            // Integer division drops the fraction: a view position of 65432 returns 65. A missing
            // view returns 0.
            return playerView.getCurrentPosition() / 1000;
        }
        return 0;
    }

    public int getDuration() {
        if (playerView != null) {
            // Uses the same conversion as getCurrentPosition, so 5999 gives 5, and a missing view
            // returns 0.
            return playerView.getDuration() / 1000;
        }
        return 0;
    }

    /**
     * Shows a one-button message dialog with the download-success text; the button's own handler
     * has an empty body.
     */
    public void showDownloadSuccess() {
        AlertDialogBuilder dialog = new AlertDialogBuilder(activity);
        dialog.create().setMessage(activity.getResources().getString(R.string.video_play_download_success))
                .setPosButton(activity.getResources().getString(R.string.alivc_dialog_sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Builds the same dialog as showDownloadSuccess in one chain.
     */
    public void showDownloadSuccessDialog() {
        new AlertDialogBuilder(activity).create().setMessage(activity.getResources().getString(R.string.video_play_download_success))
                .setPosButton(activity.getResources().getString(R.string.alivc_dialog_sure), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * The stored file is looked up by the user's phone and vid. A null or empty path counts as not
     * found.
     */
    @Override
    public void showProgress(String vid, String accessKeyId) {
        this.onStateChanged();
        String path = KtFileUtil.Companion.findVideoPath(UserSession.getInstance().getUserPhone(), vid);
        if (StringUtils.isEmpty(path)) {
            // Streaming path: vid and the accessKeyId argument, used as the play auth, go into a
            // VidAuth with quality "LD", and the view shows its Download state at "0%".
            VidAuth vidAuth = new VidAuth();
            vidAuth.setVid(vid);
            vidAuth.setPlayAuth(accessKeyId);
            vidAuth.setQuality("LD", false);

            playerView.setPlayViewType(AliyunVodPlayerView.PlayViewType.Download, "0%");
            playerView.setAuthInfo(vidAuth);
        } else {
            // Local path: the stored file plays through a UrlSource, and the view is put in its
            // complete state at "100%".
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(path);

            playerView.setPlayViewType(AliyunVodPlayerView.PlayViewType.complete, "100%");
            playerView.setLocalSource(urlSource);
        }
    }

    /**
     * Passes the player's prepared event to the activity while the activity is still reachable.
     */
    private static class PreparedListener implements IPlayer.OnPreparedListener {
        public WeakReference<VideoPlayerActivity> activityWeakReference;

        public PreparedListener(VideoPlayerActivity activity) {
            activityWeakReference = new WeakReference<VideoPlayerActivity>(activity);
        }

        @Override
        public void onPrepared() {
            VideoPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    /**
     * Passes the player's completion event to the activity while the activity is still reachable.
     */
    private static class CompletionListener implements IPlayer.OnCompletionListener {
        public WeakReference<VideoPlayerActivity> activityWeakReference;

        public CompletionListener(VideoPlayerActivity activity) {
            activityWeakReference = new WeakReference<VideoPlayerActivity>(activity);
        }

        @Override
        public void onCompletion() {
            VideoPlayerActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    //自定义播放器状态按钮事件
    private class PlayStateListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        /**
         * Only state values 3 and 4 act: 3 pauses the view and 4 starts it, and any other value is
         * ignored. As a non-static inner class, it reaches playerView through the enclosing
         * presenter.
         */
        @Override
        public void onPlayBtnClick(int state) {
            if (state == 3) {
                playerView.pause();
            } else if (state == 4){
                playerView.start();
            }
        }
    }
}
