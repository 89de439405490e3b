/*
 * Turns a tap on a child row of VideoExpandableAdapter2 into a call on that adapter's callback.
 * The adapter's type, read at click time, picks both the bean class for the stored item and the
 * callback method. The item's id, its name where passed, and the child position are sent along.
 */
package app.video.adapter;

import android.view.View;

import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;

public class VideoItemClickListener implements View.OnClickListener {

    /**
     * Captured at bind time; no group position is kept, so callbacks get only the index within the
     * group.
     */
    public final Object item;
    public final int position;//当前的孩子
    public final VideoExpandableAdapter2 adapter;

    public VideoItemClickListener(VideoExpandableAdapter2 adapter, Object item, int childPosition) {
        this.adapter = adapter;
        this.item = item;
        this.position = childPosition;

    }

    @Override
    public void onClick(View v) {
        // Types outside 1 to 4 do nothing; types 3 and 4 share a bean class but call different
        // callback methods.
        switch (VideoExpandableAdapter2.getType(adapter)) {
            case 1: //漏洞易错
                VideoMissProblemMenuBean.VideoInfo missBean1 = (VideoMissProblemMenuBean.VideoInfo) item;
                VideoExpandableAdapter2.getCallback(adapter).onLunWenItemClick(missBean1.getId(), position);
                break;
            case 2: //考前高频
                VideoGaoPinMenus.Menus mMenu1 = ((VideoGaoPinMenus.Menus) item);
                VideoExpandableAdapter2.getCallback(adapter).onGaoPinItemClick(mMenu1.getVideoName(), mMenu1.getId(), position);
                break;
            case 3: //名师答疑
                VideoMingShiListBean.MingShiDataBean mingShibean = (VideoMingShiListBean.MingShiDataBean) item;
                VideoExpandableAdapter2.getCallback(adapter).onMingShiItemSelect(mingShibean.getVideoName(), mingShibean.getId(), position);
                break;
            case 4:
                VideoMingShiListBean.MingShiDataBean zhuanTiMenu1 = (VideoMingShiListBean.MingShiDataBean) item;
                VideoExpandableAdapter2.getCallback(adapter).onMingShiItemClick(zhuanTiMenu1.getVideoName(), zhuanTiMenu1.getId(), position);
                break;
        }
    }



}
