// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves; sharing is not rebuilt: only the members this app calls, so the code runs.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** The base of the WeChat callback screens (WXEntryActivity); they handle the intent themselves. */
public class WXCallbackActivity extends Activity {
}
