// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves; sharing is not rebuilt: only the members this app calls, so the code runs.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/** The base of the WeChat callback screens (WXEntryActivity); they handle the intent themselves. */
public class WXCallbackActivity extends Activity {
    /** Hands a WeChat reply on to the share waiting for it; no share goes through WeChat here, so none waits. */
    public void onResp(BaseResp resp) {
    }
}
