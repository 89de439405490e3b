/*
 * Same behavior as KeepSecondListMerger: returns the AbaseBean list unchanged and disregards the
 * video list's contents.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import io.reactivex.functions.BiFunction

object KeepSecondListMergerAlt :
    BiFunction<List<DbVideoBean>, List<AbaseBean>, List<AbaseBean>> {
    override fun apply(t1: List<DbVideoBean>, t2: List<AbaseBean>): List<AbaseBean> {
        return t2
    }
}
