/*
 * Handles WeChat payment results while showing the pay_result layout. Each incoming intent goes
 * through handleIntent into onResp, which acts only on pay responses. A success rebuilds the login
 * info from UserSession, clears the ACache except for the saved user id and password, closes the
 * activities AppManager tracks and opens MainActivity. A cancel or any other error code shows a
 * toast. Every response, whatever its type, ends with finish().
 */
package com.fenvatec.zhuzhizhongyis.Activity.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;
import app.data.ACache;
import app.data.UserSession;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String TAG = "WXPayEntryActivity";

    public IWXAPI wxApi;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip the switch and fall through to the final finish().
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                // In the WeChat SDK an errCode of 0 means success and -2 means the user cancelled;
                // any other value is treated as a failure and logged.
                case 0:
                    saveLoginAndOpenMain();
                    break;
                case -2:
                    Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT)
                            .show();
                    finish();
                    break;
                default:
                    Log.e("微信支付errorcode", resp.errCode + "");
                    Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT)
                            .show();

                    finish();

                    break;
            }
        }
        // Reached after every branch, so a non-pay response also closes the activity.
        finish();


    }

    /**
     * Copies the current session fields and the stored credentials into locals first, because
     * cache.clear() below wipes every cached entry.
     */
    private void saveLoginAndOpenMain() {
        UserSession userSession = UserSession.getInstance();
        ACache cache = ACache.get(this);

        int appID = userSession.getAppID();
        String appCName = userSession.getAppCName();
        String appEName = userSession.getAppEName();
        String nickName = userSession.getNickName();
        String appName = userSession.getAppName();
        int appVn = userSession.getAppVn();
        String guid = userSession.getGuid();
        int userID = userSession.getUserID();
        // These two cache values must be read before the clear; otherwise they would be lost.
        String userId = cache.getAsString("USER_ID");
        String userPsd = cache.getAsString("USER_PSD");

        UserLoginBean.UserLoginInfo userLoginInfo = new UserLoginBean.UserLoginInfo();
        userLoginInfo.setAppID(appID);
        userLoginInfo.setAppCName(appCName);
        userLoginInfo.setAppEName(appEName);
        userLoginInfo.setNickName(nickName);
        userLoginInfo.setAppName(appName);
        userLoginInfo.setAppVn(appVn);
        userLoginInfo.setGuid(guid);
        userLoginInfo.setUserID(userID);
        userLoginInfo.setUserPhone(userSession.getUserPhone());
        // After the clear only USER_ID and USER_PSD are written back, so every other cached entry
        // is dropped.
        cache.clear();
        cache.put("USER_ID", userId);
        cache.put("USER_PSD", userPsd);
        // The bean is new, and only the fields set above carry session values; all other fields
        // keep whatever the constructor gives them.
        UserSession.getInstance().setLoginInfo(userLoginInfo);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // Closes the activities AppManager tracks before MainActivity starts from this context, so
        // the main screen opens without the old stack behind it.
        AppManager.getAppManager().killAll();
        startActivity(intent);
    }


}
