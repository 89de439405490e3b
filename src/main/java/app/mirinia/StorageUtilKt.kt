/*
 * Storage helpers for downloaded course files. They report free and total megabytes of the app's
 * internal files directory and start thumbnail downloads whose callbacks save and compress the
 * image. They also delete cached pictures and courseware by name match, and find a downloaded
 * video's local file. Paths are formed by appending Endpoints directory names directly to a
 * storage location. Pictures go under PICTURE_DIR_NAME and courseware under DOWNLOAD_DIR_NAME,
 * both when written and when deleted or searched. findVideoPath checks the CacheTaskManager
 * database record before scanning the download directory.
 */
package app.mirinia

import android.content.Context
import android.os.Environment
import android.widget.ImageView
import app.data.CacheTaskManager
import app.data.AppInfoHolder
import app.endpoints.Endpoints
import com.blankj.utilcode.util.FileUtils
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import timber.log.Timber
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File

class KtFileUtil {
    companion object {

        /**
         * 判断SD卡是否可用
         */
        fun isExternalStorageMounted():Boolean{
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }

        fun hasEnoughFreeSpace(context: Context):Boolean{
            val freeSpaceMb = getFreeSpaceMb(context)
            // 300 is compared in whole megabytes, so 299.9 MB free truncates to 299 and fails.
            return freeSpaceMb >= 300
        }

        /**
         * 获取可用内存，单位兆
         */
        fun getFreeSpaceMb(context:Context):Long{
            val root = File(context.filesDir.absolutePath)
            // Integer division truncates, so 1,572,863 free bytes reports 1.
            return root.freeSpace / 1024/1024
        }

        /**
         * 获取总的内存，单位兆
         */
        fun getTotalSpaceMb(context:Context):Long{
            val root = File(context.filesDir.absolutePath)
            return root.totalSpace /1024 /1024
        }

        /**
         *下载缩略图
         */
        fun downloadThumbnail(context:Context,download:Call<ResponseBody>,filePath:String,fileName:String,
                              imageView:ImageView){
            // enqueue returns at once. The callback later saves the body to filePath + fileName,
            // so filePath must end with a separator.
            download.enqueue(ThumbnailDownloadCallback(
                filePath = filePath,
                fileName = fileName,
                context = context,
                imageView = imageView
            ))

        }

        /**
         * 下载视频缩略图
         */
        fun downloadVideoThumbnail(context:Context,download:Call<ResponseBody>,dbVideoBean: DbVideoBean){
            // The trailing "/" lets the callback join filePath and fileName directly.
            val filePath = dbVideoBean.storageLocation + Endpoints.PICTURE_DIR_NAME + "/"
            val fileName = AppInfoHolder.provider.fileNameFor(dbVideoBean.videoThumbnail)
            download.enqueue(VideoThumbnailCallback(
                filePath = filePath,
                fileName = fileName,
                context = context
            ))

        }

        /**
         * 清理已下载的课件
         */
        fun clearCachedFiles(storageLocation:String,vid:String,imagePash:String)
        {
            if (imagePash.isNotEmpty()){
                // listFiles gives null when the directory is missing or unreadable. The empty
                // array turns the loop into a no-op.
                val fileList = File(storageLocation + Endpoints.PICTURE_DIR_NAME).listFiles() ?: emptyArray<File>()
                for (file in fileList){
                    // This is a substring match, so every picture whose name contains imagePash is
                    // deleted, not only an exact name.
                    if (file.name.contains(imagePash)){
                        FileUtils.delete(file)
                    }
                }
            }
            //清除之前的课件缓存
            if (vid.isNotEmpty()){
                // This runs independently of the picture branch; an empty vid skips only this
                // part.
                val file = File(storageLocation+Endpoints.DOWNLOAD_DIR_NAME)
                if (file.exists()){
                    val listFiles = file.listFiles() ?: emptyArray<File>()
                    for (file1 in listFiles){
                        if (file1.name.contains(vid)){
                            FileUtils.delete(file1)
                        }
                    }
                }
            }
        }

        /**
         * 在列表中查找视频地址
         */
        fun findVideoPath(userName:String,vid:String):String{
            var playPath = ""
            // An empty vid returns at once, because contains("") would match every file below.
            if (vid.isEmpty()){
                return ""
            }
            val findVideo = CacheTaskManager.database.findVideoBean(userName, vid)
            // A path is returned only when a database record exists and its downloadState equals
            // 5. Otherwise the result stays "".
            if (findVideo != null && findVideo.downloadState == 5){
                val file = File(findVideo.storageLocation + Endpoints.DOWNLOAD_DIR_NAME)
                val files = file!!.listFiles() ?: emptyArray<File>()
                for (file1 in files){
                    if (file1.isFile){
                        val filePath = file1.path
                        // The first regular file whose name contains vid wins. Directories are
                        // skipped, and the order depends on listFiles.
                        if (file1.name.contains(vid)){
                            playPath = filePath
                            Timber.d("250:$playPath")
                            break
                        }
                    }
                }
            }
            return playPath
        }
    }
}
