/*
 * flatMap step for GeneralListViewModel that zips the book list with the user's do-record,
 * requested with guid, appID and type, so MarkShowCombiner can mark the matching book.
 */
package app.selmenia.rx

import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.moduletwo.viewmodel.GeneralListViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class RecordZipFunction(private val owner: GeneralListViewModel) : Function<MutableList<AbaseBean>, Observable<MutableList<AbaseBean>>> {
    override fun apply(items: MutableList<AbaseBean>): Observable<MutableList<AbaseBean>> {
        val map = mutableMapOf<String, String>()
        map["guid"] = owner.userInfoCache.guid
        map["appID"] = owner.userInfoCache.appID.toString()
        map["type"] = owner.type
        // Observable.just emits at subscription, so the record is the last source to emit. Its
        // observeOn therefore makes the combiner and later steps run on the Android main thread.
        return Observable.zip(Observable.just(items),
                owner.repository.getUserDoRecord(map).observeOn(AndroidSchedulers.mainThread()),
                MarkShowCombiner
        )
    }

}
