/*
 * Closes the unlock dialog, then opens the Umeng share panel with one fixed web card.
 */
package app.main.core.mvp.ui.activity;

import android.app.AlertDialog;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Share button of the level-four screen's share-to-unlock dialog. grade is the row of the chapter
 * that the share unlocks; ShareResultListener reads it back when the share ends.
 */
public class ShareClickListener implements View.OnClickListener {
    public final Chaper_Exercise_level_Four activity;
    public final AlertDialog dialog;
    public final int grade;

    public ShareClickListener(Chaper_Exercise_level_Four activity, AlertDialog dialog, int grade) {
        this.activity = activity;
        this.dialog = dialog;
        this.grade = grade;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the dialog is gone before the share panel opens over the
        // activity.
        dialog.dismiss();
        UMWeb web = new UMWeb("https://www.example");
        web.setTitle("【示例学院】一站式执业职称考试平台！");
        // The thumbnail is loaded from a URL, with the activity as its context.
        web.setThumb(new UMImage(activity, "https://static.example/images/collect/888/about.png"));
        web.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");
        // The panel lists only QQ, WeChat, Qzone and WeChat Moments, and the callback receives
        // this listener so it can read the activity and grade after the share.
        new ShareAction(activity).withText("hello").withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new ShareResultListener(this))
                .open();
    }
}
