/*
 * Activation-code screen. It binds its code input and text view, styles the status bar and creates
 * Charge_Code_Active_Presenter with this activity. The only click handled here is the back image,
 * which finishes the screen. onDestroy lets the presenter clean up.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.callback2.Charge_Code_Active_Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.norvetec.baodian.R;

public class CourseBuyCodeActivity extends BaseActivityA {
    @BindView(R.id.buy_kemu_et_code)
    public EditText editTextCode;
    @BindView(R.id.jihuo_code)
    public TextView jiHuoTv;

    public Charge_Code_Active_Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_buy_code);
        ButterKnife.bind(this);
        initWindowAndPresenter();


    }

    private void initWindowAndPresenter() {
        // -1 as an ARGB int has every bit set, which is opaque white; the flag below makes the
        // status bar icons dark on it.
        BarUtils.setStatusBarColor(this, -1);//矫正状态兰色
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        presenter = new Charge_Code_Active_Presenter(this);
    }


    @OnClick({R.id.back_img})
    public void onViewClicked(View view) {
        // Any other id falls to default and is ignored; back_img is the only id registered for
        // this handler.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       // presenter is null if onCreate stopped before creating it, so destroy is called only when
       // it exists.
       if (presenter!=null){
           presenter.destroy();
       }
    }
}
