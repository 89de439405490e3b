/*
 * Recent-video interfaces. The view exposes its ListView. The view callback sets three title texts
 * and returns record, recent-video and knowledge beans plus a book list. The presenter opens,
 * loads and refreshes the list.
 */
package app.mvp.contract;

import android.content.Context;
import android.widget.ListView;

import com.norvetec.baodian.entity.Record_ViodeoBean;
import com.norvetec.baodian.entity.VideoRecentVideoBean;
import com.norvetec.baodian.entity.VideoSpeekKnowledgeBean;

import java.util.List;

public interface RecentVideoContract {
    interface RecentVideoView {
        ListView getListView();
    }

    interface RecentVideoViewCallback {
        void setRecentTitle(String title);
        void setBookTitle(String title);
        void setBookSubtitle(String subtitle);

        Record_ViodeoBean.DataBean getRecordBean();
        VideoRecentVideoBean.RecentVideoDataBean getRecentVideoBean();
        VideoSpeekKnowledgeBean getKnowledgeBean();
        List<VideoSpeekKnowledgeBean.VideoBookBeanData> getBookList();
    }

    interface RecentVideoPresenter {
        /**
         * The only presenter method that takes input, a Context and an int id; the other two have
         * no parameters.
         */
        void openRecentVideo(Context context, int id);
        void loadRecentVideo();
        void refreshRecentVideo();
    }
}
