/*
 * Shows a video directory with a menu list and a content list, only one of which is meant to be
 * visible at a time. The type and name come from intent extras. OtherVideoMenuPresenter, a
 * lifecycle observer, loads the tab for the type and reaches the lists through the getters. Back
 * handling, from the toolbar or the key, uses the cached "OtherVideoMenu" value to choose between
 * returning from the list to the menu and closing. The bottom bar opens a practice screen chosen
 * by type and permission. onRestart and onActivityResult refresh records and reveal the bar.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.data.ACache;
import app.data.FpPermissionManager;
import app.data.UserSession;
import app.dialog.DialogUtil;
import app.mvp.contract.VideoListContract;

import com.jakewharton.rxbinding3.view.RxView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.OtherVideoMenuPresenter;
import com.norvetec.baodian.network.async.InitView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 视频目录
 */

public class OtherVideoMenuActivity extends DbaseActivity implements VideoListContract.VideoListView, InitView {

    @BindView(R.id.title_d_left)
    public LinearLayout titleLlLeft;
    @BindView(R.id.title_tvd_content)
    public TextView titleTvContent;
    @BindView(R.id.btn_dright)
    public Button btnRight;
    @BindView(R.id.video_rl_tv_hite)
    public TextView tvHite;
    @BindView(R.id.video_rl_bottom)
    public RelativeLayout videoRlBottom;
    @BindView(R.id.video_tv_bottom)
    public TextView videoTvBottom;
    @BindView(R.id.video_list)
    public ListView videoList;
    @BindView(R.id.video_menu)
    public ListView videoMenu;
    @BindView(R.id.video_rl_lv_container)
    public RelativeLayout listViewContainer;
    @BindView(R.id.video_tv_result)
    public TextView videoTvResult;
    @BindView(R.id.video_list_layout)
    public RelativeLayout videoListLayout;
    @BindView(R.id.video_menu_layout)
    public RelativeLayout videoMenuLayout;

    public OtherVideoMenuPresenter presenter;
    public CompositeDisposable disposables;//Rx集合，相对应的Rx请求结束，连接也必须清除

    /**
     * Defaults to 0 when the extra is missing. It drives the presenter tab, the bottom bar action
     * and the record type sent in onRestart.
     */
    public int type;
    public String name;


    @Override
    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_video_menu);
        ButterKnife.bind(this);
        // Hides the base activity's title bar, since this layout draws its own.
        setTitleVisibility(View.GONE);
        Intent intent = getIntent();
        type = intent.getIntExtra(getResources().getString(R.string.intent_tag_type), 0);
        name = intent.getStringExtra(getResources().getString(R.string.intent_tag_name));
        titleTvContent.setText(name);
        // The presenter must exist before netForView asks it for the tab, and before setListener
        // reads presenter data on click.
        initUtil();
        setViews();
        netForView();
        setListener();
    }

    @Override
    public void initUtil() {
        presenter = new OtherVideoMenuPresenter(this);
        getLifecycle().addObserver(presenter);
        disposables = new CompositeDisposable();
    }

    @Override
    public void netForView() {
        presenter.selectTab(type);
    }

    @Override
    public void findViews() {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void setListener() {
        // throttleFirst passes the first click in each 500 ms window and drops the rest. For
        // example, two taps 200 ms apart open one screen.
        Disposable disposable = RxView.clicks(videoRlBottom)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // Permissions are checked by substring, so a permission string containing
                    // "SpeakError" anywhere unlocks type 1.
                    String permission = UserSession.getInstance().getFpPermission();
                    switch (type) {
                        case 1:
                            if (!TextUtils.isEmpty(permission) && permission.contains("SpeakError")) {
                                Intent intent = new Intent(this, AnswerPageActivity.class);
                                intent.putExtra("TitleName", "专项练习题");
                                intent.putExtra("tags", 1);
                                intent.putExtra("type", 1);
                                intent.putExtra("signName", 7);
                                // Subject types 1 and 2 add the ZXZLTEST marker and the
                                // presenter's error chapter, and types 3 and 4 add YHYCTEST. Any
                                // other subject type sends no "Avtivity" extra.
                                if (UserSession.getInstance().getSubjectType() == 1 || UserSession.getInstance().getSubjectType() == 2) {
                                    intent.putExtra("Avtivity", "ZXZLTEST");
                                    intent.putExtra("specialBookID", presenter.getErrorChapter());
                                } else if (UserSession.getInstance().getSubjectType() == 3 || UserSession.getInstance().getSubjectType() == 4) {
                                    intent.putExtra("Avtivity", "YHYCTEST");
                                }
                                startActivity(intent);
                            } else {
                                // Without the permission, a dialog shows the app version and the
                                // text built for that permission.
                                String permissionText = "SpeakError";
                                String verName = FpPermissionManager.getInstance().buildVerNameText(permissionText);
                                String appVersion = FpPermissionManager.getInstance().getAppVersionName();
                                DialogUtil.getInstance().showBcDutyDialog(context, appVersion, verName);
                            }

                            break;
                        case 4:
                            // Type 4 needs "zdaljjk" and opens the same answer page with type 2
                            // and signName 6.
                            if (!TextUtils.isEmpty(permission) && permission.contains("zdaljjk")) {
                                Intent intent = new Intent(this, AnswerPageActivity.class);
                                intent.putExtra("Avtivity", "ZDALTEST");
                                intent.putExtra("TitleName", "专项练习题");
                                intent.putExtra("tags", 1);
                                intent.putExtra("type", 2);
                                intent.putExtra("signName", 6);
                                startActivity(intent);
                            } else {
                                String permissionText = "zdaljjk";
                                String verName = FpPermissionManager.getInstance().buildVerNameText(permissionText);
                                String appVersion = FpPermissionManager.getInstance().getAppVersionName();
                                DialogUtil.getInstance().showBcDutyDialog(context, appVersion, verName);
                            }

                            break;
                        // Type 5 has no permission check and opens the list screen with the VIP
                        // flag set. Clicks under any other type do nothing.
                        case 5:
                            Intent intent = new Intent();
                            intent.setClass(context, CurrencyListActivity.class);
                            intent.putExtra(context.getResources().getString(R.string.intent_tag_tag), "SprintPackageActivity");
                            intent.putExtra(context.getResources().getString(R.string.intent_tag_name), "就考这些");
                            intent.putExtra(context.getResources().getString(R.string.intent_tag_isvip), true);
                            context.startActivity(intent);
                            break;
                    }
                });
        // Added so that onDestroy clears the click subscription.
        disposables.add(disposable);
    }

    @OnClick({R.id.title_d_left, R.id.btn_dright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_d_left:
                int a = videoMenu.getVisibility();
                int b = videoList.getVisibility();
                // With the menu shown, back clears the cached flag and closes. With the list
                // shown, a flag of "2" switches back to the menu and refreshes its state, and any
                // other flag closes. Other visibility combinations do nothing.
                if (a == View.VISIBLE && b == View.GONE) {
                    ACache.getInstance().remove("OtherVideoMenu");
                    finish();
                } else if (a == View.GONE && b == View.VISIBLE) {
                    String menuStatus = ACache.getInstance().getAsString("OtherVideoMenu");
                    if (menuStatus != null && menuStatus.equals("2")) {
                        videoMenu.setVisibility(View.VISIBLE);
                        videoList.setVisibility(View.GONE);
                        presenter.updateMenuState();
                    } else {
                        ACache.getInstance().remove("OtherVideoMenu");
                        finish();
                    }
                }
                break;
            case R.id.btn_dright:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 3 with result 300 and a cached "ZJLXRE" of "true" replays a bottom-bar
        // click. That click goes through the throttled listener, including its permission check.
        if (requestCode == 3 && resultCode == 300) {
            ACache.getInstance();
            String status = ACache.from(this).getAsString("ZJLXRE");
            if ("true".equals(status)) {
                videoRlBottom.performClick();
            }
        } else if (resultCode == 120) {
            switch (type) {
                case 4:
                    videoRlBottom.setVisibility(View.VISIBLE);
                    videoTvBottom.setText("精选易错题练习合集");
                    break;
                case 1:
                    videoRlBottom.setVisibility(View.VISIBLE);
                    videoTvBottom.setText("案例专项题练习合集");
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the click subscription.
        disposables.clear();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Maps type to a record type, with 3 to 3, 4 to 7, 5 to 4, 1 to 2 and anything else to 0,
        // then requests records with that value, 1 and null.
        presenter.updateMenuState();
        int type1 = 0;
        switch (type) {
            case 3:
                type1 = 3;
                break;
            case 4:
                type1 = 7;
                break;
            case 5:
                type1 = 4;
                break;
            case 1:
                type1 = 2;
                break;
            default:
                break;
        }
        presenter.requestRecord(type1, 1, null);
    }

    /**
     * These getters give the presenter the layouts and lists it fills and toggles.
     */
    @Override
    public RelativeLayout getVideoMenuLayout() {
        return videoMenuLayout;
    }

    @Override
    public ListView getVideoMenu() {
        return videoMenu;
    }

    @Override
    public RelativeLayout getVideoListLayout() {
        return videoListLayout;
    }

    @Override
    public ListView getVideoList() {
        return videoList;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the toolbar back logic but skips updateMenuState. It consumes every first back
        // press, even when neither visibility branch matches.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            int a = videoMenu.getVisibility();
            int b = videoList.getVisibility();
            if (a == View.VISIBLE && b == View.GONE) {
                ACache.getInstance().remove("OtherVideoMenu");
                finish();
            } else if (a == View.GONE && b == View.VISIBLE) {
                String menuStatus = ACache.getInstance().getAsString("OtherVideoMenu");
                if ("2".equals(menuStatus)) {
                    videoMenu.setVisibility(View.VISIBLE);
                    videoList.setVisibility(View.GONE);
                } else {
                    ACache.getInstance().remove("OtherVideoMenu");
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
