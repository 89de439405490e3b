/*
 * Speech chapter interfaces: the view exposes its ExpandableListView and selected group, the
 * presenter loads chapters, and the callback sets a title and returns a chapter menu bean.
 */
package app.mvp.contract;

import android.widget.ExpandableListView;

import com.norvetec.baodian.entity.VideoSpeekCMenuBean;

public interface SpeechContract {
    interface SpeechView {
        ExpandableListView getListView();
        int getSelectedGroup();
    }

    interface SpeechPresenter {
        void loadChapters();
    }

    interface SpeechViewCallback {
        void setChapterTitle(String text);
        VideoSpeekCMenuBean.ChapterMenuBeanData getChapterMenu2();
    }
}
