/*
 * A screen that shows a few bound text views and one activation button, and passes that button's
 * click to a SjjnBuyPresenter built with this activity. The getters expose the bound text views to
 * other code. The title bar's left view and the back key leave the screen the same way. They go to
 * MainActivity when the launching intent carried a non-empty tag; otherwise the screen finishes.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.callback2.SjjnBuyPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.R;

public class UserBuySJJNActivity extends DbaseActivity {
    @BindView(R.id.buy_user_tv)
    public TextView buyUserTv;
    @BindView(R.id.buy_kemu_tv)
    public TextView buyKemuTv;
    @BindView(R.id.buy_btn_activation)
    public Button buyBtnActivation;
    @BindView(R.id.txt_sjjn1)
    public TextView txtSjjn1;
    public SjjnBuyPresenter presenter;//执行者
    public String intentTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_sjjn_buy);
        ButterKnife.bind(this);
        // The extra's key comes from a string resource, so the launcher must use the same resource
        // key for the tag to be read.
        intentTag = getIntent().getStringExtra(baseHelper.getResources().getString(R.string.intent_tag_tag));
        presenter = new SjjnBuyPresenter(this);
        baseHelper.getLeftTitleView().setOnClickListener(view -> {

            // StringUtils.isEmpty treats null and an empty string alike, so a missing extra also
            // leads to finish().
            if (!StringUtils.isEmpty(intentTag)) {
                baseHelper.goToActivity(MainActivity.class);
            } else {
                finish();
            }
        });

    }

    @OnClick(R.id.buy_btn_activation)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_btn_activation:
                presenter.checkSubjectAndBuy();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public TextView getBuyKemuTv() {
        return buyKemuTv;
    }

    public TextView getBuyUserTv() {
        return buyUserTv;
    }

    public TextView getTxtSjjn1(){
        return txtSjjn1;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // super.onKeyDown is not called, so no key gets the base activity's handling. Only the
        // back key is acted on here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                if (!StringUtils.isEmpty(intentTag)) {
                    baseHelper.goToActivity(MainActivity.class);
                } else {
                    finish();
                }

                break;
        }


        // false is returned for every key, including the back key after it has been handled above.
        return false;
    }

}
