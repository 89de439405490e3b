/*
 * Receives WeChat payment results and acts on them: the SDK client decodes the launching or new
 * intent and calls onResp. On success, onResp rebuilds the logged-in session and restarts the main
 * screen; on cancel or failure, it shows a toast. Responses of other types and all requests get no
 * handling beyond closing the activity. restoreLoginAndOpenMain reads session and cache values
 * before it clears the cache, so its steps must keep that order.
 */
package com.peltavio.wkgjzc.Activity.wxapi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import app.data.ACache;
import app.data.UserSession;

import com.jess.arms.integration.AppManager;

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

    public static final String logTag = "WXPayEntryActivity";
    public IWXAPI wxApi;

    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pay_result layout is set before the result is handled, as the activity stays visible
        // until finish runs.
        setContentView(R.layout.pay_result);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Passing this activity as the handler makes the SDK call onResp or onReq here with the
        // decoded result.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest callback intent rather than the one that
        // created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are examined; any other type falls straight to the finish at the
        // end. errCode 0 is the SDK's success code and -2 its user-cancel code. Any other value,
        // for example -1, goes to default, where it is logged and the "支付失败" (payment failed)
        // toast is shown.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    restoreLoginAndOpenMain();
                    break;
                case -2:

                    Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:
                    Log.e("微信支付errorcode", resp.errCode + "");
                    Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
        // Reached on every path, so the activity always closes after a response, including after a
        // successful payment has started MainActivity.
        finish();
    }

    /**
     * Incoming requests are accepted and ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 重新登录并进入主界面
     */
    private void restoreLoginAndOpenMain() {
        // Everything is read into locals first because the cache is cleared below; reading USER_ID
        // and USER_PSD after the clear would lose them.
        UserSession session = UserSession.getInstance();
        ACache localCache = ACache.get(this);
        int appID = session.getAppID();
        String appCName = session.getAppCName();
        String appEName = session.getAppEName();
        String nickName = session.getNickName();
        String appName = session.getAppName();
        int appVn = session.getAppVn();
        String guid = session.getGuid();
        int userID = session.getUserID();
        String uid = localCache.getString("USER_ID");
        String psd = localCache.getString("USER_PSD");

        // Only these nine session fields are copied; every other field is left as the new object
        // has it.
        UserLoginBean.UserLoginInfo loginInfo = new UserLoginBean.UserLoginInfo();
        loginInfo.setAppID(appID);
        loginInfo.setAppCName(appCName);
        loginInfo.setAppEName(appEName);
        loginInfo.setNickName(nickName);
        loginInfo.setAppName(appName);
        loginInfo.setAppVn(appVn);
        loginInfo.setGuid(guid);
        loginInfo.setUserID(userID);
        loginInfo.setUserPhone(session.getUserPhone());

        // Only the two credentials read above are written back after the clear, so no other cached
        // entry survives a successful payment.
        localCache.clear();
        localCache.put("USER_ID", uid);
        localCache.put("USER_PSD", psd);

        // The session's login info is replaced by the rebuilt object, which holds the values read
        // at the start of the method.
        UserSession.getInstance().setLoginInfo(loginInfo);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // Activities tracked by the AppManager are closed before MainActivity is started, so it
        // opens without the earlier screens behind it.
        AppManager.getAppManager().killAll();
        startActivity(intent);
    }

}
