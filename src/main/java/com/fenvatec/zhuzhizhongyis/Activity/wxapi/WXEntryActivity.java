/*
 * Receives WeChat SDK callbacks for this app. Both onCreate and onNewIntent hand the current
 * intent to the IWXAPI with this activity as handler, and the SDK calls back into onReq or onResp.
 * Each response is logged, passed on to the Umeng WXCallbackActivity parent, and then the activity
 * closes.
 */
package com.fenvatec.zhuzhizhongyis.Activity.wxapi;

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

    // IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI wxApi;
    public static final String entryTag = "com.fenvatec.android.ksbao.wxapi.WXEntryActivity.zk";
    public WxLoginPresenter shareHelper;

    public boolean pending;

    public String resultText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareHelper = new WxLoginPresenter(this);

        //将在微信开放平台申请的appid注册到微信
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        wxApi.registerApp("YOUR_WX_APP_ID");
        // handleIntent reads the launching intent and calls onReq or onResp on this object, so
        // wxApi must be created and registered first.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent() returns this delivery rather than the
        // one the activity was first started with.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("TAGWECHAT:" +
                resp.toString() + ";" + resp.getType() + ";" + resp.errCode);
        // The Umeng parent handles the response before finish() closes this screen.
        super.onResp(resp);
        finish();
    }

}
