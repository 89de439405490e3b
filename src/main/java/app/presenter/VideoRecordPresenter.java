/*
 * Holds three parsed responses for the recent video view and returns their data parts through the
 * view callback methods. setRecentTitle fills the knowledge response, setBookTitle fills the
 * recent video response, and setBookSubtitle fills the record response. Each getter returns null
 * until its setter has run, or when the stored response has no data part.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.RecentVideoContract;

import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.VideoRecentVideoBean;
import com.norvetec.baodian.entity.VideoSpeekKnowledgeBean;

import java.util.List;

public class VideoRecordPresenter extends HttpUtilsBasePresenter implements RecentVideoContract.RecentVideoViewCallback {

    public VideoSpeekKnowledgeBean speakKnowledge;
    public Record_ViodeoBean recordVideo;
    public VideoRecentVideoBean recentVideo;

    public VideoRecordPresenter(Activity context) {
        super(context);
    }

    @Override
    public void setRecentTitle(String s) {
        speakKnowledge = JsonUtils.fromJson(s, VideoSpeekKnowledgeBean.class);
    }

    @Override
    public VideoSpeekKnowledgeBean getKnowledgeBean() {
        return speakKnowledge;
    }

    @Override
    public VideoRecentVideoBean.RecentVideoDataBean getRecentVideoBean() {


        if(recentVideo != null){
        VideoRecentVideoBean.RecentVideoDataBean data = recentVideo.getData();
        if (data != null) {
            return data;
        }
    }
       return null;

    }

    @Override
    public Record_ViodeoBean.DataBean getRecordBean() {

        if(recordVideo != null){
            Record_ViodeoBean.DataBean bean = recordVideo.getData();
            if (bean != null) {
                return bean;
            }
        }

        return null;
    }

    @Override
    public List<VideoSpeekKnowledgeBean.VideoBookBeanData> getBookList() {
        // A null result can mean no response yet, a response without data, or data whose getBooks
        // itself returned null.
        List<VideoSpeekKnowledgeBean.VideoBookBeanData> result = null;
        if(speakKnowledge != null){
            VideoSpeekKnowledgeBean.VideoBookData data = speakKnowledge.getData();
            if (data != null) {
                result =  data.getBooks();
            }
        }
        return result;
    }

    @Override
    public void setBookTitle(String s) {
        // Each call replaces the previously parsed response, and the other two setters do the same
        // for their fields.
        recentVideo =  JsonUtils.fromJson(s,VideoRecentVideoBean.class);
    }

    @Override
    public void setBookSubtitle(String s) {
        recordVideo = JsonUtils.fromJson(s, Record_ViodeoBean.class);
    }


}
