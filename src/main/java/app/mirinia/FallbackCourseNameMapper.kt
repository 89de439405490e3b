/*
 * Any subject type other than -1 maps at once to an empty string. -1, which SubjectTypeResolver
 * emits when nothing matched, fetches the occupation info from the view model instead.
 */
package app.mirinia

import com.norvetec.baodian.mvp.viewmodel.MainTwoViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

class FallbackCourseNameMapper(private val viewModel: MainTwoViewModel) : Function<Int,Observable<String>> {
    override fun apply(it: Int): Observable<String> {
        if (it != -1) {
            return Observable.just("")
        } else {
            return viewModel.getOccupationInfo()
        }
    }

}
