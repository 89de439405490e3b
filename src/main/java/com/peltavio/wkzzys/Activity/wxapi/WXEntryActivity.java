/*
 * Receives WeChat SDK callbacks: the SDK client decodes the intent that started or reached the
 * activity, and each response is logged, handed to the Umeng base class, and then the activity
 * closes. Requests are accepted and dropped. Both onCreate and onNewIntent pass their intent to
 * the same handler. A callback that arrives while the activity still exists therefore takes the
 * same path as one that launched it.
 */
package com.peltavio.wkzzys.Activity.wxapi;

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
    public static final String wxEntryTag = "com.fenvatec.android.ksbao.wxapi.WXEntryActivity.zk";

    public WxLoginPresenter shareHelper;

    public IWXAPI wxApi;
    public String extraData = "";
    public boolean isHandled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the intent is handled, so it is already set when handleIntent below
        // dispatches to onReq or onResp.
        shareHelper = new WxLoginPresenter(this);
        // The false argument turns off the SDK's signature check for this client.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The second argument makes this activity the handler, so parsing the launch intent calls
        // onReq or onResp here.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every response is logged here and passed on to the base, whatever its type or errCode.
        LogUtils.e("TAGWECHAT:" + baseResp.toString() + ";" + baseResp.getType() + ";" + baseResp.errCode);
        super.onResp(baseResp);
        // Closing after every response keeps the activity alive only while one callback is
        // handled.
        finish();
    }
}
