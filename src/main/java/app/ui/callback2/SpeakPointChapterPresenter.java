/*
 * Drives the speak-point chapter menu screen. The constructor reads the book name, plan chapter
 * ids and selected group from the activity, and loadChapters fetches the menu into
 * ChapterMenuObserver. showChapters builds the adapter that the selection, submit and
 * record-marking methods work through; the adapter is null until then, so those calls must come
 * after it. loadChapterMenu marks the recorded chapter, submitSelected requests video levels for
 * the checked ids, and the select-all helpers switch checked state and edit mode.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.data.FpPermissionManager;
import app.dialog.DialogUtil;
import app.mvp.contract.SpeechContract;
import app.presenter.VideoDownloadPresenter;
import app.ui.callback.StringCallbacks;
import app.video.adapter.ChapterMenuAdapter;

import com.norvetec.baodian.entity.VideoSpeekCMenuBean;
import com.norvetec.baodian.mvp.ui.activity.SpeakPointChapterMenuActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpeakPointChapterPresenter implements SpeechContract.SpeechPresenter, StringCallbacks.VoidCallback {

    public int pageIndex;
    public ArrayList<String> planChapterIds;
    public VideoDownloadPresenter repository;
    public List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean> chapterItems;
    public ExpandableListView listView;
    public String bookName;
    public SpeakPointChapterMenuActivity activity;
    public ChapterMenuAdapter chapterAdapter;


    public final int examType;
    public final int courseType;

    public SpeakPointChapterPresenter(SpeakPointChapterMenuActivity activity) {
        this.activity = activity;
        bookName = activity.getIntent().getStringExtra("bookName");
        planChapterIds = activity.getIntent().getStringArrayListExtra("planChapterID");
        listView = activity.getListView();
        // A null group indicator removes the ExpandableListView's default expand arrows.
        listView.setGroupIndicator(null);
        chapterItems = new ArrayList<>();
        repository = new VideoDownloadPresenter(activity);
        pageIndex = activity.getSelectedGroup();
        // examType and courseType are fixed at construction and passed to every adapter that
        // showChapters creates.
        examType = activity.initNetworkMonitor();

        courseType= activity.getKnowledgeId();
    }

    public ChapterMenuAdapter getChapterAdapter() {
        return chapterAdapter;
    }

    public static SpeakPointChapterMenuActivity getActivity(SpeakPointChapterPresenter presenter) {
        return presenter.activity;
    }

    public SpeakPointChapterMenuActivity getActivity() {
        return activity;
    }

    @Override
    public void loadChapters() {
        activity.showLoading();
        // Work runs on the io scheduler and results arrive on the Android main thread, so the
        // observers can update views.
        repository.loadSpeakPointMenu(pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterMenuObserver(this));
    }

    public void loadChapterMenu(){
        repository.getRecordVideo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChapterDataObserver(this));
    }
  public void showChapters(List<VideoSpeekCMenuBean.ChapterMenuBeanData.ChildItemsBean> items,
                           int defaultChapterId) {
        // The list is cleared and refilled rather than replaced, because the new adapter and the
        // select-all loops share this same list.
        chapterItems.clear();
        chapterItems.addAll(items);
        // A new adapter is built on every call with the default chapter id, this presenter as its
        // VoidCallback, and refreshCallback.
        chapterAdapter = new ChapterMenuAdapter(activity, chapterItems,defaultChapterId, this,bookName,examType,courseType,refreshCallback);
        listView.setAdapter(chapterAdapter);
        chapterAdapter.setFilterChapterIds(planChapterIds);
        chapterAdapter.notifyDataSetChanged();
    }


    public void submitSelected(){
        List<String> checkedIds = chapterAdapter.getCheckedIds();
        if (checkedIds != null && checkedIds.size() > 0) {
            // Joins the checked ids by stripping the brackets from List.toString; for example,
            // [12, 34] becomes "12, 34", with the space kept.
            String string = checkedIds.toString().replaceAll("]", "").replaceAll("\\[", "");
            repository.getVideoLevels(string)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SpeakPointVideoLevelObserver(this));
        }else {
            // With nothing checked, no request is made and a toast asks the user to choose first.
            activity.showToast("请先选择!");
        }

    }

    @Override
    public void onAction() {
        FpPermissionManager permissionManager = FpPermissionManager.getInstance();

        String sp = permissionManager.buildVerNameText("SpeakPoint");

        String appVersionName = permissionManager.getAppVersionName();

        DialogUtil.getInstance().showBcDutyDialog(activity, appVersionName, sp.toString());
    }
    /**
     * The branch depends on the label text. When the label reads 全选 (select all), every knowledge
     * id from the adapter is checked, each chapter gets state 1 and the label changes to cancel.
     * Any other label clears the checks, sets each chapter to state 3 and restores 全选.
     */
    public void selectAll(String string, TextView editText) {
        if ("全选".equals(string)) {
            editText.setText("取消全选");
            List<String> knowIds = chapterAdapter.getSelectedKnowledgeIds();
            chapterAdapter.setCheckedIds(knowIds);
            for (int i = 0; i < chapterItems.size(); i++) {
                chapterAdapter.updateChapterState(chapterItems.get(i), 1);
            }
        } else {
            chapterAdapter.setCheckedIds(new ArrayList<>());
            for (int i = 0; i < chapterItems.size(); i++) {
                chapterAdapter.updateChapterState(chapterItems.get(i), 3);
            }
            editText.setText("全选");
        }

        chapterAdapter.notifyDataSetChanged();
    }
    /**
     * Field initialisers run before the constructor body, so this callback exists when
     * showChapters passes it on. It checks everything and then clears it again while leaving edit
     * mode. It also hides the selection button and resets the other button's label to 批量缓存 (batch
     * cache).
     */
    public ChapterRefreshCallback refreshCallback = () -> {
        selectAll("全选", activity.getSelBtn());
        selectAllOrClear(3, activity.getSelBtn());
        activity.getSelBtn().setVisibility(View.GONE);
        activity.checkNetworkState().setText("批量缓存");

    };

    public interface ChapterRefreshCallback {
        void onRefresh();
    }

    /**
     * A value of 1 only enters edit mode and keeps the current checks. Any other value clears the
     * checks, sets each chapter to state 3, resets the label and leaves edit mode.
     */
    public void selectAllOrClear(int i, TextView editText) {
        if (i == 1) {
            chapterAdapter.setEditMode(true);
        } else {
            chapterAdapter.setCheckedIds(new ArrayList<>());
            for (int j = 0; j < chapterItems.size(); j++) {
                chapterAdapter.updateChapterState(chapterItems.get(j), 3);
            }
            editText.setText("全选");
            chapterAdapter.setEditMode(false);
        }
        chapterAdapter.notifyDataSetChanged();
    }
}
