/*
 * Dismisses the dialog, then opens the Umeng share panel for a fixed web link with title,
 * thumbnail and description. ShareResultListener, built around this listener, gets the share
 * result.
 */
package app.ui.callback2;

import android.app.AlertDialog;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ChapterShareClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final ChapterPresenter that;
    public final int index;

    public ChapterShareClickListener(ChapterPresenter that, AlertDialog dialog, int index) {
        this.that = that;
        this.dialog = dialog;
        this.index = index;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
        //使用友盟分享
        new UMImage(ChapterPresenter.getActivity(that), "https://cdn.example/images/collect/888/about.png");

        String url = "https://site.example";

        UMWeb web = new UMWeb(url);
        web.setTitle("【示例学堂】一站式执业职称考试平台！");//标题
        web.setThumb(new UMImage(ChapterPresenter.getActivity(that), "https://cdn.example/images/collect/888/about.png"));//缩略图
        web.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");//描述

        // The callback is handed this click listener, whose public fields hold the presenter, the
        // dialog and the index.
        ShareResultListener umShareListener = new ShareResultListener(this);
        // The panel lists only the four platforms given to setDisplayList (QQ, WeChat, QZone,
        // WeChat Moments), and the text "hello" goes along with the web media.
        new ShareAction(ChapterPresenter.getActivity(that)).withText("hello")
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();


    }

}
