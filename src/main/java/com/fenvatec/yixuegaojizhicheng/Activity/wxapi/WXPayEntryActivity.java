/*
 * Handles the result of a WeChat Pay request that comes back to this screen. The SDK handle parses
 * the launching or new intent and calls onResp. A payment response with code 0 rebuilds the user
 * session, keeps two cached credentials, closes the app's other screens and opens the main screen.
 * Code -2 or any other code only shows a short notice. Every response, payment or not, ends with
 * this activity finishing.
 */
package com.fenvatec.yixuegaojizhicheng.Activity.wxapi;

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

    public static final String TAG = "WXPayEntryActivity";
    public IWXAPI api;
    public ProgressDialog progressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pay_result layout is shown only while the response is handled, since every path
        // through onResp finishes the activity.
        setContentView(R.layout.pay_result);

        // This handle is used only to turn intents into onReq and onResp calls on this activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest payment callback before it is parsed.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type skip the switch and reach only the final finish().
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //确认支付状态
            switch (resp.errCode) {
                case 0:
                    navigateToMain();
                    break;
                case -2:
                    //取消支付
                    Toast.makeText(this.getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // Every code other than 0 and -2 is logged with its number and shown as a payment
                // failure; for example, -1 takes this branch.
                default:
                    //支付失败
                    Log.e("微信支付errorcode",resp.errCode+"");
                    Toast.makeText(this.getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }

        }
        // Runs for every response, including after navigateToMain has started the main screen.
        finish();

    }

    /**
     * Copies the current session into a new login object, clears the cache, then restores the
     * session and the two credential entries. All reads, including USER_ID and USER_PSD, come
     * before mCache.clear() so their values survive it.
     */
    private void navigateToMain() {
        //直接跳转到首页
        UserSession instance = UserSession.getInstance();
        ACache mCache = ACache.get(this);
        int appId = instance.getAppID();
        String appCName = instance.getAppCName();
        String appEName = instance.getAppEName();
        String nickName = instance.getNickName();
        String appName = instance.getAppName();
        int appVn = instance.getAppVn();
        String guid = instance.getGuid();
        int userID_ = instance.getUserID();
        String user_id = mCache.getAsString("USER_ID");
        String user_psd = mCache.getAsString("USER_PSD");

        // Only these nine fields are copied into the object that setLoginInfo stores below.
        UserLoginBean.UserLoginInfo loginInfo = new UserLoginBean.UserLoginInfo();
        loginInfo.setAppID(appId);
        loginInfo.setAppCName(appCName);
        loginInfo.setAppEName(appEName);
        loginInfo.setNickName(nickName);
        loginInfo.setAppName(appName);
        loginInfo.setAppVn(appVn);
        loginInfo.setGuid(guid);
        loginInfo.setUserID(userID_);
        loginInfo.setUserPhone(instance.getUserPhone());

        mCache.clear();

        // keep the stored login credentials after clearing the cache
        mCache.put("USER_ID", user_id);
        mCache.put("USER_PSD", user_psd);

        UserSession.getInstance().setLoginInfo(loginInfo);

        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // killAll runs before startActivity, so the screens it closes do not include the new
        // MainActivity.
        AppManager.getAppManager().killAll();
        this.startActivity(intent);
    }

    @Override
    public void onReq(BaseReq req) {
    }

}
