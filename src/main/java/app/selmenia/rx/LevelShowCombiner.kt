/*
 * Zip combiner that sets showLast on each LevelBean whose chapterID equals the record's chapterID
 * after toString, then returns the same mutated list.
 */
package app.selmenia.rx

import com.fenvatec.ksbao.baselib.entity.BaseResponseBean
import com.fenvatec.ksbao.moduletwo.model.entity.LevelBean
import com.fenvatec.ksbao.moduletwo.model.entity.UserRecordBean
import io.reactivex.functions.BiFunction

object LevelShowCombiner : BiFunction<MutableList<LevelBean>, BaseResponseBean<out UserRecordBean>, MutableList<LevelBean>> {
    override fun apply(t1: MutableList<LevelBean>, t2: BaseResponseBean<out UserRecordBean>): MutableList<LevelBean> {
        val userRecordBean = t2.data
        // Null data leaves every item unmarked. For example, a record chapterID of 12 matches only
        // items whose chapterID is "12".
        if (userRecordBean != null) {
            for (item in t1) {
                if (item.chapterID == userRecordBean.chapterID.toString()) {
                    item.showLast = true
                }
            }
        }
        return t1
    }
}
