/*
 * Zip combiner that sets isShow on every AbaseBean whose courseType equals the record's bookID,
 * mutating and returning the input list.
 */
package app.selmenia.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.moduletwo.model.entity.UserRecordBean
import io.reactivex.functions.BiFunction

object MarkShowCombiner : BiFunction<MutableList<AbaseBean>, BaseResponseBean<out UserRecordBean>, MutableList<AbaseBean>> {
    override fun apply(t1: MutableList<AbaseBean>, t2: BaseResponseBean<out UserRecordBean>): MutableList<AbaseBean> {
        val userRecordBean = t2.data
        // Null data leaves all items untouched. Flags are never reset to false, and every item
        // that shares the bookID is marked.
        if (userRecordBean != null) {
            for (item in t1) {
                if (item.courseType == userRecordBean.bookID) {
                    item.isShow = true
                }
            }
        }
        return t1
    }
}
