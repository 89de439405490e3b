/*
 * Filter that lets a list through only when it has at least one element.
 */
package app.download.listener

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.Predicate

object NonEmptyVideoListPredicate : Predicate<List<DbVideoBean>> {
    override fun test(videos: List<DbVideoBean>): Boolean {
        return videos.isNotEmpty()
    }
}
