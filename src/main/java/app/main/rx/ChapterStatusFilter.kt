/*
 * Lets a chapter list response through only when its status is exactly 200. Every other code drops
 * it.
 */
package app.main.rx

import com.norvetec.baodian.entity.Chapter_List_Bean
import io.reactivex.functions.Predicate

/// 状态码判断（只接受 200）
class ChapterStatusFilter : Predicate<Chapter_List_Bean> {
    companion object {
        val instance = ChapterStatusFilter()
    }
    override fun test(it: Chapter_List_Bean): Boolean {
        return it.status == 200
    }
}
