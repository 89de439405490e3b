// Stand-in for Umeng share (com.umeng.socialize), which no registry here serves; sharing is not rebuilt: only the members this app calls, so the code runs.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, QZONE, WEIXIN_CIRCLE
}
