/*
 * Runs the launch screen. onCreate makes the window fullscreen, lets the base class set up the
 * layout, then creates a SplashPresenter that shows the agreement dialog, and sets the video
 * storage root. Two exits are possible. The skip text goes straight to MainTwoActivity.
 * onShareResult receives a code and an intent and redirects that intent by the code: 0 goes to
 * MainActivity, 1 to TypeJobActivity, and any other code goes to the login screen or the main
 * screen depending on whether a login phone is stored. Both exits finish this activity.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.data.UserSession;
import app.mirinia.VideoStorageUtil;
import app.mvp.contract.ShareContract;
import app.ui.callback2.SplashPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvetec.baodian.R;

//启动页
public class SplashActivity extends AbstractBaseActivity implements ShareContract.ShareResultCallback {


    @BindView(R.id.show_ad)
    public ImageView showAd;
    @BindView(R.id.jump)
    public TextView jump;

    @BindView(R.id.layout)
    public RelativeLayout layout;

    public SplashPresenter presenter2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Holds a reference to this activity, which is passed as the context for the storage root.
     */
    public SplashActivity splashActivity=this;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate so the fullscreen flag is on the window before the base class
        // supplies the content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The layout field is used right after super.onCreate, which relies on the base onCreate
        // having bound it by then.
        layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        presenter2 = new SplashPresenter(this);
        presenter2.showAgreementDialog();

        VideoStorageUtil.Companion.setStorageRoot(splashActivity);



    }

    @OnClick(R.id.jump)
    public void onViewClicked() {

        startActivity(new Intent(this, MainTwoActivity.class));
        finish();
    }

    @Override
    public void onShareResult(int code, Intent intent) {

        Log.e("SKJFGSLJGFSLFVGSLKFS",code+"------");
        if (code == 0) {
            // The caller's intent is reused and only its target class changes, so any extras it
            // carries go along.
            intent.setClass(this, MainActivity.class);
        } else if (code == 1) {
            intent.setClass(this, TypeJobActivity.class);
        } else {
            String phone = UserSession.getInstance().loadLoginInfo().getUserPhone();
            // TextUtils.isEmpty treats both null and "" as empty, so a missing phone also leads to
            // the login screen. For example, code 2 with no stored phone starts LoginActivity.
            if(TextUtils.isEmpty(phone)){
                intent.setClass(this,LoginActivity.class);
            }else{
                Log.e("JAGDAKGJSKHFS",UserSession.getInstance().loadLoginInfo().getUserPhone());
                intent.setClass(this, MainActivity.class);
            }
        }


        startActivity(intent);
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }


}
