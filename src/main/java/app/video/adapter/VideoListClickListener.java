/*
 * Click handler for one row of VideoPlayListAdapter, holding the row's item and index; on click it
 * casts the item to the bean type for the adapter's current list type and passes that bean's
 * fields to the matching listener callback. List types here run from 1 to 4, not the 10 to 50
 * codes that VideoListAdapter uses, and any other value does nothing.
 */
package app.video.adapter;

import android.view.View;

import com.norvetec.baodian.entity.VideoErrorListBean;
import com.norvetec.baodian.entity.VideoRealexamListBean;
import com.norvetec.baodian.entity.VideoSprintListBean;
import com.norvetec.baodian.entity.VideoZDALListBean;

public class VideoListClickListener implements View.OnClickListener {
    public final VideoPlayListAdapter fragment;
    public final Object item;
    public final int index;

    public VideoListClickListener(VideoPlayListAdapter fragment, Object item, int index) {
        this.fragment = fragment;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // 按列表类型分发点击
        switch (VideoPlayListAdapter.getListType(fragment)) {
            case 1:
                VideoRealexamListBean.Dataean.StyleItemsBean bean = (VideoRealexamListBean.Dataean.StyleItemsBean) item;
                VideoPlayListAdapter.getListener(fragment).onRealExamItemSelected(bean.getAllTestID(), bean.getChildTableID(), bean.getVideoName(), index, bean.getIsFree());
                break;
            case 2:
                VideoErrorListBean.Dataean.TestBean.StyleItemsBean bean2 = (VideoErrorListBean.Dataean.TestBean.StyleItemsBean) item;
                VideoPlayListAdapter.getListener(fragment).onErrorItemSelected(bean2.getAllTestID(), bean2.getChildTableID(), bean2.getVideoName(), index, bean2.getCanYouTry());
                break;
            case 3:
                VideoZDALListBean.DataItem item3 = (VideoZDALListBean.DataItem) item;
                // ZDAL items are reported by name and id, and sprint items by name and index only.
                VideoPlayListAdapter.getListener(fragment).onZdalItemSelected(item3.getVideoName(), item3.getId(), index, item3.getVideoType());
                break;
            case 4:
                VideoSprintListBean.DataBean.ResultItemBean bean4 = (VideoSprintListBean.DataBean.ResultItemBean) item;
                VideoPlayListAdapter.getListener(fragment).onSprintItemSelected(bean4.getVideoName(), index);
                break;
        }
    }
}
