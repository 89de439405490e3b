/*
 * flatMap step that parses a JSON string into a SeizeSixtyLeftTwoBean, using a new default Gson
 * instance on each call. Malformed JSON makes fromJson throw, and the stream then receives that
 * exception as an error.
 */
package app.main.rx

import com.google.gson.GsonBuilder
import com.norvetec.baodian.entity.SeizeSixtyLeftTwoBean
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SeizeJsonParser : Function<String, ObservableSource<out SeizeSixtyLeftTwoBean>> {
    companion object {
        val instance = SeizeJsonParser()
    }
    override fun apply(it: String): Observable<SeizeSixtyLeftTwoBean> {
        val gson = GsonBuilder().create()
        return Observable.just(gson.fromJson(it, SeizeSixtyLeftTwoBean::class.java))
    }
}
