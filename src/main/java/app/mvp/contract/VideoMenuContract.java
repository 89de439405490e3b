/*
 * Declares the contract for a video menu. A menu view refreshes, switches tabs and opens a video
 * list for a type and index. A presenter supplies three separate menu lists and receives the
 * matching selection for each, and a list view exposes its ListView and type.
 */
package app.mvp.contract;

import android.content.Context;
import android.widget.ListView;

import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;

import java.util.List;

public interface VideoMenuContract {

    interface VideoMenuView {
        void refreshMenu();
        void showTab(int position);
        void openVideoList(Context context, int type, int index);
    }

    interface VideoMenuPresenter {
        List<VideoMingShiListBean.MingShiDataBean> getMingShiList();
        void onMingShiSelected(String zjName);

        List<VideoMissProblemMenuBean.VideoInfo> getMissProblemList();
        void onMissProblemSelected(String menuIds);

        List<VideoGaoPinMenus.Menus> getGaoPinMenus();
        void onGaoPinSelected(String title);
    }

    interface VideoListView {
        ListView getListView();
        int getType();
    }
}
