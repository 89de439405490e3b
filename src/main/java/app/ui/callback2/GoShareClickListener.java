package app.ui.callback2;

import android.view.View;

import app.mirinia.MainPresenter;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * Opens the share panel from the share dialog. params is shared with ShareDialogResultListener, which
 * fills and submits it after a successful share.
 */
public class GoShareClickListener implements View.OnClickListener {
    public final Map params;
    public final ShareDialogPresenter host;

    public GoShareClickListener(ShareDialogPresenter h, Map p) { this.host = h; this.params = p; }


    @Override
    public void onClick(View view) {

        // The dialog is dismissed before the share panel opens.
        ShareDialogPresenter.getShareDialog(host).dismiss();

        MainPresenter.getInstance(ShareDialogPresenter.getActivity(host)).setSubscribed(false);

        //创建一个Image图片，第一个参数为当前activity，第二个参数为图片的url
        UMImage image = new UMImage(ShareDialogPresenter.getActivity(host), "https://static.example/images/collect/888/about.png");
        UMWeb web = new UMWeb("https://www.example");//网站的Url
        web.setTitle("【示例学院】一站式执业职称考试平台！");
        web.setThumb(new UMImage(ShareDialogPresenter.getActivity(host),"https://static.example/images/collect/888/about.png"));
        web.setDescription("提供在线题库、押题密卷、考前冲刺等服务。");

        //装配好分享的实体后，设置一个分享的回调监听器
        ShareDialogResultListener shareListener = new ShareDialogResultListener(this);

        //创建一个ShareAction，传入一个当前context的activity对象就行！
        ShareAction shareAction = new ShareAction(ShareDialogPresenter.getActivity(host)).withText("hello").withMedia(web);

        // Only these four platforms are offered. The callback is set before open() so results from
        // the panel reach ShareDialogResultListener.
        shareAction.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE);

        //设置分享监听器
        shareAction.setCallback(shareListener);

        //开始分享
        shareAction.open();
    }
}
