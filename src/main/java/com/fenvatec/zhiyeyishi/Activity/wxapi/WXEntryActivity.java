/*
 * Receives the callbacks WeChat sends back to the app after a login or share request. onCreate
 * builds and registers a WeChat API handle, and both onCreate and onNewIntent pass the incoming
 * intent to it, which then calls onReq or onResp on this activity. onResp logs the response, hands
 * it to the parent callback activity and closes the screen.
 */
package com.fenvatec.zhiyeyishi.Activity.wxapi;

import android.content.Intent;
import android.os.Bundle;

import app.ui.callback2.WxLoginPresenter;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {



    public static final String ENTRY_CLASS_NAME = "com.fenvatec.android.ksbao.wxapi.WXEntryActivity.zk";



    public IWXAPI wxApi;

    public boolean pending;
    public String extraData = "";
    public  WxLoginPresenter wxHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxHelper = new WxLoginPresenter(this);
        // registerApp uses the same id string given to createWXAPI, and handleIntent comes last so
        // the handle is set up before it dispatches.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);

    }



    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the one that first
        // started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }



    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.e("TAGWECHAT:" + baseResp.toString() + ";" + baseResp.getType() + ";" + baseResp.errCode);
        // The parent class gets the response before finish, while this activity still exists.
        super.onResp(baseResp);
        finish();
    }
}
