/*
 * Wraps an AliPlayer in a FrameLayout. setAuthInfo or setLocalSource passes a data source to the
 * player and prepares it at once. The prepared callback forwards to the caller's listener, then
 * starts playback if autoPlay is set. start, pause and the completion callback keep playerState in
 * step (3 playing, 4 paused), and a click anywhere on the view reports that state to the
 * play-state listener. A TextView in the top-end corner shows download tips, and clicking it
 * reports the current screen mode and tip type. Listeners and autoPlay are read only when a
 * callback fires, so they may be set before or after the source.
 */
package com.norvetec.baodian.alivideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

/**
 * 阿里云点播播放器的封装 View：在线(vid + playAuth)或本地文件播放，带一个下载状态提示
 */
public class AliyunVodPlayerView extends FrameLayout {

    public enum Theme {
        Blue
    }

    /**
     * 播放器上提示的类型：下载中、已下载、不提示
     */
    public enum PlayViewType {
        Download, complete, NoTips
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int state);
    }

    public interface PlayViewListener {
        void onPlayViewClick(AliyunScreenMode mode, PlayViewType type);
    }

    private AliPlayer aliPlayer;
    private final TextView playView;
    private PlayViewType playViewType = PlayViewType.NoTips;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private PlayViewListener playViewListener;
    private OnPlayStateBtnClickListener playStateBtnClickListener;
    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnCompletionListener completionListener;
    private boolean autoPlay;
    private int currentPosition;
    private int duration;
    // 播放状态：3 播放中，4 暂停 (与 OnPlayStateBtnClickListener 的 state 一致)
    private int playerState = 4;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The player is built from the application context rather than the view's own context.
        aliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The caller's listener runs before the autoPlay start, so it sees the player
                // prepared but not yet started.
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (autoPlay) {
                    start();
                }
            }
        });
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // Completion puts the state back to 4, so the next click on the view reports
                // paused.
                playerState = 4;
                currentPosition = duration;
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        });
        playView = new TextView(context);
        playView.setVisibility(GONE);
        // A tip click reports screen mode and tip type. The outer view's click listener reports
        // only playerState.
        playView.setOnClickListener(v -> {
            if (playViewListener != null) {
                playViewListener.onPlayViewClick(screenMode, playViewType);
            }
        });
        // END | TOP pins the tip to the top-end corner over the video.
        addView(playView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        setOnClickListener(v -> {
            if (playStateBtnClickListener != null) {
                playStateBtnClickListener.onPlayBtnClick(playerState);
            }
        });
    }

    /**
     * prepare follows setDataSource directly. Playback begins only through start(), or through
     * autoPlay once the prepared callback fires.
     */
    public void setAuthInfo(VidAuth vidAuth) {
        aliPlayer.setDataSource(vidAuth);
        aliPlayer.prepare();
    }

    public void setLocalSource(UrlSource urlSource) {
        aliPlayer.setDataSource(urlSource);
        aliPlayer.prepare();
    }

    public void setPlayViewType(PlayViewType type, String text) {
        playViewType = type;
        playView.setText(text);
        // NoTips hides the tip. Download or complete shows it with the given text, e.g.
        // setPlayViewType(Download, "...") makes it visible.
        playView.setVisibility(type == PlayViewType.NoTips ? GONE : VISIBLE);
    }

    /**
     * Behaves exactly like setPlayViewType.
     */
    public void showPlayView(PlayViewType type, String text) {
        setPlayViewType(type, text);
    }

    public void setmOnPlayerViewClickListener(PlayViewListener listener) {
        playViewListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        playStateBtnClickListener = listener;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setTheme(Theme theme) {
    }

    public void setCurrentSpeed(float speed) {
    }

    /**
     * 边播边缓存：本播放器不缓存
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    public void start() {
        // The state is set before the player call, so a click right after start reports 3.
        playerState = 3;
        aliPlayer.start();
    }

    public void pause() {
        playerState = 4;
        aliPlayer.stop();
    }

    public void seekTo(int position) {
        currentPosition = position;
    }

    /**
     * Returns the last value stored by seekTo or by completion, not a position read from the
     * player.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getDuration() {
        return duration;
    }

    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        // The stored mode is what tip clicks report to PlayViewListener.
        screenMode = mode;
    }

    public void onResume() {
    }

    public void onStop() {
        // Going through pause() also sets playerState to 4 along with the player call.
        pause();
    }

    public void onDestroy() {
        destroy();
    }

    public void destroy() {
        // No method here creates a new player after release, so the view cannot play again after
        // destroy.
        aliPlayer.release();
    }
}
