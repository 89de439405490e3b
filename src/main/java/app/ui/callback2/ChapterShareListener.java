/*
 * Receives the outcome of a share started by ShareDialogClickListener and updates the chapter item
 * at that dialog's position. On cancel, it resets the item's sharing type and redraws the list; on
 * failure, it posts an event and shows a toast. On success, it builds request parameters and
 * submits them through ShareCommitPresenter, and the reply goes to ChapterShareObserver together
 * with the same parameter map. All chapter state is reached through host.host, the
 * ChapterPresenter behind the dialog.
 */
package app.ui.callback2;

import android.util.Log;
import android.widget.Toast;

import app.event.VideoBofangEvent;
import app.presenter.ShareCommitPresenter;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChapterShareListener implements UMShareListener {
    public final ShareDialogClickListener host;

    public ChapterShareListener(ShareDialogClickListener h) { this.host = h; }

    @Override
    public void onCancel(SHARE_MEDIA arg0) {
        Log.e("TAGQQSHAR","取消！");
        // Writes the literal sharing type 10 to the item at host.position, then redraws the list
        // so the change shows.
        ChapterPresenter.getChapterList(host.host).get(host.position).setSharingType(10);
        ChapterPresenter.getActivity(host.host).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onError(SHARE_MEDIA arg0, Throwable t) {
        Log.e("TAGQQSHAR","失败！");
        // The failure is broadcast as a VideoBofangEvent carrying 200 before the toast is shown.
        VideoBofangEvent persent = new VideoBofangEvent(200);
        EventBus.getDefault().post(persent);
        Toast.makeText(ChapterPresenter.getActivity(host.host), "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(SHARE_MEDIA arg0) {

        Map<String, Object> params = new HashMap<>();
        params.put("guid", ChapterPresenter.getModel(host.host).getGuid2());
        params.put("appID", ChapterPresenter.getModel(host.host).getAppId());

        // For type 0, the chapter's own ID is sent as sourceID; for any other type, its chapter
        // type is sent as sourceID together with materialCptID.
        if(host.type == 0){
            params.put("sourceID", ChapterPresenter.getChapterList(host.host).get(host.position).getID());
        }else {
            params.put("sourceID", ChapterPresenter.getChapterList(host.host).get(host.position).getChapterType());
            params.put("materialCptID", ChapterPresenter.getChapterList(host.host).get(host.position).getMaterialCptID());
        }

        params.put("source", 1);


        // The commit runs on the IO scheduler and the observer runs on the main thread. The params
        // map is passed along so the observer can see what was sent.
        new ShareCommitPresenter(ChapterPresenter.getActivity(host.host)).commitShare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterShareObserver(this, params));
    }

    @Override
    public void onStart(SHARE_MEDIA arg0) {
    }
}
