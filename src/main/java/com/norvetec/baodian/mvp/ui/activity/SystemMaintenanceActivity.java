/*
 * Shows a full-screen maintenance notice with a time passed in the launching Intent, and calls
 * AppManager.killAll when the back key is released. onCreate sets the full-screen flag and the
 * layout, then runs the InitView hooks in order: initUtil reads the time, findViews looks up the
 * views and setViews displays the time. Finally it creates SystemMaintenancePresenter and
 * registers it as a lifecycle observer. initNetworkMonitor and checkNetworkState only return the
 * refresh button and the time string.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.mvp.contract.NoteContract2;

import com.jess.arms.integration.AppManager;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.presenter.SystemMaintenancePresenter;
import com.norvetec.baodian.network.async.InitView;

public class SystemMaintenanceActivity extends DbaseActivity implements NoteContract2.NoteItemStore, InitView {
    public Button refreshButton;
    public TextView timeTextView;
    public SystemMaintenancePresenter presenter;
    /**
     * Replaced in initUtil by the Intent extra, which is null when the extra is absent.
     */
    public String time = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_system_maintenance);
        initUtil();
        findViews();
        setViews();
        presenter=new SystemMaintenancePresenter(this);
        getLifecycle().addObserver(presenter);
        setListener();
    }

    @Override
    public void initUtil() {
        context.setTitleVisibility(View.GONE);

        // The extra's key comes from a string resource, so the sender must use the same resource
        // to supply the time.
        time=getIntent()
                .getStringExtra(context.getResources().getString(R.string.intent_tag_time));
    }

    @Override
    public void findViews() {
        refreshButton = (Button) findViewById(R.id.system_btn_refresh);
        timeTextView = (TextView) findViewById(R.id.system_tv_time);
    }

    @Override
    public void setViews() {
        // isEmpty treats null as empty, so a missing time leaves the layout's own text in place.
        if (!StringUtils.isEmpty(time)) {
            timeTextView.setText(time);
        }
    }

    @Override
    public void netForView() {

    }

    @Override
    public void setListener() {

    }

    public Button initNetworkMonitor() {
        return refreshButton;
    }

    public String checkNetworkState() {
        return time;
    }
    @Override
    public boolean onKeyUp(int i,   KeyEvent keyEvent) {

        switch (i) {
            case KeyEvent.KEYCODE_BACK:
                // killAll runs first, and the key event is then still passed to super.onKeyUp.
                AppManager.getAppManager().killAll();


        }
        return super.onKeyUp(i, keyEvent);
    }
}
