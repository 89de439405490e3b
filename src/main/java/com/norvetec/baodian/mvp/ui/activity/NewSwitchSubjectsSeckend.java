/*
 * Shows a screen of two list views, a recycler view, a title and a back area, whose contents are
 * filled by a ClassPresenter that is given this activity. onCreate first inflates the layout and
 * binds the views, then sets a white status bar with dark icons. Only then does it start the
 * presenter and attach the back listener, because both depend on the bound views.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback2.ClassPresenter;
import app.ui.listener2.SeckendBackClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.norvetec.baodian.R;

public class NewSwitchSubjectsSeckend extends DbaseActivity {


    @BindView(R.id.switch_Seckend)
    public ListView switchSeckend;
    @BindView(R.id.fourList)
    public ListView fourList;
    @BindView(R.id.switch_SeckendRecyc)
    public RecyclerView switchSeckendRecyc;
    @BindView(R.id.backseckendImage)
    public LinearLayout backseckendImage;
    @BindView(R.id.seckendTitle)
    public TextView seckendTitle;


    /**
     * These getters and setSeckendTitle give outside code the bound views; they return null, or
     * throw in setSeckendTitle, if called before ButterKnife.bind runs in onCreate.
     */
    public ListView getFourList() {
        return fourList;
    }

    public ListView getSwitchSeckend() {
        return switchSeckend;
    }

    public RecyclerView getSwitchSeckendRecyc() {
        return switchSeckendRecyc;
    }

    public void setSeckendTitle(String seckendTitle) {
        this.seckendTitle.setText(seckendTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_switch_subjects_seckend);
        // Binding must follow setContentView so the ids resolve, and must precede the presenter
        // start and the listener setup, which read these fields.
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        // 设置状态栏文字的颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0及以上状态栏文字图标白色问题解决
            final View decor = getWindow().getDecorView();
            // LIGHT_STATUS_BAR makes status icons dark so they stay visible on the white bar;
            // LAYOUT_FULLSCREEN lets content draw beneath it. The call replaces any visibility
            // flags already set on the decor view.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        new ClassPresenter(this).start();

        backseckendImage.setOnClickListener(new SeckendBackClickListener(this));
    }

}
