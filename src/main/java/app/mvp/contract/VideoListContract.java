/*
 * Video-list interfaces. The view exposes two ListViews with their layouts and an int type. The
 * callback covers four parallel families: error, sprint, real-exam and ZDAL. Each family has a
 * title setter, a subtitle setter, a menu-list getter and an item-list getter, typed to its own
 * beans. The presenter opens a list with a Context, id and type, either normally or in a new task,
 * refreshes, and selects a tab by type.
 */
package app.mvp.contract;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoErrorMenuBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoRealexamMenuBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoSprintMenuBean;
import com.norvetec.baodian.entity.VideoZDALListBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;

import java.util.List;

public interface VideoListContract {
    interface VideoListView {
        ListView getVideoMenu();
        ListView getVideoList();
        RelativeLayout getVideoMenuLayout();
        RelativeLayout getVideoListLayout();
        /**
         * The same int kind of value that openList, openListInNewTask and selectTab take as their
         * type argument.
         */
        int getType();
    }

    interface VideoListViewCallback {
        void setErrorTitle(String text);
        void setErrorSubtitle(String text);
        List<VideoErrorMenuBean.DataBean.Datas> getErrorMenuList();
        List<VideoErrorListBean.Dataean.TestBean.StyleItemsBean> getErrorList();

        void setSprintTitle(String text);
        void setSprintSubtitle(String text);
        List<VideoSprintMenuBean.MenuBean> getSprintMenuList();
        List<VideoSprintListBean.DataBean.ResultItemBean> getSprintList();

        void setRealexamTitle(String text);
        void setRealexamSubtitle(String text);
        List<VideoRealexamMenuBean.RealMenuJsonBean> getRealexamMenuList();
        List<VideoRealexamListBean.Dataean.StyleItemsBean> getRealexamList();

        void setZdalTitle(String text);
        void setZdalSubtitle(String text);
        List<VideoZDALMenuBean.DataItemBean> getZdalMenuList();
        List<VideoZDALListBean.DataItem> getZdalList();
    }

    interface VideoListPresenter {
        /**
         * The two open methods share the same (Context, int, int) parameters and differ only by
         * name.
         */
        void openList(Context context, int id, int type);
        void openListInNewTask(Context context, int id, int type);
        /**
         * Takes no arguments, so a refresh has to work from data the implementation already holds.
         */
        void refreshList();
        void selectTab(int type);
    }
}
