/*
 * Receives the callbacks that WeChat sends back to the app and hands each response to the social
 * base activity before closing. On creation and on each new intent, the SDK handle parses the
 * incoming intent and calls onReq or onResp on this same object.
 */
package com.fenvatec.yaoxue.Activity.wxapi;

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
    public IWXAPI api;
    public WxLoginPresenter shareHelper;
    public String shareText = "";
    public boolean isPending;
    public static final String WX_ENTRY_KEY = "com.fenvatec.android.ksbao.wxapi.WXEntryActivity.zk";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareHelper = new WxLoginPresenter(this);
        // The same app id goes here and to registerApp; the false argument turns off signature
        // checking in the SDK.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that later getIntent calls return this newest callback, not the
        // intent that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests started from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response type and error code ends here the same way, and is passed on to the base.
        LogUtils.e("TAGWECHAT:" + resp.toString() + ";" + resp.getType() + ";" + resp.errCode);
        // super.onResp runs before finish, so the base class gets the response while the activity
        // is still open.
        super.onResp(resp);
        finish();
    }

}
