package com.norvetec.baodian.wxapi;

/**
 * WeChat Pay's result page: WeChat opens {@code <package>.wxapi.WXPayEntryActivity}, so the app's own
 * package takes the shared copy of the page (the other copies serve other packages).
 */
public class WXPayEntryActivity extends com.peltavio.yxksbao.Activity.wxapi.WXPayEntryActivity {
}
