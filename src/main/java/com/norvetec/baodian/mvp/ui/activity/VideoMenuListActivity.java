/*
 * Shows the video list for one menu category and leaves loading, check mode, select-all and
 * submission to VideoMenuListPresenter. The category is an int passed in the launching Intent.
 * onCreate reads the category and title, builds the presenter, sets up the list, requests data and
 * wires the clicks, in that order, because every later step uses the presenter. The right title
 * button toggles a batch-download check mode, which shows a bottom bar, and onResume makes it
 * visible only when the session holds the permission for categories 1 to 3. The click
 * subscriptions live in one CompositeDisposable that onDestroy clears, and onRestart reports a
 * record code and reloads.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.data.UserSession;
import app.mvp.contract.VideoMenuContract;
import app.ui.callback2.VideoMenuListPresenter;

import com.jakewharton.rxbinding3.view.RxView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.network.async.InitView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

/**
 * @Description: 视频列表
 */
public class VideoMenuListActivity extends DbaseActivity implements VideoMenuContract.VideoListView, InitView {
    /**
     * Category code from the launching Intent, 0 when the extra is absent. Values other than 1, 2
     * and 3 match no case in the switches below, so onRestart reports 0, onResume leaves the title
     * button untouched and the delete click only logs.
     */
    public int menuType;
    /**
     * Title from the Intent, passed to setContentTitle; getStringExtra yields null when the extra
     * is missing.
     */
    public String menuName;

    /**
     * Holds the three click subscriptions made in setListener so onDestroy can dispose them
     * together; clear() disposes them but leaves the container usable.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created in initUtil and null until then, so setViews, netForView and every click handler
     * must run after initUtil.
     */
    public VideoMenuListPresenter menuPresenter;


    /**
     * Filled by ButterKnife.bind in onCreate through VideoMenuListActivity_ViewBinding; null
     * before that call and after unbind.
     */
    @BindView(R.id.other_menu_list)
    public ListView otherMenuList;
    @BindView(R.id.video_info_iv_line)
    public ImageView videoInfoIvLine;
    @BindView(R.id.video_info_iv_line_between)
    public ImageView videoInfoIvLineBetween;
    @BindView(R.id.video_info_list_tv_election)
    public TextView videoInfoListTvElection;
    @BindView(R.id.video_info_list_tv_delete)
    public TextView videoInfoListTvDelete;
    /**
     * Bottom bar shown only while check mode is on and hidden again when the right title button
     * toggles check mode off.
     */
    @BindView(R.id.video_info_cl_container)
    public ConstraintLayout videoInfoClContainer;


    @Override
    public ListView getListView() {
        return otherMenuList;
    }

    /**
     * The batch-download toggle is the base activity's right title view rather than one of the
     * bound fields.
     */
    public TextView getBatchDownloadButton() {
        return getRightTitleView();
    }

    @Override
    public int getType() {
        return menuType;
    }

    @Override
    public void initUtil() {
        menuPresenter = new VideoMenuListPresenter(this);
    }

    @Override
    public void findViews() {

    }

    /**
     * Asks the presenter for the current category's tab data; called once from onCreate and again
     * on every onRestart, so the list reloads each time the screen returns from being stopped.
     */
    @Override
    public void netForView() {
        menuPresenter.showTab(menuType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches the window's
        // decor view and throws when a required id is missing.
        setContentView(R.layout.activity_video_menu_list);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Both extra keys come from string resources, so the sender must use the same resource
        // strings; a missing type extra yields 0.
        menuType = intent.getIntExtra(context.getResources().getString(R.string.intent_tag_type), 0);
        menuName = intent.getStringExtra(context.getResources().getString(R.string.intent_tag_name));
        setContentTitle(menuName);
        // Order matters: setViews, netForView and the handlers in setListener all call the
        // presenter that initUtil creates.
        initUtil();
        setViews();
        netForView();
        setListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the click subscriptions releases the lambdas that hold this activity and its
        // presenter.
        disposables.clear();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Maps the category to a record code for reportRecord, e.g. menuType 2 gives 9; any other
        // category sends 0.
        int type = 0;
        switch (menuType) {
            case 1:
                type = 5;
                break;
            case 2:
                type = 9;
                break;
            case 3:
                type = 8;
                break;
        }
        menuPresenter.reportRecord(type);
        netForView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button is made visible only when the session holds the feature permission for this
        // category; nothing in this class hides it again.
        switch (menuType) {
            case 1:
                if (UserSession.getInstance().hasFpPermission("PaperVideo")) {
                    // The padded label " 批量下载 " doubles as the state marker read by the click
                    // handler, so its spaces must match exactly.
                    getRightTitleView().setText(" 批量下载 ");
                    getRightTitleView().setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (UserSession.getInstance().hasFpPermission("gpkdcck")) {
                    getRightTitleView().setText(" 批量下载 ");
                    getRightTitleView().setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (UserSession.getInstance().hasFpPermission("msqtfdk")) {
                    getRightTitleView().setText(" 批量下载 ");
                    getRightTitleView().setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void setListener() {
        // throttleFirst passes only the first click in each 500 ms window, so a quick double tap
        // toggles check mode once rather than twice.
        Disposable disposable = RxView.clicks(getRightTitleView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .share()
                .subscribe(v -> {
                            // Check mode is tracked by the button label itself: " 批量下载 " means
                            // off, so a click turns it on, shows the bottom bar and relabels the
                            // button "  取消  "; any other label turns it off.
                            if (" 批量下载 ".equals(getRightTitleView().getText().toString())) {
                                videoInfoClContainer.setVisibility(View.VISIBLE);
                                getRightTitleView().setText("  取消  ");
                                menuPresenter.setCheckMode(menuType, true);
                            } else {
                                videoInfoClContainer.setVisibility(View.GONE);
                                getRightTitleView().setText(" 批量下载 ");
                                // Leaving check mode also resets the select-all label, so the next
                                // entry starts from "全选".
                                videoInfoListTvElection.setText("全选");
                                menuPresenter.setCheckMode(menuType, false);
                            }
                        },
                        throwable -> Timber.d(throwable.getMessage()));
        disposables.add(disposable);

        Disposable disposable2 = RxView.clicks(videoInfoListTvElection)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .share()
                .subscribe(v -> {
                            // Select-all state is also kept in the label: "全选" checks every item
                            // and switches to "取消全选"; any other label clears all items and returns
                            // to "全选".
                            if ("全选".equals(videoInfoListTvElection.getText().toString())) {
                                menuPresenter.setAllChecked(menuType, true);
                                videoInfoListTvElection.setText("取消全选");
                            } else {
                                menuPresenter.setAllChecked(menuType, false);
                                videoInfoListTvElection.setText("全选");
                            }
                        },
                        throwable -> Timber.d(throwable.getMessage()));
        disposables.add(disposable2);

        Disposable disposable3 = RxView.clicks(videoInfoListTvDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .share()
                .subscribe(v -> {
                            // The category picks the key passed to submitChecked, the same keys
                            // tested in onResume; e.g. menuType 1 submits with "PaperVideo".
                            switch (menuType) {
                                case 1:
                                    Timber.d("论文指导");
                                    menuPresenter.submitChecked("PaperVideo");
                                    break;
                                case 2:
                                    Timber.d("高频考点冲刺课");
                                    menuPresenter.submitChecked("gpkdcck");
                                    break;
                                case 3:
                                    Timber.d("名师圈题辅导课");
                                    menuPresenter.submitChecked("msqtfdk");
                                    break;
                                default:
                                    Timber.d("其他");
                                    break;
                            }
                        },
                        throwable -> Timber.d(throwable.getMessage()));
        disposables.add(disposable3);
    }

    @Override
    public void setViews() {
        // Passes this activity, the item layout video_list_item and the category to openVideoList;
        // in onCreate this runs before netForView requests data.
        menuPresenter.openVideoList(this, R.layout.video_list_item, menuType);
    }


}
