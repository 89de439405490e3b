/*
 * Shows a RecyclerView screen driven by a SortPlanPresenter. The presenter is created in onCreate,
 * a() is called on every resume and b() on destroy. Both the back image and the hardware back key
 * finish the screen with RESULT_OK, so the caller sees the same result either way.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.SortPlanPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvetec.baodian.R;

public class DrowUpPlanActivity extends BaseActivityA {

    @BindView(R.id.recycle_plan)
    public RecyclerView recyclerView;
    public SortPlanPresenter planPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drow_up_plan);
        ButterKnife.bind(this);
        initPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // planPresenter is set in onCreate, which runs before this, so it is not null here.
        planPresenter.b();
    }

    private void initPresenter() {
        planPresenter = new SortPlanPresenter(this);
    }

    @OnClick(R.id.back_img)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // A repeat count of 0 means holding the key finishes the screen only once; the event
            // is still passed to super afterwards.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, not only the first time.
        planPresenter.a();
    }
}
