/*
 * Loads video data for download screens through the current user's Retrofit calls: the
 * previous-video record, the quality levels of one video, and a book's speak-point chapter menu.
 * Each call subscribes and observes on the io scheduler and passes its response through a mapper
 * from this package. Subscribers therefore receive results off the main thread. The presenter also
 * keeps a chapter menu parsed from a JSON string for the view.
 */
package app.presenter;

import android.app.Activity;

import app.data.UserSession;
import app.mvp.contract.SpeechContract;

import com.google.gson.Gson;

import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.VideoSpeekCMenuBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDownloadPresenter extends RetrofitBasePresenter implements SpeechContract.SpeechViewCallback {

    public VideoSpeekCMenuBean chapterMenu;

    /**
     * There is one Gson per presenter, and only setChapterTitle uses it.
     */
    public Gson gson = new Gson();



    public VideoDownloadPresenter(Activity context) {
        super(context);
    }
    @Override
   public VideoSpeekCMenuBean.ChapterMenuBeanData getChapterMenu2(){

        // chapterMenu stays null until setChapterTitle has parsed a menu.
        if(chapterMenu!=null){
            return  chapterMenu.getData().getChapterMenu();
        }
        return null;
    }


    @Override
    public void setChapterTitle(String s) {
        chapterMenu = gson.fromJson(s,VideoSpeekCMenuBean.class);

    }

    /************************************Rx操作 相关*********************/

    public Observable<Record_ViodeoBean.DataBean> getRecordVideo() {

        // observeOn(io) keeps the following flatMap off the main thread. RecordDataMapper only
        // unwraps the response's data part.
        return getCurrentUser().getRecord("https://slb-exam.quizbase.example/api/record_previous_video/get", 1, UserSession.getInstance().getAppId()
                , UserSession.getInstance().getGuid())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new RecordDataMapper(this));
    }

    public Observable<List<VideoLevelBean.DataBean>> getVideoLevels(String videoId) {
        // Four parameters are put, so an initial capacity of 7 holds them without resizing.
        Map<String, String> params = new HashMap<>(7);
        params.put("type", "1");
        params.put("appID", String.valueOf(UserSession.getInstance().getAppId()));
        params.put("guid", UserSession.getInstance().getGuid());
        params.put("videoID", videoId);
        Timber.d("---%s",params.toString());
        return getCurrentUser().getVideoLevel("https://slb-video.quizbase.example/api/video/batch/download", params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new VideoLevelMapper(this));
    }

    public Observable<VideoSpeekCMenuBean.ChapterMenuBeanData> loadSpeakPointMenu(int bookID) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", UserSession.getInstance().getGuid());
        map.put("appID", UserSession.getInstance().getAppId());
        map.put("bookID", bookID);
        // observeOn(io) matters here, because ChapterMenuDownloadMapper queries the local video
        // database inside its flatMap.
        return getCurrentUser().getSpeakPointVideoNextMenuRx("https://slb-video.quizbase.example/api/knowledge/video/all", map)

                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ChapterMenuDownloadMapper(this));
    }


}
