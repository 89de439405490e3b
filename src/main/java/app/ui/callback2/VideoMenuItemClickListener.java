/*
 * Handles taps on the top-level video menu. It reads the tapped entry from the presenter's list
 * for the current menu type and stores its chapter value under "Chapter". It then calls
 * openChapter with a code of ten times the menu type: 10, 30, 40 or 50. Types 1 and 4 take the
 * value from getChapterMenu, and types 3 and 5 take it from getName. Any other menu type leaves
 * the map empty and opens nothing.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.entity.VideoErrorMenuBean;
import com.norvetec.baodian.entity.VideoRealexamMenuBean;
import com.norvetec.baodian.entity.VideoSprintMenuBean;
import com.norvetec.baodian.entity.VideoZDALMenuBean;
import com.norvetec.baodian.mvp.presenter.OtherVideoMenuPresenter;
import com.norvetec.baodian.mvp.ui.activity.OtherVideoMenuActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoMenuItemClickListener implements AdapterView.OnItemClickListener {

    public final OtherVideoMenuActivity mActivity;
    public final OtherVideoMenuPresenter mThat;

    public VideoMenuItemClickListener(OtherVideoMenuPresenter that, OtherVideoMenuActivity activity) {
        mThat = that;
        mActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new map is made for each tap, so no chapter value from an earlier tap carries over.
        Map<String, Object> map = new HashMap<>();

        switch (OtherVideoMenuPresenter.getMenuType(mThat)) {
            case 1:
                map.put("Chapter", ((VideoErrorMenuBean.DataBean.Datas) OtherVideoMenuPresenter.getErrorItems(mThat).get(position)).getChapterMenu());
                mThat.openChapter(10, map);
                break;
            case 3:
                map.put("Chapter", ((VideoRealexamMenuBean.RealMenuJsonBean) OtherVideoMenuPresenter.getRealexamItems(mThat).get(position)).getName());
                mThat.openChapter(30, map);
                break;
            case 4:
                // As in VideoListItemClickListener, type 4 hides videoTvResult before opening the
                // chapter.
                mActivity.videoTvResult.setVisibility(View.GONE);
                map.put("Chapter", ((VideoZDALMenuBean.DataItemBean) OtherVideoMenuPresenter.getZdalItems(mThat).get(position)).getChapterMenu());
                mThat.openChapter(40, map);
                break;
            case 5:
                map.put("Chapter", ((VideoSprintMenuBean.MenuBean) OtherVideoMenuPresenter.getSprintItems(mThat).get(position)).getName());
                mThat.openChapter(50, map);
                break;
        }
    }

}
