/*
 * flatMap step that turns a chapter list response into a one-item Observable of its
 * data.chapterMenuJson string. Later steps then work on that raw JSON.
 */
package app.main.rx

import com.norvetec.baodian.entity.Chapter_List_Bean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/// 提取JSON字符串
class ChapterMenuJsonMapper : Function<Chapter_List_Bean, ObservableSource<out String>> {
    companion object {
        val instance = ChapterMenuJsonMapper()
    }
    override fun apply(it: Chapter_List_Bean): Observable<String> {
        return Observable.just(it.data.chapterMenuJson)
    }
}
