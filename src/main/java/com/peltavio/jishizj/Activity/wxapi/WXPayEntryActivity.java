/*
 * Receives the result of a WeChat payment and acts on it. onCreate shows the pay_result layout,
 * builds an IWXAPI and passes the launching intent to handleIntent, which calls back onResp;
 * onNewIntent repeats this for later intents. For a pay response, error code 0 rebuilds the stored
 * login info and restarts at MainActivity, -2 shows a cancel toast, and any other code is logged
 * and shown as a failure. The activity finishes after every response, whatever its type.
 */
package com.peltavio.jishizj.Activity.wxapi;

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
		
    	wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    	wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newer intent.
		setIntent(intent);
    	wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Responses of any other type skip all branches and only reach the finish at the end.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			if (resp.errCode == 0) {
				//支付成功
				saveLoginAndOpenMain();
			} else if (resp.errCode == -2) {
				Toast.makeText(getApplicationContext(), "取消支付", Toast.LENGTH_SHORT).show();
				finish();
			} else {
				Log.e("微信支付errorcode", resp.errCode+"");
				Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
		// Runs for every response, so the success path also closes this screen after starting
		// MainActivity; on the cancel and failure paths finish has already been called once.
		finish();
	}

	/**
	 * 保存登录信息，打开主页面
	 */
	private void saveLoginAndOpenMain() {

		UserSession session = UserSession.getInstance();
		ACache aCache = ACache.get(this);

        int appId = session.getAppId();
        String appCname = session.getAppCName();
        String appName = session.getAppEName();
        String nickName = session.getNickName();
        String appname = session.getAppName();
        int versionCode = session.getAppVn();
        String userGuid = session.getGuid();
        int userId = session.getUserId();
        // Both cached values are read before clear so they can be written back; clear removes
        // every other cache entry.
        String phone = aCache.getAsString("USER_ID");
        String psw = aCache.getAsString("USER_PSD");
        UserLoginBean.UserLoginInfo user = new UserLoginBean.UserLoginInfo();
        user.setAppID(appId);
        user.setAppCName(appCname);
        user.setAppEName(appName);
        user.setNickName(nickName);
        user.setAppName(appname);
        user.setAppVn(versionCode);
        user.setGuid(userGuid);
        user.setUserID(userId);
        user.setUserPhone(session.getUserPhone());
        aCache.clear();
        aCache.put("USER_ID", phone);
        aCache.put("USER_PSD", psw);
        UserSession.getInstance().setLoginInfo(user);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        // Every activity tracked by AppManager is closed before MainActivity is started.
        AppManager.getAppManager().killAll();
        startActivity(intent);
	}


}
