/*
 * After the downloader has parsed the media info, picks the first track, gives the downloader the
 * vid and play auth, and starts the download.
 */
package app.download.listener

import com.aliyun.downloader.AliMediaDownloader
import com.aliyun.player.nativeclass.MediaInfo
import com.aliyun.player.nativeclass.TrackInfo
import com.aliyun.player.source.VidAuth

/**
 * 阿里视频下载准备就绪监听
 *
 * 传入视频ID、下载所需的token，以及下载引擎，以便准备就绪后设置Token和开始下载
 */
class PreparedListener(private val vid: String, val playAuth: String, private val downloader: AliMediaDownloader) : AliMediaDownloader.OnPreparedListener {

    override fun onPrepared(mediaInfo: MediaInfo?) {
        val vidAuth = VidAuth()
        vidAuth.vid = vid
        vidAuth.playAuth = playAuth
        // This throws if mediaInfo is null or has no tracks, and index 0 means the first track is
        // the one selected.
        downloader.selectItem((mediaInfo!!.trackInfos[0] as TrackInfo).index)
        downloader.updateSource(vidAuth)
        downloader.start()
        downloader.enableLog(true)
    }
}
