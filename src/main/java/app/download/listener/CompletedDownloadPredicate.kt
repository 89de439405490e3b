/*
 * Passes only video records whose downloadState equals 2; every other state value is filtered out.
 */
package app.download.listener

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.Predicate

object CompletedDownloadPredicate : Predicate<DbVideoBean> {
    override fun test(downloadedVideo: DbVideoBean): Boolean {
        return downloadedVideo.downloadState == 2
    }

}
