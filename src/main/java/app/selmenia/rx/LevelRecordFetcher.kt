/*
 * flatMap step that pairs a built LevelBean list with the user's do-record, requested with the
 * view model's guid, appID and type, so LevelShowCombiner can flag the matching chapter.
 */
package app.selmenia.rx

import com.fenvatec.ksbao.moduletwo.model.entity.LevelBean
import com.fenvatec.ksbao.moduletwo.viewmodel.TwoLevelListViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

class LevelRecordFetcher(private val owner: TwoLevelListViewModel) : Function<MutableList<LevelBean>, Observable<MutableList<LevelBean>>> {
    override fun apply(items: MutableList<LevelBean>): Observable<MutableList<LevelBean>> {
        val map = mutableMapOf<String, String>()
        map["guid"] = owner.userInfoCache.guid
        map["appID"] = owner.userInfoCache.appID.toString()
        map["type"] = owner.type
        // zip emits once, after both sources emit. If getUserDoRecord errors, the error goes
        // downstream; if it completes without a value, the list is never emitted.
        return Observable.zip(Observable.just(items),
                owner.repository.getUserDoRecord(map),
                LevelShowCombiner
        )
    }

}
