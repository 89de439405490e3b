/*
 * Receives the WeChat pay result and acts on its error code. onCreate shows the pay_result layout
 * and hands the launching intent to a WeChat API handle, which calls onResp; onNewIntent does the
 * same for later intents. On success, restoreLoginAndOpenMain copies the login info out of
 * UserSession, wipes the local ACache except the two saved credential entries, closes the tracked
 * activities and opens MainActivity. Cancel and other codes show a short toast, and every path
 * through onResp ends with finish.
 */
package com.fenvatec.zhuguanjishi.Activity.wxapi;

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

    /**
     * Builds a fresh UserLoginInfo from the current session fields, resets the cache and session,
     * then restarts the app at MainActivity.
     */
    private void restoreLoginAndOpenMain() {
        UserSession userSession = UserSession.getInstance();
        ACache localCache = ACache.get(this);
        int appID = userSession.getAppID();
        String appCName = userSession.getAppCName();
        String appEName = userSession.getAppEName();
        String nickName = userSession.getNickName();
        String appName = userSession.getAppName();
        int appVn = userSession.getAppVn();
        String guID = userSession.getGuid();
        int userID = userSession.getUserID();
        // Both credential entries are read before clear() below, because clear() erases them; the
        // put calls afterwards restore just these two keys.
        String USER_NAME=localCache.getString("USER_ID");
        String USER_PSW=localCache.getString("USER_PSD");
        UserLoginBean.UserLoginInfo userLoginInfo=new UserLoginBean.UserLoginInfo();
        userLoginInfo.setAppID(appID);
        userLoginInfo.setAppCName(appCName);
        userLoginInfo.setAppEName(appEName);
        userLoginInfo.setNickName(nickName);
        userLoginInfo.setAppName(appName);
        userLoginInfo.setAppVn(appVn);
        userLoginInfo.setGuid(guID);
        userLoginInfo.setUserID(userID);
        userLoginInfo.setUserPhone(userSession.getUserPhone());
        // clear the cache but keep the stored credentials
        localCache.clear();
        localCache.put("USER_ID",USER_NAME);
        localCache.put("USER_PSD",USER_PSW);
        UserSession.getInstance().setLoginInfo(userLoginInfo);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        //清空栈中所有activity
        AppManager.getAppManager().killAll();
        // MainActivity is started only after killAll, so it is not among the activities just
        // closed.
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are examined; any other response type skips the switch and reaches
        // the final finish directly.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                // Code 0 is success; after MainActivity starts, this activity still closes through
                // the finish after the switch.
                case 0:
                    restoreLoginAndOpenMain();
                    break;
                case -2:
                    Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:
                    // Any code other than 0 or -2, for example -1, is logged with the code as the
                    // message before the failure toast.
                    Log.e("微信支付errorcode", baseResp.errCode + "");
                    Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
        finish();
    }
}
