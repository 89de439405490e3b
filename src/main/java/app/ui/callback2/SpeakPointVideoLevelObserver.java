/*
 * Adds a list of video items as cache tasks, once a free-space check passes, and then shows a
 * confirm dialog. Both dialog buttons click the activity's right title view. The confirm button
 * also opens VideoManagementActivity with the "AllVideo" tag.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import app.data.CacheTaskManager;
import app.data.UserSession;
import app.mirinia.KtFileUtil;
import app.mirinia.KtStrUtil;
import app.ui.dialog.DialogHelper;

import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SpeakPointVideoLevelObserver implements Observer<List<VideoLevelBean.DataBean>> {
    public final SpeakPointChapterPresenter presenter;

    public SpeakPointVideoLevelObserver(SpeakPointChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<VideoLevelBean.DataBean> dataBean) {
        // A null or empty list does nothing.
        if (dataBean != null && dataBean.size() > 0) {
            boolean v = KtFileUtil.Companion.hasEnoughFreeSpace(presenter.getActivity());
            // Without enough free space, no tasks are added and no dialog appears.
            if (v) {
                // The task key combines "SpeakPoint" with the session's subject type and app ID,
                // and the tasks are stored under the user's phone.
                String classKey = KtStrUtil.Companion.courseLabel("SpeakPoint", UserSession.getInstance().getSubjectType(), UserSession.getInstance().getAppID());
                CacheTaskManager.titleBarHelper.addTasks(UserSession.getInstance().getUserPhone(), classKey, dataBean);

                DialogHelper.showConfirm(presenter.getActivity(), "缓存任务添加成功,请到个人中心-视频管理查看", "查看缓存任务", view -> {
                    // Both buttons click the right title view first, so whatever that view
                    // triggers runs whichever choice is made.
                    presenter.getActivity().getRightTitleView().performClick();
                    Intent intent = new Intent(presenter.getActivity(), VideoManagementActivity.class);
                    // The extra's key comes from a string resource, so the receiving activity has
                    // to read the same resource key.
                    intent.putExtra(presenter.getActivity().getResources().getString(R.string.intent_tag_tag), "AllVideo");
                    presenter.getActivity().startActivity(intent);
                }, "我再看看", 0, view -> {
                    presenter.getActivity().getRightTitleView().performClick();
                });
            }
        }
    }

    /**
     * Errors are dropped, so the user gets no dialog.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
