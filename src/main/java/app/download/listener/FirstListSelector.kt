/*
 * Zip combiner that keeps the first list and discards the second, so the other source matters only
 * for timing.
 */
package app.download.listener

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.BiFunction

object FirstListSelector : BiFunction<List<DbVideoBean>, List<DbVideoBean>, List<DbVideoBean>> {
    override fun apply(first: List<DbVideoBean>, second: List<DbVideoBean>): List<DbVideoBean> {
        return first
    }
}
