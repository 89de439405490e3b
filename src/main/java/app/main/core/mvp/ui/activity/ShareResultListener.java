/*
 * Runs after the share panel closes. On success it reads the chapter row stored in the click
 * listener and builds the commit parameters from ShareCommitPresenter and the activity's type. It
 * then posts them on the io scheduler and handles the reply on the main thread. Only a successful
 * commit changes the chapter and refreshes the adapter. A failed commit is only logged, so the
 * chapter keeps its sharing type.
 */
package app.main.core.mvp.ui.activity;

import android.util.Log;
import android.widget.Toast;

import app.presenter.ShareCommitPresenter;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Result of the level-four share: a finished share is reported to the server, and the shared
 * chapter (with all its children) then gets sharing type 11, which unlocks it in the list.
 */
public class ShareResultListener implements UMShareListener {
    public final ShareClickListener host;

    public ShareResultListener(ShareClickListener host) {
        this.host = host;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Chaper_Exercise_level_Four activity = host.activity;
        // host.grade is used as the list index, so it must still point at the same chapter when
        // the share returns; an out-of-range index throws here.
        Chapter_Classa_List_Bean.ChildsBeanXX chapter = Chaper_Exercise_level_Four.getChapterList(activity).get(host.grade);
        ShareCommitPresenter presenter = new ShareCommitPresenter(activity);
        Map<String, Object> params = new HashMap<>();
        params.put("guid", presenter.getGuid2());
        params.put("appID", presenter.getAppId());
        // Type 0 sends the chapter ID as sourceID, any other type the chapter type and
        // materialCptID.
        if (Chaper_Exercise_level_Four.getType2(activity) == 0) {
            params.put("sourceID", chapter.getID());
        } else {
            params.put("sourceID", chapter.getChapterType());
            params.put("materialCptID", chapter.getMaterialCptID());
        }
        params.put("source", 1);
        presenter.commitShare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    Toast.makeText(activity, "分享成功!", Toast.LENGTH_SHORT).show();
                    // These UI updates come after observeOn, so they run on the main thread.
                    activity.applySharingType(chapter, 11);
                    Chaper_Exercise_level_Four.getAdapterOf(activity).notifyDataSetChanged();
                }, e -> Log.e("TAGQQSHAR", "提交失败", e));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Only a failure toast; nothing is sent to the server.
        Toast.makeText(host.activity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        // A cancel is only logged; the chapter stays as it was.
        Log.e("TAGQQSHAR", "取消！");
    }
}
