package com.norvetec.baodian.wxapi;

/**
 * WeChat sign-in and share result page: WeChat opens {@code <package>.wxapi.WXEntryActivity}, so the
 * app's own package takes the shared copy of the page (the other copies serve other packages).
 */
public class WXEntryActivity extends com.peltavio.yxksbao.Activity.wxapi.WXEntryActivity {
}
