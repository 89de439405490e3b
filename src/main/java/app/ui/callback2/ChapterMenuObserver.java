/*
 * Observes the chapter-menu response for SpeakPointChapterPresenter. Non-null data goes to
 * showChapters with its VIP flag, and loadChapterMenu follows; null data dismisses the loading
 * view and shows a notice dialog whose confirm button uses BackClickListener.
 */
package app.ui.callback2;

import app.ui.dialog.AlertDialogBuilder;

import com.norvetec.baodian.entity.VideoSpeekCMenuBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ChapterMenuObserver implements Observer<VideoSpeekCMenuBean.ChapterMenuBeanData> {

    public final SpeakPointChapterPresenter activity;

    public ChapterMenuObserver(SpeakPointChapterPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(VideoSpeekCMenuBean.ChapterMenuBeanData data) {
        // Children and the VIP flag are passed together, so the presenter shows the list before
        // loadChapterMenu runs.
        if (data != null) {
            activity.showChapters(data.getChilds(), data.getIsVip());
            activity.loadChapterMenu();
        } else {
            // Loading is dismissed first, so the loading view does not stay over the notice
            // dialog.
            SpeakPointChapterPresenter.getActivity(activity).dismissLoading();
            new AlertDialogBuilder(SpeakPointChapterPresenter.getActivity(activity))
                    .create()
                    .setTitle("提示")
                    .setMessage("获取视频列表为空")
                    .setPosButton("确定", new BackClickListener(this))
                    .show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Confirming this dialog finishes the activity through ChapterMenuFinishClickListener. The null-data
        // dialog uses BackClickListener instead.
        SpeakPointChapterPresenter.getActivity(activity).dismissLoading();
        new AlertDialogBuilder(SpeakPointChapterPresenter.getActivity(activity))
                .create()
                .setTitle("提示")
                .setMessage("获取视频列表出错" + e.getMessage())
                .setPosButton("确定", new ChapterMenuFinishClickListener(this))
                .show();
    }

    @Override
    public void onComplete() {
    }
}
