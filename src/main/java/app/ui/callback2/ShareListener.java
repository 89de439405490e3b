/*
 * Share callback for one chapter-list item described by ShareItemHolder (presenter, position,
 * source type). On success it reports the share through a new ShareCommitPresenter and lets
 * ShareResultObserver2 update the item. On cancel it sets the item's sharing type to 10 and
 * refreshes the list. On failure it posts an IntHolder(200) on EventBus and shows a toast. Every
 * item access goes through ChapterListPresenter's static accessors, so holder.position must still
 * index the current chapter list when a callback arrives.
 */
package app.ui.callback2;

import android.util.Log;
import android.widget.Toast;

import ints.v.a.IntHolder;
import app.presenter.ShareCommitPresenter;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShareListener implements UMShareListener {

    public final ShareItemHolder holder;

    public ShareListener(ShareItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", ChapterListPresenter.getModel(holder.presenter).getGuid());
        map.put("appID", ChapterListPresenter.getModel(holder.presenter).getAppId());
        // Source type 0 reports the item's own ID; any other type reports its chapter type as
        // sourceID together with its material chapter ID.
        if (holder.sourceType == 0) {
            map.put("sourceID", ChapterListPresenter.getChapterList(holder.presenter).get(holder.position).getID());
        } else {
            map.put("sourceID", ChapterListPresenter.getChapterList(holder.presenter).get(holder.position).getChapterType());
            map.put("materialCptID", ChapterListPresenter.getChapterList(holder.presenter).get(holder.position).getMaterialCptID());
        }
        map.put("source", 1);
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // ShareResultObserver2 touches views; the map is passed along so the observer can log what
        // was sent.
        ShareCommitPresenter repository = new ShareCommitPresenter(ChapterListPresenter.getActivity(holder.presenter));
        repository.commitShare(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareResultObserver2(this, map));

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e("TAGQQSHAR", "失败！");
        EventBus.getDefault().post(new IntHolder(200));
        Toast.makeText(ChapterListPresenter.getActivity(holder.presenter), "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e("TAGQQSHAR", "取消！");
        ChapterListPresenter.getChapterList(holder.presenter).get(holder.position).setSharingType(10);
        ChapterListPresenter.getActivity(holder.presenter).getListAdapter().notifyDataSetChanged();
    }
}
