/*
 * Zip combiner that returns its first argument unchanged and ignores the second list.
 */
package app.download.listener

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.BiFunction

object SecondListSelector : BiFunction<List<DbVideoBean>, List<DbVideoBean>, List<DbVideoBean>> {
    override fun apply(t1: List<DbVideoBean>, t2: List<DbVideoBean>): List<DbVideoBean> {
        return t1
    }
}
