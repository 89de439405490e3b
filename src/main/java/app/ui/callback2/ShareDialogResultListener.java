/*
 * Reacts to the result of a share started from the share panel. Cancel and failure only show a
 * toast. On success it adds the guid, the app ID and a source of 0 to the params map it shares
 * with GoShareClickListener. It submits that map through ShareCommitPresenter on the io scheduler
 * and hands the reply to ShareDialogResultObserver on the main thread.
 */
package app.ui.callback2;

import android.widget.Toast;

import app.presenter.ShareCommitPresenter;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShareDialogResultListener implements UMShareListener {

    public final GoShareClickListener host;

    public ShareDialogResultListener(GoShareClickListener h){ this.host = h; }
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(ShareDialogPresenter.getActivity(host.host),"取消分享",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Toast.makeText(ShareDialogPresenter.getActivity(host.host),"分享失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

        // These keys go into the same map the click listener holds, so a second successful share
        // overwrites them rather than adding entries.
        host.params.put("guid", ShareDialogPresenter.getShareModel(host.host).getGuid2());
        host.params.put("appID", ShareDialogPresenter.getShareModel(host.host).getAppId());
        host.params.put("source", 0);

        new ShareCommitPresenter(ShareDialogPresenter.getActivity(host.host)).commitShareList(host.params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareDialogResultObserver(this));
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {}
}
