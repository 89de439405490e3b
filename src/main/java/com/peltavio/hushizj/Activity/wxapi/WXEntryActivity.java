/*
 * Receives callbacks that WeChat sends back to the app. The launch intent, and any later intent
 * delivered to the reused activity, goes to the WeChat API, which calls back onReq or onResp on
 * this activity. Requests are ignored. A response is logged, passed to the Umeng base class, and
 * then the page closes.
 */
package com.peltavio.hushizj.Activity.wxapi;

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

/**
 * 微信回调：记录回调结果后关闭页面
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    public static final String ENTRY_KEY = "com.fenvatec.android.ksbao.wxapi.WXEntryActivity.zk";
    public IWXAPI wxApi;                             //第三方openapi
    public boolean registered;
    public String pendingTag = "";
    public WxLoginPresenter shareHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shareHelper = new WxLoginPresenter(this);
        // Signature checking is off (false). The api is registered and then given the launch
        // intent, which it dispatches back to onReq or onResp.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest intent when the activity is reused instead
        // of recreated.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.e("TAGWECHAT:" + baseResp.toString() + ";" + baseResp.getType() + ";" + baseResp.errCode);
        super.onResp(baseResp);

        WXEntryActivity.this.finish();
    }

}
