/*
 * Video player interfaces. The view exposes its list, title, control layout, player and expandable
 * list, and reacts to prepared and completion events. The presenter is fed ids, names and URLs
 * through setters and answers lookups, including playability and playlist loading. A state
 * callback reports changes and shows progress. A navigator opens videos by id, by section or by
 * record, moves to the next one, and finishes the player.
 */
package app.mvp.contract;

import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoPlayerBean;
import com.norvetec.baodian.entity.VideoTeacherBean;

import java.util.List;

public interface VideoPlayerContract {
    interface VideoPlayerView {
        ListView getListView();
        TextView getTitleView();
        RelativeLayout getControlLayout();
        AliyunVodPlayerView getVideoView();
        ExpandableListView getExpandList();
        /**
         * Every detail arrives as a String, including time and comment count, so any formatting
         * happens before the call.
         */
        void showVideoInfo(String title, String author, String time, String commentCount);
        void refresh();
        void onPrepared();
        void onCompletion();
    }

    /**
     * Setters store one value each; getUrl, getAliVideo and the list getters take no arguments and
     * return what the implementation holds.
     */
    interface VideoPlayerPresenter {
        void setVideoId(String videoId);
        void setCourseName(String courseName);
        void setVideoTitle(String videoTitle);
        void setCoverUrl(String coverUrl);
        void setVideoUrl(String videoUrl);
        VideoPlayerBean getUrl();
        List<VideoPlayListBean> getRecentList();
        List<VideoTeacherBean.DataBean.TeacherItem> getTeacherList();
        VideoPlayerBean.AliVideoBean getAliVideo();
        boolean isPlayable(String videoId);
        /**
         * Returns a List directly rather than an Observable, so the result is ready when the call
         * returns.
         */
        List<VideoPlayListBean> loadPlayList(String videoId, String courseId, int flag);
        /**
         * Takes videoId as an int, while the other methods use String ids, so callers holding a
         * String must convert it first.
         */
        int findKnowledgeIndex(List<VideoPlayListKaoDian.KnowledgeItem> items, int videoId);
    }

    interface VideoPlayerViewCallback {
        ExpandableListView getExpandList();
        AliyunVodPlayerView getVideoView();
        void showCourseInfo(String courseName, String videoTitle);
    }

    interface VideoPlayerStateCallback {
        void onStateChanged();
        void showProgress(String title, String content);
    }

    interface VideoPlayerNavigator {
        void openVideo(String videoId, String courseId);
        void openVideoWithSection(String videoId, String courseId, String sectionId);
        /**
         * The argument order differs from openVideo: courseId comes first here and videoId second.
         */
        void openVideoByRecord(String courseId, String videoId, String recordId);
        void next();
        void finishPlayer();
    }
}
