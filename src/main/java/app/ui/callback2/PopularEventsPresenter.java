/*
 * Fills the event detail page from the ADSItemBeans the activity holds, all inside the
 * constructor. The content image URL goes through ServerInterceptor.url before the web view loads
 * it. The button text replaces the default only when present, and the next button is hidden for
 * the show-image-only jump type.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.view.View;

import com.fenvatec.ksbao.baselib.network.ServerInterceptor;
import com.norvetec.baodian.constants.PopJumpEnum;
import com.norvetec.baodian.entity.ADSItemBeans;
import com.norvetec.baodian.mvp.ui.activity.Popular_Events_Activity;

/**
 * 活动详情页：展示活动内容图，按钮文字取自活动，只看图的活动不显示按钮。
 */
public class PopularEventsPresenter extends BaseTaskPresenter {
    public Popular_Events_Activity activity;

    public PopularEventsPresenter(Popular_Events_Activity activity) {
        super(activity);
        this.activity = activity;
        ADSItemBeans item = activity.item;
        // item is null when the extra is missing; the page then stays empty.
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getContentImgUrl())) {
            // An empty image URL skips loading entirely.
            activity.checkNetworkState().loadUrl(ServerInterceptor.url(item.getContentImgUrl()));
        }
        if (!TextUtils.isEmpty(item.getContentBtnTxt())) {
            activity.getTiyan().setText(item.getContentBtnTxt());
        }
        if (item.getJumpEnum() == PopJumpEnum.JUMP_ONLY_SHOW_IMG) {
            activity.getNextTiYan().setVisibility(View.GONE);
        }
    }
}
