/*
 * Click listener that closes its dialog and opens a share panel offering a web link with title,
 * thumbnail and description on QQ, WeChat, QZone and WeChat Moments, with the outcome reported to
 * a ShareHolder.
 */
package app.ui.callback2;

import android.app.AlertDialog;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public final ChargeCodePresenter owner;

    public final int index;

    public ShareClickListener(ChargeCodePresenter chargeCodePresenter, AlertDialog dialog, int index) {
        this.owner = chargeCodePresenter;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed before the share panel opens over the activity.
        dialog.dismiss();
        UMImage imageurl = new UMImage(ChargeCodePresenter.getActivity(owner), "https://images.example/images/collect/888/about.png");
        UMWeb web = new UMWeb("https://www.example");
        web.setTitle("【示例学堂】一站式执业职称考试平台！");//标题
        web.setThumb(new UMImage(ChargeCodePresenter.getActivity(owner), "https://images.example/images/collect/888/about.png"));  //缩略图
        web.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");//描述

        // The share result goes to this ShareHolder, built around this listener.
        ShareHolder callback = new ShareHolder(this);

        new ShareAction(ChargeCodePresenter.getActivity(owner)).withText("hello")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(callback)
                .open();
    }
}
