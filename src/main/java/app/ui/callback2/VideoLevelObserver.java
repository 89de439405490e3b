package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import app.data.CacheTaskManager;
import app.data.UserSession;
import app.mirinia.KtFileUtil;
import app.ui.dialog.DialogHelper;

import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoGaoPinMenus;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoMissProblemMenuBean;
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Subscriber for a video level response that queues the level's data for offline caching and then
 * resets the batch-download UI. onNext first checks free storage; if there is too little, nothing
 * is queued and no dialog appears. Otherwise a task is added under the logged-in user's phone and
 * courseTag, and a two-button confirm dialog is shown. Both buttons clear the selection on the
 * first non-null adapter of the presenter, checked in the order miss-problem, gao-pin, ming-shi.
 * They also restore the button label, hide the info container and re-show the current tab. Only
 * the confirm button then opens VideoManagementActivity.
 */
public class VideoLevelObserver implements Observer<VideoLevelBean> {
    public final VideoMenuListPresenter presenter;
    /**
     * Passed unchanged to the cache task, together with the user's phone, to identify which course
     * the downloaded level belongs to.
     */
    public final String courseTag;

    public VideoLevelObserver(VideoMenuListPresenter presenter, String courseTag) {
        this.presenter = presenter;
        this.courseTag = courseTag;
    }

    /**
     * The Disposable is not stored, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
        // no-op
    }

    @Override
    public void onNext(VideoLevelBean videoLevel) {
        // The free-space check gates everything below. With too little space, the level data is
        // dropped without any feedback from this observer.
        if (KtFileUtil.Companion.hasEnoughFreeSpace(VideoMenuListPresenter.getActivity(presenter))) {
            CacheTaskManager.taskHelper.addTask(UserSession.getInstance().getUserPhone(), courseTag, videoLevel.getData());
            // Arguments are the activity, the message, the confirm label and handler, the cancel
            // label, a 0 flag passed as is, and the cancel handler.
            DialogHelper.showConfirm(
                    VideoMenuListPresenter.getActivity(presenter),
                    "缓存任务添加成功,请到个人中心-视频管理查看",
                    "查看缓存任务",
                    view -> {
                        // The else-if chain resets only one adapter: the first non-null one. If
                        // all three are null, the click does nothing here.
                        if (VideoMenuListPresenter.getMissProblemAdapter(presenter) != null) {
                            List<VideoMissProblemMenuBean.VideoInfo> list = VideoMenuListPresenter.getMissProblemAdapter(presenter).getData();
                            // Clearing both checked and show removes the checkboxes and the
                            // selection from every row before notifyDataSetChanged redraws the
                            // list.
                            for (VideoMissProblemMenuBean.VideoInfo personInfo : list) {
                                personInfo.setChecked(false);
                                personInfo.setShow(false);
                            }
                            VideoMenuListPresenter.getMissProblemAdapter(presenter).notifyDataSetChanged();
                            // Restores the label that the batch-download button shows outside
                            // selection mode.
                            VideoMenuListPresenter.getActivity(presenter).getBatchDownloadButton().setText(" 批量下载 ");
                            VideoMenuListPresenter.getActivity(presenter).videoInfoClContainer.setVisibility(View.GONE);
                            // Re-displays the tab for the stored menu id, so the list returns to
                            // its normal state.
                            presenter.showTab(VideoMenuListPresenter.getMenuId(presenter));
                            Intent intent = new Intent(VideoMenuListPresenter.getActivity(presenter), VideoManagementActivity.class);
                            // The extra key is read from a string resource, and the value
                            // "AllVideo" is what VideoManagementActivity receives for this launch.
                            intent.putExtra(VideoMenuListPresenter.getActivity(presenter).getResources().getString(R.string.intent_tag_tag), "AllVideo");
                            VideoMenuListPresenter.getActivity(presenter).startActivity(intent);
                        } else if (VideoMenuListPresenter.getGaoPinAdapter(presenter) != null) {
                            List<VideoGaoPinMenus.Menus> list = VideoMenuListPresenter.getGaoPinAdapter(presenter).getData();
                            for (VideoGaoPinMenus.Menus personInfo : list) {
                                personInfo.setChecked(false);
                                personInfo.setShow(false);
                            }
                            VideoMenuListPresenter.getGaoPinAdapter(presenter).notifyDataSetChanged();
                            VideoMenuListPresenter.getActivity(presenter).getBatchDownloadButton().setText(" 批量下载 ");
                            VideoMenuListPresenter.getActivity(presenter).videoInfoClContainer.setVisibility(View.GONE);
                            presenter.showTab(VideoMenuListPresenter.getMenuId(presenter));
                            Intent intent = new Intent(VideoMenuListPresenter.getActivity(presenter), VideoManagementActivity.class);
                            intent.putExtra(VideoMenuListPresenter.getActivity(presenter).getResources().getString(R.string.intent_tag_tag), "AllVideo");
                            VideoMenuListPresenter.getActivity(presenter).startActivity(intent);
                        } else if (VideoMenuListPresenter.getMingShiAdapter(presenter) != null) {
                            List<VideoMingShiListBean.MingShiDataBean> list = VideoMenuListPresenter.getMingShiAdapter(presenter).getData();
                            for (VideoMingShiListBean.MingShiDataBean personInfo : list) {
                                personInfo.setChecked(false);
                                personInfo.setShow(false);
                            }
                            VideoMenuListPresenter.getMingShiAdapter(presenter).notifyDataSetChanged();
                            VideoMenuListPresenter.getActivity(presenter).getBatchDownloadButton().setText(" 批量下载 ");
                            VideoMenuListPresenter.getActivity(presenter).videoInfoClContainer.setVisibility(View.GONE);
                            presenter.showTab(VideoMenuListPresenter.getMenuId(presenter));
                            Intent intent = new Intent(VideoMenuListPresenter.getActivity(presenter), VideoManagementActivity.class);
                            intent.putExtra(VideoMenuListPresenter.getActivity(presenter).getResources().getString(R.string.intent_tag_tag), "AllVideo");
                            VideoMenuListPresenter.getActivity(presenter).startActivity(intent);
                        }
                    },
                    "我再看看", 0,
                    view -> {
                        // Cancel handler: it performs the same first-non-null-adapter reset as the
                        // confirm handler but starts no activity, so the user stays on this
                        // screen.
                        if (VideoMenuListPresenter.getMissProblemAdapter(presenter) != null) {
                            List<VideoMissProblemMenuBean.VideoInfo> list = VideoMenuListPresenter.getMissProblemAdapter(presenter).getData();
                            for (VideoMissProblemMenuBean.VideoInfo personInfo : list) {
                                personInfo.setChecked(false);
                                personInfo.setShow(false);
                            }
                            VideoMenuListPresenter.getMissProblemAdapter(presenter).notifyDataSetChanged();
                            VideoMenuListPresenter.getActivity(presenter).getBatchDownloadButton().setText(" 批量下载 ");
                            VideoMenuListPresenter.getActivity(presenter).videoInfoClContainer.setVisibility(View.GONE);
                            presenter.showTab(VideoMenuListPresenter.getMenuId(presenter));
                        } else if (VideoMenuListPresenter.getGaoPinAdapter(presenter) != null) {
                            List<VideoGaoPinMenus.Menus> list = VideoMenuListPresenter.getGaoPinAdapter(presenter).getData();
                            for (VideoGaoPinMenus.Menus personInfo : list) {
                                personInfo.setChecked(false);
                                personInfo.setShow(false);
                            }
                            VideoMenuListPresenter.getGaoPinAdapter(presenter).notifyDataSetChanged();
                            VideoMenuListPresenter.getActivity(presenter).getBatchDownloadButton().setText(" 批量下载 ");
                            VideoMenuListPresenter.getActivity(presenter).videoInfoClContainer.setVisibility(View.GONE);
                            presenter.showTab(VideoMenuListPresenter.getMenuId(presenter));
                        } else if (VideoMenuListPresenter.getMingShiAdapter(presenter) != null) {
                            List<VideoMingShiListBean.MingShiDataBean> list = VideoMenuListPresenter.getMingShiAdapter(presenter).getData();
                            for (VideoMingShiListBean.MingShiDataBean personInfo : list) {
                                personInfo.setChecked(false);
                                personInfo.setShow(false);
                            }
                            VideoMenuListPresenter.getMingShiAdapter(presenter).notifyDataSetChanged();
                            VideoMenuListPresenter.getActivity(presenter).getBatchDownloadButton().setText(" 批量下载 ");
                            VideoMenuListPresenter.getActivity(presenter).videoInfoClContainer.setVisibility(View.GONE);
                            presenter.showTab(VideoMenuListPresenter.getMenuId(presenter));
                        }
                    }
            );
        }
    }

    /**
     * Errors from the level request are ignored, so a failed request leaves the UI unchanged with
     * no message.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
