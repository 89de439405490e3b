/*
 * Receives WeChat Pay results. onCreate shows the pay_result layout, builds a WeChat API object
 * and passes it the launching intent, and onNewIntent repeats this for later intents, so onResp
 * runs once per result. A pay response with errCode 0 restores the login session and reopens
 * MainActivity. A -2 shows a cancel toast, and any other code is logged and shows a failure toast.
 * Every response, pay or not, ends with the page finishing.
 */
package com.peltavio.yxksbao.Activity.wxapi;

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

/**
 * 支付回调页
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;
    public static final String logTag = "WXPayEntryActivity";
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Kept in a field so onNewIntent, which Android only calls on an already created instance,
        // can reuse it.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip these branches and only reach the finish at the end.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 微信支付
            int errCode = resp.errCode;
            if (errCode == 0) {
                restoreLoginAndOpenMain();
            }else if(errCode == -2){
                // The application context keeps the toast independent of this page, which finishes
                // right after.
                Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                this.finish();
            }
            else {
                // Only this branch logs the code, for example "-1" for errCode -1.
                Log.e("微信支付errorcode", errCode + "");
                Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }
        this.finish();
    }


    /**
     * 恢复登录信息并打开主页
     */
    private void restoreLoginAndOpenMain() {
        // 缓存session里的值
        UserSession session = UserSession.getInstance();
        ACache mACache = ACache.get(this);
        int appId = session.getAppID();
        String appCname = session.getAppCName();
        String appEname = session.getAppEName();
        String nickName = session.getNickName();
        String appName = session.getAppName();
        int appVn = session.getAppVn();
        String guid = session.getGuid();
        int userId = session.getUserID();

        // 本地存储的用户名密码
        String userId1 = mACache.getAsString("USER_ID");
        String userPsd = mACache.getAsString("USER_PSD");

        // 重新设置session 信息
        UserLoginBean.UserLoginInfo loginInfo = new UserLoginBean.UserLoginInfo();
        // Only these nine values carry over into the new login info; nothing else from the old
        // session is copied.
        loginInfo.setAppID(appId);
        loginInfo.setAppCName(appCname);
        loginInfo.setAppEName(appEname);
        loginInfo.setNickName(nickName);
        loginInfo.setAppName(appName);
        loginInfo.setAppVn(appVn);
        loginInfo.setGuid(guid);
        loginInfo.setUserID(userId);
        loginInfo.setUserPhone(session.getUserPhone());

        // clear() empties the whole cache, which is why both strings were read above; only those
        // two keys are written back, and every other cached entry is lost.
        mACache.clear();

        // 还原本地存储用户名密码
        mACache.put("USER_ID", userId1);
        mACache.put("USER_PSD", userPsd);

        UserSession.getInstance().setLoginInfo(loginInfo);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // Activities tracked by AppManager are finished before MainActivity starts, so the user
        // lands on a fresh main page with the rebuilt session.
        AppManager.getAppManager().killAll();
        startActivity(intent);

    }

    @Override
    public void onReq(BaseReq req) {
    }
}
