// Stand-in for the Aliyun player SDK (com.aliyun.player / com.aliyun.downloader / com.aliyun.utils), which no registry here serves; it plays and downloads nothing: only the members this app calls, reporting the states its callers wait for.
package com.aliyun.downloader;

import android.content.Context;

public class AliDownloaderFactory {
    public static AliMediaDownloader create(Context context) {
        return new AliMediaDownloader();
    }
}
