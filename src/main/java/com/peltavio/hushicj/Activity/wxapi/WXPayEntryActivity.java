/*
 * Receives WeChat payment results. The launch intent, or a later one delivered to the reused
 * activity, goes to the WeChat API, which calls back onResp. A successful payment rebuilds the
 * login state from the current session and cache, then restarts the app at MainActivity. A cancel
 * or an error only shows a toast, and the page closes after any response.
 */
package com.peltavio.hushicj.Activity.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;
import app.data.ACache;
import app.data.UserSession;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "WXPayEntryActivity";

    public IWXAPI wxApi;        //第三方openapi
    public ProgressDialog progressDialog;

    private void restoreLoginAndOpenMain() {
        UserSession userSession = UserSession.getInstance();
        ACache aCache = ACache.get(this);
        //重登录存入值
        int AppID = userSession.getAppID();
        String AppCName = userSession.getAppCName();
        String AppEName = userSession.getAppEName();
        String NickName = userSession.getNickName();
        String AppName = userSession.getAppName();
        int AppVn = userSession.getAppVn();
        String Guid = userSession.getGuid();
        int UserID = userSession.getUserID();
        // Every value is read before aCache.clear() below, because the clear would otherwise lose
        // the stored login name and password.
        String loginName = aCache.getString("USER_ID");
        String password = aCache.getString("USER_PSD");

        UserLoginBean.UserLoginInfo loginInfo = new UserLoginBean.UserLoginInfo();
        loginInfo.setAppID(AppID);
        loginInfo.setAppCName(AppCName);
        loginInfo.setAppEName(AppEName);
        loginInfo.setNickName(NickName);
        loginInfo.setAppName(AppName);
        loginInfo.setAppVn(AppVn);
        loginInfo.setGuid(Guid);
        loginInfo.setUserID(UserID);
        loginInfo.setUserPhone(userSession.getUserPhone());
        // Clearing drops every cached entry, and only USER_ID and USER_PSD are written back
        // afterwards.
        aCache.clear();

        //重新置入覆盖信息
        aCache.put("USER_ID", loginName);
        aCache.put("USER_PSD", password);

        // The session gets a fresh UserLoginInfo with only the nine fields copied above set on it.
        UserSession.getInstance().setLoginInfo(loginInfo);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // killAll runs before startActivity, so the MainActivity started next is not among the
        // activities it closes.
        AppManager.getAppManager().killAll();
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Without this handleIntent call, the result that opened this page would never reach
        // onResp.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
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
    public void onResp(BaseResp baseResp) {

        // 5: 微信支付结果
        if (baseResp.getType() == 5) {
            // errCode 0 means success and -2 means the user cancelled. Any other code, for example
            // -1, is logged and reported as a payment failure.
            if (baseResp.errCode == 0) {

                restoreLoginAndOpenMain();

            } else if (baseResp.errCode == -2) {
                Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                WXPayEntryActivity.this.finish();
            } else {
                Log.e("微信支付errorcode", baseResp.errCode + "");
                Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                WXPayEntryActivity.this.finish();
            }
        }
        // Every response reaches this finish, so the page also closes after a success and for
        // response types other than payment.
        WXPayEntryActivity.this.finish();

    }
}
