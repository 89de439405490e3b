/*
 * Does the same pairing as VideoListMerger for the video management chain: the first argument is
 * discarded and the second list is returned.
 */
package app.main.rx

import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.norvetec.baodian.entity.VideoBaseBean
import io.reactivex.functions.BiFunction

object VideoListSecondMerger : BiFunction<MutableList<DbVideoBean>, MutableList<VideoBaseBean>, MutableList<VideoBaseBean>> {
    override fun apply(t1: MutableList<DbVideoBean>, t2: MutableList<VideoBaseBean>): MutableList<VideoBaseBean> {
        return t2
    }
}
