/*
 * Sets the video storage root path and reassigns every stored video record to one user. The
 * records are read from the DbStore box and written back.
 */
package app.mirinia

import android.content.Context
import android.os.Environment
import app.data.DbStore
import app.endpoints.Endpoints
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_

class VideoStorageUtil {
    companion object {
        /**
         * 方法说明:设置存储根目录
         */
        fun setStorageRoot(context: Context) {
            // This writes the shared static Endpoints.STORAGE_DIR, pointing it at a folder inside
            // the app's internal files directory.
            Endpoints.STORAGE_DIR = context.filesDir.absolutePath + "/yingStorage"
        }

        /**
         * 方法说明:将视频记录关联到用户并更新存储位置
         */
        fun bindUserToVideos(userId: String) {
            val boxStore = DbStore.getBoxStore()
            val videoBox = boxStore.boxFor(DbVideoBean::class.java)
            val queryBuilder = videoBox.query().apply {
                // Ordering by user name and then storage location does not change the outcome,
                // since every returned row is updated alike.
                order(DbVideoBean_.userName)
                order(DbVideoBean_.storageLocation)
            }
            // The query has no conditions, so find returns every DbVideoBean in the box.
            val videoList = queryBuilder.build().find()
            videoList.forEach {
                it.userName = userId
                // This path sits under external storage, not the internal directory that
                // setStorageRoot assigns.
                it.storageLocation = Environment.getExternalStorageDirectory().absolutePath + "/yingStorage"
            }
            // All modified rows are written back in one put call. An empty list writes nothing.
            DbStore.getBoxStore().boxFor(DbVideoBean::class.java).put(videoList)
        }
    }
}
