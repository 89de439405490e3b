/*
 * Handles a tap in one chapter item's share dialog. It dismisses the dialog, builds a web link
 * share with a title, thumbnail and description, and opens the share panel limited to four
 * targets. Its position, type and host fields are read later by ChapterShareListener, which
 * receives the share outcome.
 */
package app.ui.callback2;

import android.app.AlertDialog;
import android.view.View;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialogClickListener implements View.OnClickListener {
    public final int position;
    public final AlertDialog dialog;
    public final int type;
    public final ChapterPresenter host;

    public ShareDialogClickListener(ChapterPresenter h, AlertDialog a, int t, int p) { this.host = h; this.dialog = a; this.type = t; this.position = p; }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        UMImage image = new UMImage(ChapterPresenter.getActivity(host), "https://static.example/images/collect/888/about.png");
        UMWeb web = new UMWeb("https://www.example");
        web.setTitle("【示例学院】一站式执业职称考试平台！");
        web.setThumb(image);
        web.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");

        // The listener keeps a reference to this object, which is how the result callbacks find
        // the chapter position and type.
        ChapterShareListener shareListener = new ChapterShareListener(this);

        //创建一个ShareAction，传入一个当前context的activity对象就行！
        ShareAction shareAction = new ShareAction(ChapterPresenter.getActivity(host)).withText("hello").withMedia(web);

        // Only these four share targets are offered in the panel, in this order.
        shareAction.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE);

        //设置分享监听器
        shareAction.setCallback(shareListener);

        //开始分享
        shareAction.open();

    }
}
