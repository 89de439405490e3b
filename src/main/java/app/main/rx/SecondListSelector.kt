/*
 * Zip combiner that discards the DbVideoBean list and passes through the VideoBaseBean list from
 * the second source.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.functions.BiFunction

object SecondListSelector : BiFunction<List<DbVideoBean>, List<VideoBaseBean>,
        List<VideoBaseBean>> {
    override fun apply(t1: List<DbVideoBean>, t2: List<VideoBaseBean>): List<VideoBaseBean> = t2

}
