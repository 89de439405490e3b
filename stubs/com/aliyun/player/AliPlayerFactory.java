// Stand-in for the Aliyun player SDK (com.aliyun.player / com.aliyun.downloader / com.aliyun.utils), which no registry here serves; it plays and downloads nothing: only the members this app calls, reporting the states its callers wait for.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
