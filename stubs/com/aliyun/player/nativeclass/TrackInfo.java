// Stand-in for the Aliyun player SDK (com.aliyun.player / com.aliyun.downloader / com.aliyun.utils), which no registry here serves; it plays and downloads nothing: only the members this app calls, reporting the states its callers wait for.
package com.aliyun.player.nativeclass;

/** One stream (quality) of a video. */
public class TrackInfo {
    private final int index;

    public TrackInfo(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
