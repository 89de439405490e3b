/*
 * Handles WeChat callbacks for this app. onCreate builds a WeChat API object and a
 * WxLoginPresenter. Both onCreate and onNewIntent hand the current intent to that object, which
 * calls back onReq or onResp on this page. Requests are ignored, and each response goes to the
 * Umeng base class before the page finishes.
 */
package com.fenvatec.android.ksbao.wxapi;

import android.content.Intent;
import android.os.Bundle;

import app.ui.callback2.WxLoginPresenter;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    public static final String entryKey = "com.fenvatec.android.ksbao.wxapi.WXEntryActivity.zk";

    public IWXAPI wxApi;
    public WxLoginPresenter helper;
    public boolean handled;
    public String label = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new WxLoginPresenter(this);
        // The third argument false turns off the SDK's signature check of the calling app.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so later getIntent() calls see this new WeChat result instead of
        // the intent that created the page.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * Every response, whatever its type or errCode, is passed on to the base and closes the page.
     */
    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        finish();
    }
}
